/*
 * Implements DepartmentGroupVersionDao over the Room runtime, persisting only the version field of
 * each value bean into the single column of department_group_version. Inserts go through a
 * replacing adapter and deleteAll through a shared statement, each in its own transaction that
 * commits only after the statement finishes. loadDepartmentGroupVersions turns each row back into
 * a new value bean. Only setVersion is called on that bean, so its other fields keep whatever the
 * no-argument constructor gives them.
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

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DepartmentGroupVersionDao_Impl implements DepartmentGroupVersionDao {
    private final RoomDatabase db;
    /**
     * Raw-typed, so calls on it are unchecked; it holds only the ValueBean adapter created in the
     * constructor.
     */
    private final EntityInsertionAdapter valueBeanInsertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public DepartmentGroupVersionDao_Impl(RoomDatabase db) {
        this.db = db;
        this.valueBeanInsertionAdapter = new EntityInsertionAdapter<DepartmentMembersIMRes.ValueBean>(db) {
            @Override
            public String createQuery() {
                // One column and one placeholder, so bind fills only position 1.
                return "INSERT OR REPLACE INTO `department_group_version`(`version`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DepartmentMembersIMRes.ValueBean value) {
                // A null version is stored as SQL NULL, because bindString does not accept null.
                if (value.getVersion() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVersion());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM department_group_version";
                return _query;
            }
        };
    }

    @Override
    public Long insertDepartmentGroupVersion(DepartmentMembersIMRes.ValueBean valueBean) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Row id of the written row. A null bean makes bind throw, success is never marked,
            // and the write is rolled back.
            long _result = this.valueBeanInsertionAdapter.insertAndReturnId(valueBean);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Long[] insertDepartmentGroupVersions(List<DepartmentMembersIMRes.ValueBean> valueBeans) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // One id per bean, in list order. Any failure rolls back every row written by this
            // call.
            Long[] result = this.valueBeanInsertionAdapter.insertAndReturnIdsArrayBox(valueBeans);
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // statement can be reused even after a failed delete.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            // Number of rows deleted; 0 if the table was empty.
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<DepartmentMembersIMRes.ValueBean> loadDepartmentGroupVersions() {
        final String _sql = "SELECT * FROM department_group_version";
        // Pooled query with no bind arguments, released in finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // Throws if the result has no version column, so a schema mismatch surfaces before any
            // bean is built.
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            // Presized to the row count. An empty table gives an empty list.
            final List<DepartmentMembersIMRes.ValueBean> _result = new ArrayList<DepartmentMembersIMRes.ValueBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DepartmentMembersIMRes.ValueBean _item;
                _item = new DepartmentMembersIMRes.ValueBean();
                final String _tmpVersion;
                // A NULL version column comes back as null and is stored on the bean as is.
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                _item.setVersion(_tmpVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
