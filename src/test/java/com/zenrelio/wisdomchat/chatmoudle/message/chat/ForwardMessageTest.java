package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.chatmoudle.R;
import com.example.messagemoudle.service.ChatIntentService;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel;
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage;
import com.zenrelio.wisdomchat.base.adapter.bean.PopMenuBean;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.chatmoudle.message.share.ShareActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import cn.jiguang.imui.chatinput.menu.Menu;
import standin.server.Store;

/**
 * 任务 22：长按甲发来的消息点"转发"，在分享页的最近会话（甲、乙）里选乙并确认，这条消息发到了乙。
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardMessageTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void messageIsForwardedToAnotherChat() throws Exception {
        Store.Account me = JobTestSupport.account("fwd22@example.com", "转发者");
        Store store = JobTestSupport.store();
        // 甲、乙各发来一条，我的会话列表里就有了甲和乙
        Store.Account a = JobTestSupport.loginWithIm("fwda22@example.com", "甲");
        ChatSendTextTest.send(ChatSendTextTest.openChat(me), "转给乙的话");
        Store.Account b = JobTestSupport.loginWithIm("fwdb22@example.com", "乙");
        ChatSendTextTest.send(ChatSendTextTest.openChat(me), "你好");
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(me.numId, 0, 10).size() == 2, 10000));
        JobTestSupport.loginWithIm(me.email, me.nickname);
        Robolectric.buildService(ChatIntentService.class).create();
        ChatMsgActivity chat = ChatSendTextTest.openChat(a);
        assertTrue(JobTestSupport.waitFor(() -> chat.getMAdapter().getMessageList().size() == 1, 15000));

        MyMessage m = chat.getMAdapter().getMessageList().get(0);
        new EmojiPopListener(chat, m, 0, chat.getWindow().getDecorView()).onMenuClick(new PopMenuBean(0, "", PopMenuBean.MENU_FORWARD));
        assertTrue(JobTestSupport.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && ShareActivity.class.getName().equals(next.getComponent().getClassName());
        }, 5000));
        Intent shareIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shareIntent).setup().get();
        RecyclerView rv = share.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2, 5000));
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) rv.getAdapter();
        String roomB = IDUtils.getUserIdByAreaAndNum(b.areaId, b.numId);
        int pos = roomB.equals(((ChatModel) adapter.getData().get(0)).getId()) ? 0 : 1;
        assertEquals(roomB, ((ChatModel) adapter.getData().get(pos)).getId());
        adapter.getOnItemClickListener().onItemClick(adapter, rv, pos);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_selectPositive).performClick();

        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(b.numId, 0, 10).size() == 1, 10000));
        assertTrue(new String(store.mailbox(b.numId, 0, 10).get(0).msg, StandardCharsets.UTF_8).contains("转给乙的话"));
    }
}
