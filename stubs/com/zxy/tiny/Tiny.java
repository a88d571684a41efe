// Stand-in for Tiny: compresses an image file to a smaller JPEG with Bitmap.compress.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.common.FileResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public static class FileCompressOptions {
        /** JPEG quality to start from. */
        public int quality = 76;
        /** Largest width or height of the result, in pixels. */
        public int maxSide = 1920;
        /** Size to stay under, in KB; 0 for no limit. */
        public float size;
        /** Where to write; a new file in the temp folder when null. */
        public String outfile;
    }

    public Source source(String path) {
        return new Source(path);
    }

    public static final class Source {
        private final String path;

        Source(String path) {
            this.path = path;
        }

        public FileJob asFile() {
            return new FileJob(path);
        }
    }

    public static final class FileJob {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileJob(String path) {
            this.path = path;
        }

        public FileJob withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public FileResult compressSync() {
            FileResult result = new FileResult();
            try {
                result.outfile = compress(path, options);
                result.success = true;
            } catch (IOException | RuntimeException e) {
                result.throwable = e;
            }
            return result;
        }
    }

    static String compress(String path, FileCompressOptions options) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + path);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= options.maxSide) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + path);
        }
        float scale = (float) options.maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        int quality = options.quality;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (options.size > 0 && out.size() > options.size * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File target;
        if (options.outfile != null) {
            target = new File(options.outfile);
        } else {
            File dir = new File(System.getProperty("java.io.tmpdir"), "tiny");
            dir.mkdirs();
            target = new File(dir, "tiny_" + System.nanoTime() + ".jpg");
        }
        try (FileOutputStream file = new FileOutputStream(target)) {
            out.writeTo(file);
        }
        return target.getAbsolutePath();
    }
}
