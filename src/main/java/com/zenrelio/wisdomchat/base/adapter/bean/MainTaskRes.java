/*
 * Holds a response envelope whose payload is a single int Value, alongside a code, a message and
 * success and failure flags. It has plain accessors and a toString that prints all five fields.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class MainTaskRes {


    private int Code;
    private String Message;
    private int Value;
    /**
     * IsSuccess and IsFailed are stored independently, and nothing here keeps them opposite or
     * ties either one to Code.
     */
    private boolean IsSuccess;
    private boolean IsFailed;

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

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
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

    @Override
    public String toString() {
        // Message is wrapped in quotes, so a null message prints as 'null' instead of being left
        // out.
        return "MainTaskRes{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Value=" + Value +
                ", IsSuccess=" + IsSuccess +
                ", IsFailed=" + IsFailed +
                '}';
    }
}
