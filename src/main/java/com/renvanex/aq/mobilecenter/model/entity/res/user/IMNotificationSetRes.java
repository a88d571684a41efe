/*
 * Holds the reply to a notification setting change, with code, message, info and a Boolean Value.
 */
package com.renvanex.aq.mobilecenter.model.entity.res.user;

public class IMNotificationSetRes {

    private int Code;
    private String Message;
    private String info;
    /**
     * Value is a Boolean wrapper and may be null; unboxing it, as in if (res.getValue()), then
     * throws NullPointerException.
     */
    private Boolean Value;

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

    public Boolean getValue() {
        return Value;
    }

    public void setValue(Boolean Value) {
        this.Value = Value;
    }
}
