package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.example.chatmoudle.R;
import com.example.messagemoudle.activity.VideoActivity;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/**
 * 任务 30：单聊里选“语音通话”，邀请信令经 IM 送到对方，取得通话 token 后进入会议页。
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
    }
}
