// Job 49: settings (switches kept in preferences) and new-message notifications (kept on the server).
package com.example.minemoudle.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Switch;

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
import org.robolectric.shadows.ShadowToast;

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
        touch(settings.viewDataBinding.switchHome);
        assertFalse(PreferenceUtil.getBoolean(app, "daiban", true));
        touch(settings.viewDataBinding.switchScanMusic);
        assertFalse(PreferenceUtil.getBoolean(app, "preferences_play_beep", true));
        assertFalse(PreferenceUtil.getBoolean(app, "preferences_vibrate", true));

        // a switch set from code stores nothing
        settings.viewDataBinding.switchScanEncrypted.setChecked(true);
        assertFalse(PreferenceUtil.getBoolean(app, "preferences_encrypt", false));

        // new-message notifications: the details switch follows the server and is written back to it
        settings.viewDataBinding.rlNotification.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(NewNotificationActivity.class.getName(), next.getComponent().getClassName());
        NewNotificationActivity notice = Robolectric.buildActivity(NewNotificationActivity.class, next).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> notice.getCanReceiveMsg() == 1, 5000));
        assertFalse(notice.viewDataBinding.sbNotificationDetail.isChecked());
        touch(notice.viewDataBinding.sbNotificationDetail);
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
}
