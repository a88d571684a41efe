package com.renvanex.filepicker.utils;

import android.app.Activity;

import com.renvanex.filepicker.LFilePicker;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Files for the picker and the file messages.
 */
public class FileUtils {
    /**
     * Request code of startOpenFileChoose; the chosen paths come back under Constant.RESULT_INFO.
     */
    public static final int REQUEST_CODE_CHOOSE = 1000;

    public static long getFileLength(File file) {
        return file == null || !file.exists() ? 0 : file.length();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Lets the user pick up to nine files.
     */
    public static void startOpenFileChoose(Activity activity) {
        new LFilePicker()
                .withActivity(activity)
                .withRequestCode(REQUEST_CODE_CHOOSE)
                .withMutilyMode(true)
                .withMaxNum(9)
                .start();
    }

    /**
     * The path of a file in dir with the given size and MD5 (hex), or null when there is none.
     */
    public static String checkIsExistFileInPath(String dir, String md5, long size) {
        File[] files = new File(dir).listFiles();
        if (files == null || md5 == null) {
            return null;
        }
        for (File file : files) {
            if (file.isFile() && file.length() == size && md5.equalsIgnoreCase(md5Of(file))) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
