/*
 * Wraps the reply to a notification-settings request: Code, Message and info report the result,
 * and Value carries two int flags, is_show_short_message and is_push_app, shown as 0 and 1 in the
 * sample payload. The field names match the sample's capitalised keys, so renaming a field changes
 * what gets read.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class IMNotificationRes {

    /**
     * Code : 0
     * Info : null
     * Value : {"is_show_short_message":0,"is_push_app":1}
     */

    private int Code;
    private String Message;
    /**
     * info is lower case while Code, Message and Value are capitalised; setInfo takes a parameter
     * named Info but writes this lowercase field.
     */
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

    public void setInfo(String Info) {
        this.info = Info;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * A non-static inner class holding the two int flags; its only constructor takes both values,
     * in the order is_show_short_message, then is_push_app.
     */
    public class ValueBean {
        /**
         * is_show_short_message : 0
         * is_push_app : 1
         */

        private int is_show_short_message;
        private int is_push_app;

        public ValueBean(int is_show_short_message, int is_push_app) {
            this.is_show_short_message = is_show_short_message;
            this.is_push_app = is_push_app;
        }

        public int getIs_show_short_message() {
            return is_show_short_message;
        }

        public void setIs_show_short_message(int is_show_short_message) {
            this.is_show_short_message = is_show_short_message;
        }

        public int getIs_push_app() {
            return is_push_app;
        }

        public void setIs_push_app(int is_push_app) {
            this.is_push_app = is_push_app;
        }
    }
}
