package com.zenrelio.wisdomchat.chatmoudle.message.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.example.messagemoudle.service.ChatIntentService;
import com.example.messagemoudle.utils.GroupInfoUtil;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.event.TimeSettingEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatFeatureClickListener;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatSendTextTest;
import com.zenrelio.wisdomchat.chatmoudle.message.time.manage.TimeChooseActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.Store;

/**
 * 任务 28：单聊里开启悄悄话选一个过期时长，存到 IM 服务器（再读回相同秒数），双方的聊天都显示它，发出的消息到时从聊天里消失；
 * 关掉后不再过期；会话设置页里改时长。
 */
@RunWith(RobolectricTestRunner.class)
public class SecretChatExpireTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static FeatureInfo feature(String tag) {
        FeatureInfo f = new FeatureInfo();
        f.setTag(tag);
        return f;
    }

    /** the chat's expiry line, or null when hidden */
    private static String expiry(ChatMsgActivity chat) {
        return chat.viewDataBinding.tvExpiredTime.getVisibility() == View.VISIBLE ? chat.viewDataBinding.tvExpiredTime.getText().toString() : null;
    }

    @Test
    public void secretChatExpiryTakesEffectOnBothSides() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("secret28@example.com", "密聊者");
        Store.Account peer = JobTestSupport.account("peer28@example.com", "对方");
        Robolectric.buildService(ChatIntentService.class).create();
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);

        new ChatFeatureClickListener(chat).onClick(feature("secret_call"));
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(d);
        shadowOf(d).clickOnItem(1); // "10秒"
        int[] read = {-1};
        assertTrue(JobTestSupport.waitFor(() -> {
            GroupInfoUtil.Companion.getChatSessionAttr(peer.areaId, peer.numId, t -> read[0] = t);
            return read[0] == 10;
        }, 5000));
        assertTrue(JobTestSupport.waitFor(() -> "消息10秒后过期".equals(expiry(chat)), 5000));
        // 发出的消息约 10 秒后从打开的聊天里消失
        ChatSendTextTest.send(chat, "阅后即焚");
        assertTrue(chat.getMAdapter().getMessageList().stream().anyMatch(m -> "阅后即焚".equals(m.getText())));
        assertTrue(JobTestSupport.waitFor(() -> chat.getMAdapter().getMessageList().stream().noneMatch(m -> "阅后即焚".equals(m.getText())), 15000));

        // 对方打开聊天后也看到过期时间; 对方关掉, 之后发的消息不再有时限
        JobTestSupport.loginWithIm(peer.email, peer.nickname);
        ChatMsgActivity other = ChatSendTextTest.openChat(me);
        Robolectric.buildService(ChatIntentService.class).create();
        assertTrue(JobTestSupport.waitFor(() -> "消息10秒后过期".equals(expiry(other)), 10000));
        new ChatFeatureClickListener(other).onClick(feature("secret_call"));
        assertTrue(JobTestSupport.waitFor(() -> expiry(other) == null, 5000));
        ChatSendTextTest.send(other, "留着");
        assertEquals(0, IMDataBase.create().messageInfoDao().loadLastMessages(other.getRoomId()).stream()
                .filter(m -> "留着".equals(m.message)).findFirst().get().expire);

        // 没有权限的人不能开关悄悄话
        other.setCanEditSecret(false);
        new ChatFeatureClickListener(other).onClick(feature("secret_call"));
        JobTestSupport.idle(100);
        assertEquals("只有管理员可操作", ShadowToast.getTextOfLatestToast());
    }

    public static class Events {
        final List<Long> times = new ArrayList<>();

        @Subscribe
        public void on(TimeSettingEvent e) {
            times.add(e.getTime());
        }
    }

    @Test
    public void timeSettingChoosesANewDuration() throws Exception {
        JobTestSupport.login("secret28b@example.com", "设时长");
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), TimeSettingActivity.class)
                    .putExtra("time", 30L).putExtra("isCanEdit", true).putExtra("roomId", "1N28");
            TimeSettingActivity set = Robolectric.buildActivity(TimeSettingActivity.class, i).setup().get();
            assertEquals("30秒  ", set.viewDataBinding.tvTime.getText().toString());

            JobTestSupport.clickText(set.getWindow().getDecorView(), "消息过期时间");
            Intent pick = shadowOf(set).getNextStartedActivityForResult().intent;
            TimeChooseActivity choose = Robolectric.buildActivity(TimeChooseActivity.class, pick).setup().get();
            assertEquals("30秒", choose.getTime());
            // 选“1分钟”并确认
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> ad =
                    (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) choose.viewDataBinding.recyclerView.getAdapter();
            ad.getOnItemClickListener().onItemClick(ad, null, 3);
            assertEquals("1分钟", choose.getTime());
            choose.viewDataBinding.titleBar.getRightGroup().performClick();
            assertTrue(choose.isFinishing());
            Intent result = shadowOf(choose).getResultIntent();
            shadowOf(set).receiveResult(pick, 1, result);
            assertEquals(60L, (long) events.times.get(0));
            assertEquals("1分钟  ", set.viewDataBinding.tvTime.getText().toString());

            // 不能编辑的人点选时长被拒绝
            Intent ro = new Intent(RuntimeEnvironment.getApplication(), TimeSettingActivity.class)
                    .putExtra("time", 30L).putExtra("roomId", "1N28");
            TimeSettingActivity readOnly = Robolectric.buildActivity(TimeSettingActivity.class, ro).setup().get();
            JobTestSupport.clickText(readOnly.getWindow().getDecorView(), "消息过期时间");
            JobTestSupport.idle(100);
            assertEquals("只有管理员可操作", ShadowToast.getTextOfLatestToast());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
