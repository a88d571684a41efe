package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.chatmoudle.R;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.jiguang.imui.chatinput.menu.Menu;
import standin.server.Store;

/**
 * 任务 23：长按自己发的消息，"撤回"把撤回指令发给对方并在本地标成已撤回，"删除"只删掉本地这一条。
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRecallDeleteTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static MessageInfo local(String room, String text) {
        for (MessageInfo m : IMDataBase.create().messageInfoDao().loadLastMessages(room)) {
            if (text.equals(m.message)) return m;
        }
        return null;
    }

    private static MyMessage shown(ChatMsgActivity chat, String text) {
        for (MyMessage m : chat.getMAdapter().getMessageList()) {
            if (text.equals(m.getText())) return m;
        }
        return null;
    }

    /** long-presses the message's words in the laid-out list, as a finger would, and picks item from the menu */
    private static void menu(ChatMsgActivity chat, MyMessage m, String item) {
        int pos = chat.getMAdapter().getMessageList().indexOf(m);
        JobTestSupport.row(chat.getMChatView().getMessageListView(), pos).findViewById(R.id.aurora_tv_msgitem_message).performLongClick();
        JobTestSupport.clickText(chat.getMCustomPopWindow().getPopupWindow().getContentView(), item);
    }

    @Test
    public void recallReachesThePeerAndDeleteStaysLocal() throws Exception {
        JobTestSupport.loginWithIm("recall23@example.com", "撤回者");
        Store.Account peer = JobTestSupport.account("recallpeer23@example.com", "对方");
        String room = IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId);
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);
        for (String text : new String[]{"要撤回的", "要删除的"}) {
            chat.setWordLastTime(0L);
            chat.getMChatView().getChatInputView().getInputView().setText(text);
            chat.getMChatView().getChatInputView().getBuiltInItem(Menu.TAG_SEND).performClick();
        }
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 2
                && shown(chat, "要撤回的") != null && shown(chat, "要删除的") != null, 10000));

        MyMessage recalled = shown(chat, "要撤回的");
        menu(chat, recalled, "撤回");
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 3, 10000));
        List<Store.Msg> box = store.mailbox(peer.numId, 0, 10);
        String ext = new String(box.get(2).msgExt, StandardCharsets.UTF_8);
        assertTrue(ext, ext.contains("cancelmsg") && ext.contains(recalled.getServermsgid()));
        assertTrue(JobTestSupport.waitFor(() -> local(room, "要撤回的") != null && local(room, "要撤回的").withdraw == 1, 5000));

        menu(chat, shown(chat, "要删除的"), "删除");
        assertTrue(JobTestSupport.waitFor(() -> local(room, "要删除的") == null, 5000));
        assertEquals(3, store.mailbox(peer.numId, 0, 10).size());
    }
}
