/*
 * Binds a chat message whose extra string holds a rich-text card into a reused list row, for
 * either the sending or the receiving side. The constructor looks up each child view once. onBind
 * then parses the extra into an IMFileInfoBody and sets visibility, layout params and click
 * listeners from its content mode, button orientation and card type. Because rows are reused,
 * views that a branch does not touch keep their state from the message bound before. applyStyle
 * sets the date's look and whether the display name is visible from a MessageListStyle.
 */
package cn.jiguang.imui.messages;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.imui.R;
import cn.jiguang.imui.view.RoundImageView;
import cn.jiguang.imui.view.RoundLinearLayout;
import cn.jiguang.imui.view.RoundTextView;

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.bean.LinksButton;
import com.zenrelio.wisdomchat.base.adapter.bean.RichButton;
import com.zenrelio.wisdomchat.base.adapter.utlis.DensityUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.DisplayUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * The isSender flag passed to the base class picks which display-name view is used and whether the
 * send-status views are updated.
 */
public class RichTextViewHolder<MESSAGE extends IMessage>
        extends BaseMessageViewHolder<MESSAGE>
        implements MsgListAdapter.DefaultMessageViewHolder {

    private RoundTextView mDateTv;
    private RoundImageView mAvatarIv;
    private TextView mDisplayNameTv;
    private TextView mReadStatusTv;
    private ImageView iv_card;
    private TextView mMsgHead;
    private TextView mMsgWebUrlContent;
    /**
     * rl_bottom is the bar shown when the card uses no button group of its own; rl_links is the
     * tappable area of a link card's first entry.
     */
    private RelativeLayout rl_bottom, rl_links;
    /**
     * ll_h_btn holds two fixed side-by-side buttons, while ll_v_btn is rebuilt on each bind with
     * inflated rows, either vertical buttons or extra link entries.
     */
    private LinearLayout ll_h_btn, ll_v_btn, ll_top_content;
    //扩展
    private FlexboxLayout flexboxLayout;
    private ProgressBar mSendingPb;
    private ImageButton mResendIb;
    private TextView appletTagTv;
    private RoundLinearLayout weburl_layout;
    private TextView tv_h_1, tv_h_2, tv_link;
    /**
     * fl_link wraps the link-card layout and is shown only for rich-text type 3.
     */
    private FrameLayout fl_link;

    public RichTextViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);

        mDateTv = (RoundTextView) itemView.findViewById(R.id.aurora_tv_msgitem_date);
        mMsgWebUrlContent = (TextView) itemView.findViewById(R.id.tv_content);
        mMsgHead = (TextView) itemView.findViewById(R.id.tv_head);
        iv_card = (ImageView) itemView.findViewById(R.id.iv_card);
        weburl_layout = (RoundLinearLayout) itemView.findViewById(R.id.weburl_layout);
        mAvatarIv = (RoundImageView) itemView.findViewById(R.id.aurora_iv_msgitem_avatar);
        // Sender and receiver rows use different name view ids, and onBind anchors the card BELOW
        // the matching id.
        if (isSender) {
            mDisplayNameTv = (TextView) itemView.findViewById(R.id.aurora_tv_msgitem_sender_display_name);
        } else {
            mDisplayNameTv = (TextView) itemView.findViewById(R.id.aurora_tv_msgitem_receiver_display_name);
        }
        rl_bottom = (RelativeLayout) itemView.findViewById(R.id.rl_bottom);
        rl_links = (RelativeLayout) itemView.findViewById(R.id.rl_links);
        ll_v_btn = (LinearLayout) itemView.findViewById(R.id.ll_v_btn);
        ll_h_btn = (LinearLayout) itemView.findViewById(R.id.ll_h_btn);
        tv_h_1 = (TextView) itemView.findViewById(R.id.tv_h_1);
        tv_h_2 = (TextView) itemView.findViewById(R.id.tv_h_2);
        tv_link = (TextView) itemView.findViewById(R.id.tv_link);
        ll_top_content = (LinearLayout) itemView.findViewById(R.id.ll_top_content);
        fl_link = (FrameLayout) itemView.findViewById(R.id.fl_link);
        //扩展
        flexboxLayout = (FlexboxLayout) itemView.findViewById(R.id.likes_fbl);
        mResendIb = (ImageButton) itemView.findViewById(R.id.aurora_ib_msgitem_resend);
        appletTagTv = (TextView) itemView.findViewById(R.id.tag);
        mReadStatusTv = (TextView) itemView.findViewById(R.id.send_msg_item_read_status_tv);
        mSendingPb = (ProgressBar) itemView.findViewById(R.id.aurora_pb_msgitem_sending);
    }

    @Override
    public void onBind(MESSAGE message) {
        super.onBind(message);

        showMsgExtStates(false, flexboxLayout, message);

        final MESSAGE msg = message;
        String timeString;
        timeString = message.getTimeString();

        // The date is made visible first because a reused row may have hidden it; it is hidden
        // again when the time string is null or empty, or when the message says not to show time.
        mDateTv.setVisibility(View.VISIBLE);
        if (timeString == null || TextUtils.isEmpty(timeString) == true
                || message.isShowTime() == false) {
            mDateTv.setVisibility(View.GONE);
        } else {
            mDateTv.setText(timeString);
        }

        // Only outgoing rows show send state. Each of the three handled statuses sets the spinner,
        // the resend button and the read-status label, so a reused row does not keep views from
        // another status; any other status leaves them as they were.
        if (isSender) {
            // Show send status
            switch (message.getMessageStatus()) {
                case SEND_GOING:
                    mReadStatusTv.setVisibility(View.INVISIBLE);
                    mSendingPb.setVisibility(View.VISIBLE);
                    mResendIb.setVisibility(View.GONE);
                    Log.i("TxtViewHolder", "sending message");
                    break;
                case SEND_FAILED:
                    mReadStatusTv.setVisibility(View.INVISIBLE);
                    mSendingPb.setVisibility(View.GONE);
                    Log.i("TxtViewHolder", "send message failed");
                    mResendIb.setVisibility(View.VISIBLE);
                    // A new listener is attached on each failed bind, and it forwards the message
                    // only if a status click listener is registered at click time.
                    mResendIb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mMsgStatusViewClickListener != null) {
                                mMsgStatusViewClickListener.onStatusViewClick(message);
                            }
                        }
                    });
                    break;
                case SEND_SUCCEED:
                    mSendingPb.setVisibility(View.GONE);
                    mResendIb.setVisibility(View.GONE);
                    showReadStatus(message, mReadStatusTv);
                    Log.i("TxtViewHolder", "send message succeed");
                    break;
            }
        }


        // The parsed content drives every branch below: contentMode picks the layout,
        // btnOrientation picks the button group, and the rich-text type decides whether a link
        // card is drawn.
        IMFileInfoBody body = IMFileInfoBody.fromJson(message.getExtra());
        IMFileInfoBody.RichTextBean.ContentBean contentBean = body.getRichText().getContent();
        mDisplayNameTv.setText(message.getFromUser().getDisplayName());
        // Mode "1" hides the avatar and keeps the name INVISIBLE, so it still takes space. The
        // card spans the row below the name and only the bottom bar is shown. A mode other than
        // "0" or "1" changes none of these views, so they keep their previous binding.
        if (contentBean.getContentMode().equalsIgnoreCase("1")) { //缺省化
            mAvatarIv.setVisibility(View.GONE);
            mDisplayNameTv.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The right margin copies the left one, so the card sits between two equal 40 dp
            // gutters.
            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 40);
            layoutParams.rightMargin = layoutParams.leftMargin;
            if (isSender) {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.aurora_tv_msgitem_sender_display_name);
            } else {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.aurora_tv_msgitem_receiver_display_name);
            }
            weburl_layout.setLayoutParams(layoutParams);
            rl_bottom.setVisibility(View.VISIBLE);
            ll_h_btn.setVisibility(View.GONE);
            ll_v_btn.setVisibility(View.GONE);

        } else if (contentBean.getContentMode().equalsIgnoreCase("0")) { //普通
            // Mode "0" loads the avatar with rounded corners and gives the card a fixed 270 dp
            // width beside the avatar: to its left for the sender, to its right for the receiver.
            mAvatarIv.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewCorner(mContext, message.getFromUser().getAvatarFilePath(), mAvatarIv, 20);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    DisplayUtil.dp2px(mContext, 270),
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (isSender) {
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.aurora_iv_msgitem_avatar);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.aurora_tv_msgitem_sender_display_name);
            } else {
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.aurora_iv_msgitem_avatar);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.aurora_tv_msgitem_receiver_display_name);
            }
            weburl_layout.setLayoutParams(layoutParams);

            // The bottom bar starts hidden here and is shown again only when no button group is
            // used.
            rl_bottom.setVisibility(View.GONE);
            //横竖排版判断
            if (contentBean.getBtnOrientation().equalsIgnoreCase("0") && contentBean.getBtns() != null && contentBean.getBtns().size() > 0) { //横排
                ll_h_btn.setVisibility(View.VISIBLE);
                ll_v_btn.setVisibility(View.GONE);
                if (contentBean.getBtns().size() > 1) {
                    tv_h_1.setText(contentBean.getBtns().get(0).getTitle());
                    tv_h_2.setText(contentBean.getBtns().get(1).getTitle());
                    tv_h_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The button list is read again at click time, and the chosen action
                            // URL is passed to msgChildClickListener.
                            msgChildClickListener.OnMsgChildClick(contentBean.getBtns().get(0).getActionUrl());
                        }
                    });
                    tv_h_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            msgChildClickListener.OnMsgChildClick(contentBean.getBtns().get(1).getActionUrl());
                        }
                    });
                } else {
                    ll_h_btn.setVisibility(View.GONE);
                    rl_bottom.setVisibility(View.VISIBLE);
                }
            } else if (contentBean.getBtnOrientation().equalsIgnoreCase("1") && contentBean.getBtns() != null) { //竖排
                // Old rows are cleared first because the row is reused. Then one
                // item_button_detail is inflated per button, so three buttons give three rows; an
                // empty list leaves the group visible but empty.
                ll_v_btn.removeAllViews();
                for (RichButton richButton : contentBean.getBtns()) {
                    LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_button_detail, null);
                    TextView tv_btn = view.findViewById(R.id.tv_btn);
                    tv_btn.setText(richButton.getTitle());
                    tv_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            msgChildClickListener.OnMsgChildClick(richButton.getActionUrl());
                        }
                    });
                    ll_v_btn.addView(view);
                }
                ll_v_btn.setVisibility(View.VISIBLE);
                ll_h_btn.setVisibility(View.GONE);
            } else {
                // Any other orientation, or the horizontal one with no buttons, falls back to the
                // bottom bar.
                rl_bottom.setVisibility(View.VISIBLE);
                ll_h_btn.setVisibility(View.GONE);
                ll_v_btn.setVisibility(View.GONE);
            }
        }

        // Title, info and picture are each shown only when their string is non-empty and hidden
        // otherwise, which clears content left from a reused row.
        if (!TextUtils.isEmpty(contentBean.getTitle())) {
            mMsgHead.setVisibility(View.VISIBLE);
            mMsgHead.setText(contentBean.getTitle());
        } else {
            mMsgHead.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(contentBean.getInfo())) {
            mMsgWebUrlContent.setVisibility(View.VISIBLE);
            mMsgWebUrlContent.setText(contentBean.getInfo());
        } else {
            mMsgWebUrlContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(contentBean.getPicUrl())) {
            iv_card.setVisibility(View.VISIBLE);
            GlideUtils.loadImageView(mContext, contentBean.getPicUrl(), iv_card);
        } else {
            iv_card.setVisibility(View.GONE);
        }

        // Type 3 is a link card: the top content and bottom bar are hidden and the link frame is
        // shown. The first link fills the card's title and picture, reusing iv_card, and each
        // later link becomes a row in ll_v_btn. For example, three links give one card entry plus
        // two rows.
        if (body.getRichText().getType() == 3) { //链接卡片
            ll_top_content.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            fl_link.setVisibility(View.VISIBLE);

            if (contentBean.getLinks() != null && contentBean.getLinks().size() > 0) {

                List<LinksButton> links = contentBean.getLinks();
                LinksButton linksButton = links.get(0);

                // iv_card is forced visible because the picUrl check above may have hidden it.
                iv_card.setVisibility(View.VISIBLE);

                tv_link.setText(linksButton.getTitle());
                GlideUtils.loadImageView(mContext, linksButton.getPicUrl(), iv_card);
                rl_links.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msgChildClickListener.OnMsgChildClick(linksButton.getLinkUrl());
                    }
                });
                // A long press on the first link reports the whole message with its adapter
                // position, the same as a long press on the card.
                rl_links.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (mMsgLongClickListener != null) {
                            mMsgLongClickListener.onMessageLongClick(view, message, getAdapterPosition());
                        }
                        return true;
                    }
                });

                // With a single link, ll_v_btn keeps whatever visibility the button logic above
                // gave it.
                if (links.size() > 1) {
                    ll_v_btn.removeAllViews();
                    ll_v_btn.setVisibility(View.VISIBLE);
                    ll_h_btn.setVisibility(View.GONE);
                    // The index starts at 1 because link 0 is already drawn in the card header.
                    for (int i = 1; i < links.size(); i++) {
                        LinksButton btn = links.get(i);
                        RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_list, null);
                        TextView tv_title = view.findViewById(R.id.title);
                        tv_title.setText(btn.getTitle());
                        ImageView iv_picUrl = view.findViewById(R.id.iv_picUrl);
                        GlideUtils.loadImageView(mContext, btn.getPicUrl(), iv_picUrl);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                msgChildClickListener.OnMsgChildClick(btn.getLinkUrl());
                            }
                        });
                        ll_v_btn.addView(view);
                    }

                }
            }

        } else {
            // Non-link types restore the top content and hide the link frame, undoing a type-3
            // bind that this row held before.
            ll_top_content.setVisibility(View.VISIBLE);
            fl_link.setVisibility(View.GONE);
        }

        // A tap on the card goes to the message-level listener, which is checked for null when the
        // tap happens.
        weburl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMsgClickListener != null) {
                    mMsgClickListener.onMessageClick(message);
                }
            }
        });

        View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mMsgLongClickListener != null) {
                    mMsgLongClickListener.onMessageLongClick(v, message, getAdapterPosition());
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        };
        weburl_layout.setOnLongClickListener(onLongClickListener);
        mAvatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAvatarClickListener != null) {
                    mAvatarClickListener.onAvatarClick(msg);
                }
            }
        });
    }

    /**
     * Hidden names use INVISIBLE rather than GONE, so a card anchored BELOW the name keeps its
     * vertical offset. In mode "1", onBind sets the name INVISIBLE whatever this flag says.
     */
    @Override
    public void applyStyle (MessageListStyle style) {
        mDateTv.setTextSize(style.getDateTextSize());
        mDateTv.setTextColor(style.getDateTextColor());
        mDateTv.setPadding(style.getDatePaddingLeft(), style.getDatePaddingTop(),
                style.getDatePaddingRight(), style.getDatePaddingBottom());
        mDateTv.setBgCornerRadius(style.getDateBgCornerRadius());
        mDateTv.setBgColor(style.getDateBgColor());
        if (isSender) {
            // Display SenderDisplayName
            if (style.getShowSenderDisplayName()) {
                mDisplayNameTv.setVisibility(View.VISIBLE);
            } else {
                mDisplayNameTv.setVisibility(View.INVISIBLE);
            }
        } else {
            if (style.getShowReceiverDisplayName()) {
                mDisplayNameTv.setVisibility(View.VISIBLE);
            } else {
                mDisplayNameTv.setVisibility(View.INVISIBLE);
            }
        }
    }
}
