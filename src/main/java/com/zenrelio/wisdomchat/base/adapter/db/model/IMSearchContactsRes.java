package com.zenrelio.wisdomchat.base.adapter.db.model;

import java.util.List;

/**
 * 通讯录搜索接口的返回
 */
public class IMSearchContactsRes {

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

        private List<ContactsBean> contacts;

        public List<ContactsBean> getContacts() {
            return contacts;
        }

        public static class ContactsBean {

            private String userid;
            private String areaid;
            private String numid;
            private String nickname;
            private String department;
            private String head;
            private int sex;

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

            public String getDepartment() {
                return department;
            }

            public String getHead() {
                return head;
            }

            public int getSex() {
                return sex;
            }
        }
    }
}
