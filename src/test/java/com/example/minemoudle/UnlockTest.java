package com.example.minemoudle;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.mainmoudle.ui.MainActivity;
import com.example.messagemoudle.splash.SplashActivity;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.minemoudle.hand.HandTouchActivity;
import com.example.minemoudle.verify.VertifyFingerActivity;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/**
 * 已登录用户开着指纹或手势锁时，启动页先进解锁页，解锁后进主页；手势先在设置里画两遍设好。
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @BeforeClass
    public static void startServers() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        JobTestSupport.stopServers();
    }

    @Before
    public void loggedInAndAgreed() throws Exception {
        JobTestSupport.login("mia@stand.in", "Mia");
        PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isAcceptAggrement", true);
    }

    /** the splash screen run through its countdown; the screen it opens */
    private static Intent afterSplash() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 倒计时按主线程的钟走（长短取自上次读到的配置）
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = JobTestSupport.nextStartedActivity(5000);
        assertNotNull("splash opened nothing", next);
        return next;
    }

    private static ShadowFingerprintManager fp(FingerprintManager fm) {
        return Shadow.extract(fm);
    }

    private static void enrolFinger(Activity context) {
        FingerprintManager fm = context.getSystemService(FingerprintManager.class);
        fp(fm).setIsHardwareDetected(true);
        fp(fm).setDefaultFingerprints(1);
    }

    @Test
    public void fingerprintUnlockOpensMain() throws Exception {
        GestureSp.getInstance().putFingerFlg(true);
        FingerprintManager appFm = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        fp(appFm).setIsHardwareDetected(true);
        fp(appFm).setDefaultFingerprints(1);
        Intent verify = afterSplash();
        assertEquals(VertifyFingerActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals(1, verify.getIntExtra(IntentUtils.TYPE, -1));

        ActivityController<VertifyFingerActivity> c = Robolectric.buildActivity(VertifyFingerActivity.class, verify);
        enrolFinger(c.get());
        VertifyFingerActivity a = c.setup().get();
        FingerprintManager fm = a.getSystemService(FingerprintManager.class);
        fp(fm).authenticationFails();
        JobTestSupport.idle(100);
        assertEquals("验证失败，您还有2次机会", ShadowToast.getTextOfLatestToast());
        assertNull(JobTestSupport.nextStartedActivity(100));

        fp(fm).authenticationSucceeds();
        Intent main = JobTestSupport.nextStartedActivity(2000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** draws a pattern through the given cells (index = row * 3 + column) */
    private static void draw(View v, int... cells) {
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 900, 900);
        }
        float cell = Math.min(v.getWidth(), v.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = (v.getWidth() - cell * 3) / 2 + cell * (cells[i] % 3 + 0.5f);
            float y = (v.getHeight() - cell * 3) / 2 + cell * (cells[i] / 3 + 0.5f);
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    @Test
    public void gestureSetThenChecksAtStart() throws Exception {
        // 设置：画两遍同一图案
        Intent set = new Intent(RuntimeEnvironment.getApplication(), HandTouchActivity.class).putExtra(IntentUtils.TYPE, IntentUtils.HAND_LOCK);
        HandTouchActivity setting = Robolectric.buildActivity(HandTouchActivity.class, set).setup().get();
        View pad = setting.findViewById(R.id.setting_pattern_psw_gesture);
        draw(pad, 0, 1, 2, 5);
        draw(pad, 0, 1, 2, 5);
        assertTrue(setting.isFinishing());
        assertTrue(GestureSp.getInstance().getGestureFlag());
        assertEquals("0125", GestureSp.getInstance().getGesturePassword());

        Intent check = afterSplash();
        assertEquals(HandTouchActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(IntentUtils.HAND_CHECK, check.getStringExtra(IntentUtils.TYPE));
        HandTouchActivity a = Robolectric.buildActivity(HandTouchActivity.class, check).setup().get();
        View checkPad = a.findViewById(R.id.setting_pattern_psw_gesture);
        draw(checkPad, 0, 3, 6, 7);
        JobTestSupport.idle(100);
        assertEquals("手势密码错误，请重新绘制", ShadowToast.getTextOfLatestToast());
        assertNull(JobTestSupport.nextStartedActivity(100));

        draw(checkPad, 0, 1, 2, 5);
        Intent main = JobTestSupport.nextStartedActivity(2000);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
