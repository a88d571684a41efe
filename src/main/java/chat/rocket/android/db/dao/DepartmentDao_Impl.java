/*
 * Implements DepartmentDao over the Room runtime, storing and reading only the departmentPath
 * column of the department table. The constructor builds one insertion adapter and one reusable
 * delete statement over the shared RoomDatabase. Inserts and deleteAll each run in their own
 * transaction, which commits only after the statement finishes. loadDepartments builds a fresh
 * bean for each cursor row.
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

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;

import java.util.ArrayList;
import java.util.List;

/**
 * DepartmentDao dao 实现类
 */
@SuppressWarnings("unchecked")
public final class DepartmentDao_Impl implements DepartmentDao {
  private final RoomDatabase db;

  /**
   * Declared with a raw type, so calls on it are unchecked; it only ever holds the DepartmentBean
   * adapter built in the constructor.
   */
  private final EntityInsertionAdapter departmentBeanInsertionAdapter;

  /**
   * Compiled once and handed out by acquire; every acquire is paired with a release so the next
   * deleteAll can reuse it.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public DepartmentDao_Impl(RoomDatabase db) {
    this.db = db;
    this.departmentBeanInsertionAdapter = new EntityInsertionAdapter<DepartmeantIMRes.ValueBean.DepartmentBean>(db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, SQLite deletes any row that clashes on a unique or primary key
        // and inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `department`(`departmentPath`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepartmeantIMRes.ValueBean.DepartmentBean value) {
        // Position 1 is the only placeholder. A null path is bound as SQL NULL because bindString
        // does not accept null.
        if (value.getDepartmentPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDepartmentPath());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department";
        return _query;
      }
    };
  }

  @Override
  public Long insertDepartment(DepartmeantIMRes.ValueBean.DepartmentBean department) {
    // Fails fast when a suspending transaction is active, because this blocking call must not run
    // inside one.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. If the bean is null or the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the write back.
      long _result = this.departmentBeanInsertionAdapter.insertAndReturnId(department);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public Long[] insertDepartments(List<DepartmeantIMRes.ValueBean.DepartmentBean> departments) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Gives one row id per list element, in list order, so three beans give a Long[] of length
      // three. A failure on any element rolls back the rows this call already wrote.
      Long[] result = this.departmentBeanInsertionAdapter.insertAndReturnIdsArrayBox(departments);
      this.db.setTransactionSuccessful();
      return result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.db.beginTransaction();
    try {
      // Number of rows removed, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<DepartmeantIMRes.ValueBean.DepartmentBean> loadDepartments() {
    final String _sql = "SELECT * FROM department";
    // Pooled query object with zero bind arguments, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false);
    try {
      // Throws if the result has no departmentPath column, so a schema mismatch fails before any
      // row is read.
      final int _cursorIndexOfDepartmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentPath");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<DepartmeantIMRes.ValueBean.DepartmentBean> _result = new ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepartmeantIMRes.ValueBean.DepartmentBean _item;
        _item = new DepartmeantIMRes.ValueBean.DepartmentBean();
        final String _tmpDepartmentPath;
        _tmpDepartmentPath = _cursor.getString(_cursorIndexOfDepartmentPath);
        _item.setDepartmentPath(_tmpDepartmentPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
