/*
 * Models a delete-friend response as a code, message and info text around a ValueBean holding a
 * single result string. Getters and setters read and write each field directly, and toString nests
 * the ValueBean text inside its own output.
 */
package com.zenrelio.wisdomchat.base.adapter.db.model;

public class IMDeleteFriendRes {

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

    @Override
    public String toString() {
        return "IMHelperRes{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", info='" + info + '\'' +
                ", Value=" + Value +
                '}';
    }

    /**
     * Static nested, so it can be created without an outer response. result is null until set and
     * then prints as result='null'.
     */
    public static class ValueBean {

        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "ValueBean{" +
                    "result='" + result + '\'' +
                    '}';
        }
    }
}
