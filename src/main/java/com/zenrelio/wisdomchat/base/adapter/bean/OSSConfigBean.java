/*
 * Holds a storage configuration response: a code, a message, info text, and a DataBean with a
 * security token, an access key pair, an expiration, an endpoint, a bucket name and a CDN host.
 * All values are strings passed through plain accessors, with no parsing or checks. clone makes a
 * shallow copy of the outer object, so the copy and the original share one DataBean, and a change
 * made through either one's getData is seen by both.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class OSSConfigBean implements Cloneable{


    private int code;
    private String msg;
    private String info;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The data part is printed through DataBean's own toString.
     */
    @Override
    public String toString() {
        return "OSSConfigBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", info='" + info + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Object.clone copies the four fields by reference. The catch runs only if it throws
     * CloneNotSupportedException, in which case the stack trace is printed and null is returned.
     */
    @Override
    public OSSConfigBean clone() {
        OSSConfigBean o = null;
        try {
            o = (OSSConfigBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }


    /**
     * Field names start with capitals, such as AccessKeyId and BucketName, so name-based JSON
     * mapping expects keys in exactly that case.
     */
    public static class DataBean {

        private String SecurityToken;
        private String AccessKeyId;
        private String AccessKeySecret;
        /**
         * Kept as a raw string, and nothing here parses it or compares it with the current time.
         */
        private String Expiration;
        private String Endpoint;
        private String BucketName;
        private String CDNHost;


        public String getCDNHost() {
            return CDNHost;
        }

        public void setCDNHost(String CDNHost) {
            this.CDNHost = CDNHost;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String Expiration) {
            this.Expiration = Expiration;
        }

        public String getEndpoint() {
            return Endpoint;
        }

        public void setEndpoint(String Endpoint) {
            this.Endpoint = Endpoint;
        }

        public String getBucketName() {
            return BucketName;
        }

        public void setBucketName(String BucketName) {
            this.BucketName = BucketName;
        }

        @Override
        public String toString() {
            // Prints every field except CDNHost.
            return "DataBean{" +
                    "SecurityToken='" + SecurityToken + '\'' +
                    ", AccessKeyId='" + AccessKeyId + '\'' +
                    ", AccessKeySecret='" + AccessKeySecret + '\'' +
                    ", Expiration='" + Expiration + '\'' +
                    ", Endpoint='" + Endpoint + '\'' +
                    ", BucketName='" + BucketName + '\'' +
                    '}';
        }
    }
}
