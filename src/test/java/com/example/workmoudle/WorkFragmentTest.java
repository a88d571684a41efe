package com.example.workmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mainmoudle.ui.MainActivity;
import com.example.myapplication.JobTestSupport;
import com.example.webmoudle.web.ui.WebActivity;
import com.example.workmoudle.work.adapter.WorkFunAdapter;
import com.example.workmoudle.work.bean.MultiWorkItem;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 任务 42：主界面的工作台页列出服务器上的应用，点一个网页应用在应用内网页里打开它，页面带着会话 ticket。
 */
@RunWith(RobolectricTestRunner.class)
public class WorkFragmentTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void workbenchAppOpensItsPage() throws Exception {
        JobTestSupport.login("work42@stand.in", "工作者");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WorkFragment work = JobTestSupport.page(main, WorkFragment.class);
        RecyclerView list = work.viewDataBinding.include.recyclerView;
        assertTrue(JobTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 3, 10000));
        List<MultiWorkItem> rows = ((WorkFunAdapter) list.getAdapter()).getData();
        int row = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getItemType() == 2 && "日程".equals(rows.get(i).getWorkItem().getName())) row = i;
        }
        assertTrue("日程 not on the workbench", row > 0);

        JobTestSupport.clickRow(list, row);
        Intent web = JobTestSupport.nextStartedActivity(3000);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/app/a2"));
        // the app's page is loaded with the session ticket, by which the stand-in knows the user
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        String loaded = shadowOf((android.webkit.WebView) page.getWebView().getChildAt(0)).getLastLoadedUrl();
        assertEquals(TicketSp.getInstance().getTicket(), Uri.parse(loaded).getQueryParameter("ticket"));
        try (InputStream in = new URL(loaded).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<p>工作者</p>"));
        }
    }
}
