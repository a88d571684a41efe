// The About screen (version, legal pages from the Me tab's answer) and clearing local data.
package com.example.minemoudle.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.example.mainmoudle.ui.MainActivity;
import com.example.minemoudle.setting.SettingActivity;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static AboutActivity openAbout() {
        return JobTestSupport.openLink(AboutActivity.class, "wisdomchat://mine/about");
    }

    @Test
    public void aboutListsLegalPagesAndOpensThem() throws Exception {
        JobTestSupport.login("about51@stand.in", "安博");
        Application app = RuntimeEnvironment.getApplication();
        // the Me tab's answer brings the about list
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(JobTestSupport.waitFor(() -> UserDataBase.create().userCenterItemDao().loadUserCenterItems().size() == 2, 10000));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the main screen started
        }

        AboutActivity about = openAbout();
        assertEquals(2, about.getMenuList().size());
        assertEquals("用户协议", about.getMenuList().get(0).name);
        // the manifest's version
        assertEquals("V:1.0(1)release-b", about.viewDataBinding.version.getText().toString());

        JobTestSupport.clickRow(about.viewDataBinding.recyclerView, 0);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").endsWith("/protocol"));
        assertEquals("com.example.webmoudle.web.ui.WebActivity", web.getComponent().getClassName());
    }

    @Test
    public void deleteAllItemClearsTheDatabase() throws Exception {
        JobTestSupport.login("about51b@stand.in", "安博");
        UserCenterItem wipe = new UserCenterItem();
        wipe.app_type = "delete_all";
        wipe.name = "清空当前用户数据库";
        UserDataBase.create().userCenterItemDao().insertUserCenterItems(Collections.singletonList(wipe));
        IMDataBase.create().cloudFileDao().insertFileDownloadRecord(new CloudFileInfo("h1", 1, "", "", "", "", "", "a.txt", "txt", "/x/a.txt", 1, 1, 4));
        assertEquals(1, IMDataBase.create().cloudFileDao().getFileList().size());
        File apk = new File(FilePathUtils.getFileApkPath(), "old.apk");
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile() || apk.exists());

        AboutActivity about = openAbout();
        assertEquals(1, about.getMenuList().size());
        JobTestSupport.clickRow(about.viewDataBinding.recyclerView, 0);
        assertEquals(0, IMDataBase.create().cloudFileDao().getFileList().size());
        assertFalse(apk.exists());
    }

    @Test
    public void settingsClearCacheEmptiesDownloadsAfterConfirm() throws Exception {
        JobTestSupport.login("about51c@stand.in", "安博");
        File cached = new File(FilePathUtils.getContentFilePath(), "a.txt");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile() || cached.exists());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        JobTestSupport.clickText(settings.getWindow().getDecorView(), "清除缓存");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        JobTestSupport.clickText(ask.getWindow().getDecorView(), "取消");
        assertTrue("cancel must keep the files", cached.exists());

        JobTestSupport.clickText(settings.getWindow().getDecorView(), "清除缓存");
        JobTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertFalse(cached.exists());
    }
}
