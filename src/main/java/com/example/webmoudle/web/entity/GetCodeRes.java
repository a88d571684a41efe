/*
 * Models a server reply made of a numeric Code, a Message, an info text, separate success and
 * failure flags, and a nested Value carrying a code with its expiry time.
 */
package com.example.webmoudle.web.entity;

public class GetCodeRes {

    private int Code;
    private String Message;
    private String info;
    private ValueBean Value;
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
     * The getter name repeats Is because the boolean field itself is named IsSuccess; isIsFailed
     * follows the same pattern.
     */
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


    /**
     * Holds the payload of a reply; expire_time stays a raw string and is never parsed into a time
     * here.
     */
    public static class ValueBean {

        private String code;
        private String expire_time;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }
}
