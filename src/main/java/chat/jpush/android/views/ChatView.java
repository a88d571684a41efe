package chat.jpush.android.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jiguang.imui.messages.MsgListAdapter;

import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage;

/**
 * The old chat screen's view: the main program's chat view (message list, input bar) set up for
 * a one-to-one chat without the feature panel, and adding messages at the bottom.
 */
public class ChatView extends com.zenrelio.wisdomchat.chatmoudle.message.widget.ChatView {
    private MsgListAdapter<MyMessage> mAdapter;

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initModule() {
        initModule(null, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(MsgListAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter);
    }

    /**
     * Shows message as the newest one and scrolls to it.
     */
    public void addMessage(MyMessage message) {
        if (mAdapter != null) {
            mAdapter.addToStart(message, true);
        }
    }
}
