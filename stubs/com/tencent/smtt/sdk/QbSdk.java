// Stand-in for the Tencent X5 (TBS) SDK: QbSdk. There is no X5 core here: the platform WebView is the engine,
// files are opened by TbsReaderView's rules or handed to the system's viewer.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebStorage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    private static final String TAG = "QbSdk";

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param isX5Core always false: pages run in the system WebView */
        void onViewInitFinished(boolean isX5Core);
    }

    public static void initTbsSettings(Map<String, Object> map) {
        Log.d(TAG, "initTbsSettings " + map);
    }

    /** Nothing to load; reports on the main thread that the system core is used. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }

    /** No QQ browser is installed: 0. */
    public static int getMiniQBVersion(Context context) {
        return 0;
    }

    public static void canOpenFile(Context context, String filePath, ValueCallback<Boolean> callback) {
        callback.onReceiveValue(TbsReaderView.canRead(filePath) && new File(filePath).isFile());
    }

    /** Hands the file to the system's viewer; the callback hears "openFileReader open in system" or the error. */
    public static int openFileReader(Context context, String filePath, HashMap<String, String> params,
                                     ValueCallback<String> callback) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(filePath)), mime == null ? "*/*" : mime)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "openFileReader " + filePath, e);
            if (callback != null) callback.onReceiveValue(String.valueOf(e.getMessage()));
            return -1;
        }
        if (callback != null) callback.onReceiveValue("openFileReader open in system");
        return 1;
    }

    public static void clearAllWebViewCache(Context context, boolean isClearCookie) {
        WebStorage.getInstance().deleteAllData();
        if (isClearCookie) CookieManager.getInstance().removeAllCookies(null);
    }
}
