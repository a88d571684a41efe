package com.zenrelio.wisdomchat.chatmoudle.message.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;

import com.example.messagemoudle.service.ChatIntentService;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils;
import com.zenrelio.wisdomchat.chatmoudle.message.annouce.GroupAnnounceActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.message.MessageFragment;
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.MessageAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/**
 * 任务 35：群主在聊天详情里改群名称、发群公告；普通成员不能改名。
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoEditTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void ownerRenamesGroupAndPostsAnnouncement() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("owner35@example.com", "群主");
        Store.Group g = GroupFixture.group(me, "项目组", JobTestSupport.account("m35@example.com", "组员"));
        ChatRoomInfoActivity info = GroupFixture.openInfo(g);
        assertTrue(JobTestSupport.waitFor(() -> info.isChatOwner(), 5000));

        // 消息页开着, 收消息的服务在跑
        Robolectric.buildService(ChatIntentService.class).create();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment list = new MessageFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        MessageAdapter rooms = (MessageAdapter) ((RecyclerView) list.requireView().findViewById(R.id.message_rv)).getAdapter();

        // 改群名称：输入框对话框
        JobTestSupport.clickText(info.getWindow().getDecorView(), "群名称");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = findEdit(d.getWindow().getDecorView());
        name.setText("新项目组");
        GroupFixture.confirm();
        assertTrue(JobTestSupport.waitFor(() -> "新项目组".equals(g.name), 5000));
        assertTrue(JobTestSupport.waitFor(() -> "新项目组".equals(info.viewDataBinding.groupnameText.getText().toString()), 5000));
        // 打开着的群聊和消息页的会话列表都换成新名字
        ChatMsgActivity chat = (ChatMsgActivity) ActivityUtils.getInstance().listChat.stream().filter(a -> a instanceof ChatMsgActivity).reduce((a, b) -> b).get();
        TextView title = chat.getMChatView().findViewById(R.id.title_tv);
        assertTrue(JobTestSupport.waitFor(() -> "新项目组".equals(title.getText().toString()), 5000));
        assertTrue(JobTestSupport.waitFor(() -> rooms.getData().stream().anyMatch(r -> String.valueOf(g.id).equals(r.getId()) && "新项目组".equals(r.getTitle())), 5000));

        // 群公告：还没有公告时群主可以写
        JobTestSupport.clickText(info.getWindow().getDecorView(), "群公告");
        GroupAnnounceActivity ann = GroupFixture.next(GroupAnnounceActivity.class);
        JobTestSupport.clickText(ann.getWindow().getDecorView(), "完成");
        JobTestSupport.idle(100);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ann.viewDataBinding.etContent.setText("周五下午团建");
        JobTestSupport.clickText(ann.getWindow().getDecorView(), "完成");
        assertTrue(JobTestSupport.waitFor(() -> "周五下午团建".equals(g.announce), 5000));
        assertTrue(JobTestSupport.waitFor(ann::isFinishing, 5000));
        assertTrue(JobTestSupport.waitFor(() -> "周五下午团建".equals(IMDataBase.create().groupInfoDao().loadGroupById(g.id).groupAnnounce), 5000));
    }

    @Test
    public void memberMayNotRename() throws Exception {
        Store.Account owner = JobTestSupport.account("owner35b@example.com", "别人的群主");
        Store.Account me = JobTestSupport.loginWithIm("m35b@example.com", "成员");
        Store.Group g = GroupFixture.group(owner, "别人的群", me);
        ChatRoomInfoActivity info = GroupFixture.openInfo(g);
        JobTestSupport.idle(300);

        JobTestSupport.clickText(info.getWindow().getDecorView(), "群名称");
        JobTestSupport.idle(100);
        assertEquals("只有群主可以编辑群名称", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, info.viewDataBinding.llGroupManage.getVisibility());
        // 没有公告时成员打不开公告页
        JobTestSupport.clickText(info.getWindow().getDecorView(), "群公告");
        JobTestSupport.idle(100);
        assertEquals("暂无群公告", ShadowToast.getTextOfLatestToast());
        assertEquals("别人的群", g.name);
    }

    static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup vg = (android.view.ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                EditText e = findEdit(vg.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
