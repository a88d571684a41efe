/*
 * Holds a response envelope whose payload is a list of entries, each with an id, a title, an image
 * URL and a link URL, next to a code, a message and success and failure flags. Fields change only
 * through plain getters and setters. toString prints the envelope, and each entry appears in its
 * default Object form, since ValueBean defines no toString.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

public class NewAdRes {


    private int Code;
    private String Message;
    /**
     * The two flags are stored independently, and nothing here keeps them consistent with each
     * other or with Code.
     */
    private boolean IsSuccess;
    private boolean IsFailed;
    /**
     * Stays null until set, and nothing here replaces a null list with an empty one.
     */
    private List<ValueBean> Value;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public boolean isIsFailed() {
        return IsFailed;
    }

    public void setIsFailed(boolean isFailed) {
        IsFailed = isFailed;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> value) {
        Value = value;
    }

    @Override
    public String toString() {
        return "AdRes{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", IsSuccess=" + IsSuccess +
                ", IsFailed=" + IsFailed +
                ", Value=" + Value +
                '}';
    }

    /**
     * All four values are plain strings with no parsing or validation. img_url and link_url keep
     * their underscore spelling in both the field names and the accessor names.
     */
    public static class ValueBean {

        private String id;
        private String title;
        private String img_url;
        private String link_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

    }
}
