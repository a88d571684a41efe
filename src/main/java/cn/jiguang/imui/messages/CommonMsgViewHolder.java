package cn.jiguang.imui.messages;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.jiguang.imui.R;
import cn.jiguang.imui.view.RoundImageView;
import cn.jiguang.imui.view.RoundTextView;

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;

/**
 * What every bubble message row shows: the date label, the avatar and name, the send state
 * (sending, failed with resend, read) and the likes under the bubble; clicks go to the adapter's
 * listeners. Subclasses fill the bubble.
 */
abstract class CommonMsgViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE>
        implements MsgListAdapter.DefaultMessageViewHolder {

    protected RoundTextView mDateTv;
    protected RoundImageView mAvatarIv;
    protected TextView mDisplayNameTv;
    protected TextView mReadStatusTv;
    protected ProgressBar mSendingPb;
    protected ImageButton mResendIb;

    CommonMsgViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        mDateTv = itemView.findViewById(R.id.aurora_tv_msgitem_date);
        mAvatarIv = itemView.findViewById(R.id.aurora_iv_msgitem_avatar);
        mDisplayNameTv = itemView.findViewById(isSender ? R.id.aurora_tv_msgitem_sender_display_name
                : R.id.aurora_tv_msgitem_receiver_display_name);
        mReadStatusTv = itemView.findViewById(R.id.send_msg_item_read_status_tv);
        mSendingPb = itemView.findViewById(R.id.aurora_pb_msgitem_sending);
        mResendIb = itemView.findViewById(R.id.aurora_ib_msgitem_resend);
    }

    @Override
    public void onBind(final MESSAGE message) {
        super.onBind(message);
        if (mDateTv != null) {
            String timeString = message.getTimeString();
            boolean showTime = message.isShowTime() && !TextUtils.isEmpty(timeString);
            mDateTv.setVisibility(showTime ? View.VISIBLE : View.GONE);
            mDateTv.setText(timeString);
        }
        if (mDisplayNameTv != null && message.getFromUser() != null) {
            mDisplayNameTv.setText(message.getFromUser().getDisplayName());
        }
        if (mAvatarIv != null) {
            if (message.getFromUser() != null) {
                GlideUtils.loadImageViewCorner(mContext, message.getFromUser().getAvatarFilePath(), mAvatarIv, 20);
            }
            mAvatarIv.setOnClickListener(v -> {
                if (mAvatarClickListener != null) mAvatarClickListener.onAvatarClick(message);
            });
            mAvatarIv.setOnLongClickListener(v -> {
                if (mAvatarLongClickListener != null) mAvatarLongClickListener.onAvatarLongClickListener(message);
                return true;
            });
        }
        if (isSender && mSendingPb != null) {
            IMessage.MessageStatus status = message.getMessageStatus();
            mSendingPb.setVisibility(status == IMessage.MessageStatus.SEND_GOING ? View.VISIBLE : View.GONE);
            mResendIb.setVisibility(status == IMessage.MessageStatus.SEND_FAILED ? View.VISIBLE : View.GONE);
            mResendIb.setOnClickListener(v -> {
                if (mMsgStatusViewClickListener != null) mMsgStatusViewClickListener.onStatusViewClick(message);
            });
            if (status == IMessage.MessageStatus.SEND_SUCCEED) {
                showReadStatus(message, mReadStatusTv);
            } else {
                mReadStatusTv.setVisibility(View.INVISIBLE);
            }
        }
        if (msgBubbleLl != null) {
            msgBubbleLl.setOnClickListener(v -> {
                if (mMsgClickListener != null) mMsgClickListener.onMessageClick(message);
            });
            msgBubbleLl.setOnLongClickListener(v -> {
                if (mMsgLongClickListener != null) {
                    mMsgLongClickListener.onMessageLongClick(v, message, getAdapterPosition());
                }
                return true;
            });
        }
        showMsgExtStates(isSender, flexboxLayout, message);
        bindContent(message);
    }

    /**
     * Fills the bubble.
     */
    protected abstract void bindContent(MESSAGE message);

    @Override
    public void applyStyle(MessageListStyle style) {
        if (mDateTv != null) {
            mDateTv.setTextSize(style.getDateTextSize());
            mDateTv.setTextColor(style.getDateTextColor());
            mDateTv.setPadding(style.getDatePaddingLeft(), style.getDatePaddingTop(),
                    style.getDatePaddingRight(), style.getDatePaddingBottom());
            mDateTv.setBgCornerRadius(style.getDateBgCornerRadius());
            mDateTv.setBgColor(style.getDateBgColor());
        }
        if (mDisplayNameTv != null) {
            boolean show = isSender ? style.getShowSenderDisplayName() : style.getShowReceiverDisplayName();
            mDisplayNameTv.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (mAvatarIv != null) {
            mAvatarIv.setBorderRadius(style.getAvatarRadius());
        }
    }
}
