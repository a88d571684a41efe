package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.example.chatmoudle.R;
import com.example.messagemoudle.service.ChatIntentService;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import standin.server.Store;

/**
 * 任务 18：在单聊页从相册同时选一张图片和一段视频发送；两者都上传到存储替身，对方的信箱里有两条消息。
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendMediaTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void imageAndVideoAreUploadedAndSent() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("media18@example.com", "发图");
        Store.Account peer = JobTestSupport.account("mediapeer18@example.com", "收图");
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);
        Store store = JobTestSupport.store();
        int before = store.objects.size();

        BufferedImage b = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) b.setRGB(x, y, 0x1e78c8);
        }
        File png = new File(chat.getCacheDir(), "photo18.png");
        ImageIO.write(b, "png", png);
        File video = new File(chat.getCacheDir(), "clip18.mp4");
        byte[] clip = "ftypmp42 stand-in clip".getBytes(StandardCharsets.UTF_8);
        Files.write(video.toPath(), clip);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");

        FeatureInfo img = new FeatureInfo();
        img.setTag("img");
        new ChatFeatureClickListener(chat).onClick(img);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ClipData both = ClipData.newRawUri("media", Uri.fromFile(png));
        both.addItem(new ClipData.Item(Uri.fromFile(video)));
        Intent picked = new Intent();
        picked.setClipData(both);
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, picked);

        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 2, 20000));
        String exts = "";
        for (Store.Msg m : store.mailbox(peer.numId, 0, 10)) exts += new String(m.msgExt, StandardCharsets.UTF_8);
        assertTrue(exts, exts.contains("photo18") && exts.contains("clip18"));
        assertTrue(store.objects.size() >= before + 2);
        // 登录后第一次发送，发送者自己存的两条消息的链接就是存储替身上的对象，取回的是发出的字节
        List<MessageInfo> own = IMDataBase.create().messageInfoDao().loadLastMessages(chat.getRoomId());
        assertEquals(2, own.size());
        for (MessageInfo m : own) {
            IMFileInfoBody body = IMFileInfoBody.fromJson(m.message_etr);
            String url = body.getImage() != null ? body.getImage() : body.getRichText().getContent().getFileInfo().getUrl();
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(url, Files.readAllBytes((body.getImage() != null ? png : video).toPath()), in.readAllBytes());
            }
        }

        // 任务 39：对方拉取后打开会话，点收到的图片全屏显示它；长按图片选“保存”，存进相册的是发出的字节
        chat.finish();
        JobTestSupport.loginWithIm(peer.email, peer.nickname);
        Robolectric.buildService(ChatIntentService.class).create();
        String room = IDUtils.getUserIdByAreaAndNum(me.areaId, me.numId);
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().messageInfoDao().loadLastMessages(room).size() == 2, 15000));
        ChatMsgActivity seen = ChatSendTextTest.openChat(me);
        List<MyMessage> shown = seen.getMAdapter().getMessageList();
        int pos = shown.indexOf(shown.stream().filter(m -> m.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()).findFirst().get());
        View photo = JobTestSupport.row(seen.getMChatView().getMessageListView(), pos).findViewById(R.id.aurora_iv_msgitem_photo);
        photo.performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer != null && viewer.isShowing());
        ImageView big = (ImageView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(JobTestSupport.waitFor(() -> big.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) big.getDrawable()).getBitmap().getPixel(10, 10) == 0xff1e78c8, 10000));

        photo.performLongClick();
        JobTestSupport.clickText(seen.getMCustomPopWindow().getPopupWindow().getContentView(), "保存");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(JobTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至"), 10000));
        assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(pictures.listFiles()[0].toPath()));
    }
}
