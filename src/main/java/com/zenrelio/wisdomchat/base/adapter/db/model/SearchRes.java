package com.zenrelio.wisdomchat.base.adapter.db.model;

import java.util.List;

/**
 * 通讯录搜索接口的返回,UserList 中每项可转成 EmployeeRes.ValueBean
 */
public class SearchRes {

    private int Code;
    private String Message;
    private ValueBean Value;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        private int Total;
        private List<UserListBean> UserList;

        public int getTotal() {
            return Total;
        }

        public List<UserListBean> getUserList() {
            return UserList;
        }

        public static class UserListBean {
            private String Enumber;
            private String UserId;
            private String UserName;
            private String UserNameWithoutDomain;
            private String CompanyName;
            private String DepartmentName;
            private String Title;
            private String MobilePhone;
            private String Tel;
            private String Photo;
            private String Email;
            private String Manager;
            private String DepLeader;
            private String DepManager;
            private String ManagerNameWithoutDomain;

            public String getEnumber() {
                return Enumber;
            }

            public String getUserId() {
                return UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public String getUserNameWithoutDomain() {
                return UserNameWithoutDomain;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public String getTitle() {
                return Title;
            }

            public String getMobilePhone() {
                return MobilePhone;
            }

            public String getTel() {
                return Tel;
            }

            public String getPhoto() {
                return Photo;
            }

            public String getEmail() {
                return Email;
            }

            public String getManager() {
                return Manager;
            }

            public String getDepLeader() {
                return DepLeader;
            }

            public String getDepManager() {
                return DepManager;
            }

            public String getManagerNameWithoutDomain() {
                return ManagerNameWithoutDomain;
            }
        }
    }
}
