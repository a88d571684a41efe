/*
 * Wraps a list of certificate records for upload and writes them as JSON with Gson, under the key
 * "certLis" taken from the field name. Its ValueBean has the same fields and constructor order as
 * QueryCertResponse.ValueBean. It is still a separate class, so records move between the two only
 * by copying each field.
 */
package com.renvanex.aq.mobilecenter.app.encryption;

import com.google.gson.Gson;

import java.util.List;

public class UploadCertRequest {

    /**
     * Renaming this field changes the JSON key the upload sends. A null list is left out of the
     * toJsonString output.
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
        return "UploadCertRequest{" +
                "certLis=" + certLis +
                '}';
    }

    /**
     * Builds a new Gson on each call; each ValueBean becomes a JSON object keyed by its snake_case
     * field names, nested in an array under "certLis".
     */
    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * One record for each key to register. type and device_type hold ordinal text in the form
     * publicKeyCertHash uses. content_hash is not part of that hash's input.
     */
    public static class ValueBean {
        /**
         * The order is user_id, public_key_base64, device_id, encrypt_finger, encrypt_content,
         * type, content_hash, areaid, numid, timestamp, device_type. Because every parameter is a
         * String, a swapped pair still compiles.
         */
        public ValueBean(String user_id, String public_key_base64, String device_id, String encrypt_finger, String encrypt_content, String type, String content_hash, String areaid, String numid, String timestamp, String device_type) {
            this.public_key_base64 = public_key_base64;
            this.device_id = device_id;
            this.encrypt_finger = encrypt_finger;
            this.encrypt_content = encrypt_content;
            this.type = type;
            this.content_hash = content_hash;
            this.areaid = areaid;
            this.numid = numid;
            this.timestamp = timestamp;
            this.user_id = user_id;
            this.device_type = device_type;
        }

        /**
         * Gson's defaults leave any field that is still null out of the JSON.
         */
        private String public_key_base64;
        private String device_id;
        private String encrypt_finger;
        private String encrypt_content;
        private String type;
        private String content_hash;
        private String areaid;
        private String numid;
        private String timestamp;
        private String user_id;
        private String device_type;

        public String getPublic_key_base64() {
            return public_key_base64;
        }

        public void setPublic_key_base64(String public_key_base64) {
            this.public_key_base64 = public_key_base64;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getEncrypt_finger() {
            return encrypt_finger;
        }

        public void setEncrypt_finger(String encrypt_finger) {
            this.encrypt_finger = encrypt_finger;
        }

        public String getEncrypt_content() {
            return encrypt_content;
        }

        public void setEncrypt_content(String encrypt_content) {
            this.encrypt_content = encrypt_content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent_hash() {
            return content_hash;
        }

        public void setContent_hash(String content_hash) {
            this.content_hash = content_hash;
        }

        public String getNumid() {
            return numid;
        }

        public void setNumid(String numid) {
            this.numid = numid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getAreaid() {
            return areaid;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
        public String getDevice_type() {
            return device_type;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        /**
         * device_type is printed right after type here, unlike in QueryCertResponse.ValueBean, so
         * logs of the two classes list the fields in different orders.
         */
        @Override
        public String toString() {
            return "ValueBean{" +
                    "public_key_base64='" + public_key_base64 + '\'' +
                    ", device_id='" + device_id + '\'' +
                    ", encrypt_finger='" + encrypt_finger + '\'' +
                    ", encrypt_content='" + encrypt_content + '\'' +
                    ", type='" + type + '\'' +
                    ", device_type='" + device_type + '\'' +
                    ", content_hash='" + content_hash + '\'' +
                    ", areaid='" + areaid + '\'' +
                    ", numid='" + numid + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }

}
