/*
 * Integer codes for a file's display state: in progress or completed.
 */
package com.example.messagemoudle.utils.fileuploader;

public class FileShowStateConstants {
    /** 进行中 */
    public static final int IN_PROGRESS = 1;
    /** 已完成 */
    public static final int COMPLETED = 2;
}
