/*
 * Declares the Room queries over the chatroom table. Reads sort by updateTime descending and come
 * back either as LiveData, which re-emits when the table changes, or as an RxJava Single for a
 * one-shot read. Update methods patch columns of the rows matched by roomId or sendUserId and
 * return how many rows changed. Both inserts replace a conflicting row, so they also serve to
 * overwrite a room.
 */
package chat.rocket.android.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.ChatRoom;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ChatRoomDao {

    @Query("SELECT * FROM chatroom WHERE roomId == :roomId ")
    ChatRoom loadAllChatRoomWithId(String roomId);


    /**
     * Keeps only rows with a non-empty lastMessage, a non-empty sendUserId and a nonzero unread
     * count.
     */
    @Query("SELECT * FROM chatroom  where lastMessage != ''and sendUserId !=''and unread !=0 order by updateTime desc")
    LiveData<List<ChatRoom>> loadAllUnreadChatRoom();

    /**
     * Uses the same filter as loadAllChatRoom and also drops rows whose msg_type is 0.
     */
    @Query("SELECT chatroom.* FROM chatroom where lastMessage != '' and chatroom.msg_type !=0 and chatroom.sendUserId !='' order by chatroom.updateTime desc")
    Single<List<ChatRoom>> loadAllChatRoomRx();


    /**
     * Matches a substring in either column: lastName "an" runs as LIKE '%an%' against
     * lastMessageUserName and title.
     */
    @Query("SELECT * FROM chatroom WHERE lastMessageUserName LIKE '%' || :lastName || '%' or title LIKE '%' || :lastName || '%'  order by updateTime desc ")
    Single<List<ChatRoom>> loadChatRoomsWithLastName(String lastName);

    @Query("SELECT * FROM chatroom  where lastMessage != ''and sendUserId !='' order by updateTime desc")
    LiveData<List<ChatRoom>> loadAllChatRoom();

    /**
     * Returns the number of rows changed, so 0 means no room has that roomId.
     */
    @Query("update chatroom set lastMessage= :lastMsg ,lastMessageUserName=:lastMessageUserName,updateTime=:updateTime,msg_type=:msg_type WHERE roomId == :roomId")
    int update(String lastMsg, String lastMessageUserName, String updateTime, long msg_type, int roomId);

    /**
     * Clears the unread counter and the beChoosed flag in one statement.
     */
    @Query("update chatroom set unread=0 ,beChoosed=0 WHERE roomId == :roomId")
    int markReadRoom(String roomId);


    @Query("update chatroom set title=:title WHERE roomId == :roomId")
    int updateRoomTitleName(String title,String roomId);


    @Query("update chatroom set title=:title WHERE roomId == :sendUserId ")
    int updateRoomTitlebyRoomId(String title,String sendUserId);

    @Query("update chatroom set lastMessageUserName=:title WHERE sendUserId == :sendUserId ")
    int updateRoomLastMsgNameByUserId(String title,String sendUserId);

    @Query("update chatroom set isUndisturb= :isDisturb WHERE roomId == :roomId")
    int markDisturbRoom(String roomId,int isDisturb);


    @Query("update chatroom set isTop=:isTop,operateTime=:operateTime WHERE roomId == :roomId")
    int updateRoomIsTop(String roomId,int isTop,long operateTime);


    /**
     * Counts matching rows, so any result above 0 means the room has isTop set to 1.
     */
    @Query("select count(*) from chatroom  WHERE roomId == :roomId and isTop==1")
    int isRoomTop(String roomId);

    /**
     * isUpdateRoom is cast to an integer: 1 adds one to unread and -1 keeps it. Any other value
     * matches no WHEN branch, so the CASE yields NULL for unread.
     */
    @Query("update chatroom set unread=(case cast(:isUpdateRoom as integer) when -1 then unread when 1 then unread+1 end), lastMessage= :lastMsg ,lastMessageUserName=:lastMessageUserName,updateTime=:updateTime,msg_type=:msg_type,title=:title,sendUserId=:sendUserId WHERE roomId == :roomId")
    Single<Integer> updateRecevicedWithoutChoosed(String isUpdateRoom, String lastMsg,String lastMessageUserName, long updateTime, int msg_type,String title,String sendUserId,int roomId);


    /**
     * Same as updateRecevicedWithoutChoosed, but it also writes beChoosed.
     */
    @Query("update chatroom set unread=(case cast(:isUpdateRoom as integer) when -1 then unread when 1 then unread+1 end), lastMessage= :lastMsg ,lastMessageUserName=:lastMessageUserName,updateTime=:updateTime,msg_type=:msg_type,title=:title,sendUserId=:sendUserId,beChoosed=:beChoosed WHERE roomId == :roomId")
    Single<Integer> updateReceviced(String isUpdateRoom, String lastMsg,String lastMessageUserName, long updateTime, int msg_type,String title,String sendUserId,int beChoosed,int roomId);


    /**
     * REPLACE removes the conflicting row and inserts the new one, so this call also overwrites an
     * existing room.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertChatRoom(ChatRoom chatRoom);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Single<Long> insertChatRoomRx(ChatRoom chatRoom);


    @Query("DELETE FROM chatroom WHERE  roomId == :roomId")
    int deleteRoomByRoomId(String roomId);

}
