/*
 * Response bean for the device setting call. The capitalized field names Code, Message and Value
 * are kept so a name-based JSON mapper matches them. Value holds device_type and chat_status pairs
 * like the request's, but here chat_status is a String.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import java.util.List;

public class DeviceSetRes {

    private int Code;
    private String Message;
    private String info;
    private List<ValueBean> Value;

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

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        return "DeviceSetRes{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", info='" + info + '\'' +
                ", Value=" + Value +
                '}';
    }

    /**
     * Declared as an inner, non-static class, so creating one needs an enclosing DeviceSetRes
     * instance, as in res.new ValueBean(type, status).
     */
    public class ValueBean {
        public ValueBean(String device_type, String chat_status) {
            this.device_type = device_type;
            this.chat_status = chat_status;
        }

        private String device_type;
        /**
         * DeviceSetRequest.ValueBean holds chat_status as an int, but here it is a String, so
         * compare it as text.
         */
        private String chat_status;

        public String getDevice_type() {
            return device_type;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public String getChat_status() {
            return chat_status;
        }

        public void setChat_status(String chat_status) {
            this.chat_status = chat_status;
        }

        @Override
        public String toString() {
            return "ValueBean{" +
                    "device_type='" + device_type + '\'' +
                    ", chat_status='" + chat_status + '\'' +
                    '}';
        }
    }
}
