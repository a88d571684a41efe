// Stand-in for the Aliyun OSS Android SDK: an OkHttp request body from a file or bytes that reports the bytes
// written so far. Also used by the AWS S3 stand-in's TransferUtility.
package com.alibaba.sdk.android.oss.network;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    public interface Listener {
        void onProgress(long current, long total);
    }

    private static final MediaType OCTET = MediaType.get("application/octet-stream");
    private final File file;
    private final byte[] data;
    private final Listener listener;

    public ProgressRequestBody(File file, byte[] data, Listener listener) {
        this.file = file;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return OCTET;
    }

    @Override
    public long contentLength() {
        return file != null ? file.length() : data.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength(), done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = file != null ? new FileInputStream(file) : new ByteArrayInputStream(data)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                sink.write(buffer, 0, n);
                done += n;
                if (listener != null) listener.onProgress(done, total);
            }
        }
    }
}
