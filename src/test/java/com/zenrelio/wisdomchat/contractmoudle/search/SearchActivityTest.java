package com.zenrelio.wisdomchat.contractmoudle.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.server.Store;

/**
 * 任务 40：在联系人搜索页输入名字，服务器的结果列出来，点一个打开其资料页；清空输入框后列表也清空。
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void typedNameFindsContactAndEmptyFieldClears() throws Exception {
        JobTestSupport.login("search40@stand.in", "搜索者");
        Store.Account target = JobTestSupport.account("lisi40@stand.in", "李四四十");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        screen.viewDataBinding.searchEdit.setText("李四四");
        assertTrue(JobTestSupport.waitFor(() -> screen.getSearchAdapter().getData().size() == 1, 10000));
        List<IMSearchContactsRes.ValueBean.ContactsBean> rows = screen.getSearchAdapter().getData();
        assertEquals(target.userId, rows.get(0).getUserid());

        JobTestSupport.clickRow(screen.viewDataBinding.include.recyclerView, 0);
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(target.userId, info.getStringExtra(IntentUtils.USER_ID));

        // an empty search asks the server with an empty query and shows nothing
        screen.viewDataBinding.searchEdit.setText("");
        assertTrue(JobTestSupport.waitFor(() -> screen.getSearchAdapter().getData().isEmpty(), 10000));
    }
}
