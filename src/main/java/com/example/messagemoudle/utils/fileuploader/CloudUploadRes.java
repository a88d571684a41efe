package com.example.messagemoudle.utils.fileuploader;

/**
 * 一次上传的结果：成功时带云盘文件 id 与消息文件 id，失败时带错误码和应转入的状态
 */
public class CloudUploadRes {
    public boolean isSuccess;
    public boolean needRetry;
    public int code;
    public UploadState uploadState;
    public String id;
    public String msgFileId;
    public String name;
    public String path;
    public long size;
    public long time;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isNeedRetry() {
        return needRetry;
    }

    public void setNeedRetry(boolean needRetry) {
        this.needRetry = needRetry;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UploadState getUploadState() {
        return uploadState;
    }

    public void setUploadState(UploadState uploadState) {
        this.uploadState = uploadState;
    }

    @Override
    public String toString() {
        return "CloudUploadRes{" +
                "isSuccess=" + isSuccess +
                ", code=" + code +
                ", uploadState=" + uploadState +
                ", id='" + id + '\'' +
                ", msgFileId='" + msgFileId + '\'' +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", time=" + time +
                '}';
    }
}
