/*
 * Implements DepartmentVersionDao against a RoomDatabase by binding each ValueBean's single
 * version column into a reusable INSERT OR REPLACE statement, and by reading rows back through a
 * cursor. Writes run between beginTransaction and endTransaction, so an exception before
 * setTransactionSuccessful rolls them back. The delete statement is acquired from a shared holder
 * and released once its transaction ends.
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

@SuppressWarnings({"unchecked","deprecation"})
public final class DepartmentVersionDao_Impl implements DepartmentVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfValueBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DepartmentVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; the adapter reuses its statement for every inserted bean and binds only
    // position 1.
    this.__insertionAdapterOfValueBean = new EntityInsertionAdapter<DepartmeantIMRes.ValueBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `department_version`(`version`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepartmeantIMRes.ValueBean value) {
        // A null version is written as SQL NULL rather than passed to bindString.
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
  public Long insertDepartmentVersion(final DepartmeantIMRes.ValueBean user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfValueBean.insertAndReturnId(user);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertDepartmentVersions(final List<DepartmeantIMRes.ValueBean> versions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row id per list element, in list order; an empty list yields an empty
      // array.
      Long[] _result = __insertionAdapterOfValueBean.insertAndReturnIdsArrayBox(versions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is zero for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DepartmeantIMRes.ValueBean> loadDepartmentVersions() {
    final String _sql = "SELECT * FROM department_version";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Throws if the result has no version column, rather than reading a missing index.
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // Sized to the row count; each row becomes a new ValueBean holding only its version string,
      // which may be null.
      final List<DepartmeantIMRes.ValueBean> _result = new ArrayList<DepartmeantIMRes.ValueBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepartmeantIMRes.ValueBean _item;
        _item = new DepartmeantIMRes.ValueBean();
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
