/*
 * Wraps a list of per-device certificate records for upload and serializes the whole tree to JSON
 * with Gson. The only top-level key is "certLis", taken from the field name, and each record's
 * keys are likewise its field names. Records store every value as a String and are built through
 * one eleven-argument constructor.
 */
package com.zenrelio.wisdomchat.base.adapter.encryption;

import com.google.gson.Gson;

import java.util.List;

/**
 * 上传证书请求
 */
public class UploadCertRequest {



    /**
     * 证书信息列表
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
        // Relies on List.toString, which calls each record's toString, so every key and content
        // value appears in the output.
        return "UploadCertRequest{" +
                "certLis=" + certLis +
                '}';
    }


    /**
     * Until setCertLis is called the list is null and a default Gson drops null fields, so the
     * result is {}; an empty list gives {"certLis":[]}.
     */
    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }



    /**
     * A separate class from the nested record in the query response, with the same eleven fields;
     * the two are distinct types, so converting between them means copying field by field.
     */
    public static class ValueBean {
        /**
         * user_id : 用户系统userid
         * public_key_base64 : 公钥 （Base64）
         * device_id : 设备唯一ID
         * encrypt_finger : 加密指纹信息
         * encrypt_content : 加密数据 信息
         * type : 数据类型
         * device_type : 设备类型
         * content_hash :  证书内容 hash
         * areaid : 区域 ID
         * numid : app编号
         * timestamp : unix时间戳
         */


        private String public_key_base64;
        private String device_id;
        private String encrypt_finger;
        private String encrypt_content;
        private String type;
        private String content_hash;
        private String areaid;
        private String numid;
        /**
         * Kept as a String, so JSON carries it quoted, e.g. "123" rather than 123.
         */
        private String timestamp;
        private String user_id;
        private String device_type;

        /**
         * user_id is the first parameter although it is declared after timestamp; with eleven
         * String parameters the compiler cannot catch a swapped pair, which would send values
         * under the wrong JSON keys.
         */
        public ValueBean(String user_id, String public_key_base64, String device_id, String encrypt_finger, String encrypt_content,
                         String type, String content_hash, String areaid, String numid, String timestamp,
                         String device_type) {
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

        @Override
        public String toString() {
            // Prints device_type right after type and user_id before timestamp, an order that
            // differs both from the field declarations and from the query response's record.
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
