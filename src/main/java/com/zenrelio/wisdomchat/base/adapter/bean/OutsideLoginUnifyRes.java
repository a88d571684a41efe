package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 外部邮箱账号登录的返回,Value 中是登录账号信息
 */
public class OutsideLoginUnifyRes extends OuterBaseResult {

    private ValueBean Value;

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        private String email;
        private String username;
        private String secretkey;

        public String getEmail() {
            return email;
        }

        public String getUsername() {
            return username;
        }

        public String getSecretkey() {
            return secretkey;
        }
    }
}
