package com.example.mainmoudle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.example.messagemoudle.splash.SplashActivity;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.example.webmoudle.web.ui.AppletActivity;
import com.example.webmoudle.web.ui.WebActivity;
import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants;
import com.zenrelio.wisdomchat.base.adapter.event.DispatchRouter;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.contractmoudle.info.MemberInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/**
 * 任务 47：daqun://route 深链经 SchemeFilterActivity 进到应用：主界面开着时 /webview、/miniapp、/user、/session、/cloud
 * 各自打开对应页面；主界面没开时先回启动页，支持的路径留给登录后的主界面，不支持的提示。
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeFilterActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /** opens the link the way the system does (resolved through the manifest) and returns the screen it leads to */
    private static Intent follow(String uri) throws Exception {
        Intent view = link(uri);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull(uri + " is not resolved", target);
        assertEquals(SchemeFilterActivity.class.getName(), target.activityInfo.name);
        SchemeFilterActivity filter = Robolectric.buildActivity(SchemeFilterActivity.class, view).setup().get();
        assertTrue(filter.isFinishing());
        return JobTestSupport.nextStartedActivity(10000);
    }

    @Test
    public void linksOpenTheirScreensFromTheMainScreen() throws Exception {
        JobTestSupport.loginWithIm("link47@stand.in", "深链");
        Store.Account peer = JobTestSupport.account("peer47@stand.in", "对方");
        JobTestSupport.splashConfig();
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        JobTestSupport.idle(500);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        String page = "http://docs.stand.in/guide";
        Intent web = follow("daqun://route/webview?ticket=1&url=" + Uri.encode(page));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));
        assertEquals("flag_web", web.getStringExtra("flag_web"));

        Intent applet = follow("daqun://route/miniapp?appid=a3&title=demo");
        assertEquals("daqun://miniapp/a3?appid=a3&title=demo", applet.getDataString());
        assertEquals(AppletActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(applet, 0).activityInfo.name);

        Intent user = follow("daqun://route/user?userId=" + peer.userId);
        assertEquals(MemberInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(peer.userId, user.getStringExtra(IntentUtils.USER_ID));

        Intent chat = follow("daqun://route/session?areaId=" + peer.areaId + "&numId=" + peer.numId);
        assertEquals(IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId), chat.getStringExtra(IntentUtils.IM_ROOMID));
        Intent chatByUserId = follow("daqun://route/session?userId=" + peer.userId);
        assertEquals(chat.getStringExtra(IntentUtils.IM_ROOMID), chatByUserId.getStringExtra(IntentUtils.IM_ROOMID));

        Intent cloud = follow("daqun://route/cloud?mode=send");
        assertEquals(UrlConstants.INSTANCE.getBASE_CLOUD_URL() + "?mode=send", cloud.getStringExtra("url"));
        mainScreen.get().finish();
        mainScreen.pause().stop().destroy();
    }

    @Test
    public void withoutTheMainScreenTheSplashComesFirst() throws Exception {
        JobTestSupport.login("cold47@stand.in", "冷启动");
        // the main screen of the process has been closed
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        closed.get().finish();
        closed.pause().stop().destroy();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        EventBus.getDefault().removeStickyEvent(DispatchRouter.class);

        Intent splash = follow("daqun://route/user?userId=someone");
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        DispatchRouter waiting = EventBus.getDefault().getStickyEvent(DispatchRouter.class);
        assertEquals("/user", waiting.getUri().getPath());
        EventBus.getDefault().removeStickyEvent(DispatchRouter.class);

        // a path the app does not route only gets a notice
        Intent again = follow("daqun://route/pay?id=1");
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
        assertNull(EventBus.getDefault().getStickyEvent(DispatchRouter.class));
        assertEquals("当前版本不支持此协议", ShadowToast.getTextOfLatestToast());
    }
}
