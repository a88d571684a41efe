// Stand-in for the Tencent X5 (TBS) SDK: DownloadListener, called by WebView when a page starts a download.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
