/*
 * Declares the Room queries for department members stored in the department_group_member table. It
 * covers batch and single inserts that replace conflicting rows, deletes of one department's rows
 * or of all rows, and loads of all rows or of one department's rows.
 * DepartmentGroupMembersDao_Impl implements it and runs each write in its own transaction.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;

import java.util.List;

@Dao
public interface DepartmentGroupMembersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertDepartmentMembers(List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> users);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDepartmentMember(DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean user);


    @Query("DELETE FROM department_group_member where departmentId = :departmentId")
    int deleteAllByGroupId(String departmentId);


    @Query("DELETE FROM department_group_member ")
    int deleteAll();


    @Query("SELECT * FROM department_group_member")
    List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> loadDepartmentMembers();


    /**
     * Despite the method name, rows are matched on departmentId.
     */
    @Query("SELECT * FROM department_group_member where departmentId = :departmentId")
    List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> loadDepartmentMembersByGroupName(String departmentId);


}
