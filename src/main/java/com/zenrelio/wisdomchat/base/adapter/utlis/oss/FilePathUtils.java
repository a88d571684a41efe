/*
 * Builds the app's storage paths as strings. The IM files folder and the APK folder sit under the
 * internal files directory. The compress, encrypted, web download and applet download folders sit
 * under external storage. Also checks whether a path exists, extracts a file name, and deletes
 * files inside the encrypted folder. Paths are only assembled here and are never created.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis.oss;

import android.os.Environment;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;

import java.io.File;

public class FilePathUtils {

    public static String getFilePath(){
        // Resolves against the internal files directory from BaseApplication's instance; it has no
        // trailing slash, unlike getFileApkPath.
        return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/BFMobileCenter/IM_Files";
    }

    /**
     * 获取保存APP apk地址
     *
     * @return
     */
    public static String getFileApkPath() {
        return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/BFMobileCenter/IM_Files/Apk/";
    }

    /**
     * 获取文件压缩后保存目录
     *
     * @return
     */
    public static String getCompressPath() {
        // External paths hang off the shared storage root, so they are in a different location
        // from getFilePath.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/BFMobileCenter/IM_Files/compress";
    }

    /**
     * 获取文件加密后保存目录
     *
     * @return
     */
    public static String getEncryptFilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/BFMobileCenter/IM_Files/EncryptFiles";
    }

    /**
     * 获取网页下载目录
     *
     * @return
     */
    public static String getWebDownloadPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/BFMobileCenter/IM_Files/WebDownloads";
    }

    /**
     * 获取小程序下载目录
     *
     * @return
     */
    public static String getAppletDownloadPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/BFMobileCenter/IM_Files/AppletDownloads";
    }

    /**
     * 获取外部存储中的BFMobileCenter根目录
     *
     * @return
     */
    public static String getContentFilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/BFMobileCenter";
    }

    /**
     * Same segment that ends getEncryptFilePath.
     */
    public static String getEncryptTag() {
        return "/EncryptFiles";
    }

    /**
     * 获取文件名
     *
     * @param urlPath
     * @return
     */
    public static String getFileNameByPath(String urlPath) {
        String fileName = "";
        // Returns an empty string unless the path names an existing regular file, so directories
        // and missing paths yield empty; for example, "/a/b/c.txt" gives "c.txt".
        if (isFileExist(urlPath) && new File(urlPath).isFile()) {
            String[] arr = urlPath.split("/");
            fileName = arr[arr.length - 1];
        }
        return fileName;
    }

    /**
     * 删除加密文件夹下文件
     * @param filePath
     */
    public static void deleteEncryFile(String filePath){
        // Deletes only when the path lies under the encrypted-files folder and leaves other paths
        // untouched; the delete result is not reported, and filePath must not be null.
        if(filePath.contains("/BFMobileCenter/IM_Files/EncryptFiles")){
            new File(filePath).delete();
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param path
     * @return
     */
    public static boolean isFileExist(String path) {
        // Null or empty paths count as missing and are never turned into a File.
        if (TextUtils.isEmpty(path))
            return false;
        File file = new File(path);
        return file.exists();
    }
}
