/*
 * Declares Room operations on the message table: replace-on-conflict inserts, page reads anchored
 * on a messageId, text searches joined to room or user rows, and single-column updates and
 * deletes. Paging reads filter by roomId and skip rows with recall=1, and the "Nor" reads also
 * skip msg_state=1, the same filter getMessageCountWithRoomId counts with. Methods returning
 * Single run their SQL on subscription; the rest run on the calling thread.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.MessageHistoryInfo;
import chat.rocket.android.db.entity.MessageInfo;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface MessageInfoDao {

    /**
     * On a key clash the old row is deleted and this one is inserted; the returned value is the
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertMessage(MessageInfo message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertMessages(List<MessageInfo> messages);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertMessageRx(MessageInfo message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> insertMessagesRx(List<MessageInfo> messages);

    /**
     * Returns rows at or below fromId, newest first: with fromId 50, row_count 20 and ids 1..50
     * all kept, it gives 50 down to 31. The anchor row is included, so paging on from 31 returns
     * that row again.
     */
    @Query("SELECT * FROM message WHERE recall!=1 and roomId == :roomId  and messageId <=:fromId  and msg_state !=1  order by messageId DESC LIMIT :row_count")
    List<MessageInfo> loadPreMessageWithRoomIdNor(String roomId, long fromId, long row_count);

    /**
     * Works like loadPreMessageWithRoomIdNor but keeps rows with msg_state 1.
     */
    @Query("SELECT * FROM message WHERE recall!=1 and roomId == :roomId  and messageId <=:fromId order by messageId DESC LIMIT :row_count")
    Single<List<MessageInfo>> loadPreMessageWithRoomId(String roomId, long fromId, long row_count);

    /**
     * Forward page from fromId inclusive, oldest first; fromId 31 with row_count 5 gives 31..35 if
     * none are filtered.
     */
    @Query("SELECT * FROM message WHERE recall!=1 and roomId == :roomId  and messageId >= :fromId and msg_state !=1  order by messageId ASC LIMIT :row_count")
    List<MessageInfo> loadNextMessageWithRoomIdNor(String roomId, long fromId, long row_count);

    @Query("SELECT * FROM message WHERE recall!=1 and roomId == :roomId  and messageId >= :fromId and msg_state !=1  order by messageId ASC LIMIT :row_count")
    Single<List<MessageInfo>> loadNextMessageWithRoomId(String roomId, long fromId, long row_count);

    @Query("SELECT * FROM message WHERE recall!=1 and roomId == :roomId  and messageId <= :messageId order by messageId DESC LIMIT :row_count")
    Single<List<MessageInfo>> loadcurrentMessage(String roomId, long messageId, int row_count);

    /**
     * Covers all rooms; msg_type 1 is MessageType.TYPE_TXT. A % or _ in searchText acts as a
     * wildcard, and a null searchText matches nothing. title is null when no chatroom row matches.
     */
    @Query("SELECt message.messageId,message.message,message.createTime,chatroom.title  ,message.roomId FROM message left JOIN chatroom ON message.roomId=chatroom.roomId WHERE message.message LIKE '%' || :searchText || '%' and message.msg_type == 1 order by messageId desc")
    Single<List<MessageHistoryInfo>> searchMsgHistory(String searchText);


    @Query("SELECT * FROM message WHERE recall!=1 and roomId == :roomId  and servermsgid == :servermsgid order by messageId DESC LIMIT :row_count")
    List<MessageInfo> searchMsgItemById(String roomId, String servermsgid, int row_count);

    /**
     * Unlike searchMsgItemById, this keeps rows with recall=1.
     */
    @Query("SELECT * FROM message WHERE roomId == :roomId  and servermsgid == :servermsgid order by messageId DESC LIMIT :row_count")
    List<MessageInfo> searchMsgItemByUniMsgId(String roomId, String servermsgid, int row_count);


    @Query(value = "SELECT message.messageId,message.message,message.createTime,users.nickName" +
            "  from message left JOIN users ON message.sendId=users.uid " +
            "where roomId == :roomId and recall!=1 and message.msg_type == 1 and message.message " +
            "LIKE '%' || :searchText || '%' order by messageId desc"
    )
    Single<List<MessageHistoryInfo>> loadMessageHistory(String roomId, String searchText);


    @Query(value = "update message set msg_state=:msg_state  WHERE messageId == :messageId")
    int updateMsgState(Long messageId, int msg_state);

    @Query(value = "update message set redBagState=-1  WHERE messageId == :messageId")
    int updateMsgRedBagState(Long messageId);

    @Query(value = "update message set servermsgid=:servermsgid  WHERE messageId == :messageId")
    int updateMsgServerId(Long messageId, String servermsgid);

    /**
     * Matched by servermsgid, so every row with that id changes; returns the count.
     */
    @Query(value = "update message set recall=1  WHERE servermsgid == :servermsgid")
    int updateMsgRecall(String servermsgid);

    @Query(value = "DELETE FROM message WHERE  messageId == :msgID")
    Single<Integer> deleteMsgByMsgId(long msgID);

    /**
     * The bound is inclusive: rows whose createTime equals the value are deleted too.
     */
    @Query("DELETE FROM message WHERE  createTime <= :createTime")
    Single<Integer> deleteMsgByCreateTime(long createTime);

    @Query("DELETE FROM message WHERE  roomId == :roomId")
    int deleteMsgByRoomId(String roomId);

    @Query("SELECT  count(*)  FROM message WHERE recall!=1 and roomId == :roomId and msg_state !=1")
    int getMessageCountWithRoomId(String roomId);

}
