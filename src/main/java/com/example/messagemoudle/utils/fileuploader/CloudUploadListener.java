package com.example.messagemoudle.utils.fileuploader;

/**
 * Callbacks from UploadStatusUpdater are posted to the main thread, so they run after the update
 * call has returned.
 */
public interface CloudUploadListener {
    /**
     * 传输过程中，传输进度回调函数
     * @param id 本次传输任务的ID
     * @param bytesCurrent 目前传输的字节数
     * @param bytesTotal - 本次传输的目标传输字节数
     */
    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    /**
     * 传输过程中，传输状态改变回调
     * @param id 本次传输任务的ID
     * @param state - 传输程序目前处于的新状态
     */
    void onStateChanged(int id, UploadState state, CloudUploadRes cloudUploadRes);

    /**
     *  传输过程中，传输出现错误回调
     * @param id 本次传输任务的ID
     * @param message - 错误信息
     */
    void onError(int id, String message);
}
