// Job 50: device settings (chat sync on PC and PAD, kept on the server) and the Me menu's device management screen.
package com.example.minemoudle.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import com.example.minemoudle.deviceManage.DeviceManagementActivity;
import com.example.minemoudle.setting.SettingActivity;
import com.example.myapplication.JobTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    private static void touch(Switch s) {
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
    }

    @Test
    public void pcChatSyncIsSwitchedOffOnTheServer() throws Exception {
        JobTestSupport.login("dev50@stand.in", "德伟");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.viewDataBinding.rlDeviceSet.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeviceSettingActivity.class.getName(), next.getComponent().getClassName());

        DeviceSettingActivity devices = Robolectric.buildActivity(DeviceSettingActivity.class, next).setup().get();
        // the server starts with chat sync on for both
        assertTrue(JobTestSupport.waitFor(() -> devices.viewDataBinding.sbPcSet.isChecked()
                && devices.viewDataBinding.sbPadSet.isChecked(), 5000));
        touch(devices.viewDataBinding.sbPcSet);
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
    public void meMenuDeviceLinkOpensDeviceManagement() throws Exception {
        JobTestSupport.login("dev50c@stand.in", "德伟");
        DeviceManagementActivity manage = JobTestSupport.openLink(DeviceManagementActivity.class, "wisdomchat://mine/device");
        JobTestSupport.idle(500);
        assertEquals("多设备管理", manage.viewDataBinding.titleBar.getTitle().getText().toString());
    }
}
