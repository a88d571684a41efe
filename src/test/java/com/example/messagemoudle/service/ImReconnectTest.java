package com.example.messagemoudle.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bf.ag33.ProcessClientIM;
import com.bf.ag33.SRSClient;
import com.example.messagemoudle.distribute.DistributeActivity;
import com.example.myapplication.JobTestSupport;
import com.example.webmoudle.web.ui.WebActivity;
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams;
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.sp.DomainWhiteListSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatSendTextTest;
import com.zenrelio.wisdomchat.chatmoudle.message.share.ShareActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServers;
import standin.server.Store;

/**
 * 任务 11、17、22：IM 服务器停了又在原端口起来，应用自己重连（消息服务的重连计时器），加入后拉取断线时发来的消息；
 * 连接断着时从别的应用分享文字进来，重连加入后打开分享页；分享进来的文件在本应用自己的目录里时不带上。
 * 拉到的通知消息只在白名单域名上打开网页。
 */
@RunWith(RobolectricTestRunner.class)
public class ImReconnectTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void reconnectsByItselfPullsAndForwardsAShare() throws Exception {
        Store.Account me = JobTestSupport.account("back15@example.com", "断线者");
        Store.Account peer = JobTestSupport.loginWithIm("peer15@example.com", "来信者");
        ChatMsgActivity chat = ChatSendTextTest.openChat(me);
        ChatSendTextTest.send(chat, "断线时发来的");
        chat.finish();

        // my device: the main screen's message service runs and its IM join finds the server down
        JobTestSupport.login(me.email, me.nickname);
        StandInServers.stopIm();
        Robolectric.buildService(ChatIntentService.class).create();
        SRSClientHelper.getInstance().connect();
        JobTestSupport.idle(2000);
        StandInServers.startIm(); // the service's reconnect timer connects, the join pulls
        String room = IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId);
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().messageInfoDao().loadLastMessages(room).stream()
                .anyMatch(m -> String.valueOf(m.message).contains("断线时发来的")), 20000));

        // the connection drops; text shared in from another app finds it down, waits for the timer's join, then
        // goes to the share page
        StandInServers.stopIm();
        assertTrue(JobTestSupport.waitFor(() -> !SRSClient.getInstance().isConnected(), 5000));
        Intent text = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "分享进来的字");
        Robolectric.buildActivity(DistributeActivity.class, text).setup();
        StandInServers.startIm();
        assertTrue(JobTestSupport.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && ShareActivity.class.getName().equals(next.getComponent().getClassName());
        }, 20000));
    }

    @Test
    public void sharedStreamIntoOwnFilesIsNotForwarded() throws Exception {
        JobTestSupport.loginWithIm("sharer55@example.com", "分享者");
        Application app = RuntimeEnvironment.getApplication();
        Uri theirs = Uri.parse("content://com.other.app.files/shared/photo.jpg");
        shadowOf(app.getContentResolver()).registerInputStream(theirs, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        File own = new File(app.getFilesDir(), "notes.txt");
        Files.write(own.toPath(), new byte[]{4, 5, 6});
        assertNotNull(forwardedPath(theirs)); // another app's file comes along (a copy in the cache)
        assertNull(forwardedPath(Uri.fromFile(own)));
    }

    @Test
    public void notifyOpensTheWebScreenOnlyOnAListedDomain() throws Exception {
        DomainWhiteListSp.getInstance().saveWhiteList(Collections.singletonList("company.example"));
        Store.Account me = JobTestSupport.account("notified55@example.com", "收通知的");
        JobTestSupport.loginWithIm("notifier55@example.com", "发通知的");
        long until = System.currentTimeMillis() / 1000 + 600;
        for (String url : new String[]{"https://company.other/page", "https://docs.company.example/page"}) {
            String ext = "{\"notify\":{\"type\":1,\"data\":{\"url\":\"" + url + "\",\"expired\":" + until + "}}}";
            ProcessClientIM.getInstance().reqSendMsg(me.areaId, me.numId, "", ext, 0, null, 0, null);
        }
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(me.numId, 0, 10).size() == 2, 10000));

        JobTestSupport.loginWithIm(me.email, me.nickname);
        Robolectric.buildService(ChatIntentService.class).create();
        // the web screens that the pull opens: the first, and any other within a second
        List<String> opened = new ArrayList<>();
        Runnable drain = () -> {
            for (Intent n; (n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (WebActivity.class.getName().equals(n.getComponent().getClassName())) opened.add(n.getStringExtra("url"));
            }
        };
        assertTrue(JobTestSupport.waitFor(() -> { drain.run(); return !opened.isEmpty(); }, 20000));
        JobTestSupport.idle(1000);
        drain.run();
        assertEquals(Collections.singletonList("https://docs.company.example/page"), opened);
    }

    /** the file path that a share of stream from another app brings to the share page */
    private static String forwardedPath(Uri stream) throws InterruptedException {
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, stream);
        Robolectric.buildActivity(DistributeActivity.class, share).setup();
        Intent[] next = {null};
        assertTrue(JobTestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && ShareActivity.class.getName().equals(next[0].getComponent().getClassName()), 10000));
        ArrayList<ShareMsgParams> params = next[0].getParcelableArrayListExtra("share_msg_params");
        return params.get(0).getPath();
    }
}
