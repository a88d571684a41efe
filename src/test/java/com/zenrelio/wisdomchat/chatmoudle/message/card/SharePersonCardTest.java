package com.zenrelio.wisdomchat.chatmoudle.message.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.chatmoudle.R;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatFeatureClickListener;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatSendTextTest;
import com.zenrelio.wisdomchat.chatmoudle.message.views.model.FeatureInfo;
import com.zenrelio.wisdomchat.base.adapter.bean.SortModel;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.server.Store;

/**
 * 任务 21：聊天页的"名片"列出我的两位好友，选中一位并确认后，这位好友的名片作为消息发给对方。
 */
@RunWith(RobolectricTestRunner.class)
public class SharePersonCardTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    @Test
    public void friendsCardIsSentIntoTheChat() throws Exception {
        Store.Account me = JobTestSupport.loginWithIm("card21@example.com", "发名片");
        Store store = JobTestSupport.store();
        Store.Account f1 = JobTestSupport.account("friendone21@example.com", "好友甲");
        Store.Account f2 = JobTestSupport.account("friendtwo21@example.com", "好友乙");
        store.befriend(me.numId, f1.numId);
        store.befriend(me.numId, f2.numId);
        Store.Account peer = JobTestSupport.account("cardpeer21@example.com", "收名片");

        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);
        FeatureInfo card = new FeatureInfo();
        card.setTag("card");
        new ChatFeatureClickListener(chat).onClick(card);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(SharePersonCardActivity.class.getName(), next.getComponent().getClassName());

        SharePersonCardActivity share = Robolectric.buildActivity(SharePersonCardActivity.class, next).setup().get();
        RecyclerView rv = share.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2, 10000));
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) rv.getAdapter();
        SortModel<?> first = (SortModel<?>) adapter.getData().get(0);
        int pos = f2.nickname.equals(((IMMyFriendsRes.ValueBean) first.getData()).getNickname()) ? 0 : 1;
        adapter.getOnItemClickListener().onItemClick(adapter, rv, pos);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_selectPositive).performClick();

        assertTrue(JobTestSupport.waitFor(() -> store.mailbox(peer.numId, 0, 10).size() == 1, 10000));
        List<Store.Msg> box = store.mailbox(peer.numId, 0, 10);
        String body = new String(box.get(0).msg, StandardCharsets.UTF_8) + new String(box.get(0).msgExt, StandardCharsets.UTF_8);
        assertTrue(body, body.contains("个人名片") && body.contains(f2.userId));
    }
}
