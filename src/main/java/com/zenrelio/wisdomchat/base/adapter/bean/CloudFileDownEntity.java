package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 云文件详情(下载地址、hash 和消息文件 id)
 */
public class CloudFileDownEntity {

    private int code;
    private String msg;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private long size;
        private String hash;
        //后缀,可能带 "."
        private String suffix;
        private String url;
        private String msgfileid;
        private String new_msgfileid;
        private String groupId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public String getHash() {
            return hash;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getUrl() {
            return url;
        }

        public String getMsgfileid() {
            return msgfileid;
        }

        public String getNew_msgfileid() {
            return new_msgfileid;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}
