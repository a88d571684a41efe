/*
 * Declares the operations on MessageInfo rows: inserts, updates of single fields keyed by a
 * message id, queries scoped by a room id string, and deletes. Many operations come in two forms,
 * one that returns its value directly to the caller and one that returns an RxJava Single. Several
 * queries also return the MessageAndStateEtr or MessageHistoryInfo types instead of MessageInfo.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;

import io.reactivex.Single;

import java.util.List;

public interface MessageInfoDao {

    /**
     * update message read state and cursor
     */
    int updateMsgReadStateAndCursor(Long msgID, int readState, long cursor);

    /**
     * update message redBag state
     */
    int updateMsgRedBagState(Long msgID);

    /**
     * The plain form returns the inserted id straight to the calling thread, while insertMessageRx
     * wraps the same Long result in a Single.
     */
    Long insertMessage(MessageInfo messageInfo);

    Single<Long> insertMessageRx(MessageInfo messageInfo);

    /**
     * The batch insert returns a Long array here, but its Single counterpart returns a List of
     * Long.
     */
    Long[] insertMessages(List<MessageInfo> messages);

    Single<List<Long>> insertMessagesRx(List<MessageInfo> messages);

    int updateMsgState(Long msgID, int msgState);

    int updateMsgCloudFileState(Long msgID, int isCloudFile);

    int deleteMsgByRoomIdAndSecretEvent(String roomId);

    /**
     * Takes six values at once, and here the cursor is a boxed Long, whereas
     * updateMsgReadStateAndCursor takes a primitive long.
     */
    int updateMsgContent(Long msgID, String msgContent, String etrInfo, int msgState, int readState, Long cursor);

    /**
     * This method and the next take the same state, room, user and read-state arguments; they
     * differ only in the key, a String umID here and a long cursor in the next one.
     */
    int updateSyncSendMsgReadStateByUmId(int msgState, String umID, String roomId, String userId, int readState);

    int updateSyncSendMsgReadStateByCurcor(int msgState, long cursor, String roomId, String userId, int readState);

    int updateMsgServerId(Long msgID, String serverId);

    int updateMsgEtr(Long msgID, String etr);

    int updateReadState(Long msgID, int readState);

    int updateMsgCursor(Long msgID, Long cursor);

    /**
     * Takes both a state and a long time value alongside the message id.
     */
    int updateMsgExpireTime(Long msgID,int state, long destroyTime);


    int updateMsgRecall(String umid);

    /**
     * update msg withdraw status
     */
    Single<Integer> updateMsgWithdrawStatus(int withdrawStatus, long msgId);

    List<MessageInfo> loadLastMessages(String roomId);

    MessageInfo loadLastMessage(String roomId);

    /**
     * 最新一条除了本人发出的其他人发送的消息
     */
    MessageInfo loadLastMessageNotFromMine(String roomId, String myUniqueId);

    /**
     * query last send msg
     */
    MessageInfo queryLastSendUnreadCursor(String roomId, String myUniqueId);

    /**
     * query group last send msg
     */
    MessageInfo queryGroupLastSendUnreadCursor(String roomId, String myUniqueId);

    /**
     * get message histories
     */
    Single<List<MessageHistoryInfo>> loadAllMessageHistory(long startTime);

    /**
     * Text messages of one room whose content contains searchText, newest first.
     */
    Single<List<MessageHistoryInfo>> loadMessageHistory(String roomId, String searchText);

    /**
     * query search msg history
     */
    Single<List<MessageHistoryInfo>> searchMsgHistory(String searchKey);

    /**
     * Both search methods cap their result with an int limit and return a plain List rather than a
     * Single.
     */
    List<MessageInfo> searchMsgItemById(String roomId, String searchKey, int limit);

    List<MessageInfo> searchMsgItemByUniMsgId(String roomId, String searchKey, int limit);


    int getMessageCountWithRoomId(String roomId);

    /**
     * Returns MessageAndStateEtr rows wrapped in a Single; the Nor variant below returns the same
     * row type directly.
     */
    Single<List<MessageAndStateEtr>> loadNextMessageWithRoomId(String roomId, long cursor, long limit);


    List<MessageAndStateEtr> loadNextMessageWithRoomIdNor(String roomId, long cursor, long limit);

    /**
     * Takes a message id and an int limit, unlike the neighbouring paging methods, which take a
     * cursor and a long limit.
     */
    List<MessageAndStateEtr> loadcurrentMessage(String roomId, long messageId, int limit);

    /**
     * query pre message by room id and current message cursor
     */
    Single<List<MessageAndStateEtr>> loadPreMessageWithRoomId(String roomId, long currentCursor, long limit);

    /**
     * The plain variant returns MessageInfo rows, while its Single counterpart above returns
     * MessageAndStateEtr rows.
     */
    List<MessageInfo> loadPreMessageWithRoomIdNor(String roomId, long currentCursor, long limit);

    /**
     * loading specific message by cursor
     */
    Single<List<MessageInfo>> loadIndexMessage(String roomId, int cursor);

    /**
     * loading specific message by umid
     */
    MessageInfo loadMessageByUmid(String umid);

    /**
     * count received unread messages of a room
     */
    int loadAllUnReadCountByroomId(String roomId);

    List<MessageInfo> loadBurnMsg();

    List<MessageInfo> loadCursorMsg();


    int deleteByMsgId(long msgID);

    int deleteByMsgIds(List<Long> ids);

    int deleteMsgByRoomId(String roomId);

    /**
     * Returns void, so unlike the other deletes it gives no count of removed rows.
     */
    void deleteAll();

    /**
     * delete msg by serverId
     */
    int deleteMsgByServerId(String serverId);

    Single<List<MessageInfo>> loadAllMessage();


    /**
     * Takes two int state values and returns the affected count in a Single.
     */
    Single<Integer> updateMsgToTargetState(int msgStateEncrypt, int msgStateDecrypt);

    Single<Integer> deleteSecretMsgByRoomId(String roomId);

    Single<Integer> deleteMsgByMsgId(long msgId);

    Single<Integer> deleteMsgByCreateTime(long createTime);

}
