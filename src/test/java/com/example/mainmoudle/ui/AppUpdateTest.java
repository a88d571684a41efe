// App update: the main screen compares the configured package version with its own and asks to update.
package com.example.mainmoudle.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.example.messagemoudle.R;
import com.example.messagemoudle.dialog.UpdateDialogUtils;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Random;

import standin.server.Store;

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
    public void downloadUrlWithoutExtensionStillOffersTheUpdate() throws Exception {
        JobTestSupport.login("upd56d@stand.in", "于德");
        String json = "{\"package_version\":\"99.0\",\"package_mini_version\":\"99.0\",\"package_remark\":\"修复若干问题\","
                + "\"package_down_url\":\"http://127.0.0.1/app/latest\"}";
        ConfigGlobalSp.getInstance().saveConfigGlobal(new Gson().fromJson(json, UserRes.ValueBean.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        JobTestSupport.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("v 99.0", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());
    }

    @Test
    public void updateNowDownloadsTheApkFromTheServerAndAsksToInstall() throws Exception {
        JobTestSupport.login("upd56c@stand.in", "于德");
        Store store = JobTestSupport.store();
        byte[] apk = new byte[300 * 1024];
        new Random(321).nextBytes(apk);
        store.packageVersion = "3.2.1";
        store.packageMinVersion = "3.0";
        store.packageRemark = "修复若干问题";
        store.objects.put("app/wisdomchat-3.2.1.apk", apk);
        try {
            JobTestSupport.splashConfig();
            Robolectric.buildActivity(MainActivity.class).setup();
            JobTestSupport.idle(300);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("v 3.2.1", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());
            TextView update = dialog.findViewById(R.id.btn_update_sure);
            update.performClick();
            File file = new File(UpdateDialogUtils.Companion.getInstance().downloadApkPath());
            assertTrue("APK not downloaded", JobTestSupport.waitFor(() -> "点击安装".equals(update.getText().toString()), 30000));
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

            // the file is an APK of a newer version (the platform reads it): the next tap installs it
            PackageInfo newer = new PackageInfo();
            newer.packageName = RuntimeEnvironment.getApplication().getPackageName();
            newer.versionCode = 321;
            newer.applicationInfo = new ApplicationInfo();
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(file.getPath(), newer);
            update.performClick();
            Intent install = JobTestSupport.nextStartedActivity(3000);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            store.packageVersion = "1.0";
            store.packageMinVersion = "1.0";
        }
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
