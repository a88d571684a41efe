package com.example.webmoudle.web.cloudfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.example.webmoudle.web.ui.WebActivity;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.Store;

/**
 * 任务 46：云盘文件页显示服务器上的文件，“保存到云盘”打开云盘网页，下载记入本地库（替身服务器上的文件地址、本地文件夹里的路径）。
 */
@RunWith(RobolectricTestRunner.class)
public class CloudFileDownloadActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void cloudFileSavedAndDownloadStarted() throws Exception {
        Store.Account me = JobTestSupport.login("cloud46@stand.in", "云盘");
        byte[] body = "云盘里的报告".getBytes(StandardCharsets.UTF_8);
        Store store = JobTestSupport.store();
        Store.CloudFile f = new Store.CloudFile();
        f.id = "f46";
        f.msgfileid = "m46";
        f.name = "report.txt";
        f.suffix = ".txt";
        f.hash = "h46";
        f.key = me.numId + "/f46.txt";
        f.size = body.length;
        f.ownerNum = me.numId;
        f.complete = true;
        store.files.put(f.id, f);
        store.objects.put("cloud/" + f.key, body);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), CloudFileDownloadActivity.class).putExtra(IntentUtils.CLOUD_FILE_ID, f.id);
        CloudFileDownloadActivity screen = Robolectric.buildActivity(CloudFileDownloadActivity.class, i).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> "report.txt".equals(screen.viewDataBinding.tvFileName.getText().toString()), 10000));
        assertEquals("report", screen.viewDataBinding.tvTitle.getText().toString());

        screen.viewDataBinding.llCloudSave.performClick();
        Intent save = JobTestSupport.nextStartedActivity(3000);
        assertEquals(WebActivity.class.getName(), save.getComponent().getClassName());
        assertTrue(save.getStringExtra("url").contains("/#/save?id="));

        // the download is recorded with the stand-in's address of the file and a path in the app's file folder
        screen.viewDataBinding.llDownload.performClick();
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().cloudFileDao().getCloudFileInfoByFileId(f.id) != null, 5000));
        CloudFileInfo row = IMDataBase.create().cloudFileDao().getCloudFileInfoByFileId(f.id);
        assertTrue(row.downloadUrl, row.downloadUrl.startsWith("http://127.0.0.1:"));
        try (InputStream in = new URL(row.downloadUrl).openStream()) {
            assertArrayEquals(body, in.readAllBytes());
        }
        File folder = new File(FilePathUtils.getFilePath());
        assertEquals(folder, new File(row.filePath).getParentFile());
    }
}
