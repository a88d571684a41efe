/*
 * Implements DepartmentChildDao on a RoomDatabase with one insertion adapter and one shared delete
 * statement. Both are built in the constructor and reused by every call. The inserts and the
 * delete run inside a transaction that commits only when the statement completes. The path lookup
 * binds its argument into a pooled query, maps each row through the no-argument constructor and
 * setters, then closes the cursor and releases the query in finally.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DepartmentChildDao_Impl implements DepartmentChildDao {
    private final RoomDatabase __db;

    // Reused by the single and bulk inserts; the four columns in its INSERT OR REPLACE text set
    // the bind indexes in bind.
    private final EntityInsertionAdapter __insertionAdapterOfChildDepartmentBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DepartmentChildDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChildDepartmentBean = new EntityInsertionAdapter<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `department_child`(`departmentId`,`departmentName`,`count`,`departmentPath`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean value) {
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
                // count is bound as text because getCount returns a String.
                if (value.getCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCount());
                }
                // departmentPath is read as a public field, not through a getter. Renaming that
                // field must be matched here and in loadDepartmentChildren, which assigns it
                // directly.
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
            DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean departmentBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid of the written row, boxed to Long; REPLACE first removes any row
            // that conflicts with the new one.
            long _result = __insertionAdapterOfChildDepartmentBean.insertAndReturnId(departmentBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Long[] insertDepartmentChildren(
            List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> departmentBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All list elements are written in one transaction, so a failure on any element rolls
            // back the whole list. The array holds one rowid per element, in list order.
            Long[] _result = __insertionAdapterOfChildDepartmentBean.insertAndReturnIdsArrayBox(departmentBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // shared statement always goes back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The number of rows deleted, which is 0 if the table was already empty.
            int _result = _stmt.executeUpdateDelete();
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
        // With a null argument, departmentPath = NULL is never true, so the list comes back empty.
        final String _sql = "SELECT * FROM department_child where departmentPath =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (departmentPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, departmentPath);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Indexes are resolved once by name; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
            final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfDepartmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentPath");
            final List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> _result = new ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean _item;
                // The item is built empty and then filled through setters, with departmentPath
                // assigned straight to its field.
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
                _item.departmentPath = _tmpDepartmentPath;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
