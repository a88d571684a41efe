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
 * 启动时续过期的 ticket（单独一个类：它要一个没跑过别的主页测试的进程）。
 */
@RunWith(RobolectricTestRunner.class)
public class TicketRenewalTest {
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
    public void expiredTicketIsRenewedAtStart() throws Exception {
        TicketUnifyRes.ValueBean old = new TicketUnifyRes.ValueBean();
        old.setTicket("old-ticket");
        old.setExpire_timestamp(String.valueOf(System.currentTimeMillis() / 1000 - 60));
        TicketSp.getInstance().saveTicketUnify(old);
        assertEquals("", TicketSp.getInstance().getTicket());
        PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isAcceptAggrement", true);

        Robolectric.buildActivity(SplashActivity.class).setup();
        // 倒计时按主线程的钟走（长短取自上次读到的配置）
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = JobTestSupport.nextStartedActivity(15000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String ticket = TicketSp.getInstance().getTicket();
        assertNotNull(JobTestSupport.store().ticket(ticket));
        assertFalse(TicketSp.getInstance().needRefresh());
        // 新 ticket 存下后用它登录 IM
        assertTrue(JobTestSupport.waitFor(() -> SRSClient.getInstance().isConnected(), 10000));
    }

    @Test
    public void rejectedPasscodeStillLeavesTheSplash() throws Exception {
        standin.server.Store.Account a = JobTestSupport.login("nia@stand.in", "Nia");
        TicketUnifyRes.ValueBean old = new TicketUnifyRes.ValueBean();
        old.setTicket("old-ticket");
        old.setExpire_timestamp(String.valueOf(System.currentTimeMillis() / 1000 - 60));
        TicketSp.getInstance().saveTicketUnify(old);
        PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isAcceptAggrement", true);
        // 服务端换了动态口令密钥，续 ticket 得到 30002（动态密码错误）
        a.secretkey = a.secretkey + "-reset";

        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = JobTestSupport.nextStartedActivity(15000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

}
