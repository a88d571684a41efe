/*
 * Wraps another `RequestBody` to report upload progress to an rxhttp `ProgressCallback`, while
 * passing through its content type and length. `writeTo` places a counting `ForwardingSink`
 * between the wrapped body and OkHttp's sink. That sink turns bytes written into a whole-number
 * percentage and reports it only when it rises. Callbacks below 100 are spaced at least
 * `MIN_INTERVAL` ms apart, and 100 is never throttled.
 */
package com.example.messagemoudle.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import rxhttp.wrapper.callback.ProgressCallback;

public class UploadRequestBody extends RequestBody {

    private RequestBody requestBody;
    /**
     * Replaced on every `writeTo`, so a retried upload gets fresh counters through a new counting
     * sink.
     */
    private BufferedSink bufferedSink;

    // 最少间隔 进度回调时间
    public static final int MIN_INTERVAL = 500;

    private ProgressCallback progressListener;

    public UploadRequestBody(RequestBody requestBody, ProgressCallback progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The wrapped body writes into a buffer over the counting sink, which forwards to the real
        // sink.
        bufferedSink = Okio.buffer(sink(sink));

        requestBody.writeTo(bufferedSink);
        // Flushing pushes the remaining buffered bytes through the counting sink, so the last
        // progress values are reported.
        bufferedSink.flush();
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0, contentLength = 0;
            int lastProgress = 0;// 上一次进度
            long lastTime = 0;// 上一次回调时间

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The total is read once per sink and then cached.
                if (contentLength == 0) {//避免重复调用 contentLength() 方法
                    contentLength = UploadRequestBody.this.contentLength();
                }

                Buffer buffer = new Buffer();
                long read;
                // Drains the incoming buffer in chunks of at most 2048 bytes, forwarding and
                // counting each chunk.
                while ((read = source.read(buffer, 2048)) != -1) {//EOF
                    sink.write(buffer, read);
                    bytesWritten += read;
                    // For example, 1500 of 3000 bytes gives 1500 * 100 / 3000 = 50.
                    int progress = (int) (bytesWritten * 100 / contentLength);

                    if (progress > lastProgress) {
                        // 间隔时间太短不回调
                        if (progress < 100) {
                            long nowTime = System.currentTimeMillis();
                            if (nowTime - lastTime >= MIN_INTERVAL) {
                                lastTime = nowTime;
                            } else {
                                // A skipped percentage is not stored in lastProgress, so a later
                                // chunk reports the newer value once the interval has passed.
                                continue;
                            }
                        }
                        lastProgress = progress;
                        // A null listener is allowed, and progress is then only tracked.
                        if (progressListener != null) {
                            progressListener.onProgress(lastProgress, bytesWritten, contentLength);
                        }
                    }
                }
            }
        };
    }
}
