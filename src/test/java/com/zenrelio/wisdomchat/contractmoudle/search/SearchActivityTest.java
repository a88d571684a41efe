package com.zenrelio.wisdomchat.contractmoudle.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.messagemoudle.utils.MessageSendUtil;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes;
import com.zenrelio.wisdomchat.chatmoudle.message.share.ShareActivity;
import com.zenrelio.wisdomchat.contractmoudle.link.MineLinkActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import java.util.List;

import standin.server.Store;

/**
 * 任务 40：在联系人搜索页输入名字，服务器的结果列出来，点一个打开其资料页；清空输入框后列出全部联系人。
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
    public void typedNameFindsContactAndEmptyFieldListsEveryone() throws Exception {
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

        // an empty search asks the server with an empty query, which answers every contact
        Store store = JobTestSupport.store();
        screen.viewDataBinding.searchEdit.setText("");
        assertTrue(JobTestSupport.waitFor(() -> screen.getSearchAdapter().getData().size() == store.accounts.size(), 10000));
    }

    /** 问题 16：转发一条消息，在分享页点搜索，联系人搜索列出全部联系人，选一个并确认，消息发给了他。 */
    @Test
    public void forwardedMessageGoesToAContactChosenInSearch() throws Exception {
        JobTestSupport.loginWithIm("share16@stand.in", "分享者");
        Store.Account target = JobTestSupport.account("shareb16@stand.in", "乙十六");
        Store store = JobTestSupport.store();
        MessageSendUtil.Companion.forwardMsg(RuntimeEnvironment.getApplication(), 1, "搜到的人收下", "", "", "d");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, JobTestSupport.nextStartedActivity(5000)).setup().get();
        share.findViewById(com.example.chatmoudle.R.id.home_lyt_password).performClick();
        Intent search = JobTestSupport.nextStartedActivity(5000);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> screen.getSearchAdapter().getData().size() == store.accounts.size(), 10000));

        List<IMSearchContactsRes.ValueBean.ContactsBean> rows = screen.getSearchAdapter().getData();
        int pos = 0;
        while (!target.userId.equals(rows.get(pos).getUserid())) pos++;
        JobTestSupport.clickRow(screen.viewDataBinding.include.recyclerView, pos);
        assertTrue(screen.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(com.example.chatmoudle.R.id.btn_selectPositive).performClick();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(target.numId, 0, 10).size() == 1, 10000));
        assertTrue(new String(store.mailbox(target.numId, 0, 10).get(0).msg, StandardCharsets.UTF_8).contains("搜到的人收下"));
    }

    /** 问题 47：“我的联系人”页转屏后重新加载，联系人各自只列一次。 */
    @Test
    public void myContactsAreListedOnceAfterRotation() throws Exception {
        Store.Account me = JobTestSupport.login("link47@stand.in", "联系人甲");
        JobTestSupport.store().befriend(me.numId, JobTestSupport.account("linkb47@stand.in", "联系人乙").numId);
        ActivityController<MineLinkActivity> controller = Robolectric.buildActivity(MineLinkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineLinkActivity.class)).setup();
        assertTrue(JobTestSupport.waitFor(() -> rows(controller) > 0, 10000));
        JobTestSupport.idle(500);
        int shown = rows(controller);
        controller.recreate();
        assertTrue(JobTestSupport.waitFor(() -> rows(controller) > 0, 10000));
        JobTestSupport.idle(500);
        assertEquals(shown, rows(controller));
    }

    private static int rows(ActivityController<MineLinkActivity> controller) {
        return controller.get().viewDataBinding.recyclerView.getAdapter().getItemCount();
    }
}
