package com.zenrelio.wisdomchat.base.adapter.db.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 好友列表接口的返回;ValueBean 同时是 contact 表的一行,(areaId, numId) 为主键
 */
public class IMMyFriendsRes {

    private int code;
    private String message;
    private List<ValueBean> value;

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

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private String userId;
        private String numId;
        private String remark;
        private String areaId;
        private String nickname;
        //"0" 表示已不是好友
        private String status;
        private String departmentName;
        //以下只用于界面,不入库
        private boolean ischeck;
        private boolean canClick = true;

        public ValueBean(String userId, String numId, String remark, String areaId, String nickname, String status, String departmentName) {
            this.userId = userId;
            this.numId = numId;
            this.remark = remark;
            this.areaId = areaId;
            this.nickname = nickname;
            this.status = status;
            this.departmentName = departmentName;
        }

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        /**
         * 同一个人:areaId 和 numId 都相同
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ValueBean)) return false;
            ValueBean that = (ValueBean) o;
            return Objects.equals(areaId, that.areaId) && Objects.equals(numId, that.numId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(areaId, numId);
        }
    }
}
