/*
 * Models a device-token update response in which every field, including the flags, is a String,
 * with plain accessors and a toString for logging.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class UpdateDeviceTokenRes {

    /**
     * Code : 400
     * Message : Failed
     * info : user_id not exist
     * Value : {}
     * IsSuccess : false
     * IsFailed : 1
     */

    private String Code;
    private String Message;
    private String info;
    /**
     * Value is a String even though the sample shows {} for it.
     */
    private String Value;
    /**
     * IsSuccess and IsFailed are strings; the sample holds false and 1, so checks must compare
     * text, not booleans.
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
        // Quotes each field, so a null prints as 'null'.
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
