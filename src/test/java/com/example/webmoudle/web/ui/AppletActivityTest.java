package com.example.webmoudle.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.example.myapplication.JobTestSupport;
import com.example.webmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * 任务 44：小应用链接 daqun://miniapp/APPID 打开小应用页，按服务器的应用信息加载替身服务器上的网页；
 * 右上角“分享”把小应用卡片交给分享页。
 */
@RunWith(RobolectricTestRunner.class)
public class AppletActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void miniAppLoadsAndIsShared() throws Exception {
        JobTestSupport.loginWithIm("applet44@stand.in", "小应用");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("daqun://miniapp/a3?title=demo"));
        assertEquals(AppletActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        AppletActivity applet = Robolectric.buildActivity(AppletActivity.class, link).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> applet.getWebView() != null, 10000));
        String loaded = shadowOf((android.webkit.WebView) applet.getWebView().getChildAt(0)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:" + System.getProperty("wisdomchat.http.port") + "/miniapp/a3"));
        assertEquals("小程序示例", applet.viewDataBinding.appletNameTv.getText().toString());

        applet.viewDataBinding.appletTitleBarRight.findViewById(R.id.applet_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        JobTestSupport.clickText(menu.getWindow().getDecorView(), "分享");
        Intent share = JobTestSupport.nextStartedActivity(3000);
        ArrayList<Parcelable> params = share.getParcelableArrayListExtra("share_msg_params");
        assertEquals(1, params.size());
        assertEquals(11, ((ShareMsgParams) params.get(0)).getMsgType());
    }
}
