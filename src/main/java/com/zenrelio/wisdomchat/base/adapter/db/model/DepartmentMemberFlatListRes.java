package com.zenrelio.wisdomchat.base.adapter.db.model;

import java.util.List;

/**
 * 全部同事(部门成员平铺)列表,value.version 用于增量更新
 */
public class DepartmentMemberFlatListRes {

    private int code;
    private String msg;
    private Detail value;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Detail getValue() {
        return value;
    }

    public static class Detail {

        private String version;
        private List<ColleagueBean> member_list;

        public String getVersion() {
            return version;
        }

        public List<ColleagueBean> getMember_list() {
            return member_list;
        }
    }

    public static class ColleagueBean {

        private String userid;
        private String areaid;
        private String numid;
        private String nickname;
        private String remark;
        private String status;
        private String department_id;
        private String department_name;

        public String getUserid() {
            return userid;
        }

        public String getAreaid() {
            return areaid;
        }

        public String getNumid() {
            return numid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }
    }
}
