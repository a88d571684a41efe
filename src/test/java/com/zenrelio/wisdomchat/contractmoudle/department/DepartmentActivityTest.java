package com.zenrelio.wisdomchat.contractmoudle.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.zenrelio.wisdomchat.contractmoudle.department.bean.MultiMyDepartmentItem;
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
 * 任务 39：“我的部门”列出总部下的部门，点研发部进到它的成员，点成员打开其资料页；部门树存进本地库。
 */
@RunWith(RobolectricTestRunner.class)
public class DepartmentActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static DepartmentActivity open(Intent intent) {
        return Robolectric.buildActivity(DepartmentActivity.class, intent).setup().get();
    }

    @Test
    public void departmentTreeDownToAMember() throws Exception {
        JobTestSupport.login("dept39@stand.in", "部门人");
        Store.Account dev = JobTestSupport.account("dev39@stand.in", "研发甲");
        dev.departmentId = "d2";
        DepartmentActivity top = open(new Intent(RuntimeEnvironment.getApplication(), DepartmentActivity.class));
        assertTrue(JobTestSupport.waitFor(() -> top.getDepartmentAdapter().getData().size() == 3, 10000));
        List<MultiMyDepartmentItem<?>> rows = top.getDepartmentAdapter().getData();
        assertEquals(1, rows.get(0).getItemType());
        assertEquals(2, rows.get(1).getItemType());
        assertTrue(JobTestSupport.waitFor(() -> !IMDataBase.create().departmentDao().loadRelationDepartments().isEmpty(), 5000));

        JobTestSupport.clickRow(top.viewDataBinding.include.recyclerView, 1);
        Intent child = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("d2", child.getStringExtra(IntentUtils.TYPE));

        DepartmentActivity dept = open(child);
        assertTrue(JobTestSupport.waitFor(() -> dept.getDepartmentAdapter().getData().size() == 2, 10000));
        List<MultiMyDepartmentItem<?>> members = dept.getDepartmentAdapter().getData();
        assertEquals("研发部", members.get(0).getData());
        DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean m =
                (DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean) members.get(1).getData();
        assertEquals(dev.userId, m.getUserId());

        JobTestSupport.clickRow(dept.viewDataBinding.include.recyclerView, 1);
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(dev.userId, info.getStringExtra(IntentUtils.USER_ID));
    }

    /** 问题 47：服务器的部门版本多了一位（如 9 到 10），新的部门列表照样存进本地库。 */
    @Test
    public void versionWithOneMoreDigitIsStillCached() throws Exception {
        JobTestSupport.login("deptv47@stand.in", "版本人");
        open(new Intent(RuntimeEnvironment.getApplication(), DepartmentActivity.class));
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().departmentVersionDao().loadDepartmentVersions() != null, 10000));
        String stored = IMDataBase.create().departmentVersionDao().loadDepartmentVersions().getVersion();
        // each new account moves the stand-in's version on by one, up to the next power of ten
        String next = "1" + stored.replaceAll(".", "0");
        for (int v = Integer.parseInt(stored); v < Integer.parseInt(next); v++) JobTestSupport.account("deptv47x" + v + "@stand.in", "新人" + v);
        open(new Intent(RuntimeEnvironment.getApplication(), DepartmentActivity.class));
        assertTrue(JobTestSupport.waitFor(() -> next.equals(IMDataBase.create().departmentVersionDao().loadDepartmentVersions().getVersion()), 10000));
    }
}
