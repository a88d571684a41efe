/*
 * Turns a Base64 image string, optionally a data URI, into a downsampled Bitmap, returning null on
 * empty or undecodable input.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class BitmapUtils {
    /**
     * 解析Base64图片
     *
     * @param imgStr base64字符串图片
     **/
    public static Bitmap decodeImg(String imgStr) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            // For a data URI only the text after the first comma is kept, dropping the media-type
            // and encoding header.
            if (imgStr.contains("data:image/")) {
                imgStr = imgStr.split(",")[1];
            }
            if (!TextUtils.isEmpty(imgStr)) {
                byte[] bitmapByte = Base64.decode(imgStr, Base64.DEFAULT);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the image bounds, so the sample size can be chosen
                // from them against a 680 by 1000 target before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length, options);
                options.inSampleSize = StatusBarUtils.calculateInSampleSize(options, 680, 1000);
                options.inJustDecodeBounds = false;
                in = new ByteArrayInputStream(bitmapByte);
                SoftReference softReference = new SoftReference(BitmapFactory.decodeStream(in, null, options));
                bitmap = (Bitmap) softReference.get();
            }
        } catch (Exception e) {
            // Any failure, including a null imgStr reaching contains, ends here and leaves the
            // result null.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

}
