/*
 * Request body carrying a list of device-type and chat-status pairs under the certLis key.
 * toJsonString serializes the whole object with Gson, so the field names certLis, device_type and
 * chat_status become the JSON keys.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

import java.util.List;

public class DeviceSetRequest {

    /**
     * Gson uses field names as keys, so renaming this field changes the certLis key in the output.
     */
    private List<ValueBean> certLis;

    public List<ValueBean> getCertLis() {
        return certLis;
    }

    public void setCertLis(List<ValueBean> certLis) {
        this.certLis = certLis;
    }

    @Override
    public String toString() {
        return "DeviceSetRequest{" +
                "certLis=" + certLis +
                '}';
    }

    public static class ValueBean {
        private String device_type;
        private int chat_status;


        public ValueBean( String device_type, int chat_status) {

            this.device_type = device_type;
            this.chat_status = chat_status;
        }

        public String getDevice_type() {
            return device_type;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public int getChat_status() {
            return chat_status;
        }

        public void setChat_status(int chat_status) {
            this.chat_status = chat_status;
        }

        @Override
        public String toString() {
            return "ValueBean{" +
                    "device_type='" + device_type + '\'' +
                    ", chat_status=" + chat_status +
                    '}';
        }
    }
    /**
     * A fresh Gson is built on each call. A null certLis is left out of the output, since Gson
     * skips nulls by default.
     */
    public  String toJsonString() {
        return new Gson().toJson(this);
    }

}
