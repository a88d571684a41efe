// Stand-in for the AWS Android SDK: RepeatableFileInputStream, a file stream whose mark/reset rereads the file.
package com.amazonaws.services.s3.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class RepeatableFileInputStream extends InputStream {
    private final File file;
    private FileInputStream in;
    private long position;
    private long markPosition;

    public RepeatableFileInputStream(File file) throws FileNotFoundException {
        this.file = file;
        this.in = new FileInputStream(file);
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b != -1) position++;
        return b;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int n = in.read(buffer, off, len);
        if (n > 0) position += n;
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = in.skip(n);
        position += skipped;
        return skipped;
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPosition = position;
    }

    @Override
    public synchronized void reset() throws IOException {
        in.close();
        in = new FileInputStream(file);
        position = 0;
        while (position < markPosition) {
            long skipped = in.skip(markPosition - position);
            if (skipped <= 0) break;
            position += skipped;
        }
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
