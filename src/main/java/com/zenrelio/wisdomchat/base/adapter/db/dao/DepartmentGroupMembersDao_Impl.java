/*
 * Implements DepartmentGroupMembersDao on the department_group_member table of the RoomDatabase
 * passed to the constructor. The constructor builds one insertion adapter and two shared delete
 * statements, and later calls reuse them. Each insert and delete runs inside its own transaction,
 * which commits only if the statement completes. The two loads run a pooled query and copy each
 * cursor row into a new MemberBean. The seven string columns map one-to-one onto the bean's
 * getters for writes and its setters for reads.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DepartmentGroupMembersDao_Impl implements DepartmentGroupMembersDao {
  // Database that all statements and transactions run on; it is also handed to each prepared
  // statement below.
  private final RoomDatabase __db;

  // Shared by insertDepartmentMember and insertDepartmentMembers, so both bind a bean the same
  // way.
  private final EntityInsertionAdapter<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> __insertionAdapterOfMemberBean;

  // Cached compiled delete for one department; callers acquire it, bind the id and must release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByGroupId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DepartmentGroupMembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberBean = new EntityInsertionAdapter<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts with a unique or primary key of the
        // table and writes the new one, so a conflicting insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `department_group_member` (`userId`,`numId`,`nickname`,`remark`,`areaId`,`departmentId`,`departmentName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean value) {
        // Placeholder positions are 1-based and follow the column list, and a null field binds SQL
        // NULL, so every slot is always set. For a bean where only remark is null, strings go to
        // positions 1-3 and 5-7 and NULL goes to 4.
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
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAreaId());
        }
        if (value.getDepartmentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartmentId());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDepartmentName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department_group_member where departmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department_group_member ";
        return _query;
      }
    };
  }

  @Override
  public Long insertDepartmentMember(DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean user) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      // Gets the SQLite row id of the written row.
      final Long _result = __insertionAdapterOfMemberBean.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertDepartmentMembers(
      List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is inserted in list order with the same compiled statement, and its row id lands
      // at the same index. Three beans give a Long[3], and an empty list gives an empty array. One
      // failing bean leaves the transaction unmarked, so the whole batch is undone.
      final Long[] _result = __insertionAdapterOfMemberBean.insertAndReturnIdsArrayBox(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllByGroupId(String departmentId) {
    __db.assertNotSuspendingTransaction();
    // Hands out the cached statement when no other call holds it; otherwise it compiles a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByGroupId.acquire();
    // departmentId = NULL is never true in SQL, so a null id deletes nothing and the method
    // returns 0.
    if (departmentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, departmentId);
    }
    __db.beginTransaction();
    try {
      // Counts the deleted rows, e.g. 0 for a department with no stored members.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and also runs on failure. Without it the cached
      // statement stays taken, and each later call compiles its own.
      __preparedStmtOfDeleteAllByGroupId.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the table and returns how many rows were removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> loadDepartmentMembers() {
    final String _sql = "SELECT * FROM department_group_member";
    // Pooled query object with no arguments; it is released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries without a cancellation signal and without first copying the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // rather than reading a wrong field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> _result = new ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>(_cursor.getCount());
      // Every row builds a fresh bean; a NULL column reads back as null from getString and is
      // stored as null.
      while(_cursor.moveToNext()) {
        final DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean _item;
        _item = new DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        _item.setNumId(_tmpNumId);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both clean-ups run even if reading a row throws, and the cursor is closed before its query
      // object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> loadDepartmentMembersByGroupName(
      String departmentId) {
    final String _sql = "SELECT * FROM department_group_member where departmentId = ?";
    // One argument slot for departmentId; the query object returns to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which the = comparison never matches, so the result is an empty list.
    if (departmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> _result = new ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean _item;
        _item = new DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        _item.setNumId(_tmpNumId);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _item.setNickname(_tmpNickname);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpDepartmentId;
        _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        _item.setDepartmentId(_tmpDepartmentId);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
