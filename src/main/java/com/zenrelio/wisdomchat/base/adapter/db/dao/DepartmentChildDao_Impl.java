/*
 * Carries out the department_child operations on a Room database. Writes go through one insertion
 * adapter or one shared delete statement. Each write runs in its own transaction, which is marked
 * successful before it ends. The lookup binds a path into a pooled query and fills a new
 * ChildDepartmentBean for each row, through the setters and the public departmentPath field.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DepartmentChildDao_Impl implements DepartmentChildDao {
  private final RoomDatabase __db;

  // Writes one ChildDepartmentBean per insert, with four placeholders filled by bind.
  private final EntityInsertionAdapter<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> __insertionAdapterOfChildDepartmentBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DepartmentChildDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildDepartmentBean = new EntityInsertionAdapter<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites a row that clashes on a key; count goes into the table as text, since
        // bind passes it through bindString.
        return "INSERT OR REPLACE INTO `department_child` (`departmentId`,`departmentName`,`count`,`departmentPath`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean value) {
        if (value.getDepartmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDepartmentId());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDepartmentName());
        }
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCount());
        }
        if (value.departmentPath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.departmentPath);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department_child";
        return _query;
      }
    };
  }

  @Override
  public Long insertDepartmentChild(
      DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean DepartmentChild) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row just written; the transaction commits only if the insert
      // does not throw.
      long _result = __insertionAdapterOfChildDepartmentBean.insertAndReturnId(DepartmentChild);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertDepartmentChildren(
      List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> DepartmentChild) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway leaves no child written; the
      // ids follow the list order.
      Long[] _result = __insertionAdapterOfChildDepartmentBean.insertAndReturnIdsArrayBox(DepartmentChild);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> loadDepartmentChildren(
      String departmentPath) {
    // The trailing space in the SQL has no effect; a null path matches nothing and yields an empty
    // list.
    final String _sql = "SELECT * FROM department_child where departmentPath =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (departmentPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departmentPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDepartmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentPath");
      // Presized from getCount; no match gives an empty list, not null.
      final List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> _result = new ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean _item;
        // The item starts empty and is filled one column at a time; a NULL column sets its field
        // to null.
        _item = new DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean();
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final String _tmpCount;
        _tmpCount = _cursor.getString(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpDepartmentPath;
        _tmpDepartmentPath = _cursor.getString(_cursorIndexOfDepartmentPath);
        // Assigned to the public field directly, mirroring how bind reads it.
        _item.departmentPath = _tmpDepartmentPath;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
