package com.zenrelio.wisdomchat.chatmoudle.message.searchdetail;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Store;

/**
 * 搜索详情页按启动时给的搜索类型取数据：群聊类型取回自己的群，存进本地库。
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDetailActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void groupSearchTypeLoadsTheGroups() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("detail55@example.com", "查群的");
        Store.Group g = JobTestSupport.store().createGroup(me, "查找群", 0);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class)
                .putExtra(IntentUtils.TYPE, IntentUtils.SEARCH_CHAT_GROUP);
        Robolectric.buildActivity(SearchDetailActivity.class, i).setup();

        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().groupInfoDao().loadGroups().stream()
                .anyMatch(x -> x.groupid == g.id), 10000));
    }
}
