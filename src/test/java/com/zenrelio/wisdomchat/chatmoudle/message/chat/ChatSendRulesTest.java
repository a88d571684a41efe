package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jiguang.imui.chatinput.menu.Menu;
import standin.server.Store;

/**
 * 发送的规则：空消息不发也不存；服务器 5 秒内没有回答的发送请求超时，消息标成发送失败。
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendRulesTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void emptyMessageIsNeitherSentNorStored() throws Exception {
        JobTestSupport.loginWithIm("empty@example.com", "空");
        Store.Account peer = JobTestSupport.account("emptypeer@example.com", "对方");
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);
        chat.getMChatView().getChatInputView().getInputView().setText("");
        chat.getMChatView().getChatInputView().getBuiltInItem(Menu.TAG_SEND).performClick();
        JobTestSupport.idle(1500);
        assertTrue(JobTestSupport.store().mailbox(peer.numId, 0, 10).isEmpty());
        String room = IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId);
        assertTrue(IMDataBase.create().messageInfoDao().loadLastMessages(room).isEmpty());
    }

    @Test
    public void unansweredSendTimesOutAndIsMarkedFailed() throws Exception {
        JobTestSupport.loginWithIm("timeout@example.com", "超时");
        Store.Account peer = JobTestSupport.account("timeoutpeer@example.com", "对方");
        String room = IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId);
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);
        Store store = JobTestSupport.store();
        // 占住替身的数据，IM 服务器处理不了这次发送，也就不回答
        synchronized (store) {
            chat.getMChatView().getChatInputView().getInputView().setText("没有回音");
            chat.getMChatView().getChatInputView().getBuiltInItem(Menu.TAG_SEND).performClick();
            JobTestSupport.idle(1000);
            MessageInfo sent = IMDataBase.create().messageInfoDao().loadLastMessage(room);
            assertEquals(IMessage.MessageStatus.SEND_GOING.ordinal(), sent.msg_state);
            assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().messageInfoDao().loadLastMessage(room).msg_state
                    == IMessage.MessageStatus.SEND_FAILED.ordinal(), 10000));
        }
    }
}
