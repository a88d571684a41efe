package com.zenrelio.wisdomchat.chatmoudle.message.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.chatmoudle.R;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.groupmember.MemberGroupActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.manage.GroupManageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Store;

/**
 * 任务 36：成员退群；群主退群时先把群主转给下一位成员；群主在成员列表里删人、在群管理里转让群主和解散群。
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersManageTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void memberLeavesGroup() throws Exception {
        Store.Account owner = JobTestSupport.account("owner36a@example.com", "群主甲");
        Store.Account me = JobTestSupport.loginWithIm("m36a@example.com", "成员甲");
        Store.Group g = GroupFixture.group(owner, "要退的群", me);
        ChatRoomInfoActivity info = GroupFixture.openInfo(g);
        JobTestSupport.idle(300);
        assertEquals("退出群组", info.viewDataBinding.adapterUserMiddleText.getText().toString());

        JobTestSupport.clickText(info.getWindow().getDecorView(), "退出群组");
        GroupFixture.confirm();
        assertTrue(JobTestSupport.waitFor(() -> !g.members.containsKey(me.numId), 5000));
        assertTrue(JobTestSupport.waitFor(info::isFinishing, 5000));
        assertNull(IMDataBase.create().groupInfoDao().loadGroupById(g.id));
        assertEquals(owner.numId, g.ownerNum);
    }

    @Test
    public void ownerLeavingHandsGroupToNextMember() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("owner36b@example.com", "群主乙");
        Store.Account next = JobTestSupport.account("m36b@example.com", "接班人");
        Store.Group g = GroupFixture.group(me, "交接的群", next, JobTestSupport.account("m36c@example.com", "旁观者"));
        ChatRoomInfoActivity info = GroupFixture.openInfo(g);
        assertTrue(JobTestSupport.waitFor(info::isChatOwner, 5000));

        // 群主的详情页比窗口长：滚下去看得到“退出群组”
        View exit = info.viewDataBinding.llExitRoom;
        exit.requestRectangleOnScreen(new Rect(0, 0, exit.getWidth(), exit.getHeight()), true);
        assertTrue(exit.getGlobalVisibleRect(new Rect()));
        JobTestSupport.clickText(info.getWindow().getDecorView(), "退出群组");
        GroupFixture.confirm();
        assertTrue(JobTestSupport.waitFor(() -> !g.members.containsKey(me.numId), 5000));
        assertEquals(next.numId, g.ownerNum);
        assertEquals(1, (int) g.members.get(next.numId));
        assertTrue(JobTestSupport.waitFor(info::isFinishing, 5000));
    }

    @Test
    public void ownerDissolvesGroupFromGroupManage() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("owner36d@example.com", "群主丙");
        Store.Group g = GroupFixture.group(me, "要散的群", JobTestSupport.account("m36d@example.com", "成员丙"));
        ChatRoomInfoActivity info = GroupFixture.openInfo(g);
        assertTrue(JobTestSupport.waitFor(info::isChatOwner, 5000));

        JobTestSupport.clickText(info.getWindow().getDecorView(), "群管理");
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupManageActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(String.valueOf(g.id), i.getStringExtra(IntentUtils.TYPE));
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class, i).setup().get();
        JobTestSupport.clickText(manage.getWindow().getDecorView(), "解散群组");
        GroupFixture.confirm();
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> !store.groups.containsKey(g.id), 5000));
        // 解散后聊天相关的页面一起关闭
        assertTrue(JobTestSupport.waitFor(() -> manage.isFinishing() && info.isFinishing(), 5000));
        assertNull(IMDataBase.create().groupInfoDao().loadGroupById(g.id));
        assertFalse(store.groups.containsKey(g.id));

        // 再打开已解散的群聊：取成员时服务器说群不存在，聊天页关闭
        Intent again = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "p").putExtra(IntentUtils.IM_GROUP_NAME, g.name)
                .putExtra(IntentUtils.IM_ROOMID, String.valueOf(g.id));
        ChatMsgActivity chat = Robolectric.buildActivity(ChatMsgActivity.class, again).setup().get();
        assertTrue(JobTestSupport.waitFor(chat::isFinishing, 5000));
    }

    /** the row of the member called name in the member list, as the window shows it */
    private static View row(MemberGroupActivity list, String name) throws InterruptedException {
        JobTestSupport.idle(100);
        RecyclerView rv = list.viewDataBinding.recyclerview;
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int p = 0; p < rows.size(); p++) {
            if (name.equals(((GroupInfoBean) rows.get(p)).getName())) {
                View row = rv.findViewHolderForAdapterPosition(p).itemView;
                assertTrue(name + " is off screen", row.getGlobalVisibleRect(new Rect()));
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** a finger's tap on the middle of v, or (swipe) a stroke from its right to its left */
    private static void touch(View v, boolean swipe) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f, x = at[0] + v.getWidth() * (swipe ? 0.9f : 0.5f);
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; swipe && i <= 8; i++) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - v.getWidth() * 0.1f * i, y, 0));
        }
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, swipe ? at[0] + v.getWidth() * 0.1f : x, y, 0));
        JobTestSupport.idle(100);
    }

    @Test
    public void ownerKicksAMemberAndTransfersOwnership() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("owner36e@example.com", "群主丁");
        Store.Account kicked = JobTestSupport.account("m36e@example.com", "被踢的");
        Store.Account heir = JobTestSupport.account("m36f@example.com", "新群主");
        Store.Group g = GroupFixture.group(me, "管人的群", kicked, heir);
        ChatRoomInfoActivity info = GroupFixture.openInfo(g);
        assertTrue(JobTestSupport.waitFor(info::isChatOwner, 5000));

        // 查看全部成员：点成员只看资料，左滑露出“删除”，点它才删
        JobTestSupport.clickText(info.getWindow().getDecorView(), "查看更多群成员");
        MemberGroupActivity all = GroupFixture.next(MemberGroupActivity.class);
        View kickedRow = row(all, "被踢的");
        View delete = kickedRow.findViewById(R.id.layout_back);
        touch(kickedRow, false);
        assertNotNull(JobTestSupport.nextStartedActivity(2000));
        assertTrue(g.members.containsKey(kicked.numId));
        assertFalse(delete.getGlobalVisibleRect(new Rect()));
        touch(kickedRow, true);
        assertTrue(delete.getGlobalVisibleRect(new Rect()));
        touch(delete, false);
        assertTrue(JobTestSupport.waitFor(() -> !g.members.containsKey(kicked.numId), 5000));
        assertTrue(JobTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) all.viewDataBinding.recyclerview.getAdapter()).getData().size() == 2, 5000));

        // 群管理 → 转让群主：点成员，确认
        JobTestSupport.clickText(info.getWindow().getDecorView(), "群管理");
        GroupManageActivity manage = GroupFixture.next(GroupManageActivity.class);
        JobTestSupport.clickText(manage.getWindow().getDecorView(), "转让群主");
        MemberGroupActivity pick = GroupFixture.next(MemberGroupActivity.class);
        touch(row(pick, "新群主"), false);
        assertEquals("是否转让群组", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        GroupFixture.confirm();
        assertTrue(JobTestSupport.waitFor(() -> g.ownerNum == heir.numId, 5000));
        assertEquals(0, (int) g.members.get(me.numId));
        assertTrue(JobTestSupport.waitFor(pick::isFinishing, 5000));
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
    }
}
