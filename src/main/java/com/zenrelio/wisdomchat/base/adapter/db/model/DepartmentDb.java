/*
 * Pairs one department bean from DepartmeantIMRes with a list of its child department beans, so
 * both can be kept or passed as one object. The setters store the given references without
 * copying, so later changes to the list show through this holder.
 */
package com.zenrelio.wisdomchat.base.adapter.db.model;

import java.util.List;

public class DepartmentDb {

    private DepartmeantIMRes.ValueBean.DepartmentBean departmentBean;
    private List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> childList;

    public DepartmeantIMRes.ValueBean.DepartmentBean getDepartmentBean() {
        return departmentBean;
    }

    public void setDepartmentBean(DepartmeantIMRes.ValueBean.DepartmentBean departmentBean) {
        this.departmentBean = departmentBean;
    }

    public List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> getChildList() {
        return childList;
    }

    public void setChildList(List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> childList) {
        this.childList = childList;
    }
}
