// Stand-in for PictureSelector 2.x: opens the platform picker or camera and turns what comes back into LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static Context appContext;
    /** The settings of the last request, applied to its result as the library's shared config is. */
    static PictureSelectionModel lastRequest;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result comes to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, fragment, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, fragment, chooseMode, true);
    }

    /** The media in a picker or camera result, filtered and compressed as the request asked. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || appContext == null) {
            return result;
        }
        PictureSelectionModel request = lastRequest;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            File file = cacheFile("camera", ".jpg");
            if (writeJpeg((Bitmap) data.getExtras().get("data"), 100, file)) {
                uris.add(Uri.fromFile(file));
            }
        }
        for (Uri uri : uris) {
            LocalMedia media = toMedia(uri);
            if (request != null && !request.accepts(media)) {
                continue;
            }
            if (request != null && request.wantsCompress(media)) {
                compress(media, request.compressQuality);
            }
            result.add(media);
            if (request != null && result.size() >= request.maxSelectNum) {
                break;
            }
        }
        return result;
    }

    private static LocalMedia toMedia(Uri uri) {
        LocalMedia media = new LocalMedia();
        ContentResolver resolver = appContext.getContentResolver();
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            media.setSize(file.length());
            String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            media.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase()));
        } else {
            media.setPath(uri.toString());
            media.setMimeType(resolver.getType(uri));
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int size = cursor.getColumnIndex(OpenableColumns.SIZE);
                    int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (name >= 0) {
                        media.setFileName(cursor.getString(name));
                    }
                    if (size >= 0) {
                        media.setSize(cursor.getLong(size));
                    }
                    if (data >= 0) {
                        media.setRealPath(cursor.getString(data));
                    }
                }
            } catch (RuntimeException e) {
                // a provider that cannot be queried leaves only the content path
            }
        }
        if (media.getMimeType() == null) {
            media.setMimeType("image/jpeg");
        }
        media.setOriginalPath(media.getRealPath() != null ? media.getRealPath() : media.getPath());
        return media;
    }

    private static void compress(LocalMedia media, int quality) {
        Bitmap bitmap;
        try (InputStream in = open(media)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        File out = cacheFile("compress", ".jpg");
        if (writeJpeg(bitmap, quality, out)) {
            media.setCompressPath(out.getAbsolutePath());
            media.setCompressed(true);
        }
    }

    static InputStream open(LocalMedia media) throws IOException {
        if (media.getRealPath() != null && new File(media.getRealPath()).canRead()) {
            return new java.io.FileInputStream(media.getRealPath());
        }
        return appContext.getContentResolver().openInputStream(Uri.parse(media.getPath()));
    }

    private static File cacheFile(String kind, String suffix) {
        File dir = new File(appContext.getCacheDir(), "PictureSelector");
        dir.mkdirs();
        return new File(dir, kind + "_" + System.nanoTime() + suffix);
    }

    private static boolean writeJpeg(Bitmap bitmap, int quality, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
