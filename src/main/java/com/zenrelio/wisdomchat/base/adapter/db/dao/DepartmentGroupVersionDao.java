/*
 * Declares Room queries for the department_group_version_2 table, whose rows pair a version string
 * with a parentDepartmentId. It covers inserts that replace on conflict, a lookup of one row by
 * parent department, and deletes by parent department or of all rows.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;

import java.util.List;

@Dao
public interface DepartmentGroupVersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartmentGroupVersions(List<DepartmentMembersIMRes.ValueBean> versionList);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartmentGroupVersion(DepartmentMembersIMRes.ValueBean versionBean);


    /**
     * Returns the first matching row, or null when none matches.
     */
    @Query("SELECT * FROM department_group_version_2 where parentDepartmentId = :departmentId")
    DepartmentMembersIMRes.ValueBean loadVersion(String departmentId);


    @Query("DELETE FROM department_group_version_2 where parentDepartmentId = :parentDepartmentId")
    int deleteByParentDepartmentId(String parentDepartmentId);


    @Query("DELETE FROM department_group_version_2")
    int deleteAll();


}
