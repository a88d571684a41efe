/*
 * Decoder subclass built around a Uri, whose decode override returns null for any options it is
 * given.
 */
package me.alnerix.imaging.core.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class IMGContentDecoder extends IMGDecoder {

    public IMGContentDecoder(Uri uri) {
        super(uri);
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) {
        return null;
    }
}
