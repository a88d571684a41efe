package cn.jiguang.imui.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list: newest message at position 0, drawn at the bottom (reversed layout).
 */
public class MessageList extends RecyclerView {

    private final MessageListStyle mMsgListStyle;

    public MessageList(Context context) {
        this(context, null);
    }

    public MessageList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mMsgListStyle = new MessageListStyle(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
    }

    public <MESSAGE extends com.zenrelio.wisdomchat.base.adapter.bean.IMessage> void setAdapter(MsgListAdapter<MESSAGE> adapter) {
        adapter.setStyle(getContext(), mMsgListStyle);
        adapter.setLayoutManager(getLayoutManager());
        adapter.setmRecyclerView(this);
        super.setAdapter(adapter);
    }

    public void setShowReceiverDisplayName(boolean showDisplayName) {
        mMsgListStyle.setShowReceiverDisplayName(showDisplayName);
    }

    public void setShowSenderDisplayName(boolean showDisplayName) {
        mMsgListStyle.setShowSenderDisplayName(showDisplayName);
    }

    public void closeDefaultAnimator() {
        setItemAnimator(null);
    }

    public void openDefaultAnimator() {
        setItemAnimator(new DefaultItemAnimator());
    }
}
