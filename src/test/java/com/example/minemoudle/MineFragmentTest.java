// Job 48: the Me tab of the main screen shows the user and the menu the server defines; its items open their screens.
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

import com.example.mainmoudle.ui.MainActivity;
import com.example.minemoudle.setting.SettingActivity;
import com.example.myapplication.JobTestSupport;
import com.rae.swift.session.SessionManager;
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.Store;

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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = mineTab(main);
        RecyclerView list = mine.viewDataBinding.recyclerView;
        assertTrue("menu not loaded", JobTestSupport.waitFor(() -> mine.getMenuList().size() == 4, 10000));
        assertEquals("设置", mine.getMenuList().get(0).name);
        assertEquals(4, list.getAdapter().getItemCount());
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = mineTab(main);
        assertTrue(JobTestSupport.waitFor(() -> mine.getMenuList().size() == 4, 10000));
        UserCenterItem logout = new UserCenterItem();
        logout.app_type = "app";
        logout.name = "注销";
        logout.url = "logout.action";
        drainStarted(main);
        mine.getMenuList().add(logout);
        mine.getMenuAdapter().setNewInstance(mine.getMenuList());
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
}
