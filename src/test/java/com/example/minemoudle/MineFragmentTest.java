// The Me tab of the main screen shows the user and the menu the server defines; its items open their screens, its logout item logs out.
package com.example.minemoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loginmoudle.outside.LoginOrRegisterActivity;
import com.example.mainmoudle.ui.MainActivity;
import com.example.minemoudle.setting.SettingActivity;
import com.example.myapplication.JobTestSupport;
import com.rae.swift.session.SessionManager;
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.Store;
import standin.server.StoreProbe;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /** a main screen, closed after the test, so that no earlier one still takes the events of the next */
    private MainActivity open() {
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        return opened.get(opened.size() - 1).get();
    }

    @After
    public void close() {
        for (ActivityController<MainActivity> c : opened) c.pause().stop().destroy();
    }

    /** the Me tab as MainActivity makes it (route /mine/Mine) */
    static MineFragment mineTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no Me tab on the main screen");
    }

    /** forgets what the main screen started by itself (its permission request) */
    static void drainStarted(MainActivity main) {
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void meTabShowsUserAndServerMenu() throws Exception {
        Store.Account a = JobTestSupport.login("mine48@stand.in", "米娜");
        MainActivity main = open();
        MineFragment mine = mineTab(main);
        RecyclerView list = mine.viewDataBinding.recyclerView;
        assertTrue("menu not loaded", JobTestSupport.waitFor(() -> mine.getMenuList().size() == 5, 10000));
        assertEquals("设置", mine.getMenuList().get(0).name);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(a.nickname, mine.viewDataBinding.getMessage().getName());

        // the about list of the same answer is kept for the About screen
        assertTrue(JobTestSupport.waitFor(() -> UserDataBase.create().userCenterItemDao().loadUserCenterItems().size() == 2, 5000));

        // an "app" item opens its screen by its custom-scheme URL
        drainStarted(main);
        JobTestSupport.clickRow(list, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("wisdomchat://mine/setting", started.getDataString());
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0);
        assertNotNull(target);
        assertEquals(SettingActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void actionItemAsksFirstAndCancelKeepsTheUser() throws Exception {
        JobTestSupport.login("mine48b@stand.in", "米娜");
        MainActivity main = open();
        MineFragment mine = mineTab(main);
        assertTrue(JobTestSupport.waitFor(() -> mine.getMenuList().size() == 5, 10000));
        drainStarted(main);
        JobTestSupport.clickRow(mine.viewDataBinding.recyclerView, 4);
        // an "action" URL opens no screen: a confirm dialog comes first
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否注销账号", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        JobTestSupport.idle(300);
        assertFalse(dialog.isShowing());
        assertNotNull(SessionManager.getDefault().getUser());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void logoutItemLogsOutOnceAndOpensLoginOnce() throws Exception {
        Store.Account a = JobTestSupport.login("mine22@stand.in", "米娜");
        Store.Ticket ticket = JobTestSupport.store().ticket(TicketSp.getInstance().getTicket());
        // one device: the id the logout sends (read through this test's application) is the one the ticket is of
        // (read through UserSp, which keeps the application of the first test in this JVM)
        RuntimeEnvironment.getApplication().getSharedPreferences("device_id", 0).edit().putString("device_id", ticket.deviceId).commit();
        MainActivity main = open();
        MineFragment mine = mineTab(main);
        assertTrue(JobTestSupport.waitFor(() -> mine.getMenuList().size() == 5, 10000));
        assertEquals("注销", mine.getMenuList().get(4).name);
        loginScreens();
        JobTestSupport.clickRow(mine.viewDataBinding.recyclerView, 4);
        JobTestSupport.clickText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定");

        assertTrue(JobTestSupport.waitFor(() -> ticket.revoked, 5000));
        assertFalse(StoreProbe.deviceIds(JobTestSupport.store(), a).contains(ticket.deviceId));
        // the logout's answer raises no second logout: one login screen, however long it runs
        JobTestSupport.idle(3000);
        assertEquals(1, loginScreens());
        assertNull(SessionManager.getDefault().getUser());
    }

    /** counts the login screens started so far */
    private static int loginScreens() {
        int logins = 0;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (LoginOrRegisterActivity.class.getName().equals(i.getComponent().getClassName())) logins++;
        }
        return logins;
    }

    @Test
    public void logoutFromAnotherDeviceIsNoticedOnce() throws Exception {
        JobTestSupport.login("mine22b@stand.in", "米娜");
        Store.Ticket ticket = JobTestSupport.store().ticket(TicketSp.getInstance().getTicket());
        MainActivity main = open();
        MineFragment mine = mineTab(main);
        assertTrue(JobTestSupport.waitFor(() -> mine.getMenuList().size() == 5, 10000));
        loginScreens();
        // another device logged this one out: the next request answers 5002, whose logout posts the revoked
        // ticket once more; that answer must not start another logout
        ticket.revoked = true;
        mine.onConnected(null);
        JobTestSupport.idle(3000);
        assertEquals(1, loginScreens());
    }
}
