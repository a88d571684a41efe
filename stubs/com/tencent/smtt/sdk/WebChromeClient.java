// Stand-in for the Tencent X5 (TBS) SDK: WebChromeClient; sdk.WebView calls it from the platform chrome client.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** The chooser's parameters (the callers only pass them on). */
    public static class FileChooserParams {
    }
}
