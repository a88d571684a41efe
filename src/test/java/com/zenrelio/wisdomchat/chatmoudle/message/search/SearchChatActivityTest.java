package com.zenrelio.wisdomchat.chatmoudle.message.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom;
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.MessageHistoryActivity;
import com.zenrelio.wisdomchat.contractmoudle.search.SearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 任务 31：一个搜索框同时查联系人（服务器）、群（本地群列表）和聊天记录（本地消息），每类带标题行。
 */
@RunWith(RobolectricTestRunner.class)
public class SearchChatActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void oneWordFindsContactsGroupsAndMessages() throws Exception {
        JobTestSupport.login("search31@example.com", "搜索者");
        JobTestSupport.account("wang1@example.com", "王小明");
        JobTestSupport.account("wang2@example.com", "王小红");
        JobTestSupport.account("li31@example.com", "李四");
        IMDataBase db = IMDataBase.create();
        db.groupInfoDao().insertGroup(new GroupInfo(100501, 3, "王者小队", 0, 0, "", "", 0));
        db.groupInfoDao().insertGroup(new GroupInfo(100502, 3, "读书会", 0, 0, "", "", 0));
        db.chatRoomDao().insertChatRoom(new ChatRoom("1N30001", "老同学", "d", "", 1L, "", "", "", 0L, 1));
        for (String m : new String[]{"王老师明天来", "找王经理签字", "不相干的话"}) {
            db.messageInfoDao().insertMessage(new MessageInfo("1N30001", m, "", 1, "me", System.currentTimeMillis(),
                    IMessage.MessageStatus.SEND_SUCCEED.ordinal()));
        }

        SearchChatActivity a = Robolectric.buildActivity(SearchChatActivity.class).setup().get();
        a.viewDataBinding.searchEdit.setText("王");
        // 标题行 + 两个联系人
        assertTrue(JobTestSupport.waitFor(() -> a.getSearchLinkAdapter().getData().size() == 3, 5000));
        // 标题行 + 一个群
        assertTrue(JobTestSupport.waitFor(() -> a.getSearchGroupAdapter().getData().size() == 2, 5000));
        // 标题行 + 一个会话（两条命中）
        assertTrue(JobTestSupport.waitFor(() -> a.getSearchMessageAdapter().getData().size() == 2, 5000));
        assertEquals(View.VISIBLE, a.viewDataBinding.searchResultNsv.getVisibility());
        assertEquals("联系人", a.getSearchLinkAdapter().getData().get(0).getTitle());
        // 四条命中都在屏上，不用在哪一类里滚
        JobTestSupport.idle(200);
        for (androidx.recyclerview.widget.RecyclerView rv : new androidx.recyclerview.widget.RecyclerView[]{
                a.viewDataBinding.searchRecyclerview, a.viewDataBinding.groupsRv, a.viewDataBinding.chatInfoRv}) {
            assertEquals(rv.getAdapter().getItemCount(), rv.getChildCount());
            assertTrue(rv.getChildAt(rv.getChildCount() - 1).getGlobalVisibleRect(new android.graphics.Rect()));
        }

        // 清空后回到分类入口
        a.viewDataBinding.searchEdit.setText(" ");
        JobTestSupport.idle(500);
        assertEquals(View.VISIBLE, a.viewDataBinding.searchTypeRl.getVisibility());
        assertEquals(View.GONE, a.viewDataBinding.searchResultNsv.getVisibility());
    }

    /** 换一个词再搜：新词没有命中的类（群组、助手、聊天记录）不再留着上一个词的行和标题 */
    @Test
    public void secondWordEmptiesSectionsItDoesNotHit() throws Exception {
        JobTestSupport.login("second38@example.com", "搜两次");
        JobTestSupport.account("zhou38@example.com", "周杰");
        IMDataBase db = IMDataBase.create();
        db.groupInfoDao().insertGroup(new GroupInfo(100601, 3, "周末徒步群", 0, 0, "", "", 0));
        db.groupInfoDao().insertGroup(new GroupInfo(100602, 3, "周会群", 0, 0, "", "", 0));
        db.helperDao().insertHelpers(java.util.Collections.singletonList(new Helper("周报助手", "1", "h38", "10901", "", "", "50")));
        db.chatRoomDao().insertChatRoom(new ChatRoom("1N30002", "阿周", "d", "", 1L, "", "", "", 0L, 1));
        for (String m : new String[]{"周五见", "周末爬山"}) {
            db.messageInfoDao().insertMessage(new MessageInfo("1N30002", m, "", 1, "me", System.currentTimeMillis(),
                    IMessage.MessageStatus.SEND_SUCCEED.ordinal()));
        }

        SearchChatActivity a = Robolectric.buildActivity(SearchChatActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView[] missed = {
                a.viewDataBinding.groupsRv, a.viewDataBinding.helpersRv, a.viewDataBinding.chatInfoRv};
        a.viewDataBinding.searchEdit.setText("周");
        for (androidx.recyclerview.widget.RecyclerView rv : missed) {
            assertTrue(JobTestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0, 5000));
        }
        // 系统 只找到联系人 系统通知；另三类既没有行也没有标题（助手也没有“小助手”头）
        a.viewDataBinding.searchEdit.setText("系统");
        assertTrue(JobTestSupport.waitFor(() -> a.getSearchLinkAdapter().getData().size() == 2
                && "系统".equals(a.getSearchLinkAdapter().getData().get(0).getSearchTxt()), 5000));
        for (androidx.recyclerview.widget.RecyclerView rv : missed) {
            assertTrue(JobTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 0, 5000));
        }
    }

    /** 输入前的分类入口：联系人打开联系人搜索，聊天记录打开聊天记录搜索 */
    @Test
    public void entriesOpenTheirSearchScreens() throws Exception {
        JobTestSupport.login("entry31@example.com", "入口");
        SearchChatActivity a = Robolectric.buildActivity(SearchChatActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        JobTestSupport.clickText(root, "联系人");
        Intent contacts = JobTestSupport.nextStartedActivity(3000);
        assertEquals(SearchActivity.class.getName(), contacts.getComponent().getClassName());
        Robolectric.buildActivity(SearchActivity.class, contacts).setup();
        JobTestSupport.clickText(root, "聊天记录");
        Intent history = JobTestSupport.nextStartedActivity(3000);
        assertEquals(MessageHistoryActivity.class.getName(), history.getComponent().getClassName());
        Robolectric.buildActivity(MessageHistoryActivity.class, history).setup();
    }
}
