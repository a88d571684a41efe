package com.zenrelio.wisdomchat.chatmoudle.message.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.chatmoudle.R;
import com.example.messagemoudle.service.ChatIntentService;
import com.example.messagemoudle.utils.GroupInfoUtil;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupNumberReadInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfoEtr;
import com.zenrelio.wisdomchat.chatmoudle.message.read.ReadMembersActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.server.Store;

/**
 * 任务 23：长按消息选一个表情点赞，赞存进 message_state、显示在消息下并发给对方；群里成员看过消息后，
 * 发送者收到已读回执（group_number_readInfo），消息显示"1人未读"，点开是已读/未读成员列表。
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLikeReadTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static MyMessage shown(ChatMsgActivity chat, String text) {
        for (MyMessage m : chat.getMAdapter().getMessageList()) {
            if (text.equals(m.getText())) return m;
        }
        return null;
    }

    /** syncs the groups (the chat sends only to a group it has stored) and opens the group chat */
    private static ChatMsgActivity openGroup(Store.Group g) throws Exception {
        GroupInfoUtil.Companion.getAllGroup(null);
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().groupInfoDao().loadGroupById(g.id) != null, 5000));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "p").putExtra(IntentUtils.IM_GROUP_NAME, g.name)
                .putExtra(IntentUtils.IM_ROOMID, String.valueOf(g.id));
        return Robolectric.buildActivity(ChatMsgActivity.class, i).setup().get();
    }

    /** the row of the message, laid out as on the screen */
    private static View row(ChatMsgActivity chat, MyMessage m) {
        return JobTestSupport.row(chat.getMChatView().getMessageListView(), chat.getMAdapter().getMessageList().indexOf(m));
    }

    @Test
    public void likeIsStoredShownAndSentToThePeer() throws Exception {
        JobTestSupport.loginWithIm("like23@example.com", "点赞者");
        Store.Account peer = JobTestSupport.account("likepeer23@example.com", "对方");
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);
        ChatSendTextTest.send(chat, "点个赞");
        Store store = JobTestSupport.store();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 1 && shown(chat, "点个赞") != null
                && shown(chat, "点个赞").getServermsgid().length() > 1, 10000));

        MyMessage m = shown(chat, "点个赞");
        int pos = chat.getMAdapter().getMessageList().indexOf(m);
        EmojiPopListener menu = new EmojiPopListener(chat, m, pos, chat.getWindow().getDecorView());
        new EmojiPopPositionCallBack(menu, m).onPositionCallBack(chat.getEmoTopjiArray().get(0));

        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 2, 10000));
        String ext = new String(store.mailbox(peer.numId, 0, 10).get(1).msgExt, StandardCharsets.UTF_8);
        assertTrue(ext, ext.contains("statusExt") && ext.contains(m.getServermsgid()));
        assertEquals(1, IMDataBase.create().msgStateInfoDao().loadMsgStateInfoByUmid(m.getServermsgid()).size());
        assertTrue(JobTestSupport.waitFor(() -> {
            List<MsgStateInfoEtr> likes = shown(chat, "点个赞").getMsgStateInfos();
            return likes != null && likes.size() == 1 && "点赞者".equals(likes.get(0).getInfos().get(0).text);
        }, 5000));
        // the liker's name under the bubble opens the liker's member page
        View liked = row(chat, shown(chat, "点个赞"));
        TextView likers = liked.findViewById(R.id.likes_tv);
        assertEquals("点赞者", likers.getText().toString());
        ((Spanned) likers.getText()).getSpans(0, likers.length(), ClickableSpan.class)[0].onClick(likers);
        Intent member = JobTestSupport.nextStartedActivity(5000);
        assertTrue(String.valueOf(member), member != null && member.getComponent().getClassName().contains("MemberInfo"));

        // tapping one's own like again takes it back, here and at the peer
        liked.findViewById(R.id.emoji_iv).performClick();
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 3
                && shown(chat, "点个赞").getMsgStateInfos().isEmpty(), 10000));
    }

    @Test
    public void groupReadReceiptListsWhoRead() throws Exception {
        Store.Account reader = JobTestSupport.account("reader23@example.com", "读过的");
        Store.Account other = JobTestSupport.account("unread23@example.com", "没读的");
        Store.Account sender = JobTestSupport.loginWithIm("readsender23@example.com", "发消息的");
        Store store = JobTestSupport.store();
        Store.Group g = store.createGroup(sender, "已读群", 0);
        g.members.put(reader.numId, 0);
        g.members.put(other.numId, 0);
        ChatMsgActivity chat = openGroup(g);
        ChatSendTextTest.send(chat, "看到请回");
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(reader.numId, 0, 10).size() == 1, 10000));
        chat.finish();

        // the reader opens the group chat: the read sync goes out, the stand-in tells the sender
        JobTestSupport.loginWithIm(reader.email, reader.nickname);
        ServiceController<ChatIntentService> service = Robolectric.buildService(ChatIntentService.class).create();
        String room = String.valueOf(g.id);
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().chatRoomDao().getRoomUnread(room) > 0, 15000));
        openGroup(g);
        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(sender.numId, 0, 10).stream()
                .anyMatch(x -> new String(x.msgExt, StandardCharsets.UTF_8).contains("syncSendMsgRead")), 10000));
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().chatRoomDao().getRoomUnread(room) == 0, 5000));
        JobTestSupport.idle(1000);

        service.destroy();
        JobTestSupport.loginWithIm(sender.email, sender.nickname);
        Robolectric.buildService(ChatIntentService.class).create();
        assertTrue(JobTestSupport.waitFor(() -> {
            List<GroupNumberReadInfo> read = IMDataBase.create().groupNumberReadInfoDao().loadAllGroupNumberReadItems(room);
            return read.size() == 1 && read.get(0).numId.equals(String.valueOf(reader.numId));
        }, 15000));
        ChatMsgActivity mine = openGroup(g);
        assertTrue(JobTestSupport.waitFor(() -> shown(mine, "看到请回") != null && shown(mine, "看到请回").unreadNum() == 1, 10000));
        TextView status = row(mine, shown(mine, "看到请回")).findViewById(R.id.send_msg_item_read_status_tv);
        assertEquals("1人未读", status.getText().toString());
        status.performClick();

        ReadMembersActivity members = Robolectric.buildActivity(ReadMembersActivity.class, JobTestSupport.nextStartedActivity(2000)).setup().get();
        assertEquals("已读(1)人", members.viewDataBinding.readMembersTl.getTabAt(1).getText().toString());
        members.viewDataBinding.viewPager.setCurrentItem(1, false);
        JobTestSupport.idle(200);
        View page = members.getWindow().getDecorView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        // the read tab lists the reader; a tap opens the chat with them
        JobTestSupport.clickText(page, reader.nickname);
        // the pager moved on its own; a tap on the unread tab brings its page back
        JobTestSupport.clickText(page, "未读(1)人");
        assertEquals(0, members.viewDataBinding.viewPager.getCurrentItem());
    }
}
