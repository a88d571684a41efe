/*
 * Declares the Room operations on the department table: replacing inserts of one or many
 * departments, a full delete, and a load of every row as DepartmentDb.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentDb;

import java.util.List;

@Dao
public interface DepartmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartment(DepartmeantIMRes.ValueBean.DepartmentBean department);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartments(List<DepartmeantIMRes.ValueBean.DepartmentBean> departmentList);

    @Query("DELETE FROM department")
    int deleteAll();

    @Transaction
    @Query("SELECT * FROM department")
    List<DepartmentDb> loadRelationDepartments();

}
