/*
 * Integer codes for upload status: waiting, paused, uploading, complete and failed.
 */
package com.example.messagemoudle.utils.fileuploader;

public class UploadStateConstants {
    /** 等待 */
    public static final int WAIT = 0;
    /** 暂停 */
    public static final int PAUSE = 1;
    /** 上传中 */
    public static final int UPLOADING = 2;
    /** 完成 */
    public static final int COMPLETE = 3;
    /** 失败 */
    public static final int FAIL = 4;
}
