package com.zenrelio.wisdomchat.base.adapter.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.zenrelio.wisdomchat.base.adapter.bean.ChatRoomExtras;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.db.dao.ChatRoomDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.FriendApplyDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MessageInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoomTopServiceEntity;
import com.zenrelio.wisdomchat.base.adapter.db.entity.FriendApplyEntity;
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.IMLoginUser;
import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * IMDataBase 与 UserDataBase 通过真实的 DAO 读写内存库:会话的覆盖插入和未读计数、会话列表的联表、
 * 消息的状态与 umid 查找、备注过滤,以及登录账号只保留一条、IM 账号按 (areaId, numId) 查找。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMDataBaseTest {

    private IMDataBase db;
    private UserDataBase userDb;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IMDataBase.class)
                .allowMainThreadQueries()
                .build();
        userDb = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDataBase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        db.close();
        userDb.close();
    }

    @Test
    public void chatRoomInsertReplacesAndUnreadCounts() {
        ChatRoomDao dao = db.chatRoomDao();
        // 收到消息时先更新,没有会话(返回 0)才插入
        assertEquals(0, dao.updateReceviced("1N2", "张三", "hi", 1L, 1, "张三", "1N2", 1, 1, 0, 0));
        dao.insertChatRoom(new ChatRoom("1N2", "张三", "d", "1N1", 1L, "hi", "张三", "1N2", 1, 1, 1));
        dao.insertChatRoom(new ChatRoom("1N2", "李四", "d", "1N1", 2L, "hi", "李四", "1N2", 1, 1, 1));
        assertEquals("李四", dao.loadAllChatRoomWithId("1N2").title);

        // 别人发的加一,自己发的(-1)不变
        assertEquals(1, dao.updateReceviced("1N2", "李四", "again", 3L, 1, "李四", "1N2", 1, 1, 0, 0));
        dao.updateRecevicedWithoutChoosed("1N2", "我", "mine", 4L, 1, "李四", "1N1", -1, 0, 0);
        assertEquals(2, dao.getRoomUnread("1N2"));

        dao.markReadRoom("1N2");
        assertEquals(0, dao.getRoomUnread("1N2"));
    }

    @Test
    public void messageStateAndUmidLookup() {
        MessageInfoDao dao = db.messageInfoDao();
        MessageInfo info = new MessageInfo("1N2", "hello", null, 1, "1N1", 10L, IMessage.MessageStatus.SEND_GOING.ordinal());
        Long id = dao.insertMessage(info);
        assertNotNull(id);
        dao.updateMsgServerId(id, "PHONE_1_1N1_10");
        dao.updateMsgState(id, IMessage.MessageStatus.SEND_SUCCEED.ordinal());

        MessageInfo stored = dao.loadMessageByUmid("PHONE_1_1N1_10");
        assertEquals(id, stored.messageId);
        assertEquals(IMessage.MessageStatus.SEND_SUCCEED.ordinal(), stored.msg_state);

        dao.updateMsgRecall("PHONE_1_1N1_10");
        assertNull(dao.loadLastMessage("1N2"));
    }

    @Test
    public void usersWithRemarkOnly() {
        UserEntity plain = new UserEntity("1N2", "张三");
        UserEntity remarked = new UserEntity("1N3", "李四");
        remarked.setRemark("老李");
        db.userInfoDao().insertUsers(Arrays.asList(plain, remarked));
        // 同一 uid 再插入时整行覆盖
        db.userInfoDao().insertUser(new UserEntity("1N2", "张三丰"));

        assertEquals(2, db.userInfoDao().loadAll().size());
        assertEquals("张三丰", db.userInfoDao().loadUserEntityByUid("1N2").nickName);
        assertEquals(1, db.userInfoDao().loadUsersWithRemark().size());
        assertEquals("1N3", db.userInfoDao().loadUsersWithRemark().get(0).uid);
    }

    @Test
    public void roomListJoinsGroupTopAndRemark() {
        db.chatRoomDao().insertChatRoom(new ChatRoom("77", null, "p", "1N1", 5L, "hi", "张三", "1N2", 0, 1, 0));
        db.chatRoomDao().insertChatRoom(new ChatRoom("1N3", "李四", "d", "1N1", 6L, "yo", "李四", "1N3", 0, 1, 0));
        db.groupInfoDao().insertGroup(new GroupInfo(77, 3, "项目群", 0, 0, null, "http://127.0.0.1/g.png", 0));
        db.chatRoomTopServiceDao().insertChatRoomTopService(new ChatRoomTopServiceEntity(9L, "77", "top", 1L));
        UserEntity remarked = new UserEntity("1N3", "李四");
        remarked.setRemark("老李");
        db.userInfoDao().insertUser(remarked);

        List<ChatRoomExtras> rooms = db.chatRoomDao().loadAllChatRoomRx().blockingGet();
        assertEquals(2, rooms.size());
        // 按 updateTime 倒序
        assertEquals("1N3", rooms.get(0).roomId);
        assertEquals("老李", rooms.get(0).remark);
        assertNull(rooms.get(0).topID);
        assertEquals("项目群", rooms.get(1).groupName);
        assertEquals("http://127.0.0.1/g.png", rooms.get(1).groupIcon);
        assertEquals(Long.valueOf(9L), rooms.get(1).topID);
    }

    @Test
    public void messagePageCarriesItsStates() {
        MessageInfo info = new MessageInfo("1N2", "vote", null, 1, "1N2", 10L, 3);
        info.servermsgid = "u-1";
        Long id = db.messageInfoDao().insertMessage(info);
        db.msgStateInfoDao().insertMsgStateItems(Arrays.asList(
                new MsgStateInfo("u-1", "s-1", 2, 1, "like", null, null, null, null, 0, null),
                new MsgStateInfo("other", "s-2", 2, 1, "like", null, null, null, null, 0, null)));

        List<MessageAndStateEtr> page = db.messageInfoDao().loadNextMessageWithRoomIdNor("1N2", 0, 20);
        assertEquals(1, page.size());
        assertEquals(id, page.get(0).msgInfo.messageId);
        assertEquals(1, page.get(0).stateInfos.size());
        assertEquals("s-1", page.get(0).stateInfos.get(0).uuid);
    }

    @Test
    public void loginUserKeepsOneRowAndAreaId() {
        assertNull(userDb.loginUserDao().loadLoginUser());
        LoginUser user = new LoginUser();
        user.setEmail("alice@example.com");
        user.setUsername("alice");
        userDb.loginUserDao().insertLoginUser(user);
        userDb.loginUserDao().updateAreaId(3);

        LoginUser stored = userDb.loginUserDao().loadLoginUser();
        assertEquals("alice", stored.getUsername());
        assertEquals(3, stored.getAreaId());

        userDb.loginUserDao().deleteAll();
        assertNull(userDb.loginUserDao().loadLoginUser());
    }

    @Test
    public void friendApplysOpenFirstThenNewest() throws Exception {
        FriendApplyDao dao = db.friendApplyDao();
        dao.insertFriendApply(new FriendApplyEntity("1N2", "张三", "加个好友", 0, 0));
        dao.insertFriendApply(new FriendApplyEntity("1N3", "李四", "加个好友", 0, 1));
        dao.insertFriendApply(new FriendApplyEntity("1N4", "王五", "加个好友", 0, 0));
        // 张三又申请一次:整行换新,成了最新的一条
        dao.insertFriendApply(new FriendApplyEntity("1N2", "张三", "还是我", 0, 0));

        List<String> ids = new ArrayList<>();
        dao.loadFriendApplys().observeForever(list -> {
            ids.clear();
            for (FriendApplyEntity apply : list) ids.add(apply.friendId);
        });
        assertTrue(JobTestSupport.waitFor(() -> !ids.isEmpty(), 5000));
        // 未处理的在前,各自新的在前
        assertEquals(Arrays.asList("1N2", "1N4", "1N3"), ids);
    }

    @Test
    public void imLoginUserFoundByAreaAndNum() {
        userDb.imLoginUserDao().insertIMLoginUser(new IMLoginUser("3N100", "alice", 3, 100, "alice@example.com"));
        assertEquals("3N100", userDb.imLoginUserDao().loadIMLoginUser(3, 100).getImUserId());
        assertNull(userDb.imLoginUserDao().loadIMLoginUser(3, 101));
    }
}
