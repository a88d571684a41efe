/*
 * Holds a response with a code, a message, a boolean Value and separate success and failure flags,
 * all defaulting to 0, null or false.
 */
package com.example.workmoudle.work.bean;

public class AppSaveRes {

    private int Code;
    private String Message;
    /**
     * Value is its own boolean, not derived from IsSuccess or IsFailed, and no code here keeps the
     * three consistent.
     */
    private boolean Value;
    private boolean IsSuccess;
    private boolean IsFailed;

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

    public boolean isValue() {
        return Value;
    }

    public void setValue(boolean Value) {
        this.Value = Value;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsFailed() {
        return IsFailed;
    }

    public void setIsFailed(boolean IsFailed) {
        this.IsFailed = IsFailed;
    }
}
