/*
 * Wraps the reply to a login-code request: Code, Message and info describe the outcome, and Value
 * carries the returned sid and authtype strings. toString prints all four top-level fields and,
 * through ValueBean.toString, both nested values.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class LoginCodeUnifyRes {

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

    public void setMessage(String message) {
        Message = message;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String Info) {
        this.info = Info;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean value) {
        Value = value;
    }

    /**
     * Quotes Code even though it is an int, so a code of 0 prints as Code='0'.
     */
    @Override
    public String toString() {
        return "LoginCodeUnifyRes{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", info='" + info + '\'' +
                ", Value=" + Value +
                '}';
    }

    public static class ValueBean {
        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getAuthtype() {
            return authtype;
        }

        public void setAuthtype(String authtype) {
            this.authtype = authtype;
        }

        /**
         * The only constructor, so building a ValueBean requires both sid and authtype, and either
         * one may be passed as null.
         */
        public ValueBean(String sid, String authtype) {
            this.sid = sid;
            this.authtype = authtype;
        }

        private String sid;
        private String authtype;

        @Override
        public String toString() {
            return "ValueBean{" +
                    "sid='" + sid + '\'' +
                    ", authtype='" + authtype + '\'' +
                    '}';
        }
    }


}
