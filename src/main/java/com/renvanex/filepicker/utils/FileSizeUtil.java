package com.renvanex.filepicker.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File sizes as text.
 */
public class FileSizeUtil {

    /**
     * size in the largest unit that keeps it at 1 or more: "512B", "1.50KB", "2.00MB", "1.00GB".
     */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }

    /**
     * The size of the file or folder at path (a folder counts all it holds), as text.
     */
    public static String getAutoFileOrFilesSize(String path) {
        return FormetFileSize(sizeOf(new File(path)));
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
