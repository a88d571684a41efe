// Job 56: app update: the main screen compares the configured package version with its own and asks to update.
package com.example.mainmoudle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.messagemoudle.R;
import com.example.messagemoudle.utils.VersionDialogUtils;
import com.example.myapplication.JobTestSupport;
import com.google.gson.Gson;
import com.zenrelio.wisdomchat.base.adapter.bean.UserRes;
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp;

import com.example.minemoudle.about.AboutActivity;
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    /** what the splash screen keeps of the server's config answer, with the given package versions */
    private static void config(String version, String minVersion) {
        String json = "{\"package_version\":\"" + version + "\",\"package_mini_version\":\"" + minVersion + "\","
                + "\"package_remark\":\"修复若干问题\",\"package_down_url\":\"http://127.0.0.1/app/new.apk\"}";
        ConfigGlobalSp.getInstance().saveConfigGlobal(new Gson().fromJson(json, UserRes.ValueBean.class));
    }

    @Test
    public void versionBelowTheMinimumMustUpdate() throws Exception {
        JobTestSupport.login("upd56@stand.in", "于德");
        config("99.0", "99.0");
        assertTrue(VersionDialogUtils.isForceUpdate());
        Robolectric.buildActivity(MainActivity.class).setup();
        JobTestSupport.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("v 99.0", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        // a forced update can't be closed
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_update_cancel).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aboutDownloadItemOffersAnOptionalUpdate() throws Exception {
        JobTestSupport.login("upd56b@stand.in", "于德");
        UserCenterItem item = new UserCenterItem();
        item.name = "最新版本下载";
        UserDataBase.create().userCenterItemDao().insertUserCenterItems(Collections.singletonList(item));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        // without a version in the config there is nothing to update
        config("", "");
        JobTestSupport.clickRow(about.viewDataBinding.recyclerView, 0);
        JobTestSupport.idle(100);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        config("99.0", "");
        assertFalse(VersionDialogUtils.isForceUpdate());
        JobTestSupport.clickRow(about.viewDataBinding.recyclerView, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("v 99.0", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());
        View close = dialog.findViewById(R.id.btn_update_cancel);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(dialog.isShowing());
    }
}
