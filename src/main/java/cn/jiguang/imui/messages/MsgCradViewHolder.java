package cn.jiguang.imui.messages;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jiguang.imui.R;

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;

/**
 * Card-like messages (person card, message card, red packet, location): a head line, a line of
 * detail and a picture, read from the JSON content; the message text stands in for a missing head.
 */
public class MsgCradViewHolder<MESSAGE extends IMessage> extends CommonMsgViewHolder<MESSAGE> {

    private final TextView mHeadTv;
    private final TextView mContentTv;
    private final ImageView mCardIv;

    public MsgCradViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        mHeadTv = itemView.findViewById(R.id.tv_head);
        mContentTv = itemView.findViewById(R.id.tv_content);
        mCardIv = itemView.findViewById(R.id.iv_card);
        itemView.findViewById(R.id.ll_card).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.aurora_tv_msgitem_message).setVisibility(View.GONE);
    }

    @Override
    protected void bindContent(MESSAGE message) {
        JSONObject json = parse(message.getContent());
        String head = first(json, "title", "name");
        String detail = first(json, "info", "desc", "content", "address");
        String icon = first(json, "picUrl", "icon", "avatar");
        mHeadTv.setText(TextUtils.isEmpty(head) ? message.getText() : head);
        mContentTv.setText(detail);
        mContentTv.setVisibility(TextUtils.isEmpty(detail) ? View.GONE : View.VISIBLE);
        mCardIv.setVisibility(TextUtils.isEmpty(icon) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(icon)) {
            GlideUtils.loadImageView(mContext, icon, mCardIv);
        }
    }

    static JSONObject parse(String content) {
        try {
            return content == null ? new JSONObject() : new JSONObject(content);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static String first(JSONObject json, String... keys) {
        for (String key : keys) {
            String value = json.optString(key, "");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }
}
