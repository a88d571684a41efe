package com.zenrelio.wisdomchat.base.adapter.db.model;

import com.zenrelio.wisdomchat.base.adapter.bean.RemarkMember;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import java.util.List;

/**
 * 部门成员接口的返回。ValueBean、DepartmentBean、MemberBean 分别是 department_group_version_2、
 * department_group 和 department_group_member 表的一行;列表字段只在接口数据中,不入库。
 */
public class DepartmentMembersIMRes {

    private int code;
    private String message;
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean {

        private String version;
        private String parentDepartmentId;
        private List<DepartmentBean> departmentList;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getParentDepartmentId() {
            return parentDepartmentId;
        }

        public void setParentDepartmentId(String parentDepartmentId) {
            this.parentDepartmentId = parentDepartmentId;
        }

        public List<DepartmentBean> getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(List<DepartmentBean> departmentList) {
            this.departmentList = departmentList;
        }

        public static class DepartmentBean {

            private String departmentId;
            private String departmentName;
            private String parentDepartmentId;
            private List<MemberBean> memberList;

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getParentDepartmentId() {
                return parentDepartmentId;
            }

            public void setParentDepartmentId(String parentDepartmentId) {
                this.parentDepartmentId = parentDepartmentId;
            }

            public List<MemberBean> getMemberList() {
                return memberList;
            }

            public void setMemberList(List<MemberBean> memberList) {
                this.memberList = memberList;
            }

            public static class MemberBean implements RemarkMember {

                private String userId;
                private String numId;
                private String nickname;
                private String remark;
                private String areaId;
                private String departmentId;
                private String departmentName;

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getNumId() {
                    return numId;
                }

                public void setNumId(String numId) {
                    this.numId = numId;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getAreaId() {
                    return areaId;
                }

                public void setAreaId(String areaId) {
                    this.areaId = areaId;
                }

                public String getDepartmentId() {
                    return departmentId;
                }

                public void setDepartmentId(String departmentId) {
                    this.departmentId = departmentId;
                }

                public String getDepartmentName() {
                    return departmentName;
                }

                public void setDepartmentName(String departmentName) {
                    this.departmentName = departmentName;
                }

                @Override
                public String getUid() {
                    return IDUtils.getUserIdByAreaAndNum(areaId, numId);
                }
            }
        }
    }
}
