package com.zenrelio.wisdomchat.chatmoudle.message.messagehistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.adapter.IMSearchChatCountAdapter;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 任务 32：在一个会话（或全部会话）的本地聊天记录里按文字查找。
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHistoryActivityTest {
    private static final String SINGLE = "1N20001", GROUP = "100001";

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Before
    public void messages() throws Exception {
        JobTestSupport.login("history32@example.com", "查找者");
        IMDataBase db = IMDataBase.create();
        db.chatRoomDao().insertChatRoom(new ChatRoom(SINGLE, "老王", "d", "", 1L, "", "", "", 0L, 1));
        db.chatRoomDao().insertChatRoom(new ChatRoom(GROUP, "饭搭子群", "c", "", 1L, "", "", "", 0L, 1));
        text(SINGLE, "中午午饭吃什么");
        text(SINGLE, "下午三点开会");
        text(SINGLE, "明天的午饭我请");
        text(GROUP, "午饭在哪");
        // 非文字消息不参与查找
        db.messageInfoDao().insertMessage(new MessageInfo(SINGLE, "[午饭照片]", "", 2, "me", 4L,
                IMessage.MessageStatus.SEND_SUCCEED.ordinal()));
    }

    private static void text(String room, String msg) {
        IMDataBase.create().messageInfoDao().insertMessage(new MessageInfo(room, msg, "", 1, "me",
                System.currentTimeMillis(), IMessage.MessageStatus.SEND_SUCCEED.ordinal()));
    }

    private static MessageHistoryActivity open(String roomId, String text) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MessageHistoryActivity.class)
                .putExtra(IntentUtils.IM_ROOMID, roomId).putExtra(IntentUtils.SEARCH_TEXT, text);
        return Robolectric.buildActivity(MessageHistoryActivity.class, i).setup().get();
    }

    private static int shown(MessageHistoryActivity a) {
        RecyclerView.Adapter<?> ad = a.viewDataBinding.recyclerMessageHistory.getAdapter();
        return ad == null ? -1 : ad.getItemCount();
    }

    @Test
    public void searchOneChatThenTypeAnotherWord() throws Exception {
        MessageHistoryActivity a = open(SINGLE, "午饭");
        assertTrue(JobTestSupport.waitFor(() -> shown(a) == 2, 5000));

        a.viewDataBinding.searchEdit.setText("开会");
        assertTrue(JobTestSupport.waitFor(() -> shown(a) == 1, 5000));

        // 清空关键字清空列表
        a.viewDataBinding.searchEdit.setText("");
        assertTrue(JobTestSupport.waitFor(() -> shown(a) == 0, 5000));
    }

    @Test
    public void searchAllChatsCountsHitsPerChat() throws Exception {
        MessageHistoryActivity a = open("", "午饭");
        assertTrue(JobTestSupport.waitFor(() -> shown(a) == 2, 5000));
        IMSearchChatCountAdapter counts = (IMSearchChatCountAdapter) a.viewDataBinding.recyclerMessageHistory.getAdapter();
        int single = 0, group = 0;
        for (ChatCount c : counts.getData()) {
            if (SINGLE.equals(c.getRoomId())) single = c.getHistoryCount();
            if (GROUP.equals(c.getRoomId())) group = c.getHistoryCount();
        }
        assertEquals(2, single);
        assertEquals(1, group);
    }
}
