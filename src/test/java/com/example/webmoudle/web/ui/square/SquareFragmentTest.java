package com.example.webmoudle.web.ui.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.example.mainmoudle.databinding.MainActivityMainBinding;
import com.example.mainmoudle.ui.MainActivity;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 任务 45：主界面的广场页加载服务器配置里的广场网址（带 ticket）；外部账号的主界面没有广场页。
 */
@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void squareTabLoadsTheConfiguredPage() throws Exception {
        JobTestSupport.login("square45@stand.in", "广场");
        JobTestSupport.splashConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SquareFragment square = JobTestSupport.page(main, SquareFragment.class);
        String loaded = shadowOf((android.webkit.WebView) square.getWebView().getChildAt(0)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(ConfigGlobalSp.getInstance().getSquareUrl()));
        assertTrue(loaded.startsWith("http://127.0.0.1:"));
        assertEquals(TicketSp.getInstance().getTicket(), Uri.parse(loaded).getQueryParameter("ticket"));
        HttpURLConnection c = (HttpURLConnection) new URL(loaded).openConnection();
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void outsideAccountHasNoSquareTab() throws Exception {
        JobTestSupport.login("square45@example.com", "外部");
        PreferenceUtil.putBoolean(RuntimeEnvironment.getApplication(), "isOutSide", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) assertFalse(f instanceof SquareFragment);
        MainActivityMainBinding b = (MainActivityMainBinding) main.viewDataBinding;
        assertEquals(4, b.notouchViewPager.getAdapter().getCount());
    }
}
