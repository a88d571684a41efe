/*
 * Stores chat messages in the SQLite table message through Room and reads them back as MessageInfo
 * rows, as MessageHistoryInfo search hits, or as a count. One RoomDatabase handle is shared by
 * everything. Writes go through an insertion adapter that upserts whole rows, or through cached
 * single-statement updates and deletes, and each runs in its own transaction that rolls back if
 * execution throws. List reads bind their arguments into a pooled RoomSQLiteQuery, run it, and
 * copy each cursor row into a new object field by field. Methods returning Single do nothing until
 * subscribed; the rest run at once on the calling thread.
 */
package chat.rocket.android.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.rocket.android.db.entity.MessageHistoryInfo;
import chat.rocket.android.db.entity.MessageInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MessageInfoDao with fixed SQL text per method, binding arguments by 1-based position
 * in the order their placeholders appear and mapping result columns by name rather than by
 * position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageInfoDao_Impl implements MessageInfoDao {
    // Database that the adapter, every cached statement and every query here run against; each
    // write brackets itself with begin and end transaction calls on it.
    private final RoomDatabase __db;

    // Upserts complete MessageInfo rows; the single and list inserts, both blocking and
    // Single-based, all share this one adapter.
    private final EntityInsertionAdapter __insertionAdapterOfMessageInfo;

    // Cached statement for updateMsgState. A method must hand back to release exactly the
    // statement it got from acquire, and each update method here does so in finally.
    private final SharedSQLiteStatement __preparedStmtOfUpdateMsgState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateMsgServerId;

    private final SharedSQLiteStatement __preparedStmtOfUpdateMsgRedBagState;

    // Keyed on servermsgid rather than messageId, and sets recall to 1, the value that the
    // recall!=1 filters in the reads below exclude.
    private final SharedSQLiteStatement __preparedStmtOfUpdateMsgRecall;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByRoomId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByMsgId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByCreateTime;

    // Builds the adapter and the seven cached statements up front. Here each one only supplies its
    // SQL text; a statement is compiled when a method first acquires it.
    public MessageInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Typed to MessageInfo; createQuery gives the SQL, and bind fills one statement per entity
        // on each insert.
        this.__insertionAdapterOfMessageInfo = new EntityInsertionAdapter<MessageInfo>(__db) {
            public String createQuery() {
                // INSERT OR REPLACE makes this an upsert. If the new row clashes with an existing
                // one on a uniqueness constraint, SQLite deletes the old row and inserts this one,
                // so inserting the same message again overwrites every column instead of failing.
                return "INSERT OR REPLACE INTO `message`(`messageId`,`roomId`,`message`,`message_etr`,`msg_type`,`sendId`,`createTime`,`msg_state`,`servermsgid`,`recall`,`redBagState`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the eleven fields in the same order as the column list above, position 1 being
            // messageId and 11 being redBagState. Adding or moving a column means changing both
            // the SQL and every index here.
            public void bind(SupportSQLiteStatement stmt, MessageInfo value) {
                // Nullable fields are written as SQL NULL; passing a null Long straight to
                // bindLong would unbox it and throw NullPointerException.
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
                // msg_type, msg_state, recall and redBagState are bound with no null check, so a
                // value is always written for them.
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
                if (value.servermsgid == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.servermsgid);
                }
                stmt.bindLong(10, value.recall);
                stmt.bindLong(11, value.redBagState);
            }
        };
        this.__preparedStmtOfUpdateMsgState = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // First placeholder is the new state, second the row id; updateMsgState binds them
                // in that order.
                final String _query = "update message set msg_state=? " + " WHERE messageId == ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMsgServerId = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "update message set servermsgid=? " + " WHERE messageId == ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMsgRedBagState = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Only the row id is a parameter; the new value -1 is part of the SQL itself.
                final String _query = "update message set redBagState=-1 " + " WHERE messageId == ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMsgRecall = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "update message set recall=1 " + " WHERE servermsgid == ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMsgByRoomId = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM message WHERE  roomId == ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMsgByMsgId = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                final String _query = "DELETE FROM message WHERE  messageId == ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMsgByCreateTime = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // The <= makes the cutoff inclusive. With a cutoff of 1000, rows at 999 and 1000
                // are deleted and 1001 stays. Rows whose createTime is NULL never compare true, so
                // they are kept.
                final String _query = "DELETE FROM message WHERE  createTime <= ?";
                return _query;
            }
        };
    }

    // Upserts one message right away and returns the row id that SQLite reports for the insert,
    // boxed as Long.
    @Override
    public Long insertMessage(MessageInfo messageInfo) {
        // Throws if the calling thread is inside a suspending, coroutine-based transaction, which
        // this blocking call must not join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped, endTransaction in finally
            // rolls the insert back, and the exception reaches the caller.
            long _result = __insertionAdapterOfMessageInfo.insertAndReturnId(messageInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deferred form of insertMessage. Nothing is written until the Single is subscribed, each
    // subscription inserts again, and a failure reaches the subscriber through onError instead of
    // being thrown. Unlike the blocking form, it makes no suspending-transaction check.
    @Override
    public Single<Long> insertMessageRx(MessageInfo messageInfo) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction opens on whatever thread the subscription runs on, so the caller
                // picks the scheduler.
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

    // Upserts the whole list in one transaction. Either every row is written or, if any bind or
    // insert throws, none is. Ids come back in list order, so element k of the result belongs to
    // element k of the input.
    @Override
    public Long[] insertMessages(List<MessageInfo> messageInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The boxed Long[] form lets the method return Long objects as the interface declares;
            // an empty list commits an empty transaction and gives an empty array.
            Long[] _result = __insertionAdapterOfMessageInfo.insertAndReturnIdsArrayBox(messageInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deferred list upsert that emits ids as a List. The list is read only when a subscription
    // runs, so whatever it holds at that moment is what gets inserted.
    @Override
    public Single<List<Long>> insertMessagesRx(List<MessageInfo> messageInfo) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // One transaction covers every element, as in the blocking version, so an
                    // error partway through rolls back the rows already inserted in this run.
                    List<Long> _result = __insertionAdapterOfMessageInfo.insertAndReturnIdsList(messageInfo);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Sets msg_state on rows whose messageId equals id and returns how many rows changed. The
    // result is 0 when no row matches, including when id is null, since NULL never equals anything
    // in SQL.
    @Override
    public int updateMsgState(Long id, int msg_state) {
        __db.assertNotSuspendingTransaction();
        // The statement comes from the shared cache and must go back through release, which the
        // finally block does even when execution throws.
        SupportSQLiteStatement stmt = __preparedStmtOfUpdateMsgState.acquire();
        // Index 1 is the SET value and index 2 the WHERE id, matching placeholder order in the
        // SQL. Swapping them would write the id into msg_state of whichever row has the state as
        // its messageId.
        int _argIndex = 1;
        stmt.bindLong(_argIndex, msg_state);
        _argIndex = 2;
        if (id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindLong(_argIndex, id);
        }
        // The update runs in its own transaction so it commits atomically; if executeUpdateDelete
        // throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
            final int _result = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released only after the transaction ends, so the next caller can reuse the compiled
            // statement.
            __preparedStmtOfUpdateMsgState.release(stmt);
        }
    }

    // Stores the server's id on the local row found by messageId and returns the number of rows
    // changed. A null serverMsgId writes NULL, clearing the column.
    @Override
    public int updateMsgServerId(Long id, String serverMsgId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfUpdateMsgServerId.acquire();
        int _argIndex = 1;
        if (serverMsgId == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, serverMsgId);
        }
        // The id is bound second because the WHERE placeholder follows the SET placeholder in the
        // SQL.
        _argIndex = 2;
        if (id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            final int _result = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMsgServerId.release(stmt);
        }
    }

    // Sets redBagState to -1 on the row with this messageId and returns the rows changed, 0 for a
    // missing row or a null id.
    @Override
    public int updateMsgRedBagState(Long id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfUpdateMsgRedBagState.acquire();
        int _argIndex = 1;
        if (id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            final int _result = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMsgRedBagState.release(stmt);
        }
    }

    // Marks every row whose servermsgid equals mid as recalled and returns how many matched, which
    // can be more than one because the match is not on messageId. Afterwards the reads that filter
    // recall!=1 skip those rows, while searchMsgItemByUniMsgId and searchMsgHistory still return
    // them.
    @Override
    public int updateMsgRecall(String mid) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfUpdateMsgRecall.acquire();
        int _argIndex = 1;
        if (mid == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, mid);
        }
        __db.beginTransaction();
        try {
            final int _result = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMsgRecall.release(stmt);
        }
    }

    // Deletes every message in the room and returns how many were removed. A null id matches
    // nothing and returns 0.
    @Override
    public int deleteMsgByRoomId(String id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteMsgByRoomId.acquire();
        int _argIndex = 1;
        if (id == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            final int _result = stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMsgByRoomId.release(stmt);
        }
    }

    // Deferred delete of one row by messageId. The count is worked out per subscription, so
    // subscribing again after a successful delete emits 0.
    @Override
    public Single<Integer> deleteMsgByMsgId(final long msgID) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Acquired inside call rather than when the Single is built, so each subscription
                // takes its own statement and returns it in finally.
                final SupportSQLiteStatement stmt = __preparedStmtOfDeleteMsgByMsgId.acquire();
                int _argIndex = 1;
                // msgID is a primitive long captured when the method is called, so every
                // subscription deletes the same id.
                stmt.bindLong(_argIndex, msgID);
                __db.beginTransaction();
                try {
                    int _result = stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteMsgByMsgId.release(stmt);
                }
            }
        });
    }

    // Deferred inclusive delete by createTime that emits the number of rows removed; the SQL above
    // shows how the boundary and NULL times behave.
    @Override
    public Single<Integer> deleteMsgByCreateTime(final long createTime) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement stmt = __preparedStmtOfDeleteMsgByCreateTime.acquire();
                int _argIndex = 1;
                // The cutoff is fixed when the method is called. A Single kept and subscribed
                // later still deletes up to that original value, not up to the current time.
                stmt.bindLong(_argIndex, createTime);
                __db.beginTransaction();
                try {
                    int _result = stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteMsgByCreateTime.release(stmt);
                }
            }
        });
    }

    // Finds messages in room rid whose servermsgid equals mid, skipping recalled ones, ordered by
    // messageId from highest to lowest and capped at size rows. A null rid or mid yields an empty
    // list.
    @Override
    public List<MessageInfo> searchMsgItemById(String rid, String mid, int size) {
        // LIMIT takes size as given. A value of 0 returns nothing, and in SQLite a negative limit
        // lifts the cap, so every match comes back.
        final String _sql = "SELECT * FROM message WHERE recall!=1 and roomId == ?  and servermsgid == ? order by messageId DESC LIMIT ?";
        // The pooled query object is sized for three arguments and must be released in finally so
        // the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (rid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rid);
        }
        _argIndex = 2;
        if (mid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mid);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, size);
        // Runs on the calling thread, with the same guard as the writes against use inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The false flag tells DBUtil not to copy the cursor first, so rows are read straight from
        // the query result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the result lacks any of these columns, so a
            // renamed column fails here instead of reading the wrong data.
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
            final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
            final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
            // getCount presizes the list to the number of result rows.
            final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageInfo _item;
                _item = new MessageInfo();
                final Long _tmpMessageId;
                // messageId and createTime go into nullable Longs. getLong has no null result, so
                // isNull is checked first to keep NULL apart from a number.
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                }
                _item.messageId = _tmpMessageId;
                // getString returns null for a NULL column, so string fields need no separate
                // check; the int fields are read with getInt, which has no null result.
                _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
                _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
                _item.sendId = _cursor.getString(_cursorIndexOfSendId);
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _item.createTime = _tmpCreateTime;
                _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
                _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
                _item.recall = _cursor.getInt(_cursorIndexOfRecall);
                _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Same lookup as searchMsgItemById but without the recall!=1 filter. Recalled messages come
    // back too, each with its recall value copied into the item.
    @Override
    public List<MessageInfo> searchMsgItemByUniMsgId(String rid, String mid, int size) {
        final String _sql = "SELECT * FROM message WHERE roomId == ?  and servermsgid == ? order by messageId DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (rid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rid);
        }
        _argIndex = 2;
        if (mid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mid);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
            final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
            final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
            final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageInfo _item;
                _item = new MessageInfo();
                final Long _tmpMessageId;
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                }
                _item.messageId = _tmpMessageId;
                _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
                _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
                _item.sendId = _cursor.getString(_cursorIndexOfSendId);
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _item.createTime = _tmpCreateTime;
                _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
                _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
                _item.recall = _cursor.getInt(_cursorIndexOfRecall);
                _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Pages backwards through room id from messageId inclusive, returning up to size rows that are
    // not recalled, from the highest messageId down. For messageId 50 and size 20, it emits the
    // twenty highest matching ids that are not above 50, starting from 50 itself if that row
    // qualifies.
    @Override
    public Single<List<MessageInfo>> loadcurrentMessage(String id, long messageId, int size) {
        // <= includes the anchor row. A caller that pages again with the last id it received gets
        // that row a second time.
        final String _sql = "SELECT * FROM message WHERE recall!=1 and roomId == ?  and messageId <= ? order by messageId DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        // The anchor is a primitive long, so unlike the room id it can never be bound as NULL.
        _statement.bindLong(_argIndex, messageId);
        _argIndex = 3;
        // size is an int, widened to long for the LIMIT placeholder.
        _statement.bindLong(_argIndex, size);
        // The query is bound now, when the method is called, but runs only when the Single is
        // subscribed. Every subscription reruns it against the current table with the same
        // arguments.
        return Single.fromCallable(new Callable<List<MessageInfo>>() {
            @Override
            public List<MessageInfo> call() throws Exception {
                // No suspending-transaction check is made on this path; the query runs on
                // whichever thread the subscription uses.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
                    final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
                    final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
                    final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
                    final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
                    final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
                    final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MessageInfo _item;
                        _item = new MessageInfo();
                        final Long _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                        }
                        _item.messageId = _tmpMessageId;
                        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
                        _item.message = _cursor.getString(_cursorIndexOfMessage);
                        _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
                        _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
                        _item.sendId = _cursor.getString(_cursorIndexOfSendId);
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _item.createTime = _tmpCreateTime;
                        _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
                        _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
                        _item.recall = _cursor.getInt(_cursorIndexOfRecall);
                        _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The bound query must stay usable
                    // for later subscriptions, so it is released in finalize instead.
                    _cursor.close();
                }
            }

            // finalize runs when the garbage collector reclaims this callable, so the query goes
            // back to the pool only after the Single and its callable are unreachable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same backwards page as loadcurrentMessage but takes size as a long, and likewise does not
    // filter on msg_state.
    @Override
    public Single<List<MessageInfo>> loadPreMessageWithRoomId(String id, long messageId, long size) {
        final String _sql = "SELECT * FROM message WHERE recall!=1 and roomId == ?  and messageId <=? order by messageId DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, messageId);
        _argIndex = 3;
        // size is already a long and is bound as is; a negative value such as -1 removes the cap.
        _statement.bindLong(_argIndex, size);
        return Single.fromCallable(new Callable<List<MessageInfo>>() {
            @Override
            public List<MessageInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
                    final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
                    final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
                    final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
                    final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
                    final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
                    final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MessageInfo _item;
                        _item = new MessageInfo();
                        final Long _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                        }
                        _item.messageId = _tmpMessageId;
                        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
                        _item.message = _cursor.getString(_cursorIndexOfMessage);
                        _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
                        _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
                        _item.sendId = _cursor.getString(_cursorIndexOfSendId);
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _item.createTime = _tmpCreateTime;
                        _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
                        _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
                        _item.recall = _cursor.getInt(_cursorIndexOfRecall);
                        _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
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

    // Blocking backwards page that drops rows whose msg_state is 1 as well as recalled ones.
    // Because the filters apply before LIMIT, a page still fills to size rows when enough older
    // qualifying rows exist.
    @Override
    public List<MessageInfo> loadPreMessageWithRoomIdNor(String id, long messageId, long size) {
        // msg_state !=1 also leaves out any row whose msg_state is NULL, since a comparison with
        // NULL is never true.
        final String _sql = "SELECT * FROM message WHERE recall!=1 and roomId == ?  and messageId <=?  and msg_state !=1  order by messageId DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        // Anchor and limit are bound the same way as in the deferred page queries, but here the
        // query runs immediately.
        _statement.bindLong(_argIndex, messageId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
            final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
            final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
            final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageInfo _item;
                _item = new MessageInfo();
                final Long _tmpMessageId;
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                }
                _item.messageId = _tmpMessageId;
                _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
                _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
                _item.sendId = _cursor.getString(_cursorIndexOfSendId);
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _item.createTime = _tmpCreateTime;
                _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
                _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
                _item.recall = _cursor.getInt(_cursorIndexOfRecall);
                _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts the room's rows that are neither recalled nor in msg_state 1, the same filters used
    // by the Nor and Next page queries. A null id counts nothing and returns 0.
    @Override
    public int getMessageCountWithRoomId(String id) {
        final String _sql = "SELECT  count(*)  FROM message WHERE recall!=1 and roomId == ? and msg_state !=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // count(*) always produces one row, so moveToFirst normally succeeds; the 0 branch
            // covers an empty cursor.
            if (_cursor.moveToFirst()) {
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

    // Pages forwards from messageId inclusive, from the lowest messageId up, excluding recalled
    // rows and msg_state 1, and deferred until subscription. For messageId 50 and size 3, it emits
    // the three lowest qualifying ids at or above 50.
    @Override
    public Single<List<MessageInfo>> loadNextMessageWithRoomId(String id, long messageId, long size) {
        // ASC here, against DESC in the backwards pages, so both kinds return the rows nearest the
        // anchor first.
        final String _sql = "SELECT * FROM message WHERE recall!=1 and roomId == ?  and messageId >= ? and msg_state !=1  order by messageId ASC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        // The anchor row itself is included because of >=, matching the inclusive <= of the
        // backwards pages.
        _statement.bindLong(_argIndex, messageId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, size);
        return Single.fromCallable(new Callable<List<MessageInfo>>() {
            @Override
            public List<MessageInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
                    final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
                    final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
                    final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
                    final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
                    final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
                    final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MessageInfo _item;
                        _item = new MessageInfo();
                        final Long _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                        }
                        _item.messageId = _tmpMessageId;
                        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
                        _item.message = _cursor.getString(_cursorIndexOfMessage);
                        _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
                        _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
                        _item.sendId = _cursor.getString(_cursorIndexOfSendId);
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _item.createTime = _tmpCreateTime;
                        _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
                        _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
                        _item.recall = _cursor.getInt(_cursorIndexOfRecall);
                        _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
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

    // Blocking form of loadNextMessageWithRoomId, with identical SQL, filters and ordering.
    @Override
    public List<MessageInfo> loadNextMessageWithRoomIdNor(String id, long messageId, long size) {
        final String _sql = "SELECT * FROM message WHERE recall!=1 and roomId == ?  and messageId >= ? and msg_state !=1  order by messageId ASC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, messageId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfMessageEtr = CursorUtil.getColumnIndexOrThrow(_cursor, "message_etr");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
            final int _cursorIndexOfSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_state");
            final int _cursorIndexOfServermsgid = CursorUtil.getColumnIndexOrThrow(_cursor, "servermsgid");
            final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
            final int _cursorIndexOfRedBagState = CursorUtil.getColumnIndexOrThrow(_cursor, "redBagState");
            final List<MessageInfo> _result = new ArrayList<MessageInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MessageInfo _item;
                _item = new MessageInfo();
                final Long _tmpMessageId;
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                }
                _item.messageId = _tmpMessageId;
                _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
                _item.message = _cursor.getString(_cursorIndexOfMessage);
                _item.message_etr = _cursor.getString(_cursorIndexOfMessageEtr);
                _item.msg_type = _cursor.getInt(_cursorIndexOfMsgType);
                _item.sendId = _cursor.getString(_cursorIndexOfSendId);
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _item.createTime = _tmpCreateTime;
                _item.msg_state = _cursor.getInt(_cursorIndexOfMsgState);
                _item.servermsgid = _cursor.getString(_cursorIndexOfServermsgid);
                _item.recall = _cursor.getInt(_cursorIndexOfRecall);
                _item.redBagState = _cursor.getInt(_cursorIndexOfRedBagState);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds non-recalled messages of msg_type 1 in room rid whose text contains the search string,
    // from the highest messageId down, each paired with its sender's nickName from users.
    @Override
    public Single<List<MessageHistoryInfo>> loadMessageHistory(String rid, String message) {
        // LEFT JOIN keeps messages whose sendId has no users row, and those get a null nickName.
        // The pattern '%' || ? || '%' turns hi into %hi%, which matches any text containing hi. A
        // null search string makes the whole pattern NULL, so nothing matches.
        final String _sql = "SELECT message.messageId,message.message,message.createTime,users.nickName  from message left JOIN users ON message.sendId=users.uid where roomId == ? and recall!=1 and message.msg_type == 1 and message.message LIKE '%' || ? || '%' order by messageId desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (rid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rid);
        }
        _argIndex = 2;
        if (message == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, message);
        }
        // Bound now and run at subscription, like the other Single reads. The lookups below use
        // unqualified names such as messageId, relying on SQLite naming these result columns
        // without the table prefix.
        return Single.fromCallable(new Callable<List<MessageHistoryInfo>>() {
            @Override
            public List<MessageHistoryInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    // Only the four selected columns are mapped; other MessageHistoryInfo fields
                    // keep whatever new MessageHistoryInfo() gives them.
                    final List<MessageHistoryInfo> _result = new ArrayList<MessageHistoryInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MessageHistoryInfo _item;
                        _item = new MessageHistoryInfo();
                        final Long _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                        }
                        _item.messageId = _tmpMessageId;
                        _item.message = _cursor.getString(_cursorIndexOfMessage);
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _item.createTime = _tmpCreateTime;
                        // Null when the join found no matching user.
                        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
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

    // Searches every room rather than one for msg_type 1 messages containing the text, ordered by
    // messageId from highest to lowest, and attaches each room's title from chatroom. Unlike
    // loadMessageHistory it has no recall filter, so recalled messages also appear.
    @Override
    public Single<List<MessageHistoryInfo>> searchMsgHistory(String message) {
        // message.roomId is selected explicitly so the result carries the room of each hit; the
        // join key itself comes from message, so the row appears even when chatroom has no entry
        // for it.
        final String _sql = "SELECt message.messageId,message.message,message.createTime,chatroom.title  ,message.roomId FROM message left JOIN chatroom ON message.roomId=chatroom.roomId WHERE message.message LIKE '%' || ? || '%' and message.msg_type == 1 order by messageId desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (message == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, message);
        }
        return Single.fromCallable(new Callable<List<MessageHistoryInfo>>() {
            @Override
            public List<MessageHistoryInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    // roomId is read by its unqualified name, which resolves to the message.roomId
                    // column in the select list.
                    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
                    final List<MessageHistoryInfo> _result = new ArrayList<MessageHistoryInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MessageHistoryInfo _item;
                        _item = new MessageHistoryInfo();
                        final Long _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                        }
                        _item.messageId = _tmpMessageId;
                        _item.message = _cursor.getString(_cursorIndexOfMessage);
                        final Long _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        }
                        _item.createTime = _tmpCreateTime;
                        // title is null when the message's roomId has no chatroom row, because the
                        // join is LEFT.
                        _item.title = _cursor.getString(_cursorIndexOfTitle);
                        _item.roomId = _cursor.getString(_cursorIndexOfRoomId);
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
}
