package com.zenrelio.wisdomchat.chatmoudle.message.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.messagemoudle.utils.MsgTopUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Store;

/**
 * 任务 33：聊天详情页里打开消息免打扰和置顶聊天，设置存到 IM 服务器，再次进入时从服务器读回。
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomInfoMuteTopTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    static ChatRoomInfoActivity open(String roomId, String type, String title) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChatRoomInfoActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, type)
                .putExtra(IntentUtils.IM_GROUP_NAME, title)
                .putExtra(IntentUtils.IM_MEMBERDETAIL_ROOMID, roomId);
        return Robolectric.buildActivity(ChatRoomInfoActivity.class, i).setup().get();
    }

    @Test
    public void muteAndPinASingleChat() throws Exception {
        JobTestSupport.loginWithIm("info33@example.com", "设置者");
        Store.Account peer = JobTestSupport.account("peer33@example.com", "老李");
        String roomId = IDUtils.getUserIdByAreaAndNum(peer.areaId, peer.numId);
        IMDataBase.create().chatRoomDao().insertChatRoom(new ChatRoom(roomId, peer.nickname, "d", "", 1L, "", "", "", 0L, 1));

        ChatRoomInfoActivity a = open(roomId, "d", peer.nickname);
        JobTestSupport.idle(300);
        assertFalse(a.viewDataBinding.sbShield.isChecked());
        assertFalse(a.viewDataBinding.sbTop.isChecked());

        JobTestSupport.clickText(a.getWindow().getDecorView(), "消息免打扰");
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(roomId).isUndisturb == 1, 5000));
        JobTestSupport.clickText(a.getWindow().getDecorView(), "置顶聊天");
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().chatRoomTopServiceDao().loadChatRoomTopServices().size() == 1, 5000));
        assertEquals(roomId, IMDataBase.create().chatRoomTopServiceDao().loadChatRoomTopServices().get(0).roomId);

        // 本地标记清掉后重新进入：免打扰从服务器读回，置顶从本地记录
        IMDataBase.create().chatRoomDao().markDisturbRoom(roomId, 0);
        ChatRoomInfoActivity again = open(roomId, "d", peer.nickname);
        assertTrue(JobTestSupport.waitFor(() -> again.viewDataBinding.sbShield.isChecked(), 5000));
        assertTrue(again.viewDataBinding.sbTop.isChecked());
        assertEquals(1, IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(roomId).isUndisturb);

        // 取消置顶和免打扰
        JobTestSupport.clickText(again.getWindow().getDecorView(), "置顶聊天");
        assertTrue(IMDataBase.create().chatRoomTopServiceDao().loadChatRoomTopServices().isEmpty());
        JobTestSupport.clickText(again.getWindow().getDecorView(), "消息免打扰");
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(roomId).isUndisturb == 0, 5000));
    }

    @Test
    public void pinsReadBackFromServerOverSeveralPages() throws Exception {
        JobTestSupport.loginWithIm("pages33@example.com", "多页");
        Store.Account a = JobTestSupport.account("pagea33@example.com", "甲");
        Store.Account b = JobTestSupport.account("pageb33@example.com", "乙");
        MsgTopUtils.Companion.addTopService(IDUtils.getUserIdByAreaAndNum(a.areaId, a.numId));
        MsgTopUtils.Companion.addTopService(IDUtils.getUserIdByAreaAndNum(b.areaId, b.numId));
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().chatRoomTopServiceDao().loadChatRoomTopServices().size() == 2, 5000));

        // the local pins are gone; both come back from the server, one per page
        IMDataBase.create().chatRoomTopServiceDao().deleteAll();
        MsgTopUtils.Companion.getTopService(1, 1);
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().chatRoomTopServiceDao().loadChatRoomTopServices().size() == 2, 5000));
    }
}
