package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoomTopServiceEntity;

import java.util.List;

/**
 * 服务端同步的会话置顶设置(chatroom_top 表),id 为服务端设置项 id
 */
@Dao
public interface ChatRoomTopServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertChatRoomTopService(ChatRoomTopServiceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertChatRoomTopServices(List<ChatRoomTopServiceEntity> entities);

    @Query("SELECT * FROM chatroom_top")
    List<ChatRoomTopServiceEntity> loadChatRoomTopServices();

    @Query("SELECT * FROM chatroom_top WHERE roomId == :roomId LIMIT 1")
    ChatRoomTopServiceEntity loadChatRoomTopServiceByRoomId(String roomId);

    @Query("DELETE FROM chatroom_top WHERE id == :id")
    int deleteById(long id);

    @Query("DELETE FROM chatroom_top WHERE id IN (:ids)")
    int deleteByIds(List<Long> ids);

    @Delete
    int deleteByChatTops(List<ChatRoomTopServiceEntity> entities);

    @Query("DELETE FROM chatroom_top")
    int deleteAll();
}
