package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 返回给网页的一条云文件上传记录:done/size 为已上传和总字节数,status 为上传状态
 */
public class FileUploadListRes {

    public long done;
    public int id;
    public String name;
    public long size;
    public long time;
    public int status;
    public String type;
    public String reason;
    public String fileId;
    public String msgFileId;
}
