package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertTrue;


import com.bf.ag33.SRSClient;
import com.example.chatmoudle.R;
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
 * 断线时发出的消息停在"发送中"；重新登录 IM 后消息服务把它标成发送失败，聊天页显示重发按钮，点它后消息送到对方。
 */
@RunWith(RobolectricTestRunner.class)
public class ChatResendTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static int state(String room) {
        List<MessageInfo> l = IMDataBase.create().messageInfoDao().loadLastMessages(room);
        return l.isEmpty() ? -1 : l.get(0).msg_state;
    }

    @Test
    public void failedSendIsMarkedAndResent() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("resend@example.com", "重发");
        Store.Account peer = JobTestSupport.account("resendpeer@example.com", "对方");
        String room = IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId);
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);
        SRSClient.getInstance().close();
        chat.getMChatView().getChatInputView().getInputView().setText("断线时发的");
        chat.getMChatView().getChatInputView().getBuiltInItem(Menu.TAG_SEND).performClick();
        JobTestSupport.idle(1000);
        assertTrue(JobTestSupport.store().mailbox(peer.numId, 0, 10).isEmpty());

        JobTestSupport.loginWithIm(me.email, me.nickname);
        Robolectric.buildService(ChatIntentService.class).create();
        assertTrue("state " + state(room),
                JobTestSupport.waitFor(() -> state(room) == IMessage.MessageStatus.SEND_FAILED.ordinal(), 10000));

        ChatMsgActivity again = ChatSendTextTest.openChat(peer);
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.visibleById(again.getWindow().getDecorView(), R.id.aurora_ib_msgitem_resend) != null, 5000));
        JobTestSupport.visibleById(again.getWindow().getDecorView(), R.id.aurora_ib_msgitem_resend).performClick();
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 1, 10000));
        assertTrue(JobTestSupport.waitFor(() -> state(room) == IMessage.MessageStatus.SEND_SUCCEED.ordinal(), 5000));
    }
}
