/*
 * Holds a notification settings reply whose value carries two int flags, is_show_short_message and
 * is_push_app, with plain getters and setters on both levels.
 */
package com.renvanex.aq.mobilecenter.model.entity.res.user;

public class IMNotificationRes {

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

    /**
     * ValueBean is a non-static inner class, so creating one needs an outer instance, as in
     * res.new ValueBean(1, 0). Its only constructor takes both ints, so there is no no-argument
     * constructor.
     */
    public class ValueBean {

        /**
         * Both flags are stored as given; no range or allowed value is checked.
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
