// Stand-in for BigImageViewer: saves a picture (URL or file) into the public Pictures folder and says whether it worked.
package cc.shinichi.library.tool.image;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class DownloadPictureUtil {

    private DownloadPictureUtil() {
    }

    public static void downloadPicture(Context context, String url) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            boolean saved;
            File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "IMG_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = url.startsWith("http") ? new URL(url).openStream() : new FileInputStream(url.replace("file://", ""))) {
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                MediaScannerConnection.scanFile(app, new String[]{target.getAbsolutePath()}, null, null);
                saved = true;
            } catch (IOException e) {
                saved = false;
            }
            String message = saved ? "图片已保存至 " + target.getParent() : "保存失败";
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }, "DownloadPicture").start();
    }
}
