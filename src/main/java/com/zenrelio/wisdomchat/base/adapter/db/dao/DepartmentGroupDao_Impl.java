/*
 * Reads and writes the `department_group` table of departments (id, name, parent id) and attaches
 * each group's `department_group_member` rows by departmentId. Inserts replace on conflict and run
 * in their own transaction. The two delete methods clear either the rows under one parent id or
 * the whole table, through reusable statements. loadDepartmentGroups maps rows matching a
 * departmentId straight to beans with one query. loadDepartmentDBGroups selects the rows under a
 * parent id, collects their departmentIds into a key-to-list map, lets the private fetch helper
 * fill those lists from the member table, then rewinds and pairs each bean with its member list.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentGroupDb;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 部门部室
 */
@SuppressWarnings("unchecked")
public final class DepartmentGroupDao_Impl implements DepartmentGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DepartmentMembersIMRes.ValueBean.DepartmentBean> __insertionAdapterOfDepartmentBean;

  /**
   * Shared statement that deletes by parentDepartmentId; each call to deleteAllByDepartmentId
   * acquires it and then releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByDepartmentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DepartmentGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the three columns in the order of the INSERT column list; a null getter value is bound
    // as SQL NULL.
    this.__insertionAdapterOfDepartmentBean = new EntityInsertionAdapter<DepartmentMembersIMRes.ValueBean.DepartmentBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `department_group` (`departmentId`,`departmentName`,`parentDepartmentId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepartmentMembersIMRes.ValueBean.DepartmentBean value) {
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
        if (value.getParentDepartmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentDepartmentId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByDepartmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department_group where parentDepartmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department_group";
        return _query;
      }
    };
  }

  @Override
  public Long insertDepartmentGroup(DepartmentMembersIMRes.ValueBean.DepartmentBean departmentBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written; under OR REPLACE, a row that clashes on a unique key is
      // removed and the new one is inserted.
      long _result = __insertionAdapterOfDepartmentBean.insertAndReturnId(departmentBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertDepartmentGroups(List<DepartmentMembersIMRes.ValueBean.DepartmentBean> departmentBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so any failure rolls back the whole batch;
      // the returned ids follow list order.
      Long[] _result = __insertionAdapterOfDepartmentBean.insertAndReturnIdsArrayBox(departmentBeans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllByDepartmentId(String parentDepartmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByDepartmentId.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL; because `parentDepartmentId = NULL` is never true in SQL, such a
    // call deletes nothing and returns 0.
    if (parentDepartmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentDepartmentId);
    }
    // Binding happens before the transaction begins; the statement is released in finally after
    // endTransaction, so it is returned even if the delete throws.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByDepartmentId.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DepartmentMembersIMRes.ValueBean.DepartmentBean> loadDepartmentGroups(String departmentId) {
    // Filters on departmentId rather than on the parent id that loadDepartmentDBGroups uses, and
    // reads no member rows.
    final String _sql = "SELECT * FROM department_group where departmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the delete, a null argument matches no rows and so yields an empty list.
    if (departmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departmentId);
    }
    // A single read runs without a transaction, unlike loadDepartmentDBGroups, which issues two
    // queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if any of these columns is missing, whereas the fetch helper skips absent columns.
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDepartmentId");
      // The list is sized to the row count, so no match gives an empty list, never null.
      final List<DepartmentMembersIMRes.ValueBean.DepartmentBean> _result = new ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DepartmentMembersIMRes.ValueBean.DepartmentBean _item;
        final String _tmpDepartmentId;
        // Each NULL column becomes a null field on the bean rather than being skipped.
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        final String _tmpDepartmentName;
        if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
          _tmpDepartmentName = null;
        } else {
          _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        }
        final String _tmpParentDepartmentId;
        if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
          _tmpParentDepartmentId = null;
        } else {
          _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
        }
        _item = new DepartmentMembersIMRes.ValueBean.DepartmentBean();
        _item.setDepartmentId(_tmpDepartmentId);
        _item.setDepartmentName(_tmpDepartmentName);
        _item.setParentDepartmentId(_tmpParentDepartmentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DepartmentGroupDb> loadDepartmentDBGroups(String parentDepartmentId) {
    final String _sql = "SELECT * FROM department_group where parentDepartmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentDepartmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentDepartmentId);
    }
    __db.assertNotSuspendingTransaction();
    // The group query and the member query run inside one transaction, so both read within it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
        final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
        final int _cursorIndexOfParentDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDepartmentId");
        // Maps each distinct non-null departmentId to the list its members will be added to; rows
        // repeating an id share one list object.
        final ArrayMap<String, ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>> _collectionMemberBeanList = new ArrayMap<String, ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>>();
        while (_cursor.moveToNext()) {
          // Rows with a null departmentId get no key, so they never receive members.
          if (!_cursor.isNull(_cursorIndexOfDepartmentId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfDepartmentId);
            ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> _tmpMemberBeanList = _collectionMemberBeanList.get(_tmpKey);
            if (_tmpMemberBeanList == null) {
              _tmpMemberBeanList = new ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>();
              _collectionMemberBeanList.put(_tmpKey, _tmpMemberBeanList);
            }
          }
        }
        // Rewinds so that the second pass starts again at the first row; without it the result
        // would be empty.
        _cursor.moveToPosition(-1);
        // Fills the map's lists in place; the member lists attached below are these same objects.
        __fetchRelationshipdepartmentGroupMemberAscomZenrelioWisdomchatBaseAdapterDbModelDepartmentMembersIMResValueBeanDepartmentBeanMemberBean(_collectionMemberBeanList);
        final List<DepartmentGroupDb> _result = new ArrayList<DepartmentGroupDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DepartmentGroupDb _item;
          final DepartmentMembersIMRes.ValueBean.DepartmentBean _tmpGroupBean;
          // groupBean is null only when all three columns are null. A row with any non-null column
          // gets a bean whose null columns stay null fields; for example, id null, name "X" and
          // parent null give a bean with only the name set.
          if ( _cursor.isNull(_cursorIndexOfDepartmentId) && _cursor.isNull(_cursorIndexOfDepartmentName) && _cursor.isNull(_cursorIndexOfParentDepartmentId)) {
            _tmpGroupBean = null;
          } else {
            _tmpGroupBean = new DepartmentMembersIMRes.ValueBean.DepartmentBean();
            final String _tmpDepartmentId;
            if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
              _tmpDepartmentId = null;
            } else {
              _tmpDepartmentId = _cursor.getString(_cursorIndexOfDepartmentId);
            }
            _tmpGroupBean.setDepartmentId(_tmpDepartmentId);
            final String _tmpDepartmentName;
            if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
              _tmpDepartmentName = null;
            } else {
              _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            }
            _tmpGroupBean.setDepartmentName(_tmpDepartmentName);
            final String _tmpParentDepartmentId;
            if (_cursor.isNull(_cursorIndexOfParentDepartmentId)) {
              _tmpParentDepartmentId = null;
            } else {
              _tmpParentDepartmentId = _cursor.getString(_cursorIndexOfParentDepartmentId);
            }
            _tmpGroupBean.setParentDepartmentId(_tmpParentDepartmentId);
          }
          ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> _tmpMemberBeanList_1;
          // Looks up the member list by departmentId, the same key used when the map was built.
          if (!(_cursor.isNull(_cursorIndexOfDepartmentId))) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfDepartmentId);
            _tmpMemberBeanList_1 = _collectionMemberBeanList.get(_tmpKey_1);
          } else {
            _tmpMemberBeanList_1 = null;
          }
          // Null-id rows get a fresh empty list, so every DepartmentGroupDb has a non-null
          // memberBeanList.
          if (_tmpMemberBeanList_1 == null) {
            _tmpMemberBeanList_1 = new ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>();
          }
          _item = new DepartmentGroupDb();
          _item.setGroupBean(_tmpGroupBean);
          _item.setMemberBeanList(_tmpMemberBeanList_1);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the `department_group_member` rows whose departmentId is a key of _map and appends each
   * one to that key's list. It returns nothing and works only by mutating the lists it was given.
   * An empty map returns without querying.
   */
  private void __fetchRelationshipdepartmentGroupMemberAscomZenrelioWisdomchatBaseAdapterDbModelDepartmentMembersIMResValueBeanDepartmentBeanMemberBean(
      ArrayMap<String, ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more keys than the bind-parameter limit, they are copied in index order into
    // sub-maps of at most MAX_BIND_PARAMETER_CNT, and each sub-map is fetched recursively. Because
    // the sub-maps share the original list objects, members reach the caller's lists. With a limit
    // of 999, 1500 keys run as calls of 999 and 501 keys.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>> _tmpInnerMap = new ArrayMap<String, ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdepartmentGroupMemberAscomZenrelioWisdomchatBaseAdapterDbModelDepartmentMembersIMResValueBeanDepartmentBeanMemberBean(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys; nothing is left when the count divides evenly by the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipdepartmentGroupMemberAscomZenrelioWisdomchatBaseAdapterDbModelDepartmentMembersIMResValueBeanDepartmentBeanMemberBean(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId`,`numId`,`nickname`,`remark`,`areaId`,`departmentId`,`departmentName` FROM `department_group_member` WHERE `departmentId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key, so two keys give IN (?,?), and _argCount is the same size,
    // so every placeholder gets bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, one per placeholder; keys coming from
    // loadDepartmentGroups' sibling loadDepartmentDBGroups are never null, since null ids are
    // skipped there.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "departmentId");
      // Without a departmentId column, no member can be matched to a list, so the method adds
      // nothing.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndex(_cursor, "numId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndex(_cursor, "remark");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndex(_cursor, "areaId");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndex(_cursor, "departmentId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndex(_cursor, "departmentName");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> _tmpRelation = _map.get(_tmpKey);
          // Member rows whose departmentId has no list in this map are ignored.
          if (_tmpRelation != null) {
            final DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean _item_1;
            _item_1 = new DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean();
            // Each field is set only when its column is present; members are appended in the order
            // the cursor returns them.
            if (_cursorIndexOfUserId != -1) {
              _item_1.setUserId(_cursor.getString(_cursorIndexOfUserId));
            }
            if (_cursorIndexOfNumId != -1) {
              _item_1.setNumId(_cursor.getString(_cursorIndexOfNumId));
            }
            if (_cursorIndexOfNickname != -1) {
              _item_1.setNickname(_cursor.getString(_cursorIndexOfNickname));
            }
            if (_cursorIndexOfRemark != -1) {
              _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
            }
            if (_cursorIndexOfAreaId != -1) {
              _item_1.setAreaId(_cursor.getString(_cursorIndexOfAreaId));
            }
            if (_cursorIndexOfDepartmentId != -1) {
              _item_1.setDepartmentId(_cursor.getString(_cursorIndexOfDepartmentId));
            }
            if (_cursorIndexOfDepartmentName != -1) {
              _item_1.setDepartmentName(_cursor.getString(_cursorIndexOfDepartmentName));
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
