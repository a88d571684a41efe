/*
 * Implements DepartmentVersionDao on the department_version table, whose only mapped column is
 * version. Writes bind the bean's version and run in a transaction. The load returns a bean built
 * from the first row, or null.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DepartmentVersionDao_Impl implements DepartmentVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DepartmeantIMRes.ValueBean> __insertionAdapterOfValueBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DepartmentVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValueBean = new EntityInsertionAdapter<DepartmeantIMRes.ValueBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out a row that conflicts on a unique or primary key instead of failing.
        // Whether repeated inserts overwrite or add rows depends on the table's keys.
        return "INSERT OR REPLACE INTO `department_version` (`version`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepartmeantIMRes.ValueBean value) {
        // A null version binds SQL NULL into the single placeholder.
        if (value.getVersion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersion());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department_version";
        return _query;
      }
    };
  }

  @Override
  public Long insertDepartmentVersion(DepartmeantIMRes.ValueBean versionBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id; a throw skips setTransactionSuccessful, so endTransaction rolls the
      // insert back.
      final Long _result = __insertionAdapterOfValueBean.insertAndReturnId(versionBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertDepartmentVersions(List<DepartmeantIMRes.ValueBean> versionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, e.g. two beans give a Long[2]; any failure undoes the whole
      // list.
      final Long[] _result = __insertionAdapterOfValueBean.insertAndReturnIdsArrayBox(versionList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Cached DELETE statement, released in finally so the next call can reuse it; the return value
    // counts the rows removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DepartmeantIMRes.ValueBean loadDepartmentVersions() {
    final String _sql = "SELECT * FROM department_version";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final DepartmeantIMRes.ValueBean _result;
      // Reads only the first row and returns null on an empty table. With several rows, which one
      // comes first is not fixed, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new DepartmeantIMRes.ValueBean();
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
