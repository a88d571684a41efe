/*
 * Implements ContactDao over a RoomDatabase. The constructor builds one reusable insertion adapter
 * and three shared statements. Each method binds its arguments into one of these or into a pooled
 * RoomSQLiteQuery, runs it and returns the result. Writes run inside a transaction that is marked
 * successful only after the statement completes, so an exception rolls the write back. Reads map
 * every cursor row, column by column, into a new ValueBean. Each acquired statement and cursor is
 * released or closed in a finally block, except the Rx read, which releases its query when its
 * Callable is finalized.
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

import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
    // The database every statement runs against; it also supplies the begin, success and end
    // transaction calls.
    private final RoomDatabase __db;

    // Built once and reused by both insert methods; it compiles the INSERT OR REPLACE text from
    // createQuery and fills each row through bind.
    private final EntityInsertionAdapter __insertionAdapterOfValueBean;

    // A SharedSQLiteStatement lends out one compiled statement and must get it back through
    // release, which is why each delete and update method releases in finally.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteContact;

    private final SharedSQLiteStatement __preparedStmtOfUpdateRemark;

    public ContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfValueBean = new EntityInsertionAdapter<IMMyFriendsRes.ValueBean>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind indexes 1 to 7 below; changing one without the
                // other would write values into the wrong columns.
                return "INSERT OR REPLACE INTO `contact`(`userId`,`numId`,`remark`,`areaId`,`nickname`,`status`,`departmentName`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IMMyFriendsRes.ValueBean value) {
                // Each getter that returns null is bound through bindNull, so a missing field is
                // stored as SQL NULL.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getNumId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumId());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRemark());
                }
                if (value.getAreaId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAreaId());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNickname());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStatus());
                }
                if (value.getDepartmentName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDepartmentName());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contact";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteContact = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // areaid and numid differ in case from the entity's areaId and numId columns;
                // SQLite identifiers are case-insensitive, so they still match.
                final String _query = "DELETE FROM contact where areaid =? and numid =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateRemark = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binds run in this order: remark, then areaid, then numid, matching the indexes
                // used in updateRemark.
                final String _query = "UPDATE  contact set remark = ? where areaid =? and numid =?";
                return _query;
            }
        };
    }

    @Override
    public Long insertContact(IMMyFriendsRes.ValueBean contactList) {
        // Throws if this thread is inside a suspending Room transaction, where a blocking call is
        // not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Gives the rowid of the newly written row even when REPLACE removed an older
            // conflicting row first; the primitive long is boxed to Long on return.
            long _result = __insertionAdapterOfValueBean.insertAndReturnId(contactList);
            // Must run before endTransaction in finally; if an exception skips it, endTransaction
            // rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertContacts(List<IMMyFriendsRes.ValueBean> contactList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Writes every list element in the same transaction, so a failure on any one rolls
            // back all of them. Ids come back in list order, one per element, so a two-element
            // list yields a two-element array.
            Long[] _result = __insertionAdapterOfValueBean.insertAndReturnIdsArrayBox(contactList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released after it ends in finally, so the
        // shared statement is returned even if execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, which is 0 when the table is already empty.
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public int deleteContact(int areaId, int numId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContact.acquire();
        // Indexes follow the order of the ? marks in the DELETE text: areaId is 1 and numId is 2.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, areaId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, numId);
        __db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteContact.release(_stmt);
        }
    }

    @Override
    public int updateRemark(String remark, int areaId, int numId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemark.acquire();
        int _argIndex = 1;
        // A null remark is written as SQL NULL and clears the column.
        if (remark == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, remark);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, areaId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, numId);
        __db.beginTransaction();
        try {
            // Returns how many contacts matched the areaid and numid pair; 0 means nothing was
            // updated.
            int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateRemark.release(_stmt);
        }
    }

    @Override
    public List<IMMyFriendsRes.ValueBean> loadContactsByName(String nickname) {
        // The bound value sits between two '%' inside the SQL, so it is matched as a substring. A
        // % or _ inside nickname still acts as a wildcard.
        final String _sql = "SELECT * FROM contact WHERE nickname LIKE '%' || ? || '%'";
        // A pooled query sized for one bind argument; it goes back to the pool through release in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (nickname == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nickname);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
            // Pre-sized to the row count, so the list does not grow while rows are added.
            final List<IMMyFriendsRes.ValueBean> _result = new ArrayList<IMMyFriendsRes.ValueBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final IMMyFriendsRes.ValueBean _item;
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpNumId;
                _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                final String _tmpAreaId;
                _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
                final String _tmpNickname;
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpDepartmentName;
                _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
                // Every column is read as a string and passed positionally, so this argument order
                // must match the ValueBean constructor's parameters.
                _item = new IMMyFriendsRes.ValueBean(_tmpUserId,_tmpNumId,_tmpRemark,_tmpAreaId,_tmpNickname,_tmpStatus,_tmpDepartmentName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Single<List<IMMyFriendsRes.ValueBean>> loadContactsByNameRx(String nickname) {
        final String _sql = "SELECT * FROM contact WHERE nickname LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (nickname == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, nickname);
        }
        // Binding happens now, but the query runs only when the Single is subscribed. It runs
        // again on each subscription, because fromCallable invokes call() every time.
        return Single.fromCallable(new Callable<List<IMMyFriendsRes.ValueBean>>() {
            @Override
            public List<IMMyFriendsRes.ValueBean> call() throws Exception {
                // Runs on whatever thread subscribes; this method sets no scheduler.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
                    final List<IMMyFriendsRes.ValueBean> _result = new ArrayList<IMMyFriendsRes.ValueBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final IMMyFriendsRes.ValueBean _item;
                        final String _tmpUserId;
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpNumId;
                        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
                        final String _tmpRemark;
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        final String _tmpAreaId;
                        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
                        final String _tmpNickname;
                        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        final String _tmpDepartmentName;
                        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
                        _item = new IMMyFriendsRes.ValueBean(_tmpUserId,_tmpNumId,_tmpRemark,_tmpAreaId,_tmpNickname,_tmpStatus,_tmpDepartmentName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object must outlive call(),
                    // because a later subscription runs it again.
                    _cursor.close();
                }
            }

            // Returns the pooled query only when the Callable is garbage-collected, so every
            // subscription until then can reuse the bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<IMMyFriendsRes.ValueBean> loadContacts() {
        final String _sql = "SELECT * FROM contact";
        // Takes zero bind arguments and has no ORDER BY, so rows come back in whatever order
        // SQLite reads them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
            final List<IMMyFriendsRes.ValueBean> _result = new ArrayList<IMMyFriendsRes.ValueBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final IMMyFriendsRes.ValueBean _item;
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpNumId;
                _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                final String _tmpAreaId;
                _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
                final String _tmpNickname;
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpDepartmentName;
                _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
                _item = new IMMyFriendsRes.ValueBean(_tmpUserId,_tmpNumId,_tmpRemark,_tmpAreaId,_tmpNickname,_tmpStatus,_tmpDepartmentName);
                _result.add(_item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
