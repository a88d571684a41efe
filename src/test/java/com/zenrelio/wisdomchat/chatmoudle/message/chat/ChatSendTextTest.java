package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import cn.jiguang.imui.chatinput.menu.Menu;
import standin.server.Store;

/**
 * 任务 16：在单聊页输入文字和表情，点发送，消息经 IM 到达对方的信箱，输入框清空。
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTextTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    /** the chat screen with peer, opened as IntentUtils.toChatInfoActivity opens it */
    public static ChatMsgActivity openChat(Store.Account peer) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "d")
                .putExtra(IntentUtils.IM_GROUP_NAME, peer.nickname)
                .putExtra(IntentUtils.IM_ROOMID, IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId));
        return Robolectric.buildActivity(ChatMsgActivity.class, i).setup().get();
    }

    /** sends text and waits for the server's answer, before the device changes hands */
    public static void send(ChatMsgActivity chat, String text) throws InterruptedException {
        chat.setWordLastTime(0L);
        chat.getMChatView().getChatInputView().getInputView().setText(text);
        chat.getMChatView().getChatInputView().getBuiltInItem(Menu.TAG_SEND).performClick();
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().messageInfoDao().loadLastMessages(chat.getRoomId()).stream()
                .anyMatch(m -> m.msg_state == IMessage.MessageStatus.SEND_SUCCEED.ordinal()), 10000));
    }

    @Test
    public void textAndEmojiReachThePeer() throws Exception {
        JobTestSupport.loginWithIm("send16@example.com", "发送者");
        Store.Account peer = JobTestSupport.account("peer16@example.com", "接收者");
        ChatMsgActivity chat = openChat(peer);
        String text = "你好 [微笑]";
        chat.getMChatView().getChatInputView().getInputView().setText(text);
        chat.getMChatView().getChatInputView().getBuiltInItem(Menu.TAG_SEND).performClick();
        assertEquals("", chat.getMChatView().getChatInputView().getInputView().getText().toString());
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> !store.mailbox(peer.numId, 0, 10).isEmpty(), 10000));
        List<Store.Msg> box = store.mailbox(peer.numId, 0, 10);
        assertTrue(new String(box.get(0).msg, StandardCharsets.UTF_8).contains(text));
    }

    @Test
    public void longEmojiTextReachesThePeerWhole() throws Exception {
        JobTestSupport.loginWithIm("long16@example.com", "长文");
        Store.Account peer = JobTestSupport.account("longpeer16@example.com", "收长文");
        ChatMsgActivity chat = openChat(peer);
        String text = "😀".repeat(1000); // 4000 bytes, sent in parts of about 2000 bytes
        send(chat, text);
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).stream().mapToInt(m -> m.msg.length).sum() >= 4000, 10000));
        StringBuilder got = new StringBuilder();
        for (Store.Msg m : store.mailbox(peer.numId, 0, 10)) got.append(new String(m.msg, StandardCharsets.UTF_8));
        assertEquals(text, got.toString());
    }
}
