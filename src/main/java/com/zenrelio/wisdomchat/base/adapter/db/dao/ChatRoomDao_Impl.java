package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatRoomExtras;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom;
import io.reactivex.Single;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRoomDao_Impl implements ChatRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRoom> __insertionAdapterOfChatRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfMarkReadRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomTitleName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomLastMsgNameByUserId;

  private final SharedSQLiteStatement __preparedStmtOfMarkDisturbRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomIsTop;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReceviced;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecevicedWithoutChoosed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecevicedAfterBurnUnread;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomByRoomId;

  public ChatRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoom = new EntityInsertionAdapter<ChatRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chatroom` (`roomId`,`title`,`type`,`ownId`,`updateTime`,`lastMessage`,`lastMessageUserName`,`sendUserId`,`unread`,`msg_type`,`beChoosed`,`isTop`,`isUndisturb`,`operateTime`,`secretType`,`draft`,`draftStr`,`expireTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoom value) {
        if (value.roomId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.roomId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.ownId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ownId);
        }
        if (value.updateTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.updateTime);
        }
        if (value.lastMessage == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lastMessage);
        }
        if (value.lastMessageUserName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lastMessageUserName);
        }
        if (value.sendUserId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.sendUserId);
        }
        stmt.bindLong(9, value.unread);
        stmt.bindLong(10, value.msg_type);
        stmt.bindLong(11, value.beChoosed);
        stmt.bindLong(12, value.isTop);
        stmt.bindLong(13, value.isUndisturb);
        stmt.bindLong(14, value.operateTime);
        stmt.bindLong(15, value.secretType);
        stmt.bindLong(16, value.draft);
        if (value.draftStr == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.draftStr);
        }
        stmt.bindLong(18, value.expireTime);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set lastMessageUserName=?, lastMessage=?, updateTime=?, msg_type=?, secretType=? WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkReadRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set unread=0 ,beChoosed=0 WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoomTitleName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set title=? WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoomLastMsgNameByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set lastMessageUserName=? WHERE sendUserId == ? ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDisturbRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set isUndisturb= ? WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoomIsTop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set isTop=?,operateTime=? WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReceviced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set unread=(case ? when 1 then unread+1 else unread end), lastMessage=?, lastMessageUserName=?, updateTime=?, msg_type=?, title=?, sendUserId=?, beChoosed=?, expireTime=?, secretType=? WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecevicedWithoutChoosed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set unread=(case ? when 1 then unread+1 else unread end), lastMessage=?, lastMessageUserName=?, updateTime=?, msg_type=?, title=?, sendUserId=?, expireTime=?, secretType=? WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecevicedAfterBurnUnread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set lastMessageUserName=?, lastMessage=?, msg_type=?, sendUserId=?, unread=?, secretType=? WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRoomByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chatroom WHERE  roomId == ?";
        return _query;
      }
    };
  }

  @Override
  public void insertChatRoom(final ChatRoom chatRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatRoom.insert(chatRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final String roomId, final String lastMessageUserName, final String lastMsg,
      final Long updateTime, final int msg_type, final int secretType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (lastMessageUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageUserName);
    }
    _argIndex = 2;
    if (lastMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMsg);
    }
    _argIndex = 3;
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updateTime);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, msg_type);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, secretType);
    _argIndex = 6;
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
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public int markReadRoom(final String roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkReadRoom.acquire();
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
      __preparedStmtOfMarkReadRoom.release(_stmt);
    }
  }

  @Override
  public int updateRoomTitleName(final String roomId, final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomTitleName.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateRoomTitleName.release(_stmt);
    }
  }

  @Override
  public int updateRoomLastMsgNameByUserId(final String sendUserId, final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomLastMsgNameByUserId.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (sendUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sendUserId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRoomLastMsgNameByUserId.release(_stmt);
    }
  }

  @Override
  public int markDisturbRoom(final String roomId, final int isDisturb) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDisturbRoom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isDisturb);
    _argIndex = 2;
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
      __preparedStmtOfMarkDisturbRoom.release(_stmt);
    }
  }

  @Override
  public int updateRoomIsTop(final String roomId, final int isTop, final long operateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomIsTop.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isTop);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, operateTime);
    _argIndex = 3;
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
      __preparedStmtOfUpdateRoomIsTop.release(_stmt);
    }
  }

  @Override
  public int updateReceviced(final String roomId, final String lastMessageUserName,
      final String lastMsg, final Long updateTime, final int msg_type, final String title,
      final String sendUserId, final int beChoosed, final int isUpdateRoom, final int expireTime,
      final int secretType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceviced.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isUpdateRoom);
    _argIndex = 2;
    if (lastMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMsg);
    }
    _argIndex = 3;
    if (lastMessageUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageUserName);
    }
    _argIndex = 4;
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updateTime);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, msg_type);
    _argIndex = 6;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 7;
    if (sendUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sendUserId);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, beChoosed);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, expireTime);
    _argIndex = 10;
    _stmt.bindLong(_argIndex, secretType);
    _argIndex = 11;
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
      __preparedStmtOfUpdateReceviced.release(_stmt);
    }
  }

  @Override
  public int updateRecevicedWithoutChoosed(final String roomId, final String lastMessageUserName,
      final String lastMsg, final Long updateTime, final int msg_type, final String title,
      final String sendUserId, final int isUpdateRoom, final int expireTime, final int secretType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecevicedWithoutChoosed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isUpdateRoom);
    _argIndex = 2;
    if (lastMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMsg);
    }
    _argIndex = 3;
    if (lastMessageUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageUserName);
    }
    _argIndex = 4;
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, updateTime);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, msg_type);
    _argIndex = 6;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 7;
    if (sendUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sendUserId);
    }
    _argIndex = 8;
    _stmt.bindLong(_argIndex, expireTime);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, secretType);
    _argIndex = 10;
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
      __preparedStmtOfUpdateRecevicedWithoutChoosed.release(_stmt);
    }
  }

  @Override
  public int updateRecevicedAfterBurnUnread(final String roomId, final String lastMessageUserName,
      final String lastMsg, final int msg_type, final String sendUserId, final int unread,
      final int secretType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecevicedAfterBurnUnread.acquire();
    int _argIndex = 1;
    if (lastMessageUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageUserName);
    }
    _argIndex = 2;
    if (lastMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMsg);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, msg_type);
    _argIndex = 4;
    if (sendUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sendUserId);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, unread);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, secretType);
    _argIndex = 7;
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
      __preparedStmtOfUpdateRecevicedAfterBurnUnread.release(_stmt);
    }
  }

  @Override
  public int deleteRoomByRoomId(final String roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoomByRoomId.acquire();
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
      __preparedStmtOfDeleteRoomByRoomId.release(_stmt);
    }
  }

  @Override
  public ChatRoom loadAllChatRoomWithId(final String roomId) {
    final String _sql = "SELECT * FROM chatroom WHERE roomId == ? ";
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
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastMessageUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUserName");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfIsUndisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUndisturb");
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
      final int _cursorIndexOfSecretType = CursorUtil.getColumnIndexOrThrow(_cursor, "secretType");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfDraftStr = CursorUtil.getColumnIndexOrThrow(_cursor, "draftStr");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final ChatRoom _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatRoom();
        _result.roomId = _cursor.getString(_cursorIndexOfRoomId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.ownId = _cursor.getString(_cursorIndexOfOwnId);
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _result.updateTime = null;
        } else {
          _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result.lastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        _result.lastMessageUserName = _cursor.getString(_cursorIndexOfLastMessageUserName);
        _result.sendUserId = _cursor.getString(_cursorIndexOfSendUserId);
        _result.unread = _cursor.getLong(_cursorIndexOfUnread);
        _result.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        _result.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
        _result.isTop = _cursor.getInt(_cursorIndexOfIsTop);
        _result.isUndisturb = _cursor.getInt(_cursorIndexOfIsUndisturb);
        _result.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
        _result.secretType = _cursor.getInt(_cursorIndexOfSecretType);
        _result.draft = _cursor.getInt(_cursorIndexOfDraft);
        _result.draftStr = _cursor.getString(_cursorIndexOfDraftStr);
        _result.expireTime = _cursor.getInt(_cursorIndexOfExpireTime);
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
  public LiveData<List<ChatRoomExtras>> loadAllChatRoom() {
    final String _sql = "SELECT chatroom.*, groupinfo.groupname AS groupName, groupinfo.groupPhoto AS groupIcon, users.remark AS remark, (SELECT chatroom_top.id FROM chatroom_top WHERE chatroom_top.roomId = chatroom.roomId LIMIT 1) AS topID FROM chatroom LEFT JOIN groupinfo ON chatroom.roomId = groupinfo.groupid LEFT JOIN users ON chatroom.roomId = users.uid WHERE chatroom.lastMessage != '' AND chatroom.sendUserId != '' AND chatroom.secretType != 3 ORDER BY chatroom.updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatroom_top","chatroom","groupinfo","users"}, false, new Callable<List<ChatRoomExtras>>() {
      @Override
      public List<ChatRoomExtras> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownId");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUserName");
          final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfIsUndisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUndisturb");
          final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
          final int _cursorIndexOfSecretType = CursorUtil.getColumnIndexOrThrow(_cursor, "secretType");
          final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfDraftStr = CursorUtil.getColumnIndexOrThrow(_cursor, "draftStr");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfTopID = CursorUtil.getColumnIndexOrThrow(_cursor, "topID");
          final List<ChatRoomExtras> _result = new ArrayList<ChatRoomExtras>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRoomExtras _item;
            _item = new ChatRoomExtras();
            _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.ownId = _cursor.getString(_cursorIndexOfOwnId);
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item.lastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            _item.lastMessageUserName = _cursor.getString(_cursorIndexOfLastMessageUserName);
            _item.sendUserId = _cursor.getString(_cursorIndexOfSendUserId);
            _item.unread = _cursor.getLong(_cursorIndexOfUnread);
            _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
            _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
            _item.isTop = _cursor.getInt(_cursorIndexOfIsTop);
            _item.isUndisturb = _cursor.getInt(_cursorIndexOfIsUndisturb);
            _item.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
            _item.secretType = _cursor.getInt(_cursorIndexOfSecretType);
            _item.draft = _cursor.getInt(_cursorIndexOfDraft);
            _item.draftStr = _cursor.getString(_cursorIndexOfDraftStr);
            _item.expireTime = _cursor.getInt(_cursorIndexOfExpireTime);
            _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.groupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            if (_cursor.isNull(_cursorIndexOfTopID)) {
              _item.topID = null;
            } else {
              _item.topID = _cursor.getLong(_cursorIndexOfTopID);
            }
            _result.add(_item);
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
  public LiveData<List<ChatRoomExtras>> loadAllSecretChatRoom() {
    final String _sql = "SELECT chatroom.*, groupinfo.groupname AS groupName, groupinfo.groupPhoto AS groupIcon, users.remark AS remark, (SELECT chatroom_top.id FROM chatroom_top WHERE chatroom_top.roomId = chatroom.roomId LIMIT 1) AS topID FROM chatroom LEFT JOIN groupinfo ON chatroom.roomId = groupinfo.groupid LEFT JOIN users ON chatroom.roomId = users.uid WHERE chatroom.secretType == 3 ORDER BY chatroom.updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatroom_top","chatroom","groupinfo","users"}, false, new Callable<List<ChatRoomExtras>>() {
      @Override
      public List<ChatRoomExtras> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownId");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUserName");
          final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfIsUndisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUndisturb");
          final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
          final int _cursorIndexOfSecretType = CursorUtil.getColumnIndexOrThrow(_cursor, "secretType");
          final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfDraftStr = CursorUtil.getColumnIndexOrThrow(_cursor, "draftStr");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfTopID = CursorUtil.getColumnIndexOrThrow(_cursor, "topID");
          final List<ChatRoomExtras> _result = new ArrayList<ChatRoomExtras>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRoomExtras _item;
            _item = new ChatRoomExtras();
            _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.ownId = _cursor.getString(_cursorIndexOfOwnId);
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item.lastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            _item.lastMessageUserName = _cursor.getString(_cursorIndexOfLastMessageUserName);
            _item.sendUserId = _cursor.getString(_cursorIndexOfSendUserId);
            _item.unread = _cursor.getLong(_cursorIndexOfUnread);
            _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
            _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
            _item.isTop = _cursor.getInt(_cursorIndexOfIsTop);
            _item.isUndisturb = _cursor.getInt(_cursorIndexOfIsUndisturb);
            _item.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
            _item.secretType = _cursor.getInt(_cursorIndexOfSecretType);
            _item.draft = _cursor.getInt(_cursorIndexOfDraft);
            _item.draftStr = _cursor.getString(_cursorIndexOfDraftStr);
            _item.expireTime = _cursor.getInt(_cursorIndexOfExpireTime);
            _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.groupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            if (_cursor.isNull(_cursorIndexOfTopID)) {
              _item.topID = null;
            } else {
              _item.topID = _cursor.getLong(_cursorIndexOfTopID);
            }
            _result.add(_item);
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
  public Single<List<ChatRoomExtras>> loadAllChatRoomRx() {
    final String _sql = "SELECT chatroom.*, groupinfo.groupname AS groupName, groupinfo.groupPhoto AS groupIcon, users.remark AS remark, (SELECT chatroom_top.id FROM chatroom_top WHERE chatroom_top.roomId = chatroom.roomId LIMIT 1) AS topID FROM chatroom LEFT JOIN groupinfo ON chatroom.roomId = groupinfo.groupid LEFT JOIN users ON chatroom.roomId = users.uid WHERE chatroom.lastMessage != '' AND chatroom.msg_type != 0 AND chatroom.sendUserId != '' AND chatroom.secretType != 3 ORDER BY chatroom.updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ChatRoomExtras>>() {
      @Override
      public List<ChatRoomExtras> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownId");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageUserName");
          final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
          final int _cursorIndexOfBeChoosed = CursorUtil.getColumnIndexOrThrow(_cursor, "beChoosed");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfIsUndisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUndisturb");
          final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
          final int _cursorIndexOfSecretType = CursorUtil.getColumnIndexOrThrow(_cursor, "secretType");
          final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
          final int _cursorIndexOfDraftStr = CursorUtil.getColumnIndexOrThrow(_cursor, "draftStr");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfGroupIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "groupIcon");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfTopID = CursorUtil.getColumnIndexOrThrow(_cursor, "topID");
          final List<ChatRoomExtras> _result = new ArrayList<ChatRoomExtras>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRoomExtras _item;
            _item = new ChatRoomExtras();
            _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.ownId = _cursor.getString(_cursorIndexOfOwnId);
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _item.updateTime = null;
            } else {
              _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            _item.lastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            _item.lastMessageUserName = _cursor.getString(_cursorIndexOfLastMessageUserName);
            _item.sendUserId = _cursor.getString(_cursorIndexOfSendUserId);
            _item.unread = _cursor.getLong(_cursorIndexOfUnread);
            _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
            _item.beChoosed = _cursor.getInt(_cursorIndexOfBeChoosed);
            _item.isTop = _cursor.getInt(_cursorIndexOfIsTop);
            _item.isUndisturb = _cursor.getInt(_cursorIndexOfIsUndisturb);
            _item.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
            _item.secretType = _cursor.getInt(_cursorIndexOfSecretType);
            _item.draft = _cursor.getInt(_cursorIndexOfDraft);
            _item.draftStr = _cursor.getString(_cursorIndexOfDraftStr);
            _item.expireTime = _cursor.getInt(_cursorIndexOfExpireTime);
            _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.groupIcon = _cursor.getString(_cursorIndexOfGroupIcon);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            if (_cursor.isNull(_cursorIndexOfTopID)) {
              _item.topID = null;
            } else {
              _item.topID = _cursor.getLong(_cursorIndexOfTopID);
            }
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
  public int getRoomUnread(final String roomId) {
    final String _sql = "SELECT unread FROM chatroom WHERE roomId == ?";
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
}
