package com.renvanex.aq.mobilecenter.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    /**
     * Lets the user pick files to send; the paths come back to activity's onActivityResult.
     */
    public static void startOpenFileChoose(Activity activity) {
        com.renvanex.filepicker.utils.FileUtils.startOpenFileChoose(activity);
    }

    /**
     * Lets the user pick an installed app to open the file at path.
     */
    public static void openAndroidFile(Activity activity, String path) {
        File file = new File(path);
        String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, "com.zenrelio.wisdomchat.fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(intent, file.getName()));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("没有可以打开该文件的应用");
        }
    }
}
