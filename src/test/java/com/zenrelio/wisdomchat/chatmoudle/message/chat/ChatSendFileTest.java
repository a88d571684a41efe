package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.FileUploadInfo;
import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import standin.server.Store;

/**
 * 任务 18：在单聊页选“发送本地文件”；文件经单文件上传（create、PUT、complete）存进存储替身，
 * 上传记录成为 COMPLETED，对方的信箱里有一条文件消息。
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendFileTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void localFileIsUploadedAndSent() throws Exception {
        sendLocalFile("file18@example.com", "report18.txt", "季度报告：stand-in file body".getBytes(StandardCharsets.UTF_8));
    }

    /** over 8 MiB: created as a multipart upload, sent in parts, then merged */
    @Test
    public void largeFileGoesUpInParts() throws Exception {
        byte[] bytes = new byte[9 * 1024 * 1024];
        new java.util.Random(18).nextBytes(bytes);
        sendLocalFile("big18@example.com", "video18.bin", bytes);
    }

    private static void sendLocalFile(String email, String name, byte[] bytes) throws Exception {
        JobTestSupport.loginWithIm(email, "发文件");
        Store.Account peer = JobTestSupport.account("peer-" + email, "收文件");
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);
        Store store = JobTestSupport.store();

        File doc = new File(chat.getCacheDir(), name);
        Files.write(doc.toPath(), bytes);

        FeatureInfo file = new FeatureInfo();
        file.setTag("file");
        new ChatFeatureClickListener(chat).onClick(file);
        JobTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送本地文件");
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));

        assertTrue(JobTestSupport.waitFor(() -> !store.mailbox(peer.numId, 0, 10).isEmpty(), 20000));
        String ext = new String(store.mailbox(peer.numId, 0, 10).get(0).msgExt, StandardCharsets.UTF_8);
        assertTrue(ext, ext.contains(name));
        Store.CloudFile sent = null;
        for (Store.CloudFile f : store.files.values()) if (f.complete && ext.contains(f.msgfileid)) sent = f;
        assertTrue(ext, sent != null);
        assertArrayEquals(bytes, store.objects.get("cloud/" + sent.key));
        List<FileUploadInfo> done = IMDataBase.create().fileUploadRecordDao()
                .queryByStatesAndType(Collections.singletonList("COMPLETED"), 0);
        assertEquals(1, done.size());
        assertEquals(doc.getAbsolutePath(), done.get(0).filePath);
    }
}
