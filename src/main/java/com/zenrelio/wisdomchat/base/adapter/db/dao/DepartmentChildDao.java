/*
 * Declares the Room operations on the department_child table: replacing inserts of one or many
 * child departments, a full wipe, and a lookup of children by their path.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;

import java.util.List;

@Dao
public interface DepartmentChildDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartmentChild(DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean DepartmentChild);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartmentChildren(List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> DepartmentChild);

    @Query("DELETE FROM department_child")
    int deleteAll();

    /**
     * Exact match on departmentPath; a null path binds NULL, and "= NULL" matches no row, so the
     * result is an empty list.
     */
    @Query("SELECT * FROM department_child where departmentPath =? ")
    List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> loadDepartmentChildren(String departmentPath);

}
