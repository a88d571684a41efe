// Settings (switches kept in preferences) and new-message notifications (kept on the server).
package com.example.minemoudle.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.bf.ag33.ProcessClientIMProtocol;
import com.bf.ag33.SRSProtocol;
import com.example.mainmoudle.ui.MainActivity;
import com.example.messagemoudle.service.ChatIntentService;
import com.google.protobuf.ByteString;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;

import com.example.minemoudle.notication.NewNotificationActivity;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import standin.server.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    /** the Me menu's item wisdomchat://mine/setting */
    private static SettingActivity openSettings() {
        return JobTestSupport.openLink(SettingActivity.class, "wisdomchat://mine/setting");
    }

    /** a switch flipped by the user's finger (the view models ignore changes made from code) */
    static void touch(Switch s) {
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
    }

    @Test
    public void settingsSwitchesAreKeptAndNotificationDetailGoesToServer() throws Exception {
        JobTestSupport.login("set49@stand.in", "赛婷");
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = openSettings();
        assertTrue(settings.viewDataBinding.switchHome.isChecked());
        JobTestSupport.clickText(settings.getWindow().getDecorView(), "首页待办");
        assertFalse(PreferenceUtil.getBoolean(app, "daiban", true));
        JobTestSupport.clickText(settings.getWindow().getDecorView(), "声音与震动");
        assertFalse(PreferenceUtil.getBoolean(app, "preferences_play_beep", true));
        assertFalse(PreferenceUtil.getBoolean(app, "preferences_vibrate", true));

        // a switch set from code stores nothing
        settings.viewDataBinding.switchScanEncrypted.setChecked(true);
        assertFalse(PreferenceUtil.getBoolean(app, "preferences_encrypt", false));

        // new-message notifications: the details switch follows the server and is written back to it
        JobTestSupport.clickText(settings.getWindow().getDecorView(), "新消息通知");
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(NewNotificationActivity.class.getName(), next.getComponent().getClassName());
        NewNotificationActivity notice = Robolectric.buildActivity(NewNotificationActivity.class, next).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> notice.getCanReceiveMsg() == 1, 5000));
        assertFalse(notice.viewDataBinding.sbNotificationDetail.isChecked());
        JobTestSupport.clickText(notice.getWindow().getDecorView(), "通知显示消息详情");
        assertEquals(0, notice.getCanShowDetail());
        JobTestSupport.idle(1000);

        NewNotificationActivity again = Robolectric.buildActivity(NewNotificationActivity.class, next).setup().get();
        assertTrue("server did not keep the detail setting",
                JobTestSupport.waitFor(() -> again.viewDataBinding.sbNotificationDetail.isChecked(), 5000));
    }

    @Test
    public void fingerprintSwitchNeedsAnEnrolledFinger() throws Exception {
        JobTestSupport.login("set49b@stand.in", "赛婷");
        GestureSp.getInstance().putFingerFlg(true);
        SettingActivity settings = openSettings();
        // no finger enrolled: the stored flag is dropped and a touch is turned back with a hint
        assertFalse(GestureSp.getInstance().getFingerFlg());
        Switch finger = settings.viewDataBinding.settingZhiwenSwitch;
        boolean before = finger.isChecked();
        touch(finger);
        JobTestSupport.idle(100);
        assertEquals(before, finger.isChecked());
        assertEquals("请先录入指纹", ShadowToast.getTextOfLatestToast());
        assertFalse(GestureSp.getInstance().getFingerFlg());
    }

    @Test
    public void refusedAlipayUnbindKeepsTheBinding() throws Exception {
        JobTestSupport.login("zfb49@stand.in", "没绑的"); // the server holds no Alipay binding for this account
        PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isBindZFB", true);
        SettingActivity settings = openSettings();
        JobTestSupport.clickText(settings.getWindow().getDecorView(), "支付宝");
        JobTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        JobTestSupport.idle(2000); // the server answers 1302

        assertEquals("解绑支付宝", settings.viewDataBinding.tvBindZfb.getText().toString());
        assertTrue(PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isBindZFB", false));
    }

    /** the settings of email once the main screen has fetched the user's permissions from the server */
    private static SettingActivity settingsOf(String email) throws Exception {
        JobTestSupport.login(email, "权限");
        BaseApplication.getInstance().getPermissionList().clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(JobTestSupport.waitFor(() -> !BaseApplication.getInstance().getPermissionList().isEmpty(), 10000));
        return openSettings();
    }

    @Test
    public void deleteAllAndEncryptionFollowTheUsersPermissions() throws Exception {
        JobTestSupport.account("boss24@stand.in", "老板").permissions.addAll(java.util.List.of(1, 3)); // Secret_Chat, Delete_All
        SettingActivity boss = settingsOf("boss24@stand.in");
        assertEquals(View.VISIBLE, boss.viewDataBinding.deleteAllRl.getVisibility());
        assertTrue(boss.viewDataBinding.switchScanEncrypted.isChecked());
        SettingActivity staff = settingsOf("staff24@stand.in");
        assertEquals(View.GONE, staff.viewDataBinding.deleteAllRl.getVisibility());
        assertFalse(staff.viewDataBinding.switchScanEncrypted.isChecked());
    }

    @Test
    public void deleteOnOtherDevicesClearsThisDevice() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("wipe24@stand.in", "清除");
        Robolectric.buildService(ChatIntentService.class).create();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached24");
        assertTrue(cached.createNewFile());
        // on the user's other device 一键清除 in the settings sends command 92, type 1 (delete and log out)
        try (OtherDevice other = new OtherDevice(me)) {
            assertEquals(0, other.sysCommand(1));
        }
        assertTrue("this device kept its cache", JobTestSupport.waitFor(() -> !cached.exists(), 10000));
        // and logs out (a second later): the chat service stops
        Intent[] stopped = new Intent[1];
        assertTrue("this device did not log out", JobTestSupport.waitFor(() ->
                (stopped[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null, 10000));
        assertEquals(ChatIntentService.class.getName(), stopped[0].getComponent().getClassName());
    }

    /**
     * the user's other device as the IM server sees it: a second connection that logs in with a ticket of its own
     * (frames in the clear, which the server takes before a key is agreed) and sends requests
     */
    private static final class OtherDevice implements AutoCloseable {
        private final Socket socket;
        private final DataInputStream in;

        OtherDevice(Store.Account a) throws Exception {
            socket = new Socket("127.0.0.1", JobTestSupport.servers().imPort);
            socket.setSoTimeout(10000);
            in = new DataInputStream(socket.getInputStream());
            String ticket = JobTestSupport.store().issueTicket(a, "other-device").ticket;
            send(5, 0, SRSProtocol.PlayerConnect.newBuilder().setAreaid(a.areaId).setUserid(ByteString.copyFromUtf8(a.userId))
                    .setUsertype(6).setPassword(ByteString.copyFromUtf8(ticket)).build().toByteArray());
            assertEquals(0, SRSProtocol.PlayerData.parseFrom(read(6)).getFlag());
        }

        /** SettingActivity's command to the user's other devices; the answer's flag */
        int sysCommand(int type) throws IOException {
            send(92, 88, ProcessClientIMProtocol.ReqSysCommand.newBuilder().setAskid(1).setSysCmdType(type).build().toByteArray());
            return ProcessClientIMProtocol.RespSysCommand.parseFrom(read(93)).getFlagValue();
        }

        /** a frame with askid 1: flag, length, xyid, process id, app id, askid (little-endian), then the body */
        private void send(int xyid, int pid, byte[] body) throws IOException {
            ByteBuffer b = ByteBuffer.allocate(16 + body.length).order(ByteOrder.LITTLE_ENDIAN);
            b.putShort((short) 0x10).putShort((short) body.length).putShort((short) xyid).putShort((short) pid).putInt(0).putInt(1).put(body);
            socket.getOutputStream().write(b.array());
        }

        /** the body of the next frame of this xyid (others are skipped) */
        private byte[] read(int xyid) throws IOException {
            while (true) {
                byte[] head = new byte[12];
                in.readFully(head);
                ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                int flag = b.getShort() & 0xffff, len = b.getShort() & 0xffff, id = b.getShort() & 0xffff;
                if ((flag & 0x10) != 0) in.readInt();
                byte[] body = new byte[len];
                in.readFully(body);
                if (id == xyid) return body;
            }
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
