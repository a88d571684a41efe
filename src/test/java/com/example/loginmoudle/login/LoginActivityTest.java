package com.example.loginmoudle.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.bf.ag33.SRSClient;
import com.example.loginmoudle.R;
import com.example.mainmoudle.ui.MainActivity;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.sp.LoginCodeSp;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/**
 * 公司邮箱用验证码登录：取验证码（倒计时），登录、绑定设备、取 ticket、进入主页并用存下的账号登录 IM。
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServers() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        JobTestSupport.stopServers();
    }

    @Before
    public void freshUser() {
        // 不关数据库（别的线程可能还在用），只删掉上一个测试的用户
        UserSp.getInstance().clearUser();
    }

    /** the code screen for email with a code requested; returns the code the server sent */
    private static String requestCode(LoginActivity a) throws Exception {
        ((EditText) a.findViewById(R.id.login_tv_phone)).setText("13800000000");
        a.findViewById(R.id.login_btn_gain_vcode).performClick();
        assertTrue(JobTestSupport.waitFor(() -> !a.findViewById(R.id.login_btn_gain_vcode).isEnabled(), 10000));
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        return JobTestSupport.store().codeFor(LoginCodeSp.getInstance().getSid());
    }

    private static LoginActivity open(String email) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("email", email);
        return Robolectric.buildActivity(LoginActivity.class, i).setup().get();
    }

    @Test
    public void codeLoginOpensMainAndConnectsIm() throws Exception {
        Store.Account acc = JobTestSupport.account("kim@stand.in", "Kim");
        LoginActivity a = open("kim@stand.in");
        String code = requestCode(a);
        ((EditText) a.findViewById(R.id.login_tv_vocde)).setText(code);
        a.findViewById(R.id.login_sure_btn).performClick();

        Intent main = JobTestSupport.nextStartedActivity(15000);
        assertNotNull("main screen not opened", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(acc.username, UserSp.getInstance().getUserName());
        assertEquals("a" + acc.numId, UserSp.getInstance().getAlias());
        assertNotNull(JobTestSupport.store().ticket(TicketSp.getInstance().getTicket()));
        // 取到 ticket 后用登录存下的账号登录 IM，IM 账号随之存下
        assertTrue("IM not connected", JobTestSupport.waitFor(() -> UserSp.getInstance().getNumId() == acc.numId, 10000));
        assertTrue(SRSClient.getInstance().isConnected());
    }

    @Test
    public void wrongCodeStoresNoUser() throws Exception {
        JobTestSupport.account("lee@stand.in", null);
        LoginActivity a = open("lee@stand.in");
        String code = requestCode(a);
        ((EditText) a.findViewById(R.id.login_tv_vocde)).setText(code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.login_sure_btn).performClick();

        assertTrue(JobTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(JobTestSupport.nextStartedActivity(500));
        assertEquals("", UserSp.getInstance().getUserName());
        assertFalse(a.isFinishing());
    }
}
