package com.example.webmoudle.web.cloudfile;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.mainmoudle.ui.MainActivity;
import com.example.messagemoudle.file.CloudFileClearActivity;
import com.example.messagemoudle.utils.FileUtils;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.example.webmoudle.web.ui.NormalWebJsInterface;
import com.example.webmoudle.web.ui.WebActivity;
import com.renvanex.filepicker.LFilePickerActivity;
import com.renvanex.filepicker.utils.Constant;
import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.dao.CloudFileDao;
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils;

import com.example.chatmoudle.R;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatSendTextTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.Store;

/**
 * 任务 46：云盘网页里点开的文件下载（Aria，从存储替身）到本地文件夹并记入本地库；聊天里收到的文件“保存到云盘”
 * 打开云盘的保存页；云盘网页的发送模式把选中的文件交给聊天，网页里选的本地文件（文件选择器）传上云盘；
 * “清理网盘文件”扫描完删掉本地下载的文件，中途停止不删。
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
    public void fileOpenedFromTheDriveIsDownloaded() throws Exception {
        Store.Account me = JobTestSupport.login("cloud46@stand.in", "云盘");
        // the main screen behind the drive registers the app's download listener
        Robolectric.buildActivity(MainActivity.class).setup();
        byte[] body = "云盘里的报告".getBytes(UTF_8);
        JobTestSupport.cloudFile(me, "f46", "report.txt", body);

        bridge(drivePage("")).invoke("openCloudFileById", "{\"fileId\":\"f46\"}", "k46");
        Intent open = JobTestSupport.nextStartedActivity(3000);
        assertEquals(CloudFileDownloadActivity.class.getName(), open.getComponent().getClassName());
        CloudFileDownloadActivity screen = Robolectric.buildActivity(CloudFileDownloadActivity.class, open).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> "report.txt".equals(screen.viewDataBinding.tvFileName.getText().toString()), 10000));
        assertEquals("report", screen.viewDataBinding.tvTitle.getText().toString());

        screen.viewDataBinding.llDownload.performClick();
        CloudFileDao dao = IMDataBase.create().cloudFileDao();
        assertTrue(JobTestSupport.waitFor(() -> dao.getCloudFileInfoByFileId("f46") != null && dao.getCloudFileInfoByFileId("f46").downloadState == 3, 20000));
        CloudFileInfo row = dao.getCloudFileInfoByFileId("f46");
        assertEquals(new File(FilePathUtils.getFilePath()), new File(row.filePath).getParentFile());
        assertArrayEquals(body, Files.readAllBytes(new File(row.filePath).toPath()));
        assertEquals(row.filePath, IMDataBase.create().cloudFileReflectDao().getCloudFileReflectInfoByCloudFileId("f46").filePath);
        assertTrue(JobTestSupport.waitFor(() -> !screen.viewDataBinding.llDownload.isEnabled(), 3000));
    }

    @Test
    public void messageFileIsSavedToTheDriveAndDriveFileIsSent() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("save46@stand.in", "保存");
        Store.CloudFile f = JobTestSupport.cloudFile(me, "f46s", "plan.pdf", "计划".getBytes(UTF_8));

        // a file received in a chat: "保存到云盘" opens the drive's save page for the message's file
        Intent fromChat = new Intent(RuntimeEnvironment.getApplication(), CloudFileDownloadActivity.class)
                .putExtra("msgFileId", f.msgfileid).putExtra(IntentUtils.MSG_ID, "46");
        CloudFileDownloadActivity screen = Robolectric.buildActivity(CloudFileDownloadActivity.class, fromChat).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> "plan.pdf".equals(screen.viewDataBinding.tvFileName.getText().toString()), 10000));
        JobTestSupport.clickText(screen.getWindow().getDecorView(), "存云盘");
        Intent save = JobTestSupport.nextStartedActivity(3000);
        assertEquals(WebActivity.class.getName(), save.getComponent().getClassName());
        assertTrue(save.getStringExtra("url").startsWith(UrlConstants.getBASE_CLOUD_URL() + "/#/save?id=" + f.msgfileid + "&"));
        // a group's file is not offered for saving
        CloudFileDownloadActivity group = Robolectric.buildActivity(CloudFileDownloadActivity.class,
                new Intent(fromChat).putExtra("group_id", "1046")).setup().get();
        assertEquals(View.GONE, group.viewDataBinding.llCloudSave.getVisibility());

        // the drive page in send mode (the chat's "发送云盘文件") hands the chosen file on to the chat
        Store.Account peer = JobTestSupport.account("peer46@stand.in", "收件人");
        ChatSendTextTest.openChat(peer);
        WebActivity send = drivePage("/#/?mode=send");
        bridge(send).invoke("sendCloudFileById", "{\"name\":\"plan.pdf\",\"size\":6,\"fileId\":\"f46s\"}", "k46s");
        assertTrue(JobTestSupport.waitFor(() -> String.valueOf(shadowOf((android.webkit.WebView) send.getWebView().getChildAt(0))
                .getLastEvaluatedJavascript()).contains("invokeFromNativeCallback('k46s','{\"code\":0"), 3000));
        JobTestSupport.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_selectPositive).performClick();
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 1, 10000));
        assertTrue(new String(store.mailbox(peer.numId, 0, 10).get(0).msgExt, UTF_8).contains("plan"));
    }

    @Test
    public void localFileChosenOnTheDrivePageGoesUp() throws Exception {
        JobTestSupport.login("up46@stand.in", "上传");
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes46.txt");
        Files.write(local.toPath(), "本地的笔记".getBytes(UTF_8));

        WebActivity drive = drivePage("");
        bridge(drive).invoke("chooseCloudFile", "{\"path\":\"/\",\"groupId\":\"\"}", "k46u");
        Intent pick = JobTestSupport.nextStartedActivity(3000);
        assertEquals(LFilePickerActivity.class.getName(), pick.getComponent().getClassName());
        // the picker answers with the chosen paths
        shadowOf(drive).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Constant.RESULT_INFO, new ArrayList<>(List.of(local.getPath()))));
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.files.values().stream().anyMatch(f -> f.complete && "notes46.txt".equals(f.name)), 15000));
    }

    @Test
    public void pickerButtonCountsTheFilesStillChosen() throws Exception {
        File top = android.os.Environment.getExternalStorageDirectory();
        top.mkdirs();
        Files.write(new File(top, "one46p.txt").toPath(), "一".getBytes(UTF_8));
        Files.write(new File(top, "two46p.txt").toPath(), "二".getBytes(UTF_8));
        LFilePickerActivity picker = Robolectric.buildActivity(LFilePickerActivity.class).setup().get();
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.ListView list = (android.widget.ListView) root.getChildAt(1);
        for (String name : new String[]{"one46p.txt", "two46p.txt", "one46p.txt"}) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (String.valueOf(list.getAdapter().getItem(i)).endsWith(name)) {
                    list.performItemClick(null, i, i);
                    break;
                }
            }
        }
        assertEquals("确定(1)", ((android.widget.Button) root.getChildAt(0)).getText().toString());
    }

    @Test
    public void clearingDeletesTheDownloadsUnlessStopped() throws Exception {
        JobTestSupport.login("clear46@stand.in", "清理");
        // the scan shows a search animation that repeats while the screen lives; with Robolectric's
        // choreographer running free each frame moves the clock on to the next, and the looper never idles
        ShadowChoreographer.setPaused(true);
        File folder = new File(FilePathUtils.getFilePath());
        folder.mkdirs();
        File old = new File(folder, "old(46).txt");
        Files.write(old.toPath(), "下载过的文件".getBytes(UTF_8));
        String size = FileUtils.getFileSize(old.length());

        bridge(drivePage("")).invoke("openCloudFileCleaning", "{}", "k46c");
        Intent open = JobTestSupport.nextStartedActivity(3000);
        assertEquals(CloudFileClearActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<CloudFileClearActivity> controller = Robolectric.buildActivity(CloudFileClearActivity.class, open).setup();
        CloudFileClearActivity screen = controller.get();
        JobTestSupport.clickText(screen.getWindow().getDecorView(), "开始扫描");
        JobTestSupport.idle(300);
        JobTestSupport.clickText(screen.getWindow().getDecorView(), "停止扫描");
        assertEquals("继续扫描", screen.viewDataBinding.tvDelete.getText().toString());
        JobTestSupport.idle(300);
        assertTrue(old.exists());

        JobTestSupport.clickText(screen.getWindow().getDecorView(), "继续扫描");
        assertTrue(JobTestSupport.waitFor(() -> screen.viewDataBinding.includeFileComplete.llFileComplete.getVisibility() == View.VISIBLE, 10000));
        assertFalse(old.exists());
        assertEquals("本次共清理" + size + "本地文件", screen.viewDataBinding.includeFileComplete.tvFileComplete.getText().toString());
        controller.destroy();
    }

    @Test
    public void failedDownloadStartsAgainOnTap() throws Exception {
        Store.Account me = JobTestSupport.login("retry46@stand.in", "重试");
        JobTestSupport.cloudFile(me, "f46r", "retry.txt", "再来一次".getBytes(UTF_8));
        bridge(drivePage("")).invoke("openCloudFileById", "{\"fileId\":\"f46r\"}", "k46r");
        CloudFileDownloadActivity screen = Robolectric.buildActivity(CloudFileDownloadActivity.class, JobTestSupport.nextStartedActivity(3000)).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> "retry.txt".equals(screen.viewDataBinding.tvFileName.getText().toString()), 10000));
        screen.downloadFail();
        screen.viewDataBinding.llDownload.performClick();
        assertEquals("暂停", screen.viewDataBinding.tvDownloadPause.getText().toString());
        assertEquals(View.VISIBLE, screen.viewDataBinding.rlDownload.getVisibility());
    }

    @Test
    public void cancellingTwoDownloadsRemovesBothFiles() throws Exception {
        JobTestSupport.login("cancel46@stand.in", "取消");
        File folder = new File(FilePathUtils.getFilePath());
        folder.mkdirs();
        CloudFileDao dao = IMDataBase.create().cloudFileDao();
        List<File> files = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (String n : new String[]{"a46x", "b46x"}) {
            File f = new File(folder, n + ".txt");
            Files.write(f.toPath(), "下了一半".getBytes(UTF_8));
            files.add(f);
            ids.add(dao.insertFileDownloadRecord(new CloudFileInfo("h" + n, 0L, null, null, null,
                    "http://stand.in/" + n, n, n + ".txt", ".txt", f.getPath(), f.length(), 100L, 1)));
        }
        // downloads queued by earlier tests point at records of their own databases
        com.example.messagemoudle.utils.CloudDownAsyncUtils.Companion.getInstance().getDownloadWaitList().clear();
        bridge(drivePage("")).invoke("cancelCloudDownload", "{\"fileId\":[" + ids.get(0) + "," + ids.get(1) + "]}", "k46x");
        assertTrue(JobTestSupport.waitFor(() -> dao.getCloudFileInfoById(ids.get(1).intValue()) == null, 3000));
        assertFalse(files.get(0).exists());
        assertFalse(files.get(1).exists());
    }

    /** the drive's web page at path, in the app's web screen */
    private static WebActivity drivePage(String path) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("flag_web", "flag_web").putExtra("url", UrlConstants.getBASE_CLOUD_URL() + path);
        return Robolectric.buildActivity(WebActivity.class, i).setup().get();
    }

    /** the JavaScript bridge ("Android") the page calls */
    private static NormalWebJsInterface bridge(WebActivity page) {
        return (NormalWebJsInterface) shadowOf((android.webkit.WebView) page.getWebView().getChildAt(0)).getJavascriptInterface("Android");
    }
}
