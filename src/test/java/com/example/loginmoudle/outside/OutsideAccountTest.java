package com.example.loginmoudle.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.loginmoudle.R;
import com.example.loginmoudle.login.LoginActivity;
import com.example.myapplication.JobTestSupport;
import com.example.mainmoudle.ui.MainActivity;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/**
 * 外界邮箱账号：登录/注册选择、邮箱检查、密码登录、注册、重置密码，以及登录页隐藏的环境切换。
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideAccountTest {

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

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** CheckEmailActivity in the mode that LoginOrRegister's button chose, with email typed and sent */
    private static Intent checkEmail(int buttonId, String email) throws Exception {
        LoginOrRegisterActivity start = Robolectric.buildActivity(LoginOrRegisterActivity.class).setup().get();
        start.findViewById(buttonId).performClick();
        Intent check = JobTestSupport.nextStartedActivity(1000);
        assertEquals(CheckEmailActivity.class.getName(), check.getComponent().getClassName());
        CheckEmailActivity a = Robolectric.buildActivity(CheckEmailActivity.class, check).setup().get();
        type(a, R.id.email_et, email);
        a.findViewById(R.id.login_btn).performClick();
        return JobTestSupport.nextStartedActivity(10000);
    }

    @Test
    public void emailDecidesLoginOrRegisterScreen() throws Exception {
        JobTestSupport.account("erin@mail.example", null);
        Intent login = checkEmail(R.id.login_btn, "erin@mail.example");
        assertEquals(LoginAccountActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("erin@mail.example", login.getStringExtra("email"));
        assertTrue(PreferenceUtil.getBoolean(RuntimeEnvironment.getApplication(), "isOutSide", false));

        Intent register = checkEmail(R.id.register, "new@mail.example");
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());

        // 公司邮箱走验证码登录
        JobTestSupport.account("fay@stand.in", null);
        Intent company = checkEmail(R.id.login_btn, "fay@stand.in");
        assertEquals(LoginActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("fay@stand.in", company.getStringExtra("email"));
    }

    @Test
    public void emptyEmailIsRefusedBeforeAsking() throws Exception {
        assertNull(checkEmail(R.id.login_btn, ""));
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
    }

    private static LoginAccountActivity passwordLogin(String email, String password) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginAccountActivity.class).putExtra("email", email);
        LoginAccountActivity a = Robolectric.buildActivity(LoginAccountActivity.class, i).setup().get();
        type(a, R.id.login_password_et, password);
        a.findViewById(R.id.login_sure_btn).performClick();
        return a;
    }

    @Test
    public void passwordLoginBindsDeviceGetsTicketAndOpensMain() throws Exception {
        Store.Account acc = JobTestSupport.account("gus@mail.example", null);
        passwordLogin("gus@mail.example", JobTestSupport.PASSWORD);

        Intent main = JobTestSupport.nextStartedActivity(15000);
        assertNotNull("main screen not opened", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(acc.username, UserSp.getInstance().getUserName());
        assertEquals(acc.secretkey, UserSp.getInstance().getSecretkey());
        // the area id comes from its own request, which may answer after the main screen opened
        assertTrue(JobTestSupport.waitFor(() -> UserSp.getInstance().getAreaID() == Store.AREA_ID, 10000));
        assertEquals("a" + acc.numId, UserSp.getInstance().getAlias());
        String ticket = TicketSp.getInstance().getTicket();
        assertFalse(ticket.isEmpty());
        assertNotNull(JobTestSupport.store().ticket(ticket));
    }

    @Test
    public void wrongOrEmptyPasswordStoresNoUser() throws Exception {
        JobTestSupport.account("hal@mail.example", null);
        passwordLogin("hal@mail.example", "   ");
        JobTestSupport.idle(100);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.input_password), ShadowToast.getTextOfLatestToast());

        passwordLogin("hal@mail.example", "wrong");
        assertNull(JobTestSupport.nextStartedActivity(3000));
        assertEquals("邮箱或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserSp.getInstance().getUserName());
    }

    @Test
    public void registerCreatesAccountAndLogsIn() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("email", "ivy@mail.example");
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, i).setup().get();
        type(a, R.id.register_username_et, "Ivy");
        type(a, R.id.register_password_et, "pw-ivy");
        type(a, R.id.register_again_password_et, "pw-ivy");
        a.registerAndLogin(null);

        Intent main = JobTestSupport.nextStartedActivity(15000);
        assertNotNull("main screen not opened", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Store.Account acc = JobTestSupport.store().find("ivy@mail.example");
        assertEquals("pw-ivy", acc.password);
        assertEquals("Ivy", acc.nickname);
        assertEquals("ivy@mail.example", UserSp.getInstance().getEmail());
        assertFalse(TicketSp.getInstance().getTicket().isEmpty());
    }

    @Test
    public void registerWithMistypedConfirmationIsRefused() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("email", "una@mail.example");
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, i).setup().get();
        type(a, R.id.register_username_et, "Una");
        type(a, R.id.register_password_et, "pw-una");
        type(a, R.id.register_again_password_et, "pw-uma");
        a.registerAndLogin(null);
        JobTestSupport.idle(100);

        assertEquals("密码不一致！请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(JobTestSupport.nextStartedActivity(3000));
        assertNull(JobTestSupport.store().find("una@mail.example"));
    }

    @Test
    public void resetPasswordWithEmailedCode() throws Exception {
        Store.Account acc = JobTestSupport.account("jo@mail.example", null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordOneActivity.class)
                .putExtra(ResetPasswordOneActivity.EMAIL, "jo@mail.example");
        ResetPasswordOneActivity one = Robolectric.buildActivity(ResetPasswordOneActivity.class, i).setup().get();
        assertFalse(one.findViewById(R.id.email_et).isEnabled());
        one.nextClick(one.findViewById(R.id.email_et));
        Intent twoIntent = JobTestSupport.nextStartedActivity(10000);
        assertEquals(ResetPasswordTwoActivity.class.getName(), twoIntent.getComponent().getClassName());

        ResetPasswordTwoActivity two = Robolectric.buildActivity(ResetPasswordTwoActivity.class, twoIntent).setup().get();
        type(two, R.id.verify_code_et, JobTestSupport.store().codeFor("jo@mail.example"));
        type(two, R.id.password_et, "new-pw");
        type(two, R.id.password_again_et, "other-pw");
        two.resetPassword(null);
        JobTestSupport.idle(100);
        assertEquals("密码不一致！请重新输入", ShadowToast.getTextOfLatestToast());

        type(two, R.id.password_again_et, "new-pw");
        two.resetPassword(null);
        assertTrue(JobTestSupport.waitFor(two::isFinishing, 10000));
        assertEquals("new-pw", acc.password);
    }

    @Test
    public void logoOpensEnvironmentSwitch() throws Exception {
        LoginOrRegisterActivity a = Robolectric.buildActivity(LoginOrRegisterActivity.class).setup().get();
        TextView label = a.findViewById(R.id.debug_environment_tv);
        a.findViewById(R.id.login_logo).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        org.robolectric.Shadows.shadowOf(dialog).clickOnItem(1);
        JobTestSupport.idle(100);

        assertEquals(2, PreferenceUtil.getInt(a, "selected_env", 0));
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("点击切换环境  当前为： 灰度", label.getText().toString());
        // 切换后接口仍指向本机设置的服务器
        assertTrue(ApiServiceManager.loginUrl().startsWith("http://127.0.0.1:"));
    }
}
