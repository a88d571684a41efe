// Stand-in for SVGAPlayer: reads an .svga file from the assets and hands back its entity on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    /** The timeline every file plays on: two seconds at 20 frames a second. */
    private static final int FPS = 20;
    private static final int FRAMES = 40;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void parse(String assetsName, ParseCompletion callback) {
        byte[] data;
        try (InputStream in = context.getAssets().open(assetsName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            main.post(callback::onError);
            return;
        }
        SVGAVideoEntity entity = new SVGAVideoEntity(data, FPS, FRAMES);
        main.post(() -> callback.onComplete(entity));
    }
}
