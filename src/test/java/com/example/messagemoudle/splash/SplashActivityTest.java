package com.example.messagemoudle.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.example.loginmoudle.outside.LoginOrRegisterActivity;
import com.example.messagemoudle.R;
import com.example.myapplication.MainApplication;

import com.example.myapplication.JobTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * 启动页：全新安装时倒计时结束弹出协议框；同意后保存标记，没有登录用户时进入登录/注册页。
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void processStarted() {
        JobTestSupport.processStart();
    }

    private Dialog startAndWaitForAgreement() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 倒计时在主线程上走完
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void freshInstallShowsAgreementDialog() {
        assertTrue(BaseApplication.getInstance() instanceof MainApplication);
        Dialog dialog = startAndWaitForAgreement();

        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tv_agree));
        assertNotNull(dialog.findViewById(R.id.tv_disagree));
        assertFalse(PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isAcceptAggrement", false));
    }

    @Test
    public void acceptingWithoutStoredUserOpensLoginOrRegister() {
        Dialog dialog = startAndWaitForAgreement();
        View agree = dialog.findViewById(R.id.tv_agree);
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isAcceptAggrement", false));
        Intent next = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginOrRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void decliningFinishesAllActivities() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertFalse(PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isAcceptAggrement", false));
        assertNull(shadowOf(BaseApplication.getInstance()).getNextStartedActivity());
    }
}
