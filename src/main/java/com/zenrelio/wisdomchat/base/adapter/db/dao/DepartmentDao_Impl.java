/*
 * Reads and writes the `department` table, which holds one departmentPath per row, and attaches
 * each row's `department_child` rows by matching departmentPath. Inserts replace on conflict and
 * run in their own transaction, and deleteAll clears the table through one reusable statement.
 * loadRelationDepartments scans the parent rows once to collect path keys into a key-to-list map.
 * It hands that map to the private fetch helper, which fills the lists from `department_child`,
 * then rewinds the cursor and builds one DepartmentDb per row from the bean and its filled list.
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

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentDb;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DepartmentDao_Impl implements DepartmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DepartmeantIMRes.ValueBean.DepartmentBean> __insertionAdapterOfDepartmentBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DepartmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Builds and binds the INSERT OR REPLACE statement; a null departmentPath is bound as SQL NULL
    // rather than skipped.
    this.__insertionAdapterOfDepartmentBean = new EntityInsertionAdapter<DepartmeantIMRes.ValueBean.DepartmentBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `department` (`departmentPath`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DepartmeantIMRes.ValueBean.DepartmentBean value) {
        if (value.getDepartmentPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDepartmentPath());
        }
      }
    };
    // Compiled once and shared, so callers must acquire it before each use and release it
    // afterwards, as deleteAll does.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM department";
        return _query;
      }
    };
  }

  @Override
  public Long insertDepartment(DepartmeantIMRes.ValueBean.DepartmentBean departmentBean) {
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction; if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written, whether it was new or replaced a conflicting
      // one.
      long _result = __insertionAdapterOfDepartmentBean.insertAndReturnId(departmentBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertDepartments(List<DepartmeantIMRes.ValueBean.DepartmentBean> departmentBeans) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any element also rolls back the
    // elements inserted before it.
    __db.beginTransaction();
    try {
      // The array holds one id per element, in list order; an empty list gives an empty array.
      Long[] _result = __insertionAdapterOfDepartmentBean.insertAndReturnIdsArrayBox(departmentBeans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is 0 for an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DepartmentDb> loadRelationDepartments() {
    final String _sql = "SELECT * FROM department";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The parent scan and the child query run inside the same transaction, so both read the
    // database within it.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfDepartmentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentPath");
        // Maps each distinct non-null departmentPath to the list that will receive its children;
        // rows sharing a path share one list object.
        final ArrayMap<String, ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>> _collectionChildList = new ArrayMap<String, ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>>();
        while (_cursor.moveToNext()) {
          // Rows with a null path get no key, so they never join to any children.
          if (!_cursor.isNull(_cursorIndexOfDepartmentPath)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfDepartmentPath);
            ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> _tmpChildList = _collectionChildList.get(_tmpKey);
            if (_tmpChildList == null) {
              _tmpChildList = new ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>();
              _collectionChildList.put(_tmpKey, _tmpChildList);
            }
          }
        }
        // Rewinds before the second pass; without this, moveToNext would find no rows and the
        // result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the map's lists in place; the lists handed to each DepartmentDb below are these
        // same objects.
        __fetchRelationshipdepartmentChildAscomZenrelioWisdomchatBaseAdapterDbModelDepartmeantIMResValueBeanDepartmentBeanChildDepartmentBean(_collectionChildList);
        final List<DepartmentDb> _result = new ArrayList<DepartmentDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DepartmentDb _item;
          final DepartmeantIMRes.ValueBean.DepartmentBean _tmpDepartmentBean;
          // A null path yields a null departmentBean, not a bean with a null field.
          if (!(_cursor.isNull(_cursorIndexOfDepartmentPath))) {
            _tmpDepartmentBean = new DepartmeantIMRes.ValueBean.DepartmentBean();
            final String _tmpDepartmentPath;
            _tmpDepartmentPath = _cursor.getString(_cursorIndexOfDepartmentPath);
            _tmpDepartmentBean.setDepartmentPath(_tmpDepartmentPath);
          }  else  {
            _tmpDepartmentBean = null;
          }
          ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> _tmpChildList_1;
          if (!(_cursor.isNull(_cursorIndexOfDepartmentPath))) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfDepartmentPath);
            _tmpChildList_1 = _collectionChildList.get(_tmpKey_1);
          } else {
            _tmpChildList_1 = null;
          }
          // Null-path rows get a fresh empty list, so every DepartmentDb has a non-null childList.
          if (_tmpChildList_1 == null) {
            _tmpChildList_1 = new ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>();
          }
          _item = new DepartmentDb();
          _item.setDepartmentBean(_tmpDepartmentBean);
          _item.setChildList(_tmpChildList_1);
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
   * Loads the `department_child` rows whose departmentPath is a key of _map and appends each one
   * to that key's list. It returns nothing and works only through the lists it mutates. An empty
   * map returns at once with no query.
   */
  private void __fetchRelationshipdepartmentChildAscomZenrelioWisdomchatBaseAdapterDbModelDepartmeantIMResValueBeanDepartmentBeanChildDepartmentBean(
      ArrayMap<String, ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above the bind-parameter limit, the keys are split into sub-maps of at most
    // MAX_BIND_PARAMETER_CNT and the method recurses on each. The sub-maps hold the same list
    // objects, so results still reach the caller's map. With the library's limit of 999 and 2000
    // keys, the calls get 999, 999 and then 2 keys.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>> _tmpInnerMap = new ArrayMap<String, ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdepartmentChildAscomZenrelioWisdomchatBaseAdapterDbModelDepartmeantIMResValueBeanDepartmentBeanChildDepartmentBean(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; it is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipdepartmentChildAscomZenrelioWisdomchatBaseAdapterDbModelDepartmeantIMResValueBeanDepartmentBeanChildDepartmentBean(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `departmentId`,`departmentName`,`count`,`departmentPath` FROM `department_child` WHERE `departmentPath` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so three keys give IN (?,?,?); _argCount matches, and the
    // keys are bound in the key set's iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "departmentPath");
      // If the key column is absent, no row can be matched, so no children are added.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndex(_cursor, "departmentId");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndex(_cursor, "departmentName");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      final int _cursorIndexOfDepartmentPath = CursorUtil.getColumnIndex(_cursor, "departmentPath");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> _tmpRelation = _map.get(_tmpKey);
          // Rows whose path has no list in this map are ignored.
          if (_tmpRelation != null) {
            final DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean _item_1;
            _item_1 = new DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean();
            // Each field is set only when its column is present in the result.
            if (_cursorIndexOfDepartmentId != -1) {
              _item_1.setDepartmentId(_cursor.getString(_cursorIndexOfDepartmentId));
            }
            if (_cursorIndexOfDepartmentName != -1) {
              _item_1.setDepartmentName(_cursor.getString(_cursorIndexOfDepartmentName));
            }
            if (_cursorIndexOfCount != -1) {
              _item_1.setCount(_cursor.getString(_cursorIndexOfCount));
            }
            if (_cursorIndexOfDepartmentPath != -1) {
              _item_1.departmentPath = _cursor.getString(_cursorIndexOfDepartmentPath);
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
