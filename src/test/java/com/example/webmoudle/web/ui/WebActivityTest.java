package com.example.webmoudle.web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 任务 43：应用内网页从替身 HTTP 服务器加载（带 ticket），页面经 JavaScript 桥（Android 对象）调到应用；
 * 白名单外的页面拿不到 ticket，白名单外主机的链接不在应用内路由。
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    static String standIn(String path) {
        return "http://127.0.0.1:" + System.getProperty("wisdomchat.http.port") + path;
    }

    static WebActivity open(String url) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("flag_web", "flag_web").putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, i).setup().get();
    }

    static ShadowWebView page(WebActivity screen) {
        return shadowOf((android.webkit.WebView) screen.getWebView().getChildAt(0));
    }

    @Test
    public void pageLoadsWithTicketAndBridgeReachesTheApp() throws Exception {
        JobTestSupport.login("web43@stand.in", "网页");
        JobTestSupport.splashConfig();
        String ticket = TicketSp.getInstance().getTicket();
        WebActivity screen = open(standIn("/app/a2"));
        String loaded = page(screen).getLastLoadedUrl();
        assertEquals(ticket, Uri.parse(loaded).getQueryParameter("ticket"));
        HttpURLConnection c = (HttpURLConnection) new URL(loaded).openConnection();
        assertEquals(200, c.getResponseCode());

        NormalWebJsInterface bridge = (NormalWebJsInterface) page(screen).getJavascriptInterface("Android");
        assertEquals(ticket, bridge.reLoadTicket());
        bridge.setHeader(true, "网页标题");
        JobTestSupport.idle(200);
        assertEquals("网页标题", screen.viewDataBinding.titleBar.getTitle().getText().toString());
        bridge.invoke("listAllGroup", "{}", "k43");
        assertTrue(JobTestSupport.waitFor(() -> String.valueOf(page(screen).getLastEvaluatedJavascript()).contains("invokeFromNativeCallback('k43'"), 3000));
        bridge.pushWebPageAction(standIn("/app/a1"), 0);
        Intent next = JobTestSupport.nextStartedActivity(3000);
        assertEquals(standIn("/app/a1"), next.getStringExtra("url"));
    }

    @Test
    public void linksAndPagesOutsideTheWhitelist() throws Exception {
        JobTestSupport.login("web43b@stand.in", "网页");
        JobTestSupport.splashConfig();
        WebActivity screen = open(standIn("/app/a2"));
        com.tencent.smtt.sdk.WebView web = screen.getWebView();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // a link of another host is left to the page itself
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example.org/webview?url=x"));
        assertNull(JobTestSupport.nextStartedActivity(500));
        // a link of the app's own host with a route path opens in the app
        String inner = standIn("/app/a3");
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, standIn("/webview?url=" + Uri.encode(inner))));
        Intent routed = JobTestSupport.nextStartedActivity(3000);
        assertEquals(inner, routed.getStringExtra("url"));

        // a page outside the whitelist gets no ticket through the bridge
        WebActivity outside = open("https://other.example.org/page");
        NormalWebJsInterface bridge = (NormalWebJsInterface) page(outside).getJavascriptInterface("Android");
        assertEquals("", bridge.reLoadTicket());
    }
}
