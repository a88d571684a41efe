package com.zenrelio.wisdomchat.chatmoudle.message.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.example.myapplication.JobTestSupport;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenrelio.wisdomchat.chatmoudle.message.loginwx.LoginWithWXActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.Store;

/**
 * 任务 15：消息页的"扫一扫"打开扫码页，从相册选一张 Web 平台登录码的图片；扫码页读出码，消息页告诉服务器已扫码，再打开确认页，
 * 点"登录"服务器确认登录。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageScanTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    /** a PNG of the QR code of text */
    public static Uri qrPicture(Activity a, String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File f = new File(a.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    @Test
    public void webLoginCodeIsScannedFromAPictureAndConfirmed() throws Exception {
        Store.Account me = JobTestSupport.login("scan15@example.com", "扫码人");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();

        // 右上角菜单的"扫一扫"打开扫码页（/capture/Capture）
        host.findViewById(com.example.basemoudle.R.id.page_title_right_group).performClick();
        JobTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "扫一扫");
        Intent scan = JobTestSupport.nextStartedActivity(5000);
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ScanActivity capture = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        Intent pick = shadowOf(capture).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(qrPicture(capture, "{\"qcodekey\":\"k15\",\"appname\":\"网页版\"}")));
        assertTrue(capture.isFinishing());

        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.qrKeys.containsKey("k15"), 10000));
        assertArrayEquals(new int[]{me.numId, 0}, store.qrKeys.get("k15"));
        Intent confirm = JobTestSupport.nextStartedActivity(5000);
        assertEquals(LoginWithWXActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("k15", confirm.getStringExtra("key"));

        // 确认页点"登录"，服务器记下确认
        LoginWithWXActivity page = Robolectric.buildActivity(LoginWithWXActivity.class, confirm).setup().get();
        JobTestSupport.clickText(page.getWindow().getDecorView(), "登录");
        assertTrue(JobTestSupport.waitFor(() -> store.qrKeys.get("k15")[1] == 1, 10000));
        assertTrue(JobTestSupport.waitFor(page::isFinishing, 5000));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeTheServerNoLongerHoldsIsNotReportedAsLoggedIn() throws Exception {
        JobTestSupport.login("scan16@example.com", "扫码人");
        Intent confirm = new Intent(RuntimeEnvironment.getApplication(), LoginWithWXActivity.class).putExtra("key", "k16");
        LoginWithWXActivity page = Robolectric.buildActivity(LoginWithWXActivity.class, confirm).setup().get();
        // 码已失效（服务器没有这个码）：提示服务器的话，确认页留着
        JobTestSupport.clickText(page.getWindow().getDecorView(), "登录");
        assertTrue(JobTestSupport.waitFor(() -> "二维码已失效".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(page.isFinishing());
    }
}
