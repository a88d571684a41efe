// Stand-in for BigImageViewer: where Glide's disk cache keeps the image of a URL.
package cc.shinichi.library.glide;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ImageLoader {

    private ImageLoader() {
    }

    /** The file in Glide's default disk cache named by the URL's SHA-256; it may not exist. */
    public static File getGlideCacheFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name + ".0");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
