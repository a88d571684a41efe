package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 创建上传的参数:文件 hash、名称、云端路径、后缀和大小
 */
public class UploadFileParams {

    private String hash;
    private String name;
    private String path;
    private String type;
    private long size;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
