package cn.jiguang.imui.messages;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.regex.Matcher;

import cn.jiguang.imui.R;
import cn.jiguang.imui.utils.CommentEmojiUtil;

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;

/**
 * Text messages (with emoji and links), events, and the media messages (picture, video, file,
 * expression), which show their picture or their name in the bubble.
 */
public class TxtViewHolder<MESSAGE extends IMessage> extends CommonMsgViewHolder<MESSAGE> {

    private final TextView mMsgTv;
    private final ImageView mPhotoIv;

    public TxtViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        mMsgTv = itemView.findViewById(R.id.aurora_tv_msgitem_message);
        mPhotoIv = itemView.findViewById(R.id.aurora_iv_msgitem_photo);
    }

    @Override
    protected void bindContent(final MESSAGE message) {
        String file = fileName(message);
        CharSequence text = file != null ? file : message.getSpanStr() != null ? message.getSpanStr()
                : CommentEmojiUtil.getEmojiString(mContext, message.getText() == null ? "" : message.getText());
        mMsgTv.setText(text);
        final Matcher matcher = Patterns.WEB_URL.matcher(text);
        // a file's name ("plan.txt") reads as a link too: its tap opens the file
        if (file == null && matcher.find() && mUrlClickListener != null) {
            final String url = matcher.group();
            mMsgTv.setOnClickListener(v -> mUrlClickListener.onClick(mMsgTv, url));
        } else if (msgBubbleLl != null) {
            mMsgTv.setOnClickListener(v -> msgBubbleLl.performClick());
        }
        if (msgBubbleLl != null) {
            mMsgTv.setOnLongClickListener(v -> msgBubbleLl.performLongClick());
        }
        if (mPhotoIv == null) {
            return;
        }
        String picture = picturePath(message);
        mPhotoIv.setVisibility(picture == null ? View.GONE : View.VISIBLE);
        if (picture != null) {
            mMsgTv.setVisibility(View.GONE);
            GlideUtils.loadImageView(mContext, picture, mPhotoIv);
            mPhotoIv.setOnClickListener(v -> {
                if (mMsgClickListener != null) mMsgClickListener.onMessageClick(message, mPhotoIv);
            });
            mPhotoIv.setOnLongClickListener(v -> msgBubbleLl.performLongClick());
            msgBubbleLl.setOnClickListener(v -> mPhotoIv.performClick());
        } else {
            mMsgTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The name of a file message's file ("plan.txt"), from its file info; null for other messages.
     */
    private String fileName(MESSAGE message) {
        int type = message.getType();
        if (type != IMessage.MessageType.SEND_FILE.ordinal() && type != IMessage.MessageType.RECEIVE_FILE.ordinal()) {
            return null;
        }
        IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean info = fileInfo(message);
        return info == null ? null : String.format("%s.%s", info.getName(), info.getType());
    }

    /**
     * The picture of a picture, video or expression message: its local file when there is one,
     * else the url of its file info; null for other messages.
     */
    private String picturePath(MESSAGE message) {
        int type = message.getType();
        boolean picture = type == IMessage.MessageType.SEND_IMAGE.ordinal() || type == IMessage.MessageType.RECEIVE_IMAGE.ordinal()
                || type == IMessage.MessageType.SEND_VIDEO.ordinal() || type == IMessage.MessageType.RECEIVE_VIDEO.ordinal()
                || type == IMessage.MessageType.SEND_EXPRESSION.ordinal() || type == IMessage.MessageType.RECEIVE_EXPRESSION.ordinal();
        if (!picture) {
            return null;
        }
        if (!TextUtils.isEmpty(message.getMediaFilePath())) {
            return message.getMediaFilePath();
        }
        IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean info = fileInfo(message);
        return info == null ? null : info.getUrl();
    }

    /**
     * The file info of the message's body; null when the body has none or can't be read.
     */
    private static IMFileInfoBody.RichTextBean.ContentBean.FileInfoBean fileInfo(IMessage message) {
        try {
            return IMFileInfoBody.fromJson(message.getExtra()).getRichText().getContent().getFileInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
