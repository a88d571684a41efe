package com.renvanex.aq.mobilecenter.model.entity.res.colleagus;

/**
 * A member's details; code 0 is a success. The member is the main program's one plus the photo.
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

    public static class ValueBean extends com.zenrelio.wisdomchat.base.adapter.db.model.IMMemberInfoRes.ValueBean {
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
