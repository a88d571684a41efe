package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.bean.ChatRoomExtras;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom;

import io.reactivex.Single;

import java.util.List;

/**
 * 会话列表(chatroom 表)。列表查询带上群名、群头像、置顶 id 和备注(ChatRoomExtras)。
 */
@Dao
public interface ChatRoomDao {

    @Query("SELECT * FROM chatroom WHERE roomId == :roomId ")
    ChatRoom loadAllChatRoomWithId(String roomId);

    /**
     * 普通会话(不含阅后即焚会话),有最后一条消息的才显示
     */
    @Query("SELECT chatroom.*, groupinfo.groupname AS groupName, groupinfo.groupPhoto AS groupIcon, users.remark AS remark,"
            + " (SELECT chatroom_top.id FROM chatroom_top WHERE chatroom_top.roomId = chatroom.roomId LIMIT 1) AS topID"
            + " FROM chatroom LEFT JOIN groupinfo ON chatroom.roomId = groupinfo.groupid LEFT JOIN users ON chatroom.roomId = users.uid"
            + " WHERE chatroom.lastMessage != '' AND chatroom.sendUserId != '' AND chatroom.secretType != 3 ORDER BY chatroom.updateTime DESC")
    LiveData<List<ChatRoomExtras>> loadAllChatRoom();

    /**
     * 阅后即焚会话
     */
    @Query("SELECT chatroom.*, groupinfo.groupname AS groupName, groupinfo.groupPhoto AS groupIcon, users.remark AS remark,"
            + " (SELECT chatroom_top.id FROM chatroom_top WHERE chatroom_top.roomId = chatroom.roomId LIMIT 1) AS topID"
            + " FROM chatroom LEFT JOIN groupinfo ON chatroom.roomId = groupinfo.groupid LEFT JOIN users ON chatroom.roomId = users.uid"
            + " WHERE chatroom.secretType == 3 ORDER BY chatroom.updateTime DESC")
    LiveData<List<ChatRoomExtras>> loadAllSecretChatRoom();

    /**
     * 分享时可选的会话
     */
    @Query("SELECT chatroom.*, groupinfo.groupname AS groupName, groupinfo.groupPhoto AS groupIcon, users.remark AS remark,"
            + " (SELECT chatroom_top.id FROM chatroom_top WHERE chatroom_top.roomId = chatroom.roomId LIMIT 1) AS topID"
            + " FROM chatroom LEFT JOIN groupinfo ON chatroom.roomId = groupinfo.groupid LEFT JOIN users ON chatroom.roomId = users.uid"
            + " WHERE chatroom.lastMessage != '' AND chatroom.msg_type != 0 AND chatroom.sendUserId != '' AND chatroom.secretType != 3 ORDER BY chatroom.updateTime DESC")
    Single<List<ChatRoomExtras>> loadAllChatRoomRx();

    @Query("SELECT unread FROM chatroom WHERE roomId == :roomId")
    int getRoomUnread(String roomId);

    @Query("update chatroom set lastMessageUserName=:lastMessageUserName, lastMessage=:lastMsg, updateTime=:updateTime, msg_type=:msg_type, secretType=:secretType WHERE roomId == :roomId")
    int update(String roomId, String lastMessageUserName, String lastMsg, Long updateTime, int msg_type, int secretType);

    /**
     * 未读数和 beChoosed 一起清零
     */
    @Query("update chatroom set unread=0 ,beChoosed=0 WHERE roomId == :roomId")
    int markReadRoom(String roomId);

    @Query("update chatroom set title=:title WHERE roomId == :roomId")
    int updateRoomTitleName(String roomId, String title);

    @Query("update chatroom set lastMessageUserName=:title WHERE sendUserId == :sendUserId ")
    int updateRoomLastMsgNameByUserId(String sendUserId, String title);

    @Query("update chatroom set isUndisturb= :isDisturb WHERE roomId == :roomId")
    int markDisturbRoom(String roomId, int isDisturb);

    @Query("update chatroom set isTop=:isTop,operateTime=:operateTime WHERE roomId == :roomId")
    int updateRoomIsTop(String roomId, int isTop, long operateTime);

    /**
     * isUpdateRoom 为 1 时未读数加一,为 -1(自己发的)时不变
     */
    @Query("update chatroom set unread=(case :isUpdateRoom when 1 then unread+1 else unread end), lastMessage=:lastMsg, lastMessageUserName=:lastMessageUserName, updateTime=:updateTime, msg_type=:msg_type, title=:title, sendUserId=:sendUserId, beChoosed=:beChoosed, expireTime=:expireTime, secretType=:secretType WHERE roomId == :roomId")
    int updateReceviced(String roomId, String lastMessageUserName, String lastMsg, Long updateTime, int msg_type, String title, String sendUserId, int beChoosed, int isUpdateRoom, int expireTime, int secretType);

    /**
     * 同 updateReceviced,但不改 beChoosed
     */
    @Query("update chatroom set unread=(case :isUpdateRoom when 1 then unread+1 else unread end), lastMessage=:lastMsg, lastMessageUserName=:lastMessageUserName, updateTime=:updateTime, msg_type=:msg_type, title=:title, sendUserId=:sendUserId, expireTime=:expireTime, secretType=:secretType WHERE roomId == :roomId")
    int updateRecevicedWithoutChoosed(String roomId, String lastMessageUserName, String lastMsg, Long updateTime, int msg_type, String title, String sendUserId, int isUpdateRoom, int expireTime, int secretType);

    /**
     * 焚毁后用剩下的最后一条消息和未读数刷新会话
     */
    @Query("update chatroom set lastMessageUserName=:lastMessageUserName, lastMessage=:lastMsg, msg_type=:msg_type, sendUserId=:sendUserId, unread=:unread, secretType=:secretType WHERE roomId == :roomId")
    int updateRecevicedAfterBurnUnread(String roomId, String lastMessageUserName, String lastMsg, int msg_type, String sendUserId, int unread, int secretType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChatRoom(ChatRoom chatRoom);

    @Query("DELETE FROM chatroom WHERE  roomId == :roomId")
    int deleteRoomByRoomId(String roomId);
}
