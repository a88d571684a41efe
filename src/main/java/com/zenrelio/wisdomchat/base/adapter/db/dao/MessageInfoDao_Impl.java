package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo;
import io.reactivex.Single;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageInfoDao_Impl implements MessageInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageInfo> __insertionAdapterOfMessageInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgReadStateAndCursor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgRedBagState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgCloudFileState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByRoomIdAndSecretEvent;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgContent;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncSendMsgReadStateByUmId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncSendMsgReadStateByCurcor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgServerId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgEtr;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgCursor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgExpireTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgRecall;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgWithdrawStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMsgId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByRoomId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByServerId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgToTargetState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSecretMsgByRoomId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByMsgId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByCreateTime;

  public MessageInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageInfo = new EntityInsertionAdapter<MessageInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`messageId`,`roomId`,`message`,`message_etr`,`msg_type`,`sendId`,`createTime`,`msg_state`,`read_state`,`msgReadState`,`servermsgid`,`hide`,`isSecretEvent`,`beChoosed`,`recall`,`cloudFileState`,`withdrawCommand`,`cursor`,`redBagState`,`withdraw`,`expire`,`isSecretFailedMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
        if (value.messageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.messageId);
        }
        if (value.roomId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.roomId);
        }
        if (value.message == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.message);
        }
        if (value.message_etr == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message_etr);
        }
        stmt.bindLong(5, value.msg_type);
        if (value.sendId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sendId);
        }
        if (value.createTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.createTime);
        }
        stmt.bindLong(8, value.msg_state);
        stmt.bindLong(9, value.read_state);
        stmt.bindLong(10, value.msgReadState);
        if (value.servermsgid == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.servermsgid);
        }
        stmt.bindLong(12, value.hide);
        stmt.bindLong(13, value.isSecretEvent);
        stmt.bindLong(14, value.beChoosed);
        stmt.bindLong(15, value.recall);
        stmt.bindLong(16, value.cloudFileState);
        stmt.bindLong(17, value.withdrawCommand);
        if (value.cursor == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.cursor);
        }
        stmt.bindLong(19, value.redBagState);
        stmt.bindLong(20, value.withdraw);
        stmt.bindLong(21, value.expire);
        stmt.bindLong(22, value.isSecretFailedMsg);
      }
    };
    this.__preparedStmtOfUpdateMsgReadStateAndCursor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set msgReadState=?, cursor=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgRedBagState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set redBagState=-1 WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set msg_state=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgCloudFileState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set cloudFileState=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMsgByRoomIdAndSecretEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE roomId == ? AND isSecretEvent == 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set message=?, message_etr=?, msg_state=?, msgReadState=?, cursor=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncSendMsgReadStateByUmId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set msgReadState=?, read_state=? WHERE servermsgid == ? AND roomId == ? AND sendId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncSendMsgReadStateByCurcor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set msgReadState=?, read_state=? WHERE cursor <= ? AND roomId == ? AND sendId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set servermsgid=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgEtr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set message_etr=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set read_state=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgCursor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set cursor=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgExpireTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set expire=?, createTime=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgRecall = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set recall=1 WHERE servermsgid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgWithdrawStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set withdraw=? WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMsgByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMsgByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE servermsgid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgToTargetState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update message set msg_state=? WHERE msg_state == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSecretMsgByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE roomId == ? AND expire > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMsgByMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE messageId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMsgByCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE createTime <= ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertMessage(final MessageInfo messageInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessageInfo.insertAndReturnId(messageInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertMessageRx(final MessageInfo messageInfo) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessageInfo.insertAndReturnId(messageInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long[] insertMessages(final List<MessageInfo> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfMessageInfo.insertAndReturnIdsArrayBox(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertMessagesRx(final List<MessageInfo> messages) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMessageInfo.insertAndReturnIdsList(messages);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int updateMsgReadStateAndCursor(final Long msgID, final int readState, final long cursor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgReadStateAndCursor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cursor);
    _argIndex = 3;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgReadStateAndCursor.release(_stmt);
    }
  }

  @Override
  public int updateMsgRedBagState(final Long msgID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgRedBagState.acquire();
    int _argIndex = 1;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgRedBagState.release(_stmt);
    }
  }

  @Override
  public int updateMsgState(final Long msgID, final int msgState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgState);
    _argIndex = 2;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgState.release(_stmt);
    }
  }

  @Override
  public int updateMsgCloudFileState(final Long msgID, final int isCloudFile) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgCloudFileState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isCloudFile);
    _argIndex = 2;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgCloudFileState.release(_stmt);
    }
  }

  @Override
  public int deleteMsgByRoomIdAndSecretEvent(final String roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgByRoomIdAndSecretEvent.acquire();
    int _argIndex = 1;
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMsgByRoomIdAndSecretEvent.release(_stmt);
    }
  }

  @Override
  public int updateMsgContent(final Long msgID, final String msgContent, final String etrInfo,
      final int msgState, final int readState, final Long cursor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgContent.acquire();
    int _argIndex = 1;
    if (msgContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgContent);
    }
    _argIndex = 2;
    if (etrInfo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, etrInfo);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, msgState);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, readState);
    _argIndex = 5;
    if (cursor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, cursor);
    }
    _argIndex = 6;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgContent.release(_stmt);
    }
  }

  @Override
  public int updateSyncSendMsgReadStateByUmId(final int msgState, final String umID,
      final String roomId, final String userId, final int readState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncSendMsgReadStateByUmId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, readState);
    _argIndex = 3;
    if (umID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, umID);
    }
    _argIndex = 4;
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
    }
    _argIndex = 5;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncSendMsgReadStateByUmId.release(_stmt);
    }
  }

  @Override
  public int updateSyncSendMsgReadStateByCurcor(final int msgState, final long cursor,
      final String roomId, final String userId, final int readState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncSendMsgReadStateByCurcor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, readState);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cursor);
    _argIndex = 4;
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
    }
    _argIndex = 5;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncSendMsgReadStateByCurcor.release(_stmt);
    }
  }

  @Override
  public int updateMsgServerId(final Long msgID, final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgServerId.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    _argIndex = 2;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgServerId.release(_stmt);
    }
  }

  @Override
  public int updateMsgEtr(final Long msgID, final String etr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgEtr.acquire();
    int _argIndex = 1;
    if (etr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, etr);
    }
    _argIndex = 2;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgEtr.release(_stmt);
    }
  }

  @Override
  public int updateReadState(final Long msgID, final int readState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readState);
    _argIndex = 2;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadState.release(_stmt);
    }
  }

  @Override
  public int updateMsgCursor(final Long msgID, final Long cursor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgCursor.acquire();
    int _argIndex = 1;
    if (cursor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, cursor);
    }
    _argIndex = 2;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgCursor.release(_stmt);
    }
  }

  @Override
  public int updateMsgExpireTime(final Long msgID, final int state, final long destroyTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgExpireTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, destroyTime);
    _argIndex = 3;
    if (msgID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, msgID);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgExpireTime.release(_stmt);
    }
  }

  @Override
  public int updateMsgRecall(final String umid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgRecall.acquire();
    int _argIndex = 1;
    if (umid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, umid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgRecall.release(_stmt);
    }
  }

  @Override
  public Single<Integer> updateMsgWithdrawStatus(final int withdrawStatus, final long msgId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgWithdrawStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, withdrawStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, msgId);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMsgWithdrawStatus.release(_stmt);
        }
      }
    });
  }

  @Override
  public int deleteByMsgId(final long msgID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMsgId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgID);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMsgId.release(_stmt);
    }
  }

  @Override
  public int deleteMsgByRoomId(final String roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgByRoomId.acquire();
    int _argIndex = 1;
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMsgByRoomId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteMsgByServerId(final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgByServerId.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMsgByServerId.release(_stmt);
    }
  }

  @Override
  public Single<Integer> updateMsgToTargetState(final int msgStateEncrypt,
      final int msgStateDecrypt) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgToTargetState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, msgStateEncrypt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, msgStateDecrypt);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMsgToTargetState.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteSecretMsgByRoomId(final String roomId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSecretMsgByRoomId.acquire();
        int _argIndex = 1;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSecretMsgByRoomId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteMsgByMsgId(final long msgId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgByMsgId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, msgId);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMsgByMsgId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteMsgByCreateTime(final long createTime) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgByCreateTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, createTime);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMsgByCreateTime.release(_stmt);
        }
      }
    });
  }

  @Override
  public List<MessageInfo> loadLastMessages(final String roomId) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND recall != 1 AND hide != 1 ORDER BY messageId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageInfo _item;
        _item = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _item.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _item.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _item.hide = _cursor.getInt(_cursorIndexOfHide);
        _item.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _item.recall = _cursor.getInt(_cursorIndexOfRecall);
        _item.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _item.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _item.cursor = null;
        } else {
          _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _item.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _item.expire = _cursor.getInt(_cursorIndexOfExpire);
        _item.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageInfo loadLastMessage(final String roomId) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND recall != 1 AND hide != 1 ORDER BY messageId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final MessageInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _result.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _result.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _result.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _result.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _result.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _result.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _result.hide = _cursor.getInt(_cursorIndexOfHide);
        _result.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _result.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _result.recall = _cursor.getInt(_cursorIndexOfRecall);
        _result.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _result.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _result.cursor = null;
        } else {
          _result.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _result.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _result.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _result.expire = _cursor.getInt(_cursorIndexOfExpire);
        _result.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageInfo loadLastMessageNotFromMine(final String roomId, final String myUniqueId) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND sendId != ? AND hide != 1 ORDER BY messageId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (myUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final MessageInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _result.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _result.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _result.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _result.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _result.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _result.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _result.hide = _cursor.getInt(_cursorIndexOfHide);
        _result.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _result.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _result.recall = _cursor.getInt(_cursorIndexOfRecall);
        _result.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _result.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _result.cursor = null;
        } else {
          _result.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _result.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _result.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _result.expire = _cursor.getInt(_cursorIndexOfExpire);
        _result.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageInfo queryLastSendUnreadCursor(final String roomId, final String myUniqueId) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND sendId == ? AND msgReadState == 1 ORDER BY cursor DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (myUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final MessageInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _result.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _result.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _result.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _result.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _result.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _result.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _result.hide = _cursor.getInt(_cursorIndexOfHide);
        _result.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _result.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _result.recall = _cursor.getInt(_cursorIndexOfRecall);
        _result.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _result.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _result.cursor = null;
        } else {
          _result.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _result.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _result.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _result.expire = _cursor.getInt(_cursorIndexOfExpire);
        _result.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageInfo queryGroupLastSendUnreadCursor(final String roomId, final String myUniqueId) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND sendId == ? AND msgReadState == 1 ORDER BY cursor DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (myUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, myUniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final MessageInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _result.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _result.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _result.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _result.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _result.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _result.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _result.hide = _cursor.getInt(_cursorIndexOfHide);
        _result.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _result.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _result.recall = _cursor.getInt(_cursorIndexOfRecall);
        _result.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _result.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _result.cursor = null;
        } else {
          _result.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _result.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _result.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _result.expire = _cursor.getInt(_cursorIndexOfExpire);
        _result.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<MessageHistoryInfo>> loadAllMessageHistory(final long startTime) {
    final String _sql = "SELECT message.messageId, message.message, message.createTime, message.roomId, chatroom.title, message.sendId AS uid, users.nickName, message.read_state FROM message LEFT JOIN chatroom ON message.roomId = chatroom.roomId LEFT JOIN users ON message.sendId = users.uid WHERE message.createTime >= ? AND message.recall != 1 AND message.msg_type == 1 ORDER BY message.messageId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    return RxRoom.createSingle(new Callable<List<MessageHistoryInfo>>() {
      @Override
      public List<MessageHistoryInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
          final List<MessageHistoryInfo> _result = new ArrayList<MessageHistoryInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageHistoryInfo _item;
            _item = new MessageHistoryInfo();
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _item.messageId = null;
            } else {
              _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.uid = _cursor.getString(_cursorIndexOfUid);
            _item.nickName = _cursor.getString(_cursorIndexOfNickName);
            _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<MessageHistoryInfo>> loadMessageHistory(final String roomId,
      final String searchText) {
    final String _sql = "SELECT message.messageId, message.message, message.createTime, message.roomId, chatroom.title, message.sendId AS uid, users.nickName, message.read_state FROM message LEFT JOIN chatroom ON message.roomId = chatroom.roomId LEFT JOIN users ON message.sendId = users.uid WHERE message.roomId == ? AND message.recall != 1 AND message.msg_type == 1 AND message.message LIKE '%' || ? || '%' ORDER BY message.messageId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    return RxRoom.createSingle(new Callable<List<MessageHistoryInfo>>() {
      @Override
      public List<MessageHistoryInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
          final List<MessageHistoryInfo> _result = new ArrayList<MessageHistoryInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageHistoryInfo _item;
            _item = new MessageHistoryInfo();
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _item.messageId = null;
            } else {
              _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.uid = _cursor.getString(_cursorIndexOfUid);
            _item.nickName = _cursor.getString(_cursorIndexOfNickName);
            _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<MessageHistoryInfo>> searchMsgHistory(final String searchKey) {
    final String _sql = "SELECT message.messageId, message.message, message.createTime, message.roomId, chatroom.title, message.sendId AS uid, users.nickName, message.read_state FROM message LEFT JOIN chatroom ON message.roomId = chatroom.roomId LEFT JOIN users ON message.sendId = users.uid WHERE message.recall != 1 AND message.msg_type == 1 AND message.message LIKE '%' || ? || '%' ORDER BY message.messageId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    return RxRoom.createSingle(new Callable<List<MessageHistoryInfo>>() {
      @Override
      public List<MessageHistoryInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
          final List<MessageHistoryInfo> _result = new ArrayList<MessageHistoryInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageHistoryInfo _item;
            _item = new MessageHistoryInfo();
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _item.messageId = null;
            } else {
              _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.uid = _cursor.getString(_cursorIndexOfUid);
            _item.nickName = _cursor.getString(_cursorIndexOfNickName);
            _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MessageInfo> searchMsgItemById(final String roomId, final String searchKey,
      final int limit) {
    final String _sql = "SELECT * FROM message WHERE recall != 1 AND roomId == ? AND servermsgid == ? ORDER BY messageId DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageInfo _item;
        _item = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _item.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _item.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _item.hide = _cursor.getInt(_cursorIndexOfHide);
        _item.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _item.recall = _cursor.getInt(_cursorIndexOfRecall);
        _item.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _item.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _item.cursor = null;
        } else {
          _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _item.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _item.expire = _cursor.getInt(_cursorIndexOfExpire);
        _item.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageInfo> searchMsgItemByUniMsgId(final String roomId, final String searchKey,
      final int limit) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND servermsgid == ? ORDER BY messageId DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageInfo _item;
        _item = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _item.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _item.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _item.hide = _cursor.getInt(_cursorIndexOfHide);
        _item.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _item.recall = _cursor.getInt(_cursorIndexOfRecall);
        _item.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _item.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _item.cursor = null;
        } else {
          _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _item.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _item.expire = _cursor.getInt(_cursorIndexOfExpire);
        _item.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMessageCountWithRoomId(final String roomId) {
    final String _sql = "SELECT count(*) FROM message WHERE recall != 1 AND roomId == ? AND msg_state != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<MessageAndStateEtr>> loadNextMessageWithRoomId(final String roomId,
      final long cursor, final long limit) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND messageId > ? AND recall != 1 AND hide != 1 ORDER BY messageId ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cursor);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<MessageAndStateEtr>>() {
      @Override
      public List<MessageAndStateEtr> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
            final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
            final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
            final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
            final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
            final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
            final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
            final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
            final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
            final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
            final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
            final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
            final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
            final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
            final ArrayMap<String, ArrayList<MsgStateInfo>> _collectionStateInfos = new ArrayMap<String, ArrayList<MsgStateInfo>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfServermsgid)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfServermsgid);
                ArrayList<MsgStateInfo> _tmpStateInfosCollection = _collectionStateInfos.get(_tmpKey);
                if (_tmpStateInfosCollection == null) {
                  _tmpStateInfosCollection = new ArrayList<MsgStateInfo>();
                  _collectionStateInfos.put(_tmpKey, _tmpStateInfosCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmessageStateAscomZenrelioWisdomchatBaseAdapterDbEntityMsgStateInfo(_collectionStateInfos);
            final List<MessageAndStateEtr> _result = new ArrayList<MessageAndStateEtr>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MessageAndStateEtr _item;
              final MessageInfo _tmpMsgInfo;
              if (! (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfMessageEtr) && _cursor.isNull(_cursorIndexOfMsgType) && _cursor.isNull(_cursorIndexOfSendId) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfMsgState) && _cursor.isNull(_cursorIndexOfReadState) && _cursor.isNull(_cursorIndexOfMsgReadState) && _cursor.isNull(_cursorIndexOfServermsgid) && _cursor.isNull(_cursorIndexOfHide) && _cursor.isNull(_cursorIndexOfIsSecretEvent) && _cursor.isNull(_cursorIndexOfBeChoosed) && _cursor.isNull(_cursorIndexOfRecall) && _cursor.isNull(_cursorIndexOfCloudFileState) && _cursor.isNull(_cursorIndexOfWithdrawCommand) && _cursor.isNull(_cursorIndexOfCursor) && _cursor.isNull(_cursorIndexOfRedBagState) && _cursor.isNull(_cursorIndexOfWithdraw) && _cursor.isNull(_cursorIndexOfExpire) && _cursor.isNull(_cursorIndexOfIsSecretFailedMsg))) {
                _tmpMsgInfo = new MessageInfo();
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                  _tmpMsgInfo.messageId = null;
                } else {
                  _tmpMsgInfo.messageId = _cursor.getLong(_cursorIndexOfMessageId);
                }
                _tmpMsgInfo.roomId = _cursor.getString(_cursorIndexOfRoomId);
                _tmpMsgInfo.message = _cursor.getString(_cursorIndexOfMessage);
                _tmpMsgInfo.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
                _tmpMsgInfo.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
                _tmpMsgInfo.sendId = _cursor.getString(_cursorIndexOfSendId);
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                  _tmpMsgInfo.createTime = null;
                } else {
                  _tmpMsgInfo.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _tmpMsgInfo.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
                _tmpMsgInfo.read_state = _cursor.getInt(_cursorIndexOfReadState);
                _tmpMsgInfo.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
                _tmpMsgInfo.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
                _tmpMsgInfo.hide = _cursor.getInt(_cursorIndexOfHide);
                _tmpMsgInfo.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
                _tmpMsgInfo.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
                _tmpMsgInfo.recall = _cursor.getInt(_cursorIndexOfRecall);
                _tmpMsgInfo.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
                _tmpMsgInfo.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
                if (_cursor.isNull(_cursorIndexOfCursor)) {
                  _tmpMsgInfo.cursor = null;
                } else {
                  _tmpMsgInfo.cursor = _cursor.getLong(_cursorIndexOfCursor);
                }
                _tmpMsgInfo.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
                _tmpMsgInfo.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
                _tmpMsgInfo.expire = _cursor.getInt(_cursorIndexOfExpire);
                _tmpMsgInfo.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
              }  else  {
                _tmpMsgInfo = null;
              }
              ArrayList<MsgStateInfo> _tmpStateInfosCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfServermsgid)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfServermsgid);
                _tmpStateInfosCollection_1 = _collectionStateInfos.get(_tmpKey_1);
              }
              if (_tmpStateInfosCollection_1 == null) {
                _tmpStateInfosCollection_1 = new ArrayList<MsgStateInfo>();
              }
              _item = new MessageAndStateEtr(_tmpMsgInfo);
              _item.stateInfos = _tmpStateInfosCollection_1;
              _result.add(_item);
            }
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MessageAndStateEtr> loadNextMessageWithRoomIdNor(final String roomId,
      final long cursor, final long limit) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND messageId > ? AND recall != 1 AND hide != 1 ORDER BY messageId ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cursor);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
        final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
        final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
        final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
        final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
        final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
        final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
        final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
        final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
        final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
        final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
        final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
        final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
        final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
        final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
        final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
        final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
        final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
        final ArrayMap<String, ArrayList<MsgStateInfo>> _collectionStateInfos = new ArrayMap<String, ArrayList<MsgStateInfo>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfServermsgid)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfServermsgid);
            ArrayList<MsgStateInfo> _tmpStateInfosCollection = _collectionStateInfos.get(_tmpKey);
            if (_tmpStateInfosCollection == null) {
              _tmpStateInfosCollection = new ArrayList<MsgStateInfo>();
              _collectionStateInfos.put(_tmpKey, _tmpStateInfosCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipmessageStateAscomZenrelioWisdomchatBaseAdapterDbEntityMsgStateInfo(_collectionStateInfos);
        final List<MessageAndStateEtr> _result = new ArrayList<MessageAndStateEtr>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MessageAndStateEtr _item;
          final MessageInfo _tmpMsgInfo;
          if (! (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfMessageEtr) && _cursor.isNull(_cursorIndexOfMsgType) && _cursor.isNull(_cursorIndexOfSendId) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfMsgState) && _cursor.isNull(_cursorIndexOfReadState) && _cursor.isNull(_cursorIndexOfMsgReadState) && _cursor.isNull(_cursorIndexOfServermsgid) && _cursor.isNull(_cursorIndexOfHide) && _cursor.isNull(_cursorIndexOfIsSecretEvent) && _cursor.isNull(_cursorIndexOfBeChoosed) && _cursor.isNull(_cursorIndexOfRecall) && _cursor.isNull(_cursorIndexOfCloudFileState) && _cursor.isNull(_cursorIndexOfWithdrawCommand) && _cursor.isNull(_cursorIndexOfCursor) && _cursor.isNull(_cursorIndexOfRedBagState) && _cursor.isNull(_cursorIndexOfWithdraw) && _cursor.isNull(_cursorIndexOfExpire) && _cursor.isNull(_cursorIndexOfIsSecretFailedMsg))) {
            _tmpMsgInfo = new MessageInfo();
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMsgInfo.messageId = null;
            } else {
              _tmpMsgInfo.messageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            _tmpMsgInfo.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _tmpMsgInfo.message = _cursor.getString(_cursorIndexOfMessage);
            _tmpMsgInfo.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
            _tmpMsgInfo.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
            _tmpMsgInfo.sendId = _cursor.getString(_cursorIndexOfSendId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpMsgInfo.createTime = null;
            } else {
              _tmpMsgInfo.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpMsgInfo.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
            _tmpMsgInfo.read_state = _cursor.getInt(_cursorIndexOfReadState);
            _tmpMsgInfo.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
            _tmpMsgInfo.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
            _tmpMsgInfo.hide = _cursor.getInt(_cursorIndexOfHide);
            _tmpMsgInfo.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
            _tmpMsgInfo.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
            _tmpMsgInfo.recall = _cursor.getInt(_cursorIndexOfRecall);
            _tmpMsgInfo.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
            _tmpMsgInfo.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
            if (_cursor.isNull(_cursorIndexOfCursor)) {
              _tmpMsgInfo.cursor = null;
            } else {
              _tmpMsgInfo.cursor = _cursor.getLong(_cursorIndexOfCursor);
            }
            _tmpMsgInfo.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
            _tmpMsgInfo.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
            _tmpMsgInfo.expire = _cursor.getInt(_cursorIndexOfExpire);
            _tmpMsgInfo.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
          }  else  {
            _tmpMsgInfo = null;
          }
          ArrayList<MsgStateInfo> _tmpStateInfosCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfServermsgid)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfServermsgid);
            _tmpStateInfosCollection_1 = _collectionStateInfos.get(_tmpKey_1);
          }
          if (_tmpStateInfosCollection_1 == null) {
            _tmpStateInfosCollection_1 = new ArrayList<MsgStateInfo>();
          }
          _item = new MessageAndStateEtr(_tmpMsgInfo);
          _item.stateInfos = _tmpStateInfosCollection_1;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageAndStateEtr> loadcurrentMessage(final String roomId, final long messageId,
      final int limit) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND messageId <= ? AND recall != 1 AND hide != 1 ORDER BY messageId DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
        final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
        final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
        final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
        final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
        final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
        final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
        final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
        final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
        final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
        final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
        final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
        final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
        final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
        final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
        final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
        final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
        final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
        final ArrayMap<String, ArrayList<MsgStateInfo>> _collectionStateInfos = new ArrayMap<String, ArrayList<MsgStateInfo>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfServermsgid)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfServermsgid);
            ArrayList<MsgStateInfo> _tmpStateInfosCollection = _collectionStateInfos.get(_tmpKey);
            if (_tmpStateInfosCollection == null) {
              _tmpStateInfosCollection = new ArrayList<MsgStateInfo>();
              _collectionStateInfos.put(_tmpKey, _tmpStateInfosCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipmessageStateAscomZenrelioWisdomchatBaseAdapterDbEntityMsgStateInfo(_collectionStateInfos);
        final List<MessageAndStateEtr> _result = new ArrayList<MessageAndStateEtr>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MessageAndStateEtr _item;
          final MessageInfo _tmpMsgInfo;
          if (! (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfMessageEtr) && _cursor.isNull(_cursorIndexOfMsgType) && _cursor.isNull(_cursorIndexOfSendId) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfMsgState) && _cursor.isNull(_cursorIndexOfReadState) && _cursor.isNull(_cursorIndexOfMsgReadState) && _cursor.isNull(_cursorIndexOfServermsgid) && _cursor.isNull(_cursorIndexOfHide) && _cursor.isNull(_cursorIndexOfIsSecretEvent) && _cursor.isNull(_cursorIndexOfBeChoosed) && _cursor.isNull(_cursorIndexOfRecall) && _cursor.isNull(_cursorIndexOfCloudFileState) && _cursor.isNull(_cursorIndexOfWithdrawCommand) && _cursor.isNull(_cursorIndexOfCursor) && _cursor.isNull(_cursorIndexOfRedBagState) && _cursor.isNull(_cursorIndexOfWithdraw) && _cursor.isNull(_cursorIndexOfExpire) && _cursor.isNull(_cursorIndexOfIsSecretFailedMsg))) {
            _tmpMsgInfo = new MessageInfo();
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMsgInfo.messageId = null;
            } else {
              _tmpMsgInfo.messageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            _tmpMsgInfo.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _tmpMsgInfo.message = _cursor.getString(_cursorIndexOfMessage);
            _tmpMsgInfo.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
            _tmpMsgInfo.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
            _tmpMsgInfo.sendId = _cursor.getString(_cursorIndexOfSendId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpMsgInfo.createTime = null;
            } else {
              _tmpMsgInfo.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _tmpMsgInfo.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
            _tmpMsgInfo.read_state = _cursor.getInt(_cursorIndexOfReadState);
            _tmpMsgInfo.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
            _tmpMsgInfo.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
            _tmpMsgInfo.hide = _cursor.getInt(_cursorIndexOfHide);
            _tmpMsgInfo.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
            _tmpMsgInfo.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
            _tmpMsgInfo.recall = _cursor.getInt(_cursorIndexOfRecall);
            _tmpMsgInfo.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
            _tmpMsgInfo.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
            if (_cursor.isNull(_cursorIndexOfCursor)) {
              _tmpMsgInfo.cursor = null;
            } else {
              _tmpMsgInfo.cursor = _cursor.getLong(_cursorIndexOfCursor);
            }
            _tmpMsgInfo.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
            _tmpMsgInfo.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
            _tmpMsgInfo.expire = _cursor.getInt(_cursorIndexOfExpire);
            _tmpMsgInfo.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
          }  else  {
            _tmpMsgInfo = null;
          }
          ArrayList<MsgStateInfo> _tmpStateInfosCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfServermsgid)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfServermsgid);
            _tmpStateInfosCollection_1 = _collectionStateInfos.get(_tmpKey_1);
          }
          if (_tmpStateInfosCollection_1 == null) {
            _tmpStateInfosCollection_1 = new ArrayList<MsgStateInfo>();
          }
          _item = new MessageAndStateEtr(_tmpMsgInfo);
          _item.stateInfos = _tmpStateInfosCollection_1;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<MessageAndStateEtr>> loadPreMessageWithRoomId(final String roomId,
      final long currentCursor, final long limit) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND messageId < ? AND recall != 1 AND hide != 1 ORDER BY messageId DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentCursor);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<MessageAndStateEtr>>() {
      @Override
      public List<MessageAndStateEtr> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
            final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
            final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
            final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
            final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
            final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
            final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
            final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
            final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
            final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
            final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
            final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
            final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
            final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
            final ArrayMap<String, ArrayList<MsgStateInfo>> _collectionStateInfos = new ArrayMap<String, ArrayList<MsgStateInfo>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfServermsgid)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfServermsgid);
                ArrayList<MsgStateInfo> _tmpStateInfosCollection = _collectionStateInfos.get(_tmpKey);
                if (_tmpStateInfosCollection == null) {
                  _tmpStateInfosCollection = new ArrayList<MsgStateInfo>();
                  _collectionStateInfos.put(_tmpKey, _tmpStateInfosCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipmessageStateAscomZenrelioWisdomchatBaseAdapterDbEntityMsgStateInfo(_collectionStateInfos);
            final List<MessageAndStateEtr> _result = new ArrayList<MessageAndStateEtr>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MessageAndStateEtr _item;
              final MessageInfo _tmpMsgInfo;
              if (! (_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfMessageEtr) && _cursor.isNull(_cursorIndexOfMsgType) && _cursor.isNull(_cursorIndexOfSendId) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfMsgState) && _cursor.isNull(_cursorIndexOfReadState) && _cursor.isNull(_cursorIndexOfMsgReadState) && _cursor.isNull(_cursorIndexOfServermsgid) && _cursor.isNull(_cursorIndexOfHide) && _cursor.isNull(_cursorIndexOfIsSecretEvent) && _cursor.isNull(_cursorIndexOfBeChoosed) && _cursor.isNull(_cursorIndexOfRecall) && _cursor.isNull(_cursorIndexOfCloudFileState) && _cursor.isNull(_cursorIndexOfWithdrawCommand) && _cursor.isNull(_cursorIndexOfCursor) && _cursor.isNull(_cursorIndexOfRedBagState) && _cursor.isNull(_cursorIndexOfWithdraw) && _cursor.isNull(_cursorIndexOfExpire) && _cursor.isNull(_cursorIndexOfIsSecretFailedMsg))) {
                _tmpMsgInfo = new MessageInfo();
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                  _tmpMsgInfo.messageId = null;
                } else {
                  _tmpMsgInfo.messageId = _cursor.getLong(_cursorIndexOfMessageId);
                }
                _tmpMsgInfo.roomId = _cursor.getString(_cursorIndexOfRoomId);
                _tmpMsgInfo.message = _cursor.getString(_cursorIndexOfMessage);
                _tmpMsgInfo.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
                _tmpMsgInfo.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
                _tmpMsgInfo.sendId = _cursor.getString(_cursorIndexOfSendId);
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                  _tmpMsgInfo.createTime = null;
                } else {
                  _tmpMsgInfo.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _tmpMsgInfo.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
                _tmpMsgInfo.read_state = _cursor.getInt(_cursorIndexOfReadState);
                _tmpMsgInfo.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
                _tmpMsgInfo.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
                _tmpMsgInfo.hide = _cursor.getInt(_cursorIndexOfHide);
                _tmpMsgInfo.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
                _tmpMsgInfo.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
                _tmpMsgInfo.recall = _cursor.getInt(_cursorIndexOfRecall);
                _tmpMsgInfo.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
                _tmpMsgInfo.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
                if (_cursor.isNull(_cursorIndexOfCursor)) {
                  _tmpMsgInfo.cursor = null;
                } else {
                  _tmpMsgInfo.cursor = _cursor.getLong(_cursorIndexOfCursor);
                }
                _tmpMsgInfo.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
                _tmpMsgInfo.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
                _tmpMsgInfo.expire = _cursor.getInt(_cursorIndexOfExpire);
                _tmpMsgInfo.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
              }  else  {
                _tmpMsgInfo = null;
              }
              ArrayList<MsgStateInfo> _tmpStateInfosCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfServermsgid)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfServermsgid);
                _tmpStateInfosCollection_1 = _collectionStateInfos.get(_tmpKey_1);
              }
              if (_tmpStateInfosCollection_1 == null) {
                _tmpStateInfosCollection_1 = new ArrayList<MsgStateInfo>();
              }
              _item = new MessageAndStateEtr(_tmpMsgInfo);
              _item.stateInfos = _tmpStateInfosCollection_1;
              _result.add(_item);
            }
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MessageInfo> loadPreMessageWithRoomIdNor(final String roomId,
      final long currentCursor, final long limit) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND messageId < ? AND recall != 1 AND hide != 1 ORDER BY messageId DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentCursor);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageInfo _item;
        _item = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _item.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _item.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _item.hide = _cursor.getInt(_cursorIndexOfHide);
        _item.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _item.recall = _cursor.getInt(_cursorIndexOfRecall);
        _item.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _item.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _item.cursor = null;
        } else {
          _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _item.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _item.expire = _cursor.getInt(_cursorIndexOfExpire);
        _item.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<MessageInfo>> loadIndexMessage(final String roomId, final int cursor) {
    final String _sql = "SELECT * FROM message WHERE roomId == ? AND messageId >= ? AND recall != 1 AND hide != 1 ORDER BY messageId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cursor);
    return RxRoom.createSingle(new Callable<List<MessageInfo>>() {
      @Override
      public List<MessageInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
          final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
          final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
          final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
          final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
          final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
          final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
          final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
          final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
          final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
          final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
          final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
          final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
          final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
          final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageInfo _item;
            _item = new MessageInfo();
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _item.messageId = null;
            } else {
              _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
            _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
            _item.sendId = _cursor.getString(_cursorIndexOfSendId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
            _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
            _item.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
            _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
            _item.hide = _cursor.getInt(_cursorIndexOfHide);
            _item.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
            _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
            _item.recall = _cursor.getInt(_cursorIndexOfRecall);
            _item.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
            _item.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
            if (_cursor.isNull(_cursorIndexOfCursor)) {
              _item.cursor = null;
            } else {
              _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
            }
            _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
            _item.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
            _item.expire = _cursor.getInt(_cursorIndexOfExpire);
            _item.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageInfo loadMessageByUmid(final String umid) {
    final String _sql = "SELECT * FROM message WHERE servermsgid == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (umid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, umid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final MessageInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _result.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _result.message = _cursor.getString(_cursorIndexOfMessage);
        _result.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _result.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _result.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _result.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _result.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _result.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _result.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _result.hide = _cursor.getInt(_cursorIndexOfHide);
        _result.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _result.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _result.recall = _cursor.getInt(_cursorIndexOfRecall);
        _result.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _result.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _result.cursor = null;
        } else {
          _result.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _result.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _result.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _result.expire = _cursor.getInt(_cursorIndexOfExpire);
        _result.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int loadAllUnReadCountByroomId(final String roomId) {
    final String _sql = "SELECT count(*) FROM message WHERE roomId == ? AND read_state == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageInfo> loadBurnMsg() {
    final String _sql = "SELECT * FROM message WHERE expire > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageInfo _item;
        _item = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _item.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _item.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _item.hide = _cursor.getInt(_cursorIndexOfHide);
        _item.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _item.recall = _cursor.getInt(_cursorIndexOfRecall);
        _item.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _item.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _item.cursor = null;
        } else {
          _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _item.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _item.expire = _cursor.getInt(_cursorIndexOfExpire);
        _item.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageInfo> loadCursorMsg() {
    final String _sql = "SELECT * FROM message WHERE cursor > 0 ORDER BY cursor DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
      final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
      final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
      final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
      final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
      final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
      final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
      final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
      final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
      final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
      final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageInfo _item;
        _item = new MessageInfo();
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
        }
        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
        _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _item.sendId = _cursor.getString(_cursorIndexOfSendId);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
        _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
        _item.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
        _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
        _item.hide = _cursor.getInt(_cursorIndexOfHide);
        _item.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
        _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _item.recall = _cursor.getInt(_cursorIndexOfRecall);
        _item.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
        _item.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _item.cursor = null;
        } else {
          _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
        _item.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
        _item.expire = _cursor.getInt(_cursorIndexOfExpire);
        _item.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<MessageInfo>> loadAllMessage() {
    final String _sql = "SELECT * FROM message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<MessageInfo>>() {
      @Override
      public List<MessageInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
          final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
          final int _cursorIndexOfMsgReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgReadState");
          final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
          final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
          final int _cursorIndexOfIsSecretEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretEvent");
          final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
          final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
          final int _cursorIndexOfCloudFileState = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileState");
          final int _cursorIndexOfWithdrawCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawCommand");
          final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
          final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
          final int _cursorIndexOfWithdraw = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "expire");
          final int _cursorIndexOfIsSecretFailedMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecretFailedMsg");
          final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageInfo _item;
            _item = new MessageInfo();
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _item.messageId = null;
            } else {
              _item.messageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
            _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
            _item.sendId = _cursor.getString(_cursorIndexOfSendId);
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _item.createTime = null;
            } else {
              _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
            _item.read_state = _cursor.getInt(_cursorIndexOfReadState);
            _item.msgReadState = _cursor.getInt(_cursorIndexOfMsgReadState);
            _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
            _item.hide = _cursor.getInt(_cursorIndexOfHide);
            _item.isSecretEvent = _cursor.getInt(_cursorIndexOfIsSecretEvent);
            _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
            _item.recall = _cursor.getInt(_cursorIndexOfRecall);
            _item.cloudFileState = _cursor.getInt(_cursorIndexOfCloudFileState);
            _item.withdrawCommand = _cursor.getInt(_cursorIndexOfWithdrawCommand);
            if (_cursor.isNull(_cursorIndexOfCursor)) {
              _item.cursor = null;
            } else {
              _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
            }
            _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
            _item.withdraw = _cursor.getInt(_cursorIndexOfWithdraw);
            _item.expire = _cursor.getInt(_cursorIndexOfExpire);
            _item.isSecretFailedMsg = _cursor.getInt(_cursorIndexOfIsSecretFailedMsg);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int deleteByMsgIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM message WHERE messageId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipmessageStateAscomZenrelioWisdomchatBaseAdapterDbEntityMsgStateInfo(final ArrayMap<String, ArrayList<MsgStateInfo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<MsgStateInfo>> _tmpInnerMap = new ArrayMap<String, ArrayList<MsgStateInfo>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmessageStateAscomZenrelioWisdomchatBaseAdapterDbEntityMsgStateInfo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MsgStateInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipmessageStateAscomZenrelioWisdomchatBaseAdapterDbEntityMsgStateInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uMId`,`uuid`,`type`,`subtype`,`customType`,`text`,`actionUrl`,`iconName`,`iconUrl`,`CRUD`,`params` FROM `message_state` WHERE `uMId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uMId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUMId = CursorUtil.getColumnIndex(_cursor, "uMId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndex(_cursor, "subtype");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndex(_cursor, "customType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndex(_cursor, "actionUrl");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "iconName");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(_cursor, "iconUrl");
      final int _cursorIndexOfCRUD = CursorUtil.getColumnIndex(_cursor, "CRUD");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndex(_cursor, "params");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<MsgStateInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MsgStateInfo _item_1;
            _item_1 = new MsgStateInfo();
            if (_cursorIndexOfUMId != -1) {
              _item_1.uMId = _cursor.getString(_cursorIndexOfUMId);
            }
            if (_cursorIndexOfUuid != -1) {
              _item_1.uuid = _cursor.getString(_cursorIndexOfUuid);
            }
            if (_cursorIndexOfType != -1) {
              _item_1.type = _cursor.getInt(_cursorIndexOfType);
            }
            if (_cursorIndexOfSubtype != -1) {
              _item_1.subtype = _cursor.getInt(_cursorIndexOfSubtype);
            }
            if (_cursorIndexOfCustomType != -1) {
              _item_1.customType = _cursor.getString(_cursorIndexOfCustomType);
            }
            if (_cursorIndexOfText != -1) {
              _item_1.text = _cursor.getString(_cursorIndexOfText);
            }
            if (_cursorIndexOfActionUrl != -1) {
              _item_1.actionUrl = _cursor.getString(_cursorIndexOfActionUrl);
            }
            if (_cursorIndexOfIconName != -1) {
              _item_1.iconName = _cursor.getString(_cursorIndexOfIconName);
            }
            if (_cursorIndexOfIconUrl != -1) {
              _item_1.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            if (_cursorIndexOfCRUD != -1) {
              _item_1.CRUD = _cursor.getInt(_cursorIndexOfCRUD);
            }
            if (_cursorIndexOfParams != -1) {
              _item_1.params = _cursor.getString(_cursorIndexOfParams);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
