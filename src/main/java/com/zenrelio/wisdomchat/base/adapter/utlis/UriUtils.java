package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.net.Uri;

import java.io.File;

public class UriUtils {

    public static Uri file2Uri(File file) {
        return Uri.fromFile(file);
    }

    /**
     * 地址里参数 name 的值，没有时为 null
     */
    public static String getValueByName(String url, String name) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        Uri uri = Uri.parse("query:///" + (index < 0 ? "" : url.substring(index)));
        return uri.getQueryParameter(name);
    }
}
