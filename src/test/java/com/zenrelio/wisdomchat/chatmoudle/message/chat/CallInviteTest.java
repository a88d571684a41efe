package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.bf.ag33.ProcessClientIM;
import com.example.messagemoudle.activity.DialActivity;
import com.example.messagemoudle.activity.SelectCallMemberActivity;
import com.example.messagemoudle.activity.VideoActivity;
import com.example.messagemoudle.fragment.SelectMemberFragment;
import com.example.messagemoudle.service.ChatIntentService;
import com.example.messagemoudle.utils.VideoChatManager;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoMeetingState;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.flutter.plugin.common.MethodCall;

import standin.server.Store;

/**
 * 任务 30：单聊里选“语音通话”，邀请信令经 IM 送到对方，取得通话 token 后进入会议页；
 * 对方收到邀请，响铃页打开，接听后也进了房间，房间里是两个人。
 * 群聊里选“语音通话”，在成员选择页选两人确认，两人都响铃，一人接听后群聊显示会议条（通话人数），挂断后会议条收起。
 */
@RunWith(RobolectricTestRunner.class)
public class CallInviteTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void audioCallInvitesPeerAndOpensMeeting() throws Exception {
        JobTestSupport.loginWithIm("caller30@example.com", "打电话的");
        Store.Account peer = JobTestSupport.account("callee30@example.com", "接电话的");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "d").putExtra(IntentUtils.IM_GROUP_NAME, peer.nickname)
                .putExtra(IntentUtils.IM_ROOMID, IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId));
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, i).setup().get();

        chat.selectVideoCallBottom();
        Dialog bottom = ShadowDialog.getLatestDialog();
        assertNotNull(bottom);
        bottom.findViewById(R.id.btnTakePhoto).performClick(); // 语音通话

        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> !store.mailbox(peer.numId, 0, 10).isEmpty(), 10000));

        Intent[] meeting = {null};
        assertTrue(JobTestSupport.waitFor(() -> {
            Intent n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (n != null && VideoActivity.class.getName().equals(n.getComponent().getClassName())) meeting[0] = n;
            return meeting[0] != null;
        }, 10000));
        assertEquals(VideoChatType.INVITE_AUDIO, meeting[0].getSerializableExtra("video_msg_type"));
        assertFalse(meeting[0].getStringExtra("token").isEmpty());
        assertTrue(meeting[0].getStringExtra("webUrl").contains("/meet/"));
        String callId = meeting[0].getStringExtra("callId");
        // 打电话的在会议页里（房间心跳）；然后换成接电话的设备（它没有拨号中的通话），登录后收到推来的邀请
        Robolectric.buildActivity(VideoActivity.class, meeting[0]).setup().destroy();
        VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.NONE);
        JobTestSupport.loginWithIm(peer.email, peer.nickname);
        Robolectric.buildService(ChatIntentService.class).create();

        Intent ring = JobTestSupport.nextStartedActivity(15000);
        assertNotNull(ring);
        assertEquals(DialActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals("Answer", ring.getStringExtra("routeType"));
        assertEquals(callId, ring.getStringExtra("roomId"));
        DialActivity dial = Robolectric.buildActivity(DialActivity.class, ring).setup().get();
        dial.getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .invokeMethod("com.wisdom/Meeting/", new MethodCall("AcceptInvite", null), null); // 接听

        Intent room = JobTestSupport.nextStartedActivity(15000);
        assertNotNull(room);
        assertEquals(VideoActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(callId, room.getStringExtra("callId"));
        Robolectric.buildActivity(VideoActivity.class, room).setup();
        int[] inRoom = {-1};
        ProcessClientIM.getInstance().ReqVideoCallRoomInfo(callId, (flag, info) -> {
            inRoom[0] = info.getUserItemsCount();
            return 0;
        });
        assertTrue(JobTestSupport.waitFor(() -> inRoom[0] == 2, 10000));
    }

    @Test
    public void groupAudioCallRingsPickedMembersAndShowsMeetingBar() throws Exception {
        Store.Account owner = JobTestSupport.loginWithIm("owner30@example.com", "群主三十");
        Store.Account a = JobTestSupport.account("a30@example.com", "甲三十"), b = JobTestSupport.account("b30@example.com", "乙三十");
        Store.Group g = JobTestSupport.store().createGroup(owner, "通话群", 0);
        for (Store.Account m : new Store.Account[]{a, b, JobTestSupport.account("c30@example.com", "丙三十")}) g.members.put(m.numId, 0);
        VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.NONE);
        groupChat(g).selectVideoCallBottom();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTakePhoto).performClick(); // 语音通话

        Intent pick = JobTestSupport.nextStartedActivity(5000);
        assertEquals(SelectCallMemberActivity.class.getName(), pick.getComponent().getClassName());
        View picker = Robolectric.buildActivity(SelectCallMemberActivity.class, pick).setup().get().getWindow().getDecorView();
        assertTrue(JobTestSupport.waitFor(() -> {
            View list = JobTestSupport.visibleById(picker, R.id.recyclerview);
            return list != null && ((RecyclerView) list).getAdapter().getItemCount() == 5; // 更多联系人 and the four members
        }, 10000));
        JobTestSupport.clickText(picker, a.nickname);
        JobTestSupport.idle(100); // the list lays its rows out again
        // the last member's row lies below the list's end on this screen: scrolled up, as a finger would
        RecyclerView list = (RecyclerView) JobTestSupport.visibleById(picker, R.id.recyclerview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobTestSupport.idle(100);
        JobTestSupport.clickText(picker, b.nickname);
        JobTestSupport.clickText(picker, "确认(2)");
        String callId = started(VideoActivity.class).getStringExtra("callId");

        // 乙的设备：响铃，拒绝
        VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.NONE);
        ring(b, callId).getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .invokeMethod("com.wisdom/Meeting/", new MethodCall("RejectInvite", null), null);
        // 甲的设备：响铃，接听，群聊里会议条显示两人通话；挂断后收起
        ring(a, callId).getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .invokeMethod("com.wisdom/Meeting/", new MethodCall("AcceptInvite", null), null);
        VideoActivity room = Robolectric.buildActivity(VideoActivity.class, started(VideoActivity.class)).setup().get();
        ChatMsgActivity chat = groupChat(g);
        View bar = chat.findViewById(R.id.call_status_rl);
        assertTrue(JobTestSupport.waitFor(() -> bar.getVisibility() == View.VISIBLE, 10000));
        assertEquals("2人正在通话", ((TextView) chat.findViewById(R.id.call_status_tv)).getText().toString());
        room.onBackPressed(); // 挂断
        assertTrue(JobTestSupport.waitFor(() -> bar.getVisibility() == View.GONE, 10000));
    }

    @Test
    public void videoInviteIsAnsweredInVideoAndAfterSwitchInAudio() throws Exception {
        Store.Account peer = JobTestSupport.account("vpeer55@example.com", "接视频的");
        ActivityController<DialActivity> dial = videoRing(peer, videoCall("vcall55@example.com", "打视频的", peer));
        dial.get().getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .invokeMethod("com.wisdom/Meeting/", new MethodCall("SwitchAudio", null), null); // 转语音接听
        assertEquals(VideoChatType.INVITE_AUDIO, started(VideoActivity.class).getSerializableExtra("video_msg_type"));
        dial.destroy();

        dial = videoRing(peer, videoCall("vcall55b@example.com", "再打视频的", peer));
        dial.get().getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .invokeMethod("com.wisdom/Meeting/", new MethodCall("AcceptInvite", null), null); // 接听
        assertEquals(VideoChatType.INVITE_VIDEO, started(VideoActivity.class).getSerializableExtra("video_msg_type"));
        // answering put the lock screen aside; it is back once the call screen is gone
        dial.destroy();
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        assertTrue(shadowOf(keyguard.newKeyguardLock("")).isEnabled());
    }

    @Test
    public void memberUntickedInMoreContactsIsUntickedInGroupListAfterBack() throws Exception {
        Store.Account owner = JobTestSupport.loginWithIm("owner53@example.com", "群主五三");
        Store.Account a = JobTestSupport.account("a53@example.com", "甲五三");
        Store.Group g = JobTestSupport.store().createGroup(owner, "选人群", 0);
        g.members.put(a.numId, 0);
        JobTestSupport.store().befriend(owner.numId, a.numId);
        VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.NONE);
        groupChat(g).selectVideoCallBottom();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTakePhoto).performClick(); // 语音通话

        Intent pick = JobTestSupport.nextStartedActivity(5000);
        assertEquals(SelectCallMemberActivity.class.getName(), pick.getComponent().getClassName());
        SelectCallMemberActivity activity = Robolectric.buildActivity(SelectCallMemberActivity.class, pick).setup().get();
        View picker = activity.getWindow().getDecorView();
        assertTrue(JobTestSupport.waitFor(() -> {
            View list = JobTestSupport.visibleById(picker, R.id.recyclerview);
            return list != null && ((RecyclerView) list).getAdapter().getItemCount() == 3; // 更多联系人, the owner and 甲
        }, 10000));
        JobTestSupport.clickText(picker, a.nickname); // 勾选甲
        JobTestSupport.idle(100); // the list lays its rows out again
        JobTestSupport.clickText(picker, "更多联系人");
        // the contacts list is stacked over the group list in the same frame; 甲 is unticked there
        View[] more = {null};
        assertTrue(JobTestSupport.waitFor(() -> {
            more[0] = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof SelectMemberFragment) more[0] = f.getView().findViewById(R.id.recyclerview); // the last one added
            }
            return more[0] != JobTestSupport.visibleById(picker, R.id.recyclerview)
                    && ((RecyclerView) more[0]).getAdapter().getItemCount() > 0;
        }, 10000));
        JobTestSupport.idle(100);
        JobTestSupport.clickText(more[0], a.nickname);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        JobTestSupport.idle(200);

        assertEquals("选择联系人", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = (RecyclerView) JobTestSupport.visibleById(picker, R.id.recyclerview);
        ImageView check = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = JobTestSupport.row(list, i);
            if (a.nickname.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) check = row.findViewById(R.id.img_check);
        }
        assertNotNull(check);
        assertEquals(R.mipmap.chk_round_unselected, shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void memberFoundBySearchAndTakenOffAtTheBottomIsUnticked() throws Exception {
        Store.Account owner = JobTestSupport.loginWithIm("owner55@example.com", "群主五五");
        Store.Account a = JobTestSupport.account("a55@example.com", "甲五五");
        Store.Group g = JobTestSupport.store().createGroup(owner, "搜人群", 0);
        g.members.put(a.numId, 0);
        VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.NONE);
        groupChat(g).selectVideoCallBottom();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTakePhoto).performClick(); // 语音通话

        Intent pick = JobTestSupport.nextStartedActivity(5000);
        View picker = Robolectric.buildActivity(SelectCallMemberActivity.class, pick).setup().get().getWindow().getDecorView();
        RecyclerView list = (RecyclerView) JobTestSupport.visibleById(picker, R.id.recyclerview);
        assertTrue(JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3, 10000)); // 更多联系人, the owner and 甲
        ((EditText) JobTestSupport.visibleById(picker, R.id.search_edit)).setText(a.nickname);
        assertTrue(JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() < 3, 5000)); // the owner's name shares 五五
        assertEquals(a.nickname, ((TextView) JobTestSupport.row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        JobTestSupport.clickRow(list, 0); // 勾选甲
        JobTestSupport.idle(100);
        JobTestSupport.clickRow((RecyclerView) JobTestSupport.visibleById(picker, R.id.rv_heads), 0); // 底部点掉甲
        JobTestSupport.idle(100);

        ImageView check = JobTestSupport.row(list, 0).findViewById(R.id.img_check);
        assertEquals(R.mipmap.chk_round_unselected, shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    private static ChatMsgActivity groupChat(Store.Group g) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "p").putExtra(IntentUtils.IM_GROUP_NAME, g.name)
                .putExtra(IntentUtils.IM_ROOMID, String.valueOf(g.id));
        return Robolectric.buildActivity(ChatMsgActivity.class, i).setup().get();
    }

    /** the next start of screen, waiting up to 15 s */
    private static Intent started(Class<?> screen) throws InterruptedException {
        Intent[] found = {null};
        assertTrue(JobTestSupport.waitFor(() -> {
            Intent n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (n != null && screen.getName().equals(n.getComponent().getClassName())) found[0] = n;
            return found[0] != null;
        }, 15000));
        return found[0];
    }

    /** caller's device logs in and places a video call to peer from their chat; the call's id */
    private static String videoCall(String email, String nickname, Store.Account peer) throws Exception {
        JobTestSupport.loginWithIm(email, nickname);
        VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.NONE);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "d").putExtra(IntentUtils.IM_GROUP_NAME, peer.nickname)
                .putExtra(IntentUtils.IM_ROOMID, IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId));
        Robolectric.buildActivity(ChatMsgActivity.class, i).setup().get().selectVideoCallBottom();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPickPhoto).performClick(); // 视频通话
        Intent meeting = started(VideoActivity.class);
        Robolectric.buildActivity(VideoActivity.class, meeting).setup().destroy();
        VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.NONE);
        return meeting.getStringExtra("callId");
    }

    /**
     * peer's device logs in and shows the ringing page of the video invite callId, as the invite message opens it
     * (the invites that the IM join fetches carry no media type and ring as audio)
     */
    private static ActivityController<DialActivity> videoRing(Store.Account peer, String callId) throws Exception {
        JobTestSupport.idle(500); // the previous device's answers are stored before its databases are swapped
        JobTestSupport.loginWithIm(peer.email, peer.nickname);
        Intent ring = DialActivity.withNewEngine().initialRoute("Answer").build(RuntimeEnvironment.getApplication())
                .putExtra("routeType", "Answer").putExtra("roomId", callId).putExtra("video_msg_type", VideoChatType.INVITE_VIDEO);
        return Robolectric.buildActivity(DialActivity.class, ring).setup();
    }

    /** member's device logs in and is rung for the call */
    private static DialActivity ring(Store.Account member, String callId) throws Exception {
        JobTestSupport.idle(500); // the previous device's answers are stored before its databases are swapped
        JobTestSupport.loginWithIm(member.email, member.nickname);
        Robolectric.buildService(ChatIntentService.class).create();
        Intent ring = started(DialActivity.class);
        assertEquals("Answer", ring.getStringExtra("routeType"));
        assertEquals(callId, ring.getStringExtra("roomId"));
        return Robolectric.buildActivity(DialActivity.class, ring).setup().get();
    }
}
