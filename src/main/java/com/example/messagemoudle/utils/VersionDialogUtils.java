/*
 * Decides whether the app should offer or force an update by comparing the installed version name
 * with versions stored in `ConfigGlobalSp`. It builds the update dialog through
 * `MaterialDialogUtils` with the configured version, download URL and formatted size. It can read
 * the `versionCode` of an APK file on disk to tell whether that file is newer than the installed
 * app, and it hands the configured APK path to the system installer.
 */
package com.example.messagemoudle.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.VersionUtils;
import com.renvanex.filepicker.utils.FileSizeUtil;
import com.blankj.utilcode.util.AppUtils;
import com.example.messagemoudle.dialog.MaterialDialogUtils;

/**
 * 版本信息管理工具
 */
public class VersionDialogUtils {

    /**
     * 显示升级对话框
     *
     */
    public static DownloadBuilder upDate(Context context) {
        String version = ConfigGlobalSp.getInstance().getAndroidPackageVersion();
        long apkSize = ConfigGlobalSp.getInstance().getPackageSize();
        // The size is formatted once for the message text and again for the dialog's own size
        // argument.
        String content = String.format("发现新版本：v%s\n版本大小: %s", version, FileSizeUtil.FormetFileSize(apkSize));
        // Returns the builder made by `MaterialDialogUtils`, so the caller can keep a handle on
        // the download flow.
        return MaterialDialogUtils.showUpLoadDialog(context,
                content,
                ConfigGlobalSp.getInstance().getAndroidPackageDownUrl(),
                version,
                FileSizeUtil.FormetFileSize(apkSize));
    }

    /**
     * 是否强制更新
     */
    public static boolean isForceUpdate() {
        String minversion = ConfigGlobalSp.getInstance().getMiniVersions();

        String currentVersion = CommonUtil.getVersionName();

        // Without a configured minimum version, an update is never forced.
        if (TextUtils.isEmpty(minversion)) {
            return false;
        }

        // Forced only when `compareVersion` returns 1 with the minimum version as first argument.
        // Any other result gives false.
        int status = VersionUtils.compareVersion(minversion, currentVersion);

        boolean force = status == 1;
        if (force) {
            return true;
        }
        return false;
    }

    /**
     * 是否需要更新
     */
    public static boolean isUpdate() {
        String version = ConfigGlobalSp.getInstance().getAndroidPackageVersion();
        String currentVersion = CommonUtil.getVersionName();
        // With no published version the answer is false. Otherwise this uses the same rule as
        // `isForceUpdate`, but against the published version.
        if (TextUtils.isEmpty(version)) {
            return false;
        }

        int status = VersionUtils.compareVersion(version, currentVersion);
        if (status == 1) {
            return true;
        }
        return false;
    }

    /**
     * 获取指定APK文件的版本号
     *
     * @param path
     * @param context
     * @return
     */
    public static int apkInfo(String path, Context context) {
        PackageManager pm = context.getPackageManager();
        // Parses the archive without installing it. A null result means the path could not be read
        // as an APK.
        PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            int versionCode = info.versionCode;    //得到版本信息
            return versionCode;
        } else {
            // 0 marks an unreadable archive and is treated as "not newer" by `isApkExitInstall`.
            return 0;
        }
    }

    public static boolean isApkExitInstall(String friend_path, Context context) {
        int local_version = apkInfo(friend_path, context);
        // True only when the archive parsed and its versionCode is higher, for example installed
        // 10 and file 12. An unreadable file gives 0, so the result is false.
        return CommonUtil.getVersionCode() < local_version && local_version != 0;
    }

    /**
     * 安装当前本地APK程序
     */
    public static void installCurrentApk() {
        // Installs from the APK path stored in `ConfigGlobalSp`, not from a path given by the
        // caller.
        AppUtils.installApp(ConfigGlobalSp.getInstance().getApkPath());
    }
}
