// Device settings (chat sync on PC and PAD, kept on the server) and the Me menu's device management screen (the logged-in devices, logged out from here).
package com.example.minemoudle.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.chatmoudle.R;
import com.example.minemoudle.setting.SettingActivity;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.chatmoudle.message.devicemanage.LoginDeviceManageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.Store;
import standin.server.StoreProbe;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void pcChatSyncIsSwitchedOffOnTheServer() throws Exception {
        JobTestSupport.login("dev50@stand.in", "德伟");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        JobTestSupport.clickText(settings.getWindow().getDecorView(), "设备设置");
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeviceSettingActivity.class.getName(), next.getComponent().getClassName());

        DeviceSettingActivity devices = Robolectric.buildActivity(DeviceSettingActivity.class, next).setup().get();
        // the server starts with chat sync on for both
        assertTrue(JobTestSupport.waitFor(() -> devices.viewDataBinding.sbPcSet.isChecked()
                && devices.viewDataBinding.sbPadSet.isChecked(), 5000));
        JobTestSupport.clickText(devices.getWindow().getDecorView(), "PC端登录");
        assertFalse(devices.viewDataBinding.sbPcSet.isChecked());
        JobTestSupport.idle(1000);

        DeviceSettingActivity again = Robolectric.buildActivity(DeviceSettingActivity.class, next).setup().get();
        assertTrue("PC setting not kept", JobTestSupport.waitFor(() -> again.viewDataBinding.sbPadSet.isChecked()
                && !again.viewDataBinding.sbPcSet.isChecked(), 5000));
    }

    @Test
    public void switchSetFromCodeSendsNothing() throws Exception {
        JobTestSupport.login("dev50b@stand.in", "德伟");
        DeviceSettingActivity devices = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> devices.viewDataBinding.sbPadSet.isChecked(), 5000));
        devices.viewDataBinding.sbPadSet.setChecked(false);
        JobTestSupport.idle(1000);
        DeviceSettingActivity again = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> again.viewDataBinding.sbPadSet.isChecked(), 5000));
    }

    @Test
    public void meMenuDeviceLinkListsDevicesAndLogsAnotherOut() throws Exception {
        Store.Account a = JobTestSupport.login("dev50c@stand.in", "德伟");
        Store.Ticket mine = JobTestSupport.store().ticket(TicketSp.getInstance().getTicket());
        Store.Ticket pc = StoreProbe.otherDevice(JobTestSupport.store(), a, "pc-50c", "PC");
        LoginDeviceManageActivity manage = JobTestSupport.openLink(LoginDeviceManageActivity.class, "wisdomchat://device/DeviceManage");
        LinearLayout rows = manage.viewDataBinding.deviceListLl;
        assertTrue(JobTestSupport.waitFor(() -> rows.getChildCount() == 2 && "电脑已登录".equals(state(rows, 0)), 5000));
        assertEquals("PAD未登录", state(rows, 1));

        JobTestSupport.clickText(rows.getChildAt(0), "退出登录");
        JobTestSupport.clickText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定");
        assertTrue(JobTestSupport.waitFor(() -> "电脑未登录".equals(state(rows, 0)), 5000));
        assertTrue(pc.revoked);
        assertFalse(StoreProbe.deviceIds(JobTestSupport.store(), a).contains("pc-50c"));
        assertFalse(mine.revoked);
    }

    private static String state(LinearLayout rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.device_state_tv)).getText().toString();
    }
}
