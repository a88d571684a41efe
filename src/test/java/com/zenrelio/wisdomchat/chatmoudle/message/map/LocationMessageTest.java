package com.zenrelio.wisdomchat.chatmoudle.message.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.example.chatmoudle.R;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatFeatureClickListener;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatSendTextTest;
import com.zenrelio.wisdomchat.chatmoudle.message.map.ui.LocationActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.map.ui.MapPreviewActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import standin.server.Store;

/**
 * 任务 20：聊天页的"位置"打开选位置页，地图替身定位后点发送，位置消息到达对方；点聊天里的位置消息打开位置预览。
 */
@RunWith(RobolectricTestRunner.class)
public class LocationMessageTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void locationIsSentAndPreviewed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        app.getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE).edit().putString("location", "31.230416,121.473701").commit();
        JobTestSupport.loginWithIm("map20@example.com", "发位置");
        Store.Account peer = JobTestSupport.account("mappeer20@example.com", "看位置");
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);

        FeatureInfo map = new FeatureInfo();
        map.setTag("map");
        new ChatFeatureClickListener(chat).onClick(map);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), pick.getComponent().getClassName());
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();
        JobTestSupport.idle(300);
        location.findViewById(R.id.tv_send).performClick();
        assertTrue(location.isFinishing());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(location).getResultIntent());

        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 1, 10000));
        String ext = new String(store.mailbox(peer.numId, 0, 10).get(0).msgExt, StandardCharsets.UTF_8);
        assertTrue(ext, ext.contains("31.230416") && ext.contains("121.473701"));

        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.visibleById(chat.getWindow().getDecorView(), R.id.msg_bg_bubble_ll) != null, 5000));
        JobTestSupport.visibleById(chat.getWindow().getDecorView(), R.id.msg_bg_bubble_ll).performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(MapPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(31.230416, preview.getDoubleExtra("lat", 0), 1e-6);
        assertEquals(121.473701, preview.getDoubleExtra("lng", 0), 1e-6);
        Robolectric.buildActivity(MapPreviewActivity.class, preview).setup();
    }
}
