// The walk from the start by touch on a 360 x 740 dp phone: each control the walk taps has a size, lies on the screen and takes the touch.
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.loginmoudle.outside.CheckEmailActivity;
import com.example.loginmoudle.outside.LoginAccountActivity;
import com.example.loginmoudle.outside.LoginOrRegisterActivity;
import com.example.mainmoudle.ui.MainActivity;
import com.zenrelio.wisdomchat.contractmoudle.group.GroupActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * 从启动页一路用手指点下去：同意协议，登录（邮箱、密码），底部每个标签，通讯录列表的一行（我的助手），消息页右上角的菜单。
 * 每个界面打印视图的大小和位置（StartTest.print），截图存到 target/screens/；点到的控件必须有大小、整个在屏幕里，
 * 手指按下去按住的正是它（没有被别的视图盖住）。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @BeforeClass
    public static void startServers() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void walkFromStartByTouch() throws Exception {
        JobTestSupport.processStart();
        JobTestSupport.account("walk51@mail.example", "Walker");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Activity splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch)
                .setup().visible().get();
        JobTestSupport.idle(10000);
        show(splash.getWindow().getDecorView(), "walk-splash");

        Dialog agreement = ShadowDialog.getLatestDialog();
        View dialogRoot = agreement.getWindow().getDecorView();
        show(dialogRoot, "walk-agreement");
        tap(dialogRoot, dialogRoot.findViewById(com.example.messagemoudle.R.id.tv_agree));
        Activity start = next(LoginOrRegisterActivity.class, 5000);

        tap(start.getWindow().getDecorView(), start.findViewById(com.example.loginmoudle.R.id.login_btn));
        Activity check = next(CheckEmailActivity.class, 5000);
        tap(check.getWindow().getDecorView(), check.findViewById(com.example.loginmoudle.R.id.email_et));
        ((EditText) check.findViewById(com.example.loginmoudle.R.id.email_et)).setText("walk51@mail.example");
        tap(check.getWindow().getDecorView(), check.findViewById(com.example.loginmoudle.R.id.login_btn));
        Activity password = next(LoginAccountActivity.class, 10000);
        tap(password.getWindow().getDecorView(), password.findViewById(com.example.loginmoudle.R.id.login_password_et));
        ((EditText) password.findViewById(com.example.loginmoudle.R.id.login_password_et)).setText(JobTestSupport.PASSWORD);
        tap(password.getWindow().getDecorView(), password.findViewById(com.example.loginmoudle.R.id.login_sure_btn));
        Activity main = next(MainActivity.class, 15000);
        View root = main.getWindow().getDecorView();

        // each tab of the bottom bar, by touch; the page it shows is the one on the screen
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(com.example.mainmoudle.R.id.bottom_view)).getChildAt(0);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(com.example.mainmoudle.R.id.notouch_view_pager);
        assertTrue("no tabs", tabs.getChildCount() >= 4);
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            tap(root, tabs.getChildAt(i));
            JobTestSupport.idle(1000);
            assertEquals(i, pager.getCurrentItem());
            show(root, "walk-tab" + i);
        }

        // the message page's menu (a dialog) from the title bar's right button
        tap(root, visible(root, com.example.basemoudle.R.id.page_title_right_group));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue("the menu did not open", menu != agreement && menu.isShowing());
        show(menu.getWindow().getDecorView(), "walk-message-menu");
        menu.dismiss();

        // a row of the contacts list: my helpers
        tap(root, tabs.getChildAt(2));
        JobTestSupport.idle(1000);
        View helpers = JobTestSupport.findText(root, "我的助手");
        assertNotNull("no helpers row", helpers);
        tap(root, helpers);
        next(GroupActivity.class, 5000);
    }

    /** the next screen the program starts, which must be screen, set up and shown */
    private static Activity next(Class<? extends Activity> screen, long ms) throws Exception {
        Intent i = JobTestSupport.nextStartedActivity(ms);
        assertNotNull(screen.getSimpleName() + " not started", i);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(screen, i).setup().visible().get();
        JobTestSupport.idle(1500);
        show(a.getWindow().getDecorView(), "walk-" + screen.getSimpleName());
        return a;
    }

    private static void show(View root, String name) throws Exception {
        System.out.println("Screen: " + name);
        StartTest.print(root, "  ");
        StartTest.save(root, name);
    }

    /** the first visible view with this id under root */
    private static View visible(View root, int id) {
        View v = JobTestSupport.visibleById(root, id);
        assertNotNull("no visible " + root.getResources().getResourceEntryName(id), v);
        return v;
    }

    /** a finger on the middle of v: v must have a size, lie wholly on the screen and be the view that the press reaches */
    private static void tap(View root, View v) throws InterruptedException {
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " is 0 px: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
        Rect seen = new Rect();
        boolean any = v.getGlobalVisibleRect(seen);
        assertTrue(name + " is off the screen: " + seen, any && seen.width() == v.getWidth() && seen.height() == v.getHeight()
                && seen.right <= root.getWidth() && seen.bottom <= root.getHeight());
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        JobTestSupport.idle(150);
        View pressed = pressed(root);
        assertTrue(name + " is covered: the touch reached " + pressed, pressed != null && (within(pressed, v) || within(v, pressed)));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        JobTestSupport.idle(300);
    }

    /** the outermost pressed view (a pressed row passes its state on to its children) */
    private static View pressed(View v) {
        if (v.isPressed()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View p = pressed(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    private static boolean within(View v, View ancestor) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }
}
