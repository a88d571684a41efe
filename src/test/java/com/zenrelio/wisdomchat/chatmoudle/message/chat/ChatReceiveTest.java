package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.messagemoudle.service.ChatIntentService;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.jiguang.imui.chatinput.menu.Menu;
import standin.server.Store;

/**
 * 任务 17：对方在我离线时发来两条消息；我登录 IM 后，消息服务拉取信箱，两条消息进了本地库里与对方的会话。
 */
@RunWith(RobolectricTestRunner.class)
public class ChatReceiveTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void offlineMessagesArePulledAfterLogin() throws Exception {
        Store.Account me = JobTestSupport.account("recv17@example.com", "收件人");
        Store.Account peer = JobTestSupport.loginWithIm("from17@example.com", "寄件人");
        ChatMsgActivity chat = ChatSendTextTest.openChat(me);
        for (String text : new String[]{"第一条", "第二条"}) {
            chat.getMChatView().getChatInputView().getInputView().setText(text);
            chat.getMChatView().getChatInputView().getBuiltInItem(Menu.TAG_SEND).performClick();
            chat.setWordLastTime(0L);
        }
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(me.numId, 0, 10).size() == 2, 10000));
        // the sender's client has the server's answers before the device changes hands
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().messageInfoDao().loadLastMessages(chat.getRoomId()).stream()
                .filter(m -> m.msg_state == IMessage.MessageStatus.SEND_SUCCEED.ordinal()).count() == 2, 10000));
        chat.finish();

        JobTestSupport.loginWithIm(me.email, me.nickname);
        Robolectric.buildService(ChatIntentService.class).create();
        String room = IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId);
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().messageInfoDao().loadLastMessages(room).size() >= 2, 15000));
        List<MessageInfo> got = IMDataBase.create().messageInfoDao().loadLastMessages(room);
        StringBuilder texts = new StringBuilder();
        for (MessageInfo m : got) texts.append(m.message).append('|');
        assertTrue(texts.toString(), texts.toString().contains("第一条") && texts.toString().contains("第二条"));
        assertEquals(IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId), got.get(0).sendId);
    }
}
