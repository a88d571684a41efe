package com.renvanex.aq.mobilecenter.model.entity.res.login;

/**
 * Answer of the SMS code request: result 0 is a pass; data holds the session of the login that
 * follows.
 */
public class LoginCodeRes {
    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LoginCodeRes{result=" + result + ", message='" + message + "', data=" + data + '}';
    }

    public static class DataBean {
        private String sid;
        private String authtype;
        private String mobilealias;

        public String getSid() {
            return sid;
        }

        public String getAuthtype() {
            return authtype;
        }

        public String getMobilealias() {
            return mobilealias;
        }

        @Override
        public String toString() {
            return "DataBean{sid='" + sid + "', authtype='" + authtype + "', mobilealias='" + mobilealias + "'}";
        }
    }
}
