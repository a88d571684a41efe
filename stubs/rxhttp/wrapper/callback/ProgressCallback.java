// Stand-in for RxHttp (rxhttp.wrapper, not served): the listener of upload progress.
package rxhttp.wrapper.callback;

public interface ProgressCallback {
    void onProgress(int progress, long currentSize, long totalSize);
}
