// Stand-in for the AWS Android SDK: TransferObserver, one transfer's state and bytes; it tells its listener
// on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.AmazonS3;

import java.io.File;

import okhttp3.Call;

public class TransferObserver {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private final int id;
    final AmazonS3 s3;
    final String bucket;
    final String key;
    final File file;
    private volatile TransferState state = TransferState.WAITING;
    private volatile long bytesTransferred;
    private volatile long bytesTotal;
    private volatile TransferListener listener;
    volatile Call call;

    TransferObserver(int id, AmazonS3 s3, String bucket, String key, File file) {
        this.id = id;
        this.s3 = s3;
        this.bucket = bucket;
        this.key = key;
        this.file = file;
        this.bytesTotal = file.length();
    }

    public int getId() {
        return id;
    }

    public TransferState getState() {
        return state;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void state(TransferState state) {
        this.state = state;
        main.post(() -> {
            if (listener != null) listener.onStateChanged(id, state);
        });
    }

    void progress(long current, long total) {
        bytesTransferred = current;
        bytesTotal = total;
        main.post(() -> {
            if (listener != null) listener.onProgressChanged(id, current, total);
        });
    }

    void error(Exception e) {
        main.post(() -> {
            if (listener != null) listener.onError(id, e);
        });
        state(TransferState.FAILED);
    }
}
