package chat.rocket.android.db.dao;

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
import chat.rocket.android.db.entity.ChatRoom;
import io.reactivex.Single;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatRoomDao_Impl implements ChatRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRoom> __insertionAdapterOfChatRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfMarkReadRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomTitleName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomTitlebyRoomId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomLastMsgNameByUserId;

  private final SharedSQLiteStatement __preparedStmtOfMarkDisturbRoom;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoomIsTop;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecevicedWithoutChoosed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReceviced;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoomByRoomId;

  public ChatRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoom = new EntityInsertionAdapter<ChatRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chatroom` (`roomId`,`title`,`type`,`ownId`,`updateTime`,`lastMessage`,`lastMessageUserName`,`sendUserId`,`unread`,`msg_type`,`beChoosed`,`isTop`,`operateTime`,`isUndisturb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        stmt.bindLong(13, value.operateTime);
        stmt.bindLong(14, value.isUndisturb);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set lastMessage= ? ,lastMessageUserName=?,updateTime=?,msg_type=? WHERE roomId == ?";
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
    this.__preparedStmtOfUpdateRoomTitlebyRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set title=? WHERE roomId == ? ";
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
    this.__preparedStmtOfUpdateRecevicedWithoutChoosed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set unread=(case cast(? as integer) when -1 then unread when 1 then unread+1 end), lastMessage= ? ,lastMessageUserName=?,updateTime=?,msg_type=?,title=?,sendUserId=? WHERE roomId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReceviced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update chatroom set unread=(case cast(? as integer) when -1 then unread when 1 then unread+1 end), lastMessage= ? ,lastMessageUserName=?,updateTime=?,msg_type=?,title=?,sendUserId=?,beChoosed=? WHERE roomId == ?";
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
  public Single<Long> insertChatRoomRx(final ChatRoom chatRoom) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfChatRoom.insertAndReturnId(chatRoom);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int update(final String lastMsg, final String lastMessageUserName, final String updateTime,
      final long msg_type, final int roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (lastMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMsg);
    }
    _argIndex = 2;
    if (lastMessageUserName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageUserName);
    }
    _argIndex = 3;
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateTime);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, msg_type);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, roomId);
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
  public int updateRoomTitleName(final String title, final String roomId) {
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
  public int updateRoomTitlebyRoomId(final String title, final String sendUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoomTitlebyRoomId.acquire();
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
      __preparedStmtOfUpdateRoomTitlebyRoomId.release(_stmt);
    }
  }

  @Override
  public int updateRoomLastMsgNameByUserId(final String title, final String sendUserId) {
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
  public Single<Integer> updateRecevicedWithoutChoosed(final String isUpdateRoom,
      final String lastMsg, final String lastMessageUserName, final long updateTime,
      final int msg_type, final String title, final String sendUserId, final int roomId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecevicedWithoutChoosed.acquire();
        int _argIndex = 1;
        if (isUpdateRoom == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, isUpdateRoom);
        }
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
        _stmt.bindLong(_argIndex, updateTime);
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
        _stmt.bindLong(_argIndex, roomId);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRecevicedWithoutChoosed.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateReceviced(final String isUpdateRoom, final String lastMsg,
      final String lastMessageUserName, final long updateTime, final int msg_type,
      final String title, final String sendUserId, final int beChoosed, final int roomId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceviced.acquire();
        int _argIndex = 1;
        if (isUpdateRoom == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, isUpdateRoom);
        }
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
        _stmt.bindLong(_argIndex, updateTime);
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
        _stmt.bindLong(_argIndex, roomId);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReceviced.release(_stmt);
        }
      }
    });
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
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
      final int _cursorIndexOfIsUndisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUndisturb");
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
        _result.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
        _result.isUndisturb = _cursor.getInt(_cursorIndexOfIsUndisturb);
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
  public LiveData<List<ChatRoom>> loadAllUnreadChatRoom() {
    final String _sql = "SELECT * FROM chatroom  where lastMessage != ''and sendUserId !=''and unread !=0 order by updateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatroom"}, false, new Callable<List<ChatRoom>>() {
      @Override
      public List<ChatRoom> call() throws Exception {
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
          final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
          final int _cursorIndexOfIsUndisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUndisturb");
          final List<ChatRoom> _result = new ArrayList<ChatRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRoom _item;
            _item = new ChatRoom();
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
            _item.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
            _item.isUndisturb = _cursor.getInt(_cursorIndexOfIsUndisturb);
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
  public Single<List<ChatRoom>> loadAllChatRoomRx() {
    final String _sql = "SELECT chatroom.* FROM chatroom where lastMessage != '' and chatroom.msg_type !=0 and chatroom.sendUserId !='' order by chatroom.updateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ChatRoom>>() {
      @Override
      public List<ChatRoom> call() throws Exception {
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
          final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
          final int _cursorIndexOfIsUndisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUndisturb");
          final List<ChatRoom> _result = new ArrayList<ChatRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRoom _item;
            _item = new ChatRoom();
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
            _item.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
            _item.isUndisturb = _cursor.getInt(_cursorIndexOfIsUndisturb);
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
  public Single<List<ChatRoom>> loadChatRoomsWithLastName(final String lastName) {
    final String _sql = "SELECT * FROM chatroom WHERE lastMessageUserName LIKE '%' || ? || '%' or title LIKE '%' || ? || '%'  order by updateTime desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    _argIndex = 2;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    return RxRoom.createSingle(new Callable<List<ChatRoom>>() {
      @Override
      public List<ChatRoom> call() throws Exception {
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
          final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
          final int _cursorIndexOfIsUndisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUndisturb");
          final List<ChatRoom> _result = new ArrayList<ChatRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRoom _item;
            _item = new ChatRoom();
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
            _item.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
            _item.isUndisturb = _cursor.getInt(_cursorIndexOfIsUndisturb);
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
  public LiveData<List<ChatRoom>> loadAllChatRoom() {
    final String _sql = "SELECT * FROM chatroom  where lastMessage != ''and sendUserId !='' order by updateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"chatroom"}, false, new Callable<List<ChatRoom>>() {
      @Override
      public List<ChatRoom> call() throws Exception {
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
          final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
          final int _cursorIndexOfIsUndisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isUndisturb");
          final List<ChatRoom> _result = new ArrayList<ChatRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatRoom _item;
            _item = new ChatRoom();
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
            _item.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
            _item.isUndisturb = _cursor.getInt(_cursorIndexOfIsUndisturb);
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
  public int isRoomTop(final String roomId) {
    final String _sql = "select count(*) from chatroom  WHERE roomId == ? and isTop==1";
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
