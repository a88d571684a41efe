/*
 * Holds a device token update reply in which every field, including Code, IsSuccess and IsFailed,
 * is a String, with plain accessors and a toString that quotes each one.
 */
package com.renvanex.aq.mobilecenter.model.entity.res.login;

public class UpdateDeviceTokenRes {

    /**
     * Code is a String here, unlike the int Code of the sibling replies, so a check must compare
     * text, such as "0".equals(getCode()), not a number.
     */
    private String Code;
    private String Message;
    private String info;
    private String Value;
    /**
     * IsSuccess and IsFailed are independent Strings; nothing keeps them opposite or turns them
     * into booleans, so both may be null or even equal.
     */
    private String IsSuccess;
    private String IsFailed;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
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

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(String IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getIsFailed() {
        return IsFailed;
    }

    public void setIsFailed(String IsFailed) {
        this.IsFailed = IsFailed;
    }

    @Override
    public String toString() {
        return "UpdateDeviceTokenRes{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", info='" + info + '\'' +
                ", Value='" + Value + '\'' +
                ", IsSuccess='" + IsSuccess + '\'' +
                ", IsFailed='" + IsFailed + '\'' +
                '}';
    }
}
