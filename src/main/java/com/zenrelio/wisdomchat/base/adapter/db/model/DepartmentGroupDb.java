/*
 * Pairs one DepartmentMembersIMRes department bean with a list of its member beans in one holder.
 * Both setters keep the references they are given, so the holder and its source share the same
 * list object.
 */
package com.zenrelio.wisdomchat.base.adapter.db.model;

import java.util.List;

public class DepartmentGroupDb {

    private DepartmentMembersIMRes.ValueBean.DepartmentBean groupBean;
    private List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> memberBeanList;

    public DepartmentMembersIMRes.ValueBean.DepartmentBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(DepartmentMembersIMRes.ValueBean.DepartmentBean groupBean) {
        this.groupBean = groupBean;
    }

    public List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> getMemberBeanList() {
        return memberBeanList;
    }

    public void setMemberBeanList(List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> memberBeanList) {
        this.memberBeanList = memberBeanList;
    }
}
