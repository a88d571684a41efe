package com.zenrelio.wisdomchat.base.adapter.db.model;

/**
 * 成员详情接口的返回
 */
public class IMMemberInfoRes {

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

        private String userId;
        private String areaId;
        private String numId;
        private String userName;
        private String userNameWithoutDomain;
        private String email;
        private String companyName;
        private String departmentName;
        private String remark;
        private int gender;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getNumId() {
            return numId;
        }

        public void setNumId(String numId) {
            this.numId = numId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserNameWithoutDomain() {
            return userNameWithoutDomain;
        }

        public void setUserNameWithoutDomain(String userNameWithoutDomain) {
            this.userNameWithoutDomain = userNameWithoutDomain;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }
}
