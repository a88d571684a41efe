package com.zenrelio.wisdomchat.chatmoudle.message.addmember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.bean.SortModel;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Store;

/**
 * 任务 34：从好友里勾选成员建群（IM 建群后逐个邀请，进入群聊），以及往已有的群里加人。
 */
@RunWith(RobolectricTestRunner.class)
public class MemberAddActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static MemberAddActivity open(String editType, int groupId) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MemberAddActivity.class)
                .putExtra("GroupEditType", editType).putExtra("groupID", groupId).putExtra("GroupName", "老群");
        MemberAddActivity a = Robolectric.buildActivity(MemberAddActivity.class, i).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> a.viewDataBinding.recyclerview.getAdapter().getItemCount() > 0, 5000));
        return a;
    }

    /** taps the row of the friend called nickname */
    private static void tap(MemberAddActivity a, String nickname) {
        RecyclerView rv = a.viewDataBinding.recyclerview;
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int p = 0; p < rows.size(); p++) {
            Object d = ((SortModel<?>) rows.get(p)).getData();
            if (d instanceof IMMyFriendsRes.ValueBean && nickname.equals(((IMMyFriendsRes.ValueBean) d).getNickname())) {
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 4000);
                rv.findViewHolderForAdapterPosition(p).itemView.performClick();
                return;
            }
        }
        throw new AssertionError(nickname + " not listed");
    }

    @Test
    public void createGroupWithTwoFriends() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("owner34@example.com", "群主");
        Store store = JobTestSupport.store();
        Store.Account b = JobTestSupport.account("b34@example.com", "小白"), c = JobTestSupport.account("c34@example.com", "小陈");
        store.befriend(me.numId, b.numId);
        store.befriend(me.numId, c.numId);
        MemberAddActivity a = open("create", 0);

        // 只选一人不能建群
        tap(a, "小白");
        a.viewDataBinding.tvOk.performClick();
        JobTestSupport.idle(100);
        assertEquals("创建群聊最少需要三人", ShadowToast.getTextOfLatestToast());
        assertTrue(store.groups.isEmpty());

        tap(a, "小陈");
        a.viewDataBinding.tvOk.performClick();
        assertTrue(JobTestSupport.waitFor(() -> !store.groups.isEmpty()
                && store.groups.values().iterator().next().members.size() == 3, 10000));
        Store.Group g = store.groups.values().iterator().next();
        assertEquals(me.numId, g.ownerNum);
        assertTrue(g.name.startsWith("群主、"));
        assertTrue(JobTestSupport.waitFor(() -> a.isFinishing(), 5000));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(IMDataBase.create().groupInfoDao().loadGroupById(g.id));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatMsgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(g.id), next.getStringExtra(IntentUtils.IM_ROOMID));
    }

    @Test
    public void addFriendToExistingGroup() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("owner34b@example.com", "老板");
        Store store = JobTestSupport.store();
        Store.Account d = JobTestSupport.account("d34@example.com", "小邓");
        store.befriend(me.numId, d.numId);
        Store.Group g = store.createGroup(me, "老群", 0);
        MemberAddActivity a = open("add", (int) g.id);

        tap(a, "小邓");
        a.viewDataBinding.tvOk.performClick();
        assertTrue(JobTestSupport.waitFor(() -> g.members.containsKey(d.numId), 5000));
        assertTrue(JobTestSupport.waitFor(() -> a.isFinishing(), 5000));
        assertEquals(0, (int) g.members.get(d.numId));
    }
}
