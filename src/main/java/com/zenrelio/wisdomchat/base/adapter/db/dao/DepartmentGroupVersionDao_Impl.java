/*
 * Implements DepartmentGroupVersionDao against the department_group_version_2 table of the given
 * RoomDatabase, mapping its two columns, version and parentDepartmentId, to and from ValueBean.
 * Inserts and deletes each run in their own transaction, using statements built once in the
 * constructor. loadVersion turns at most one row into a bean.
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

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DepartmentGroupVersionDao_Impl implements DepartmentGroupVersionDao {
  private final RoomDatabase __db;

  // Shared by the single and list inserts; it binds version to position 1 and parentDepartmentId
  // to position 2, with NULL for null fields.
  private final EntityInsertionAdapter<DepartmentMembersIMRes.ValueBean> __insertionAdapterOfValueBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentDepartmentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DepartmentGroupVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValueBean = new EntityInsertionAdapter<DepartmentMembersIMRes.ValueBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique or primary key of the table
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `department_group_version_2` (`version`,`parentDepartmentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepartmentMembersIMRes.ValueBean value) {
        if (value.getVersion() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersion());
        }
        if (value.getParentDepartmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentDepartmentId());
        }
      }
    };
    this.__preparedStmtOfDeleteByParentDepartmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department_group_version_2 where parentDepartmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department_group_version_2";
        return _query;
      }
    };
  }

  @Override
  public Long insertDepartmentGroupVersion(DepartmentMembersIMRes.ValueBean versionBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written; an exception leaves the transaction unmarked, so
      // endTransaction rolls it back.
      final Long _result = __insertionAdapterOfValueBean.insertAndReturnId(versionBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertDepartmentGroupVersions(
      List<DepartmentMembersIMRes.ValueBean> versionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go in under one transaction: either every row is written and the ids come back
      // in list order, or none is.
      final Long[] _result = __insertionAdapterOfValueBean.insertAndReturnIdsArrayBox(versionList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByParentDepartmentId(String parentDepartmentId) {
    __db.assertNotSuspendingTransaction();
    // Reuses the cached compiled DELETE if no other call holds it; release in finally hands it
    // back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentDepartmentId.acquire();
    // A null parent id binds NULL, which the = test never matches, so nothing is deleted and 0 is
    // returned.
    if (parentDepartmentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, parentDepartmentId);
    }
    __db.beginTransaction();
    try {
      // Counts the rows deleted for that parent id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByParentDepartmentId.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public DepartmentMembersIMRes.ValueBean loadVersion(String departmentId) {
    final String _sql = "SELECT * FROM department_group_version_2 where parentDepartmentId = ?";
    // Pooled query with one argument slot, released in finally along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (departmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The lookup by name throws if the table lacks the column.
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDepartmentId");
      final DepartmentMembersIMRes.ValueBean _result;
      // Only the first row is read. With no match the method returns null. If several rows share
      // the parent id, the rest are ignored, and with no ORDER BY nothing fixes which row comes
      // first.
      if(_cursor.moveToFirst()) {
        _result = new DepartmentMembersIMRes.ValueBean();
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final String _tmpParentDepartmentId;
        _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        _result.setParentDepartmentId(_tmpParentDepartmentId);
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
