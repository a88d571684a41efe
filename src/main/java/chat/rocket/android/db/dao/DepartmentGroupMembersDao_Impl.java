/*
 * Implements DepartmentGroupMembersDao over the Room runtime, storing each member bean as six text
 * columns of department_group_member: userId, numId, nickname, remark, areaId and departmentId.
 * Writes go through a replacing insertion adapter or a shared delete statement, each inside its
 * own transaction that commits only when the statement finishes. Both read methods use the same
 * mapping from columns to setters. They differ only in their SQL and in the one departmentId
 * argument that the filtered read binds. The column names bound in the adapter must match the
 * names read back, or reads fail at column lookup.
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
public final class DepartmentGroupMembersDao_Impl implements DepartmentGroupMembersDao {
    /**
     * The one database shared by the insert adapter, the delete statement and both queries.
     */
    private final RoomDatabase db;
    /**
     * Raw-typed, so calls on it are unchecked; it holds only the MemberBean adapter built in the
     * constructor.
     */
    private final EntityInsertionAdapter memberBeanInsertionAdapter;
    /**
     * Reusable compiled delete. Each deleteAll acquires it and releases it when done.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public DepartmentGroupMembersDao_Impl(RoomDatabase db) {
        this.db = db;
        this.memberBeanInsertionAdapter = new EntityInsertionAdapter<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>(db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 6 follow this column list, and bind below must use the same
                // positions, so a new column means changing both places.
                return "INSERT OR REPLACE INTO `department_group_member`(`userId`,`numId`,`nickname`,`remark`,`areaId`,`departmentId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean value) {
                // Each getter result is bound at its position, or as SQL NULL when null. A member
                // with only userId and departmentId set stores NULL in the other four columns.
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
                // Position 6 holds departmentId, the column that loadDepartmentMembersByGroupName
                // filters on.
                if (value.getDepartmentId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDepartmentId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM department_group_member";
                return _query;
            }
        };
    }

    @Override
    public Long insertDepartmentMember(DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean Member) {
        // Throws if a suspending transaction is active, before this blocking transaction begins.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Row id of the written row. If bind throws, for example on a null member, success is
            // never marked and endTransaction rolls the write back.
            long _result = this.memberBeanInsertionAdapter.insertAndReturnId(Member);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Long[] insertDepartmentMembers(List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> Members) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns one boxed row id per member, in list order, so five members give five ids. A
            // failure on any member discards the rows this call already wrote.
            Long[] result = this.memberBeanInsertionAdapter.insertAndReturnIdsArrayBox(Members);
            this.db.setTransactionSuccessful();
            return result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // Acquired outside the transaction and released in finally after endTransaction, so the
        // compiled statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            // Rows removed by the delete; 0 when the table was already empty.
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> loadDepartmentMembers() {
        final String _sql = "SELECT * FROM department_group_member";
        // Pooled query object taking no arguments, released back to the pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // All six indexes are resolved by name once before the loop. A missing column throws
            // here, before any row is mapped.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
            // Presized to the number of rows. An empty table gives an empty list, not null.
            final List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> _result = new ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>(_cursor.getCount());
            // Each row produces a new bean filled through its six setters, and NULL columns arrive
            // as null strings.
            while (_cursor.moveToNext()) {
                final DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean _item;
                _item = new DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean();
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpNumId;
                _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
                _item.setNumId(_tmpNumId);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                _item.setNickname(_tmpNickName);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _item.setRemark(_tmpRemark);
                final String _tmpAreaId;
                _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
                _item.setAreaId(_tmpAreaId);
                final String _tmpDepartmentId;
                _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartmentId(_tmpDepartmentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> loadDepartmentMembersByGroupName(
            String groupName) {
        // The single placeholder carries groupName and is compared to departmentId.
        final String _sql = "SELECT * FROM department_group_member where departmentId = ?";
        // Pooled query sized for one bind argument, released in the finally block after the cursor
        // closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind positions start at 1, matching the first placeholder.
        int _argIndex = 1;
        // A null groupName is bound as NULL. Because departmentId = NULL is never true in SQL, the
        // result is then an empty list, not the rows whose departmentId is NULL.
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        this.db.assertNotSuspendingTransaction();
        // Runs without an explicit transaction. The cursor is closed and the query released in
        // finally, even if mapping throws.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // Same six-column lookup as the unfiltered read; it throws if any column is missing
            // from the result.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
            // Sized to the matched row count. No match gives an empty list.
            final List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> _result = new ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>(_cursor.getCount());
            // Every matched row becomes a new bean, so its departmentId always equals the bound
            // groupName.
            while (_cursor.moveToNext()) {
                final DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean _item;
                _item = new DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean();
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpNumId;
                _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
                _item.setNumId(_tmpNumId);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                _item.setNickname(_tmpNickName);
                final String _tmpRemark;
                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                _item.setRemark(_tmpRemark);
                final String _tmpAreaId;
                _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
                _item.setAreaId(_tmpAreaId);
                final String _tmpDepartmentId;
                _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
                _item.setDepartmentId(_tmpDepartmentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
