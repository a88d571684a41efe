package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 消息体中的通知:type 为 1 时在 expired 之前打开 url
 */
public class NotifyBean {

    private int type;
    private DataBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String url;
        //过期时间(毫秒)
        private Long expired;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Long getExpired() {
            return expired;
        }

        public void setExpired(Long expired) {
            this.expired = expired;
        }
    }
}
