/*
 * Holds the state of one file upload, including the multipart details: part count, current part
 * index and length, and starting byte offset. The class has no constructor, so every field starts
 * at 0 or null until written.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

public class FileUploadInfo {

    public int _id;
    public String fileId;
    public String groupId;
    public String msgFileId;
    //上传方式
    public int uploadType;
    public String uploadKey;
    //文件元数据参数
    public String fileName;
    public String filePath;
    public String md5;
    public String message;
    public String cloudPath;
    public long completeTimeMills;
    //是否分片上传
    public int isMultipart;
    //分片上传片数
    public int partCount;
    //当前上传分片index
    public int partIndex;
    //当前上传分片片长
    public long partBytes;
    //文件上传起始量
    public long fileOffset;
    //上传状态
    public String state;
    public long bytesTransferred;
    //文件总字节数
    public long bytesTotal;
    //分段上传时 本文件上传id
    public String uploadId;
    //到期时间
    public String expireTime;

}
