package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 返回给网页的一条云文件下载记录:done/size 为已下载和总字节数,status 为下载状态
 */
public class FileDownloadListRes {

    public long done;
    public int id;
    public String name;
    public long size;
    public int status;
    public long time;
    public String fileId;
    public String fileMd5;
    public String msgFileId;
}
