/*
 * Describes one cloud file download: an int state code required by the constructor, plus an
 * optional path, url, size and RxJava Disposable, all filled in later by setters.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import io.reactivex.disposables.Disposable;

public class CloudFileDownloadEvent {
    /**
     * Null until setDisposable is called; calling dispose() on it ends the RxJava subscription it
     * came from.
     */
    private Disposable disposable;
    private int downloadState;//0:打开，1：开始下载，2 取消，3完成
    private String downloadPath;//文件下载路径
    private String downloadUrl;
    /**
     * A long, so values above Integer.MAX_VALUE fit.
     */
    private long downloadSize;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    /**
     * Only the state is set here; url, path and disposable start as null and size starts at 0.
     */
    public CloudFileDownloadEvent(int downloadState) {
        this.downloadState = downloadState;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }
}
