/*
 * Holds a user center reply whose value carries two lists of UserCenterItem, about_list and
 * user_center_list, reached through plain getters and setters.
 */
package com.renvanex.aq.mobilecenter.model.entity.res.user;

import chat.rocket.android.db.entity.UserCenterItem;

import java.util.List;

public class NewUserRes {

    private int Code;
    private String Message;
    private String info;
    private ValueBean Value;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * Non-static inner class with only the default constructor, so creating one needs an outer
     * instance, as in res.new ValueBean().
     */
    public class ValueBean {
        private List<UserCenterItem> about_list;
        private List<UserCenterItem> user_center_list;

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this object;
         * it is null until setAbout_list is called.
         */
        public List<UserCenterItem> getAbout_list() {
            return about_list;
        }

        public void setAbout_list(List<UserCenterItem> about_list) {
            this.about_list = about_list;
        }

        public List<UserCenterItem> getUser_center_list() {
            return user_center_list;
        }

        public void setUser_center_list(List<UserCenterItem> user_center_list) {
            this.user_center_list = user_center_list;
        }


    }
}
