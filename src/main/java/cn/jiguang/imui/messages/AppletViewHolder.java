package cn.jiguang.imui.messages;

import android.view.View;
import android.widget.TextView;

import cn.jiguang.imui.R;

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;

/**
 * Applet messages: the applet's title and description with a "小应用" tag.
 */
public class AppletViewHolder<MESSAGE extends IMessage> extends CommonMsgViewHolder<MESSAGE> {

    private final TextView mHeadTv;
    private final TextView mContentTv;

    public AppletViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        mHeadTv = itemView.findViewById(R.id.tv_head);
        mContentTv = itemView.findViewById(R.id.tv_content);
        TextView tag = itemView.findViewById(R.id.tag);
        tag.setText("小应用");
        tag.setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.ll_card).setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.aurora_tv_msgitem_message).setVisibility(View.GONE);
    }

    @Override
    protected void bindContent(MESSAGE message) {
        AppletContent content = AppletContent.fromJson(message.getContent());
        mHeadTv.setText(content.getTitle());
        mContentTv.setText(content.getInfo());
    }
}
