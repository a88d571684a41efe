package com.zenrelio.wisdomchat.base.adapter.utlis;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，结果为小写十六进制
 */
public class Md5Util {

    public static String encode(String text) {
        return bytesToHexString(digest().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 文件路径对应文件内容的 MD5；文件不存在或读取失败时为 ""
     */
    public static String md5(String filePath) {
        return getFileMD5(new File(filePath));
    }

    public static String getFileMD5(File file) {
        byte[] bytes = getMd5Bytes(file);
        return bytes == null ? "" : bytesToHexString(bytes);
    }

    public static byte[] getMd5Bytes(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        MessageDigest digest = digest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return digest.digest();
        } catch (IOException e) {
            return null;
        }
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
