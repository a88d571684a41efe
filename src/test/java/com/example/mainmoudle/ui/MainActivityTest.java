package com.example.mainmoudle.ui;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bf.ag33.SRSClient;
import com.example.loginmoudle.outside.LoginOrRegisterActivity;
import com.example.mainmoudle.R;
import com.example.messagemoudle.splash.SplashActivity;
import com.example.minemoudle.MineFragment;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.event.TicketError;
import com.zenrelio.wisdomchat.base.adapter.event.UnReadEvent;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * 主页：底部标签和未读角标，在“我的”里退出登录。
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void startServers() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        JobTestSupport.stopServers();
    }

    @Before
    public void loggedIn() throws Exception {
        JobTestSupport.login("ned@stand.in", "Ned");
    }

    @Test
    public void ticketErrorOnMainFetchesNewTicket() throws Exception {
        String before = TicketSp.getInstance().getTicket();
        Robolectric.buildActivity(MainActivity.class).setup();
        // 接口答 4012 时 NetHelper 发的事件
        EventBusUtil.postEvent(new TicketError());
        assertTrue(JobTestSupport.waitFor(() -> !before.equals(TicketSp.getInstance().getTicket()), 10000));
        assertNotNull(JobTestSupport.store().ticket(TicketSp.getInstance().getTicket()));
    }

    private static void texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** the tab whose title is title: its clickable item view */
    private static View tab(View bottom, String title) {
        List<TextView> all = new ArrayList<>();
        texts(bottom, all);
        for (TextView t : all) {
            if (title.contentEquals(t.getText())) {
                View v = t;
                while (!v.isClickable()) v = (View) v.getParent();
                return v;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void tabsSwitchPagesAndShowUnreadBadge() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View bottom = a.findViewById(R.id.bottom_view);
        ViewPager pager = a.findViewById(R.id.notouch_view_pager);
        String[] titles = {"消息", "工作台", "通讯录", "广场", "我的"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = titles.length - 1; i >= 0; i--) {
            tab(bottom, titles[i]).performClick();
            JobTestSupport.idle(50);
            assertEquals(titles[i], i, pager.getCurrentItem());
        }

        List<TextView> before = new ArrayList<>();
        texts(tab(bottom, "消息"), before);
        EventBusUtil.postEvent(new UnReadEvent(7));
        assertTrue("no badge", JobTestSupport.waitFor(() -> {
            List<TextView> now = new ArrayList<>();
            texts(tab(bottom, "消息"), now);
            for (TextView t : now) if (t.getVisibility() == View.VISIBLE && "7".contentEquals(t.getText())) return true;
            return false;
        }, 3000));
    }

    @Test
    public void logoutFromMineClearsUserAndOpensLogin() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("IM not connected", JobTestSupport.waitFor(() -> SRSClient.getInstance().isConnected(), 10000));
        String ticket = TicketSp.getInstance().getTicket();
        tab(a.findViewById(R.id.bottom_view), "我的").performClick();
        JobTestSupport.idle(200);
        MineFragment mine = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = (MineFragment) f;
        assertNotNull(mine);

        mine.loginOut();
        Intent next;
        do {
            // 先有主页申请存储权限的请求
            next = JobTestSupport.nextStartedActivity(10000);
        } while (next != null && next.getComponent() == null);
        assertNotNull(next);
        assertEquals(LoginOrRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserSp.getInstance().getUserName());
        assertFalse(SRSClient.getInstance().isConnected());
        assertTrue(JobTestSupport.waitFor(() -> {
            try {
                return JobTestSupport.store().ticket(ticket).revoked;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
    }
}
