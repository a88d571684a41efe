package com.zenrelio.wisdomchat.chatmoudle.message.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.example.myapplication.JobTestSupport;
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
    }
}
