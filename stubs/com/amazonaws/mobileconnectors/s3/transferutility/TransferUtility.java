// Stand-in for the AWS Android SDK: TransferUtility. Each upload is one PUT of the whole file, sent with OkHttp on
// a background thread to the URL its AmazonS3Client gives (see AmazonS3Client for the wire); progress and states
// (WAITING, IN_PROGRESS, then COMPLETED, or FAILED after onError, or PAUSED) reach the listener on the main
// thread. Transfers are kept in memory by id for this process; pause cancels the request, resume sends it again.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.network.ProgressRequestBody;
import com.amazonaws.services.s3.AmazonS3;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class TransferUtility {
    private static final OkHttpClient http = new OkHttpClient();
    private static final AtomicInteger ids = new AtomicInteger();
    static final Map<Integer, TransferObserver> transfers = new ConcurrentHashMap<>();
    private final AmazonS3 s3;
    private final String defaultBucket;

    private TransferUtility(AmazonS3 s3, String defaultBucket) {
        this.s3 = s3;
        this.defaultBucket = defaultBucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver upload(String key, File file) {
        TransferObserver observer = new TransferObserver(ids.incrementAndGet(), s3, defaultBucket, key, file);
        transfers.put(observer.getId(), observer);
        start(observer);
        return observer;
    }

    public TransferObserver getTransferById(int id) {
        return transfers.get(id);
    }

    /** Stops a waiting or running transfer; false when there is none such. */
    public boolean pause(int id) {
        TransferObserver observer = transfers.get(id);
        if (observer == null || (observer.getState() != TransferState.IN_PROGRESS
                && observer.getState() != TransferState.WAITING)) return false;
        observer.state(TransferState.PAUSED);
        Call call = observer.call;
        if (call != null) call.cancel();
        return true;
    }

    /** Sends a transfer that is not running or done once more; null for an unknown id. */
    public TransferObserver resume(int id) {
        TransferObserver observer = transfers.get(id);
        if (observer != null && observer.getState() != TransferState.IN_PROGRESS
                && observer.getState() != TransferState.WAITING && observer.getState() != TransferState.COMPLETED) {
            start(observer);
        }
        return observer;
    }

    /** Begins after the caller's current main-thread turn, so a listener set right after upload() hears it all. */
    static void start(TransferObserver observer) {
        observer.state(TransferState.WAITING);
        new Handler(Looper.getMainLooper()).post(() -> new Thread(() -> send(observer), "transfer-" + observer.getId()).start());
    }

    private static void send(TransferObserver observer) {
        if (observer.getState() != TransferState.WAITING) return;
        observer.state(TransferState.IN_PROGRESS);
        try {
            ProgressRequestBody body = new ProgressRequestBody(observer.file, null, observer::progress);
            Call call = http.newCall(observer.s3.newObjectRequest(observer.bucket, observer.key).put(body).build());
            observer.call = call;
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            observer.state(TransferState.COMPLETED);
        } catch (IOException | RuntimeException e) {
            if (observer.getState() == TransferState.IN_PROGRESS) observer.error(e);
        } finally {
            observer.call = null;
        }
    }

    public static class Builder {
        private AmazonS3 s3;
        private String defaultBucket;

        public Builder s3Client(AmazonS3 s3) {
            this.s3 = s3;
            return this;
        }

        public Builder defaultBucket(String bucket) {
            this.defaultBucket = bucket;
            return this;
        }

        public Builder context(Context context) {
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(s3, defaultBucket);
        }
    }
}
