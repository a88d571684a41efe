package com.zenrelio.wisdomchat.chatmoudle.message.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.example.mainmoudle.ui.MainActivity;
import com.example.myapplication.JobTestSupport;
import com.example.webmoudle.web.ui.WebActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.MessageAdapter;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.Store;

/**
 * 任务 14：消息页（/home/Home）列出本地库里的会话（新的在前），下面是从服务器取来的广告和资讯。
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void listsRoomsThenBannerAndNews() throws Exception {
        Store.Account me = JobTestSupport.login("list14@example.com", "我");
        Store.Account a = JobTestSupport.account("a14@example.com", "甲");
        Store.Account b = JobTestSupport.account("b14@example.com", "乙");
        String me_ = IDUtils.getUserIdByAreaAndNum(me.areaId, me.numId);
        String ra = IDUtils.getUserIdByAreaAndNum(a.areaId, a.numId), rb = IDUtils.getUserIdByAreaAndNum(b.areaId, b.numId);
        IMDataBase.create().chatRoomDao().insertChatRoom(new ChatRoom(ra, "甲", "d", me_, 1000L, "早", "甲", ra, 1, 0, 0));
        IMDataBase.create().chatRoomDao().insertChatRoom(new ChatRoom(rb, "乙", "d", me_, 2000L, "晚", "乙", rb, 0, 0, 0));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rv = fragment.requireView().findViewById(R.id.message_rv);
        // 搜索栏 + 两个会话 + 广告和资讯
        assertTrue(JobTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4, 10000));
        MessageAdapter adapter = (MessageAdapter) rv.getAdapter();
        assertEquals(MessageConstant.Companion.getMESSAGE_SEARCH(), adapter.getData().get(0).getItemType());
        assertEquals(rb, adapter.getData().get(1).getId());
        assertEquals(ra, adapter.getData().get(2).getId());
        assertEquals(MessageConstant.Companion.getMESSAGE_NEWS(), adapter.getData().get(3).getItemType());

        // 服务器上的广告（轮播）和资讯都显示出来，点资讯打开它的网页
        assertTrue(JobTestSupport.waitFor(() -> adapter.getData().get(3).getAdRes() != null && adapter.getData().get(3).getNewsRes() != null, 10000));
        // 会话下面就是广告和资讯，资讯划进屏里再点
        JobTestSupport.idle(200);
        View news = rv.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(news.getGlobalVisibleRect(new Rect()));
        assertEquals(View.VISIBLE, news.findViewById(R.id.banner).getVisibility());
        RecyclerView newsRv = news.findViewById(R.id.news_rv);
        assertEquals(1, newsRv.getAdapter().getItemCount());
        View item = newsRv.findViewHolderForAdapterPosition(0).itemView;
        item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), true);
        assertTrue(item.getGlobalVisibleRect(new Rect()));
        item.performClick();
        assertEquals("新版本上线", ((TextView) newsRv.getChildAt(0).findViewById(R.id.adapter_main_news_title)).getText().toString());
        Intent web = JobTestSupport.nextStartedActivity(5000);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/news/n1"));
    }

    @Test
    public void doubleTapOnMessagesTabJumpsToNextUnreadChat() throws Exception {
        Store.Account me = JobTestSupport.login("jump14@example.com", "我");
        String me_ = IDUtils.getUserIdByAreaAndNum(me.areaId, me.numId);
        // 十三个会话, 只有最早的一个有未读
        for (int i = 0; i < 13; i++) {
            String id = IDUtils.getUserIdByAreaAndNum(50, 9000 + i);
            IMDataBase.create().chatRoomDao().insertChatRoom(new ChatRoom(id, "会话" + i, "d", me_, 9000L - i, "好", "某人", id, i == 12 ? 2 : 0, 0, 0));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = JobTestSupport.page(main, MessageFragment.class).requireView().findViewById(R.id.message_rv);
        assertTrue(JobTestSupport.waitFor(() -> rv.getAdapter().getItemCount() >= 14, 10000));
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        int unread = 13; // 搜索栏和前面十二个已读的会话之后
        assertTrue(lm.findLastVisibleItemPosition() >= 0 && lm.findLastVisibleItemPosition() < unread);

        // 双击底部的“消息”
        JobTestSupport.clickText(main.viewDataBinding.bottomView, "消息");
        JobTestSupport.clickText(main.viewDataBinding.bottomView, "消息");
        JobTestSupport.idle(200);
        assertTrue(lm.findFirstVisibleItemPosition() <= unread && unread <= lm.findLastVisibleItemPosition());
    }
}
