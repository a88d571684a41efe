/*
 * Implements DepartmentGroupDao over the Room runtime, mapping each bean's departmentId and
 * departmentName to the two columns of department_group. The constructor builds a replacing
 * insertion adapter and a shared delete statement over one RoomDatabase. Inserts and deleteAll
 * each run in their own transaction, which commits only after the statement finishes.
 * loadDepartmentGroups maps each cursor row back to a new bean. A bean that clashes with a stored
 * row on a unique or primary key overwrites that row instead of failing.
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
public final class DepartmentGroupDao_Impl implements DepartmentGroupDao {
    /**
     * The single database behind the adapter, the delete statement and both queries.
     */
    private final RoomDatabase db;
    /**
     * Raw-typed, so calls on it are unchecked; it holds only the department bean adapter created
     * below.
     */
    private final EntityInsertionAdapter departmentBeanInsertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public DepartmentGroupDao_Impl(RoomDatabase db) {
        this.db = db;
        this.departmentBeanInsertionAdapter = new EntityInsertionAdapter<DepartmentMembersIMRes.ValueBean.DepartmentBean>(db) {
            @Override
            public String createQuery() {
                // This column order fixes the bind positions: 1 is departmentId and 2 is
                // departmentName.
                return "INSERT OR REPLACE INTO `department_group`(`departmentId`,`departmentName`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DepartmentMembersIMRes.ValueBean.DepartmentBean value) {
                // Each field is bound on its own, and null becomes SQL NULL. For example, a bean
                // with an id and a null name stores the id and a NULL name.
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
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM department_group";
                return _query;
            }
        };
    }

    @Override
    public Long insertDepartmentGroup(DepartmentMembersIMRes.ValueBean.DepartmentBean department) {
        // Rejects calls made inside a suspending transaction before any transaction is opened
        // here.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Row id of the written row. If bind throws, for example on a null bean, the
            // transaction ends unmarked and nothing is kept.
            long _result = this.departmentBeanInsertionAdapter.insertAndReturnId(department);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Long[] insertDepartmentGroups(List<DepartmentMembersIMRes.ValueBean.DepartmentBean> departments) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Ids come back in list order, one per bean. Any failure part-way rolls back the whole
            // batch, because success is marked only after every row is written.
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
        // The statement is taken before the transaction and released after endTransaction, so a
        // throwing delete still returns it for reuse.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            // Count of deleted rows; 0 on an empty table.
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<DepartmentMembersIMRes.ValueBean.DepartmentBean> loadDepartmentGroups() {
        final String _sql = "SELECT * FROM department_group";
        // Pooled query with no arguments, released in finally together with closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // Both column indexes are resolved once before the loop. A missing column throws here,
            // before any bean is built.
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
            final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
            // Capacity matches the row count. No rows gives an empty list.
            final List<DepartmentMembersIMRes.ValueBean.DepartmentBean> _result = new ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DepartmentMembersIMRes.ValueBean.DepartmentBean _item;
                _item = new DepartmentMembersIMRes.ValueBean.DepartmentBean();
                final String _tmpDepartmentId;
                // A NULL column is read back as null and passed to the setter unchanged.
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
