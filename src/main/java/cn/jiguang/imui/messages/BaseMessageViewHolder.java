/*
 * Base view holder for chat message rows. It binds the select-mode choose icon, the secret-message
 * countdown and icon, read/unread labels, and a strip of reaction chips drawn under the message
 * bubble. onBind resets the per-row state of a recycled holder. showMsgExtStates builds the chips,
 * picks the bubble background and wires clicks out to the listener fields. The class reads mData,
 * mContext and the listener fields but never assigns them here, so they must be set before binding
 * or before a click arrives.
 */
package cn.jiguang.imui.messages;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.imui.R;
import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.ViewHolder;
import cn.jiguang.imui.view.BlockClickLinearLayout;
import cn.jiguang.imui.view.MaxWidthLinearLayout;

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage;
import com.zenrelio.wisdomchat.base.adapter.bean.ThumbsUpUser;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfoEtr;
import com.zenrelio.wisdomchat.base.adapter.utlis.DisplayUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.TimeUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses pass isSender to pick their side. Instance checks against AppletViewHolder,
 * TxtViewHolder and MsgCradViewHolder change chip layout and bubble styling for those subclasses.
 */
public abstract class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {

    protected float mDensity;
    protected boolean mIsSelected;
    protected boolean mScroll;
    /**
     * Indexed by getAdapterPosition in chooseClick. Each wrapper's item is cast to IMessage, and
     * to MyMessage when the listener is notified.
     */
    protected List<MsgListAdapter.Wrapper> mData;
    protected int mPosition;
    protected MediaPlayer mMediaPlayer;
    protected ImageLoader mImageLoader;
    protected Context mContext;

    protected MsgListAdapter.OnAvatarClickListener<MESSAGE> mAvatarClickListener;
    protected MsgListAdapter.OnAvatarLongClickListener<MESSAGE> mAvatarLongClickListener;
    protected MsgListAdapter.OnMsgClickListener<MESSAGE> mMsgClickListener;
    protected MsgListAdapter.OnMsgStatusViewClickListener<MESSAGE> mMsgStatusViewClickListener;
    protected MsgListAdapter.OnMsgLongClickListener<MESSAGE> mMsgLongClickListener;
    protected MsgListAdapter.OnUrlClickListener mUrlClickListener;
    protected MsgListAdapter.OnReEditClickListener mEditClickListener;
    protected MsgListAdapter.OnExtStatusIconClickListener extStatusIconClickListener;
    protected MsgListAdapter.OnExtStatusTextClickListener extStatusTextClickListener;
    protected MsgListAdapter.OnMsgReadTxtClickListener msgReadTxtClickListener;
    protected MsgListAdapter.OnMsgChildClickListener msgChildClickListener;
    protected MsgListAdapter.OnMsgFileListener msgFileListener;
    protected MsgListAdapter.OnMsgChooseListener msgChooseListener;

    protected ImageView imageChoose;
    private ImageView imgSecret;
    private TextView tvReadTime;
    /**
     * Only read in onBind, so a change takes effect when the row is bound again.
     */
    protected boolean selectModel;
    protected boolean isSender;
    protected FlexboxLayout flexboxLayout;
    protected MaxWidthLinearLayout msgBubbleLl;

/**
 * Each findViewById may return null when the row layout lacks that id, which is why onBind checks
 * each view before use.
 */
public BaseMessageViewHolder(View itemView, boolean isSender) {
    super(itemView);
    this.isSender = isSender;
    imageChoose = itemView.findViewById(R.id.img_choose);
    imgSecret = itemView.findViewById(R.id.img_secret);
    tvReadTime = itemView.findViewById(R.id.tv_read_time);
    flexboxLayout = itemView.findViewById(R.id.likes_fbl);
    msgBubbleLl = itemView.findViewById(R.id.msg_bg_bubble_ll);
    if (imageChoose != null) imageChoose.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            chooseClick();
        }
    });
}

/**
 * Skips the click while the holder has no adapter position (negative, e.g. during a layout
 * change). It silently ignores rows that cannot be selected and shows a toast for messages still
 * sending. Otherwise it flips the icon, then writes the chosen flag back to the message so a later
 * rebind shows the same state.
 */
public void chooseClick() {
    if (getAdapterPosition() >= 0) {
        IMessage myMessage = (IMessage) mData.get(getAdapterPosition()).getItem();
        if (!canSelect((MESSAGE) myMessage)) return;
        if (isSending((MESSAGE) myMessage)) {
            ToastUtil.show("文件正在发送，无法选中");
            return;
        }
        // Toggle first, because the icon, the message flag and the listener call below all read
        // the new isSelected value.
        imageChoose.setSelected(!imageChoose.isSelected());
        imageChoose.setImageResource(imageChoose.isSelected() ? R.mipmap.green_choose : R.mipmap.msg_un_choose);
        myMessage.setChosen(imageChoose.isSelected());
        if (msgChooseListener != null)
            msgChooseListener.msgChoose((MyMessage) mData.get(getAdapterPosition()).getItem(), imageChoose.isSelected());
    }
}

public void setSelectModel(boolean selectModel) {
    this.selectModel = selectModel;
}

@Override
public void onBind(MESSAGE message) {
    if(imageChoose!=null){
        imageChoose.setVisibility(selectModel ? View.VISIBLE : View.GONE);
        if (canSelect(message)) {
            imageChoose.setImageResource(message.msgChosen() ? R.mipmap.green_choose : R.mipmap.msg_un_choose);
        } else {
            // Unselectable rows get a cancel icon. The icon's own click still reaches chooseClick,
            // which returns early for these rows.
            imageChoose.setImageResource(R.mipmap.choose_cancel);
        }
        imageChoose.setSelected(message.msgChosen());
    }
    if (tvReadTime != null) {
        // The countdown text is built from the expiry and message time. It is hidden only when the
        // expiry is exactly 0.
        String secretCountDownTimeStr = TimeUtils.getSecretCountDownTimeStr(message.getMsgExpiredTime(), message.getTimeLong(), false);
        tvReadTime.setText(secretCountDownTimeStr);
        tvReadTime.setVisibility((message.getMsgExpiredTime() == 0) ? View.GONE : View.VISIBLE);
    }
    if (imgSecret != null)
        imgSecret.setVisibility((message.getMsgExpiredTime() > 0) ? View.VISIBLE : View.GONE);
    BlockClickLinearLayout blockLayout = itemView.findViewById(R.id.blockLinearLayout);
    if (blockLayout != null) {
        // In select mode the block layout is told to intercept touches, so taps inside the bubble
        // fall through to the row click below.
        blockLayout.setmIsIntercept(selectModel);
    }
    if (selectModel && canSelect(message)) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseClick();
            }
        });
    } else {
        // Clearing is needed because a recycled holder may still carry the listener from an
        // earlier select-mode bind.
        itemView.setOnClickListener(null);
    }
}

/**
 * 是否可选择
 *
 * @param message
 * @return
 */
private boolean canSelect(MESSAGE message) {
    // Any message with a nonzero expiry counts as secret and is never selectable, even if the
    // message itself allows selection.
    return message.canSelect() && !isSecretMsg(message);
}

private boolean isSending(MESSAGE message) {
    return message.getMessageStatus() == IMessage.MessageStatus.SEND_GOING;
}

/**
 * 是否是密信
 *
 * @param message
 * @return
 */
private boolean isSecretMsg(MESSAGE message) {
    return message.getMsgExpiredTime() != 0;
}

/**
 * Returns without touching the view when the status is null. mContext must be set because colors
 * are read from its resources.
 */
protected void showReadStatus(final MESSAGE message, TextView textStatus) {
    final IMessage.MessageReadStatus readStatus = message.getMessageReadStatus();
    if (readStatus == null) {
        return;
    }
    textStatus.setVisibility(View.VISIBLE);
    String txtRead = "已读";
    String txtUnread = "未读";
    // Group labels carry counts only when a state exists. Example: unreadNum 3 with UNREAD shows
    // "3人未读"; unreadNum 0 with READ shows "全部已读".
    if (message.isGroup() && readStatus != IMessage.MessageReadStatus.NO_STATE) {
        if (message.unreadNum() == 0) {
            txtRead = "全部已读";
        } else {
            txtUnread = message.unreadNum() + "人未读";
        }
    }
    switch (readStatus) {
        case READ://已读
            textStatus.setText(txtRead);
            textStatus.setTextColor(mContext.getResources().getColor(R.color.aurora_display_name_text_color));
            break;
        case UNREAD://未读
            textStatus.setText(txtUnread);
            textStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
            break;
        case NO_STATE:
        default:
            textStatus.setVisibility(View.GONE);
            textStatus.setText("");
    }
    // The listener is attached even when NO_STATE hides the label.
    textStatus.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (msgReadTxtClickListener != null) msgReadTxtClickListener.readTxtClick(message);
        }
    });
}

/**
 * 显示消息扩展赞谁布局 通用
 *
 * @param isSender
 * @param flexboxLayout
 * @param message
 */
public void showMsgExtStates(boolean isSender, final FlexboxLayout flexboxLayout, final IMessage message) {
    // Works on a shallow copy of the message's state list. The bubble background is set before the
    // null check, so it applies even to layouts without a chip container.
    final List<MsgStateInfoEtr> infoEtrs = new ArrayList<>(message.getMsgStateInfos());
    showBubbelBg(msgBubbleLl, infoEtrs, isSender);
    if (flexboxLayout == null) {
        return;
    }
    if (infoEtrs.size() <= 0) {
        flexboxLayout.setVisibility(View.GONE);
    } else {
        LogUtils.d("showTags", new Gson().toJson(infoEtrs));
        flexboxLayout.setVisibility(View.VISIBLE);
        // Old chips are removed first so a recycled holder does not pile up chips from earlier
        // bindings.
        flexboxLayout.removeAllViews();
        flexboxLayout.setPadding(0, 0, getDimenHeight(5), 0);
        int layoutRes = isSender ? R.layout.likes_item_right : R.layout.likes_item_left;
        // Applet rows always use the left chip layout, whichever side sent them.
        if (this instanceof AppletViewHolder) layoutRes = R.layout.likes_item_left;
        for (final MsgStateInfoEtr infoEtr : infoEtrs) {
            // Entries with no infos are skipped. A list holding only such entries still leaves the
            // container visible but empty.
            if (infoEtr.getInfos() == null || infoEtr.getInfos().size() == 0) continue;
            final View like = LayoutInflater.from(mContext).inflate(layoutRes, null);
            ImageView emoji_iv = like.findViewById(R.id.emoji_iv);
            final TextView likes_tv = like.findViewById(R.id.likes_tv);
            ViewGroup.LayoutParams layoutParams = getLayoutParams(like);
            flexboxLayout.addView(like, layoutParams);
            likes_tv.setText(getShowText(infoEtr));
            // Required for the ItemClickSpan clicks on chip text to fire.
            likes_tv.setMovementMethod(LinkMovementMethod.getInstance());
            // A valid URL loads through Glide. Otherwise the icon name, minus ".png", is looked up
            // as a mipmap. Example: "smile.png" looks up "smile", and a failed lookup (id 0) falls
            // back to the default emoji.
            if (!TextUtils.isEmpty(infoEtr.getIconUrl()) && URLUtil.isValidUrl(infoEtr.getIconUrl())) {
                GlideUtils.loadImageView(mContext, infoEtr.getIconUrl(), emoji_iv);
            } else {
                String icon_name = infoEtr.getIconName();
                if (icon_name != null) icon_name = icon_name.replace(".png", "");
                int iconRes = ResourceUtils.getMipmapIdByName(icon_name);
                if (iconRes == 0) iconRes = R.mipmap.emoji_default;
                emoji_iv.setImageResource(iconRes);
            }
            // Posted because the line count is known only after layout. A chip that wraps to more
            // than one line switches to the square background.
            likes_tv.post(new Runnable() {
                @Override
                public void run() {
                    if (likes_tv.getLineCount() > 1) {
                        int resid = isSender ? R.drawable.likes_bg_right_square : R.drawable.likes_bg_left_square;
                        like.setBackgroundResource(resid);
                    }
                    LogUtils.d("thumbsUp", "lineCount = " + likes_tv.getLineCount());
                }
            });
            emoji_iv.setOnClickListener(new EmojiClickListener(message, infoEtr));
        }
    }
}

/**
 * Reads extStatusIconClickListener at click time, so a listener set after binding is still used.
 */
public class EmojiClickListener implements View.OnClickListener {
    MsgStateInfoEtr emojiInfo;
    int position;
    IMessage message;

    public EmojiClickListener(IMessage message, MsgStateInfoEtr emojiInfo) {
        this.emojiInfo = emojiInfo;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (extStatusIconClickListener != null)
            extStatusIconClickListener.onStatusIconClick(message, emojiInfo);
    }
}

/**
 * Joins each info's text with commas and records each running end offset. Each span runs from the
 * previous end to its own, so a name's span includes its trailing comma. Example: texts "A" and
 * "Bob" give "A,Bob" with offsets [2,5], spans 0–2 and 2–5.
 */
private SpannableString getShowText(MsgStateInfoEtr infoEtr) {
    SpannableString spannableString;
    String showStr = "";
    List<MsgStateInfo> infos = infoEtr.getInfos();
    if (infos != null && infos.size() == 0) return new SpannableString("");
    int[] startIndex = new int[infos.size()];
    for (int i = 0; i < infos.size(); i++) {
        MsgStateInfo info = infos.get(i);
        String text = info.text;
        if (i < infos.size() - 1) text = text + ",";
        showStr += text;
        startIndex[i] = showStr.length();
    }
    spannableString = new SpannableString(showStr);
    for (int i = 0; i < infos.size(); i++) {
        if (i == 0) spannableString.setSpan(new ItemClickSpan(infos.get(i)), 0, startIndex[i],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        else spannableString.setSpan(new ItemClickSpan(infos.get(i)), startIndex[i - 1], startIndex[i],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    LogUtils.d("showTags", "tags: " + spannableString.toString());
    return spannableString;
}

/**
 * Acts only when actionUrl is empty. It then parses params as JSON into a ThumbsUpUser and
 * forwards it if parsing yields an object.
 */
public class ItemClickSpan extends ClickableSpan {
    private MsgStateInfo info;

    public ItemClickSpan(MsgStateInfo info) {
        this.info = info;
    }

    @Override
    public void onClick(View widget) {
        if (TextUtils.isEmpty(info.actionUrl)) {
            ThumbsUpUser thumbsUpUser = new Gson().fromJson(info.params, ThumbsUpUser.class);
            if (thumbsUpUser != null) {
                if (extStatusTextClickListener != null)
                    extStatusTextClickListener.onStatusIconClick(thumbsUpUser);
            }
        }
    }

    /**
     * Drops the default link underline so chip names look like plain text.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}

/**
 * 设置扩展点赞布局背景
 *
 * @param linearLayout
 * @param infoEtrs
 * @param isSender
 */
private void showBubbelBg(LinearLayout linearLayout, List<MsgStateInfoEtr> infoEtrs, boolean isSender) {
    boolean mHasInfos = false;
    if (infoEtrs != null && infoEtrs.size() > 0) {
        for (MsgStateInfoEtr mMsgStateInfoEtr : infoEtrs) {
            if (mMsgStateInfoEtr.getInfos() != null && mMsgStateInfoEtr.getInfos().size() > 0) {
                mHasInfos = true;
                break;
            }
        }
    }
    if (linearLayout == null) return;
    if (this instanceof TxtViewHolder) return;
    int msgSendBubble = isSender ? R.drawable.icon_bubble_right_blue : R.drawable.inreceive_bubble;
    boolean isCard = this instanceof MsgCradViewHolder;
    if (isCard)
        msgSendBubble = isSender ? R.drawable.grey_bubble_right : R.drawable.grey_bubble_left;
    if (mHasInfos) {
        linearLayout.setBackgroundResource(msgSendBubble);
    } else {
        if (isCard) {//卡片
            linearLayout.setBackgroundResource(isSender ? R.drawable.white_bubble_right : R.drawable.white_bubble_left);
        } else {
            linearLayout.setPadding(0, 0, 0, 0);
            linearLayout.setBackgroundResource(0);
        }
    }
}

/**
 * Gives chips 5dp top and 10dp right margins. As a side effect it sets the chip's own padding to
 * 6/5/8/5 dp.
 */
private ViewGroup.LayoutParams getLayoutParams(View like) {
    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.topMargin = DisplayUtil.dp2px(mContext, 5);
    layoutParams.rightMargin = DisplayUtil.dp2px(mContext, 10);
    like.setPadding(getDimenHeight(6), getDimenHeight(5), getDimenHeight(8), getDimenHeight(5));
    return layoutParams;
}

/**
 * Applies the style's send-side bubble padding to the chip container.
 */
protected void setBubblePadding(MessageListStyle style, boolean isMine) {
    if (flexboxLayout != null) {
        flexboxLayout.setPadding(style.getSendBubblePaddingLeft(),
                style.getSendBubblePaddingTop(), style.getSendBubblePaddingRight(),
                style.getSendBubblePaddingBottom());
    }
}

/**
 * Converts dp to pixels through mContext, so mContext must already be set.
 */
private int getDimenHeight(float dp) {
    return DisplayUtil.dp2px(mContext, dp);
}
}
