package com.zenrelio.wisdomchat.base.adapter.utlis.oss;

import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.constant.FileConstants;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileUtil {
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mov", "m4v", "avi", "mkv", "wmv", "flv");

    public static boolean isFileExist(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    public static boolean deleteFile(String filePath) {
        return isFileExist(filePath) && new File(filePath).delete();
    }

    /**
     * 按扩展名判断是否为可以作为视频消息发送的文件
     */
    public static boolean isSuportVideo(String filePath) {
        if (TextUtils.isEmpty(filePath) || !filePath.contains(".")) {
            return false;
        }
        String suffix = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return VIDEO_TYPES.contains(suffix);
    }

    /**
     * 是否超过发送文件的大小限制
     */
    public static boolean overSize(File file) {
        return file.length() > FileConstants.MAX_SEND_FILE_SIZE;
    }
}
