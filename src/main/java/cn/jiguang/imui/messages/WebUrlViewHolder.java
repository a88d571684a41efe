/*
 * Binds a message whose extra string is a JSON web-link payload into a chat row that shows a
 * title, a description, the date, and the sender's avatar and name. onBind reads the keys title,
 * content and linkurl into an IMWebUrlModel and fills the text views. It then wires click and
 * long-click handlers on the link area and the avatar to the listeners held by the base class.
 * applyStyle decides whether the display name is VISIBLE or GONE and sets the name's text style,
 * the date's look and the avatar's size. onBind writes the name only when it is visible, so it
 * depends on that choice.
 */
package cn.jiguang.imui.messages;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.imui.R;
import cn.jiguang.imui.view.RoundImageView;
import cn.jiguang.imui.view.RoundTextView;

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WebUrlViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE>
		implements MsgListAdapter.DefaultMessageViewHolder {

	private TextView mMsgWebUrlTv;
	private TextView mMsgWebUrlContent;
	private RelativeLayout webUrlLayout;
    private RoundTextView mDateTv;
    private RoundImageView mAvatarIv;
    private TextView mDisplayNameTv;
	/**
	 * Kept so applyStyle can tell which side's name-visibility flag to read.
	 */
	private boolean mIsSender;
	private ImageButton mResendIb;
	private ProgressBar mSendingPb;

	public WebUrlViewHolder(View itemView, boolean isSender) {
		super(itemView, isSender);
		mIsSender = isSender;
		mMsgWebUrlTv = (TextView) itemView.findViewById(R.id.weburl_title);
		mMsgWebUrlContent = (TextView) itemView.findViewById(R.id.weburl_content);
		webUrlLayout = (RelativeLayout) itemView.findViewById(R.id.weburl_layout);

        mDateTv = (RoundTextView) itemView.findViewById(R.id.aurora_tv_msgitem_date);
        mAvatarIv = (RoundImageView) itemView.findViewById(R.id.aurora_iv_msgitem_avatar);
        if (isSender) {
            mDisplayNameTv = (TextView) itemView.findViewById(R.id.aurora_tv_msgitem_sender_display_name);
        } else {
            mDisplayNameTv = (TextView) itemView.findViewById(R.id.aurora_tv_msgitem_receiver_display_name);
        }

        mResendIb = (ImageButton) itemView.findViewById(R.id.aurora_ib_msgitem_resend);
        mSendingPb = (ProgressBar) itemView.findViewById(R.id.aurora_pb_msgitem_sending);

	}

	@Override
	public void onBind(final MESSAGE message) {
		String str = message.getExtra();
		IMWebUrlModel weburlbody = new IMWebUrlModel();
        // A missing key or a malformed string throws JSONException, which is printed and then
        // ignored. Setters before the failing key keep their values and the rest are never called,
        // so a payload without "content" still sets the title.
        try {
            JSONObject json = new JSONObject(str);
            weburlbody.setTitle(json.getString("title"));
            weburlbody.setDescription(json.getString("content"));
            weburlbody.setWebUrl(json.getString("linkurl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mMsgWebUrlTv.setText(weburlbody.getTitle());
        mMsgWebUrlContent.setText(weburlbody.getDescription());


        //时间
        String timeString;
        timeString = message.getTimeString();
        // The date is shown again before the check, since a reused row may have hidden it. Here
        // only a null or empty time string hides it; no show-time flag is consulted.
        mDateTv.setVisibility(View.VISIBLE);
        if (timeString == null || TextUtils.isEmpty(timeString) == true) {
            mDateTv.setVisibility(View.GONE);
        } else {
            mDateTv.setText(timeString);
        }
        //圆头像
        boolean isAvatarExists = message.getFromUser().getAvatarFilePath() != null
                && !message.getFromUser().getAvatarFilePath().isEmpty();
        // The avatar loads only when the sender has a non-empty path and mImageLoader is set, even
        // though the loading goes through the rounded-corner helper with radius 20. With no loader
        // the avatar is hidden. With a loader but no path its drawable is cleared, so a reused row
        // shows no stale picture.
        if (isAvatarExists && mImageLoader != null) {
            GlideUtils.loadImageViewCorner(mContext, message.getFromUser().getAvatarFilePath(), mAvatarIv, 20);
        } else {
            if (mImageLoader == null) {
                mAvatarIv.setVisibility(View.GONE);
            } else {
                mAvatarIv.setImageDrawable(null);
            }
        }

        // Display name
        if (mDisplayNameTv.getVisibility() == View.VISIBLE) {
            mDisplayNameTv.setText(message.getFromUser().getDisplayName());
        }

        // Init click event
        webUrlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMsgClickListener != null) {
                    mMsgClickListener.onMessageClick(message);
                }
            }
        });

        // Long click event handler of message
        webUrlLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mMsgLongClickListener != null) {
                    mMsgLongClickListener.onMessageLongClick(v, message, getAdapterPosition());
                }
                return true;
            }
        });

        // Click and long click event handlers of avatar
        mAvatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAvatarClickListener != null) {
                    mAvatarClickListener.onAvatarClick(message);
                }
            }
        });
        // Returning true keeps an avatar long press from also firing the avatar click.
        mAvatarIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mAvatarLongClickListener != null) {
                    mAvatarLongClickListener.onAvatarLongClickListener(message);
                }
                return true;
            }
        });
	}

	/**
	 * The name is hidden with GONE here, so a hidden name takes no space in the row.
	 */
	@Override
	public void applyStyle(MessageListStyle style) {
		if (mIsSender) {
            // Display SenderDisplayName
            if (style.getShowSenderDisplayName()) {
                mDisplayNameTv.setVisibility(View.VISIBLE);
            } else {
                mDisplayNameTv.setVisibility(View.GONE);
            }
        } else {
            if (style.getShowReceiverDisplayName()) {
                mDisplayNameTv.setVisibility(View.VISIBLE);
            } else {
                mDisplayNameTv.setVisibility(View.GONE);
            }
        }



        mDisplayNameTv.setTextSize(style.getDisplayNameTextSize());
        mDisplayNameTv.setTextColor(style.getDisplayNameTextColor());
        mDisplayNameTv.setPadding(style.getDisplayNamePaddingLeft(),
                style.getDisplayNamePaddingTop(),
                style.getDisplayNamePaddingRight(),
                style.getDisplayNamePaddingBottom());
        mDisplayNameTv.setEms(style.getDisplayNameEmsNumber());


        mDateTv.setTextSize(style.getDateTextSize());
        mDateTv.setTextColor(style.getDateTextColor());
        mDateTv.setPadding(style.getDatePaddingLeft(),
                style.getDatePaddingTop(),
                style.getDatePaddingRight(),
                style.getDatePaddingBottom());
        mDateTv.setBgCornerRadius(style.getDateBgCornerRadius());
        mDateTv.setBgColor(style.getDateBgColor());

        // The avatar size is written into its existing layout params, so the view must already
        // have params from its layout.
        ViewGroup.LayoutParams layoutParams = mAvatarIv.getLayoutParams();
        layoutParams.width = style.getAvatarWidth();
        layoutParams.height = style.getAvatarHeight();
        mAvatarIv.setLayoutParams(layoutParams);
        mAvatarIv.setBorderRadius(style.getAvatarRadius());
	}
    /**
     * Gives callers direct access to the avatar view.
     */
    public ImageView getAvatar() {
        return mAvatarIv;
    }
}
