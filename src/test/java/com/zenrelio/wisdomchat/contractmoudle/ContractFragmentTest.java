package com.zenrelio.wisdomchat.contractmoudle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.mainmoudle.ui.MainActivity;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.contractmoudle.department.DepartmentActivity;
import com.zenrelio.wisdomchat.contractmoudle.info.MemberInfoActivity;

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
 * 任务 38：主界面的通讯录页列出搜索、我的群组、我的部门、我的助手和好友（好友存进本地库），点条目进到对应页面；
 * 外部账号只有“我的助手”。
 */
@RunWith(RobolectricTestRunner.class)
public class ContractFragmentTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static ContractFragment contactsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return JobTestSupport.page(main, ContractFragment.class);
    }

    @Test
    public void contactsTabListsFriendsAndOpensThem() throws Exception {
        Store.Account me = JobTestSupport.login("contacts38@stand.in", "我");
        Store.Account friend = JobTestSupport.account("friend38@stand.in", "Zhang");
        JobTestSupport.store().befriend(me.numId, friend.numId);
        ContractFragment tab = contactsTab();
        List<MultiColleagueNewItem<?>> rows = tab.getArrayList();
        assertTrue(JobTestSupport.waitFor(() -> rows.size() == 5, 10000));
        assertEquals("我的群组", rows.get(1).getData());
        assertEquals("我的部门", rows.get(2).getData());
        assertEquals("我的助手", rows.get(3).getData());
        assertEquals(friend.userId, ((IMMyFriendsRes.ValueBean) rows.get(4).getData()).getUserId());
        assertEquals("Z", rows.get(4).getLetters());
        assertEquals(1, IMDataBase.create().contactDao().loadContacts().size());

        JobTestSupport.clickRow(tab.viewDataBinding.include.recyclerView, 2);
        Intent dept = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DepartmentActivity.class.getName(), dept.getComponent().getClassName());
        JobTestSupport.clickRow(tab.viewDataBinding.include.recyclerView, 4);
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(friend.userId, info.getStringExtra("userId"));
    }

    @Test
    public void outsideAccountSeesOnlyTheHelperRow() throws Exception {
        JobTestSupport.login("outside38@example.com", "外部");
        PreferenceUtil.putBoolean(RuntimeEnvironment.getApplication(), "isOutSide", true);
        ContractFragment tab = contactsTab();
        List<MultiColleagueNewItem<?>> rows = tab.getArrayList();
        assertTrue(JobTestSupport.waitFor(() -> rows.size() == 1, 10000));
        assertEquals("我的助手", rows.get(0).getData());
    }
}
