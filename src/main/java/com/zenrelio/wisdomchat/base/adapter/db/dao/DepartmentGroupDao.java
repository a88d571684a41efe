/*
 * Declares the department-group data access: single and batch inserts, deletes by parent id or of
 * all rows, and loads either bare beans by departmentId or groups paired with member lists by
 * parent id.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentGroupDb;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;

import java.util.List;

public interface DepartmentGroupDao {

    Long insertDepartmentGroup(DepartmentMembersIMRes.ValueBean.DepartmentBean departmentBean);

    Long[] insertDepartmentGroups(List<DepartmentMembersIMRes.ValueBean.DepartmentBean> departmentBeans);

    int deleteAllByDepartmentId(String parentDepartmentId);

    int deleteAll();

    List<DepartmentMembersIMRes.ValueBean.DepartmentBean> loadDepartmentGroups(String departmentId);

    List<DepartmentGroupDb> loadDepartmentDBGroups(String parentDepartmentId);
}
