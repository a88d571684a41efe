package com.zenrelio.wisdomchat.chatmoudle.message.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.example.messagemoudle.service.ChatIntentService;
import com.example.messagemoudle.utils.GroupInfoUtil;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatFeatureClickListener;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatSendTextTest;
import com.zenrelio.wisdomchat.chatmoudle.message.time.manage.TimeChooseActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/**
 * 任务 28：单聊里开启悄悄话选一个过期时长，存到 IM 服务器（再读回相同秒数），双方的聊天都显示它，发出的消息到时从聊天里消失；
 * 点过期时间条进会话设置：改时长、删除悄悄话、关闭（双方都去掉过期时间条；后面开着的别的聊天不变），不是群主的群成员没有关闭一行；
 * 退出再登录后过期通知只有一条。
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

    /** taps the chat's expiry line: the 会话设置 screen it opens */
    private static TimeSettingActivity settings(ChatMsgActivity chat) throws Exception {
        chat.viewDataBinding.tvExpiredTime.performClick();
        Intent i = JobTestSupport.nextStartedActivity(1000);
        assertEquals(TimeSettingActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(TimeSettingActivity.class, i).setup().get();
    }

    /** taps text on the settings screen and 确定 in the dialog it asks */
    private static void confirm(TimeSettingActivity set, String text) {
        JobTestSupport.clickText(set.getWindow().getDecorView(), text);
        JobTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** the messages with this text in the room */
    private static long notices(String roomId, String text) {
        return IMDataBase.create().messageInfoDao().loadLastMessages(roomId).stream().filter(m -> text.equals(m.message)).count();
    }

    /** the expiry (seconds) the server keeps for the logged-in user's chat with this account */
    private static int serverExpiry(Store.Account with) throws InterruptedException {
        int[] read = {-1};
        GroupInfoUtil.Companion.getChatSessionAttr(with.areaId, with.numId, t -> read[0] = t);
        assertTrue(JobTestSupport.waitFor(() -> read[0] >= 0, 5000));
        return read[0];
    }

    @Test
    public void secretChatExpiryTakesEffectOnBothSides() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("secret28@example.com", "密聊者");
        Store.Account peer = JobTestSupport.account("peer28@example.com", "对方");
        Robolectric.buildService(ChatIntentService.class).create();
        Store.Account third = JobTestSupport.account("third28@example.com", "第三人");
        ChatSendTextTest.openChat(third); // 另一个聊天开着, 在后面; 会话设置只改自己的聊天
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

        // 点过期时间条进会话设置, 选择时间改成 30 秒
        TimeSettingActivity set = settings(chat);
        assertEquals("10秒  ", set.viewDataBinding.tvTime.getText().toString());
        JobTestSupport.clickText(set.getWindow().getDecorView(), "选择时间");
        Intent pick = shadowOf(set).getNextStartedActivityForResult().intent;
        TimeChooseActivity choose = Robolectric.buildActivity(TimeChooseActivity.class, pick).setup().get();
        assertEquals("10秒", choose.getTime());
        JobTestSupport.clickRow(choose.viewDataBinding.recyclerView, 2); // "30秒"
        choose.viewDataBinding.titleBar.getRightGroup().performClick();
        shadowOf(set).receiveResult(pick, 1, shadowOf(choose).getResultIntent());
        assertEquals("30秒  ", set.viewDataBinding.tvTime.getText().toString());
        assertTrue(JobTestSupport.waitFor(() -> "消息30秒后过期".equals(expiry(chat)), 5000));
        assertEquals(0, serverExpiry(third));
        // 删除所有悄悄话信息: 打开的聊天里和存着的都不再有悄悄话 (存的在后台删, 删完才换账号)
        ChatSendTextTest.send(chat, "悄悄话");
        confirm(set, "删除所有悄悄话信息");
        assertTrue(JobTestSupport.waitFor(() -> chat.getMAdapter().getMessageList().stream().noneMatch(m -> "悄悄话".equals(m.getText()))
                && notices(chat.getRoomId(), "悄悄话") == 0, 5000));
        // 退出再登录: 过期时间条还在, 过期通知只有一条
        JobTestSupport.loginWithIm(me.email, me.nickname);
        ChatMsgActivity back = ChatSendTextTest.openChat(peer);
        assertTrue(JobTestSupport.waitFor(() -> "消息30秒后过期".equals(expiry(back)), 5000));
        assertTrue(JobTestSupport.waitFor(() -> notices(back.getRoomId(), "消息30秒后过期") > 0, 5000)); // 拉取到了
        JobTestSupport.idle(1000);
        assertEquals(1, notices(back.getRoomId(), "消息30秒后过期"));

        // 对方收到消息后打开聊天, 也看到 30 秒; 对方在会话设置里关闭, 之后发的消息不再有时限
        JobTestSupport.loginWithIm(peer.email, peer.nickname);
        Robolectric.buildService(ChatIntentService.class).create();
        assertTrue(JobTestSupport.waitFor(() -> notices(IDUtils.getUserIdByAreaAndNum(me.areaId, me.numId), "悄悄话") > 0, 5000));
        ChatMsgActivity other = ChatSendTextTest.openChat(me);
        assertTrue(JobTestSupport.waitFor(() -> "消息30秒后过期".equals(expiry(other)), 10000));
        confirm(settings(other), "关闭悄悄话");
        assertTrue(JobTestSupport.waitFor(() -> expiry(other) == null, 5000));
        ChatSendTextTest.send(other, "留着");
        assertEquals(0, IMDataBase.create().messageInfoDao().loadLastMessages(other.getRoomId()).stream()
                .filter(m -> "留着".equals(m.message)).findFirst().get().expire);

        // 重新登录后我这边也没有过期时间条
        JobTestSupport.loginWithIm(me.email, me.nickname);
        ChatMsgActivity again = ChatSendTextTest.openChat(peer);
        assertTrue(JobTestSupport.waitFor(() -> expiry(again) == null, 5000));
    }

    @Test
    public void groupMemberHasNoCloseRow() throws Exception {
        Store.Account owner = JobTestSupport.account("owner28@example.com", "群主");
        JobTestSupport.loginWithIm("member28@example.com", "群员");
        Store.Group g = JobTestSupport.store().createGroup(owner, "密聊群", 0);
        g.members.put(JobTestSupport.store().find("member28@example.com").numId, 0);
        g.msgExpireSec = 10;
        GroupInfoUtil.Companion.getAllGroup(null);
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().groupInfoDao().loadGroupById(g.id) != null, 5000));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "p").putExtra(IntentUtils.IM_GROUP_NAME, g.name)
                .putExtra(IntentUtils.IM_ROOMID, String.valueOf(g.id));
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, i).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> DiskCache.getInstance(chat).get(chat.getRoomId()) != null, 5000)); // 群成员已取回
        assertEquals("消息10秒后过期", expiry(chat));
        TimeSettingActivity set = settings(chat);
        assertEquals("10秒  ", set.viewDataBinding.tvTime.getText().toString());
        assertEquals(View.GONE, set.viewDataBinding.llClose.getVisibility());
        JobTestSupport.clickText(set.getWindow().getDecorView(), "选择时间");
        JobTestSupport.idle(100);
        assertEquals("只有管理员可操作", ShadowToast.getTextOfLatestToast());
    }
}
