package com.zenrelio.wisdomchat.contractmoudle.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Store;

/**
 * 任务 37：通讯录的“我的群组”列出 IM 服务器上我所在的群，点一个群打开它的聊天页。
 */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void myGroupsListedAndOpened() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("group37@example.com", "群主");
        Store.Group g = JobTestSupport.store().createGroup(me, "项目组37", 0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class).putExtra(IntentUtils.TYPE, "我的群组");
        GroupActivity screen = Robolectric.buildActivity(GroupActivity.class, i).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> screen.getGroupAdapter().getData().size() == 1, 10000));
        assertEquals("项目组37", screen.getGroupAdapter().getData().get(0).getGroupname().toStringUtf8());

        JobTestSupport.clickRow(screen.viewDataBinding.include.recyclerView, 0);
        JobTestSupport.idle(300);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(String.valueOf(g.id), chat.getStringExtra(IntentUtils.IM_ROOMID));
    }

    /** 我的助手下拉刷新不重复；搜索指定内容的“助手”：搜出的行点开的是这一行的助手（不是全部助手里同一位置的那个） */
    @Test
    public void searchedHelperRowOpensThatHelper() throws Exception {
        JobTestSupport.login("helper38@example.com", "查助手");
        Store.Account approval = JobTestSupport.account("approval38@stand.in", "审批助手");
        approval.helper = true;
        JobTestSupport.account("weekly38@stand.in", "周报助手").helper = true;
        // 我的助手：下拉刷新再取一次，助手不重复
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class).putExtra(IntentUtils.TYPE, "我的助手");
        GroupActivity plain = Robolectric.buildActivity(GroupActivity.class, i).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> plain.getGroupAdapter().getData().size() == 3, 10000));
        SmartRefreshLayout refresh = plain.viewDataBinding.include.smartRefresh;
        long t = SystemClock.uptimeMillis();
        for (MotionEvent e : new MotionEvent[]{MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0),
                MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300, 0), MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300, 0)}) {
            refresh.dispatchTouchEvent(e);
        }
        assertTrue(refresh.isRefreshing());
        assertTrue(JobTestSupport.waitFor(() -> !refresh.isRefreshing(), 10000));
        assertEquals(3, plain.getGroupAdapter().getData().size());

        i.putExtra(IntentUtils.VALUE, "search");
        GroupActivity screen = Robolectric.buildActivity(GroupActivity.class, i).setup().get();
        // 系统通知 在前，审批助手 是全部助手的第二个
        assertTrue(JobTestSupport.waitFor(() -> screen.getHelperList().size() == 3, 10000));
        screen.viewDataBinding.searchEdit.setText("审批");
        assertTrue(JobTestSupport.waitFor(() -> !screen.getGroupAdapter().getData().isEmpty(), 5000));
        assertTrue(screen.getGroupAdapter().getData().get(0).getGroupname().toStringUtf8().startsWith("审批助手,"));

        JobTestSupport.clickRow(screen.viewDataBinding.include.recyclerView, 0);
        Intent info = JobTestSupport.nextStartedActivity(3000);
        assertEquals(approval.userId, info.getStringExtra(IntentUtils.USER_ID));
    }
}
