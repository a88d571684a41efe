package com.renvanex.aq.mobilecenter.model.entity.res.colleagus;

import java.util.List;

/**
 * The colleagues of the user's company, also listed among the friends to pick from.
 */
public class IMColleagueListsRes {
    private int code;
    private String message;
    private ValueBean value;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ValueBean getValue() {
        return value;
    }

    public static class ValueBean {
        private List<ColleagueBean> member_list;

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

        public String getDepartment_name() {
            return department_name;
        }
    }
}
