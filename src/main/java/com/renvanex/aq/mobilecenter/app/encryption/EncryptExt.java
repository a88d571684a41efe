package com.renvanex.aq.mobilecenter.app.encryption;

import com.google.gson.Gson;

/**
 * The msgExt of an encrypted message: crypt names the device key the body was encrypted for.
 */
public class EncryptExt {
    private ValueBean crypt;

    public ValueBean getCrypt() {
        return crypt;
    }

    public void setCrypt(ValueBean crypt) {
        this.crypt = crypt;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public static class ValueBean {
        private String deviceId;
        private String publicKeyBase64;
        private String contentHash;
        private String version;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * The sender's public key.
         */
        public String getPublicKeyBase64() {
            return publicKeyBase64;
        }

        public void setPublicKeyBase64(String publicKeyBase64) {
            this.publicKeyBase64 = publicKeyBase64;
        }

        /**
         * EncryptionHelper.messageVersionHash of device id, public key and version.
         */
        public String getContentHash() {
            return contentHash;
        }

        public void setContentHash(String contentHash) {
            this.contentHash = contentHash;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
