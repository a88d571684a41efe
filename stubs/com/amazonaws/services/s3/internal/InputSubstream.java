// Stand-in for the AWS Android SDK: InputSubstream, the bytes [offset, offset + length) of a stream; mark/reset
// as the stream under it.
package com.amazonaws.services.s3.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputSubstream extends FilterInputStream {
    private final long offset;
    private final long length;
    private final boolean closeSourceStream;
    private long position;
    private long markPosition;

    public InputSubstream(InputStream in, long offset, long length, boolean closeSourceStream) {
        super(in);
        this.offset = offset;
        this.length = length;
        this.closeSourceStream = closeSourceStream;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        return n == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        while (position < offset) {
            long skipped = super.skip(offset - position);
            if (skipped <= 0) return -1;
            position += skipped;
        }
        long left = offset + length - position;
        if (left <= 0) return -1;
        int n = super.read(buffer, off, (int) Math.min(len, left));
        if (n > 0) position += n;
        return n;
    }

    @Override
    public int available() throws IOException {
        long left = position < offset ? length : offset + length - position;
        return (int) Math.min(left, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPosition = position;
        super.mark(readLimit);
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        position = markPosition;
    }

    @Override
    public void close() throws IOException {
        if (closeSourceStream) super.close();
    }
}
