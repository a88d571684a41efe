// Stand-in for PictureSelector 2.x: the request builder; the options that only shape the library's own picker screen are taken and left to the platform picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class PictureSelectionModel {

    private final Activity activity;
    private final Fragment fragment;
    private final int chooseMode;
    private final boolean camera;
    int selectionMode = PictureConfig.MULTIPLE;
    int maxSelectNum = 9;
    int maxVideoSelectNum = 1;
    int recordVideoSecond;
    int videoQuality = 1;
    boolean compress;
    int compressQuality = 80;
    int minimumCompressSizeKb;
    float maxFileSizeMb;
    boolean gif;

    PictureSelectionModel(Activity activity, Fragment fragment, int chooseMode, boolean camera) {
        this.activity = activity;
        this.fragment = fragment;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean dragFrame) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean withVideoImage) {
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean originalControl) {
        return this;
    }

    public PictureSelectionModel setEditPath(String path) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        this.selectionMode = mode;
        if (mode == PictureConfig.SINGLE) {
            maxSelectNum = 1;
        }
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int max) {
        this.maxVideoSelectNum = max;
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        this.recordVideoSecond = seconds;
        return this;
    }

    public PictureSelectionModel videoQuality(int quality) {
        this.videoQuality = quality;
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        this.compressQuality = quality;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSizeKb = kb;
        return this;
    }

    /** Largest file taken, in MB; 0 takes any. */
    public PictureSelectionModel queryMaxFileSize(float mb) {
        this.maxFileSizeMb = mb;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    boolean accepts(LocalMedia media) {
        String mime = media.getMimeType();
        if (!gif && "image/gif".equals(mime)) {
            return false;
        }
        return maxFileSizeMb <= 0 || media.getSize() <= maxFileSizeMb * 1024 * 1024;
    }

    boolean wantsCompress(LocalMedia media) {
        String mime = media.getMimeType();
        return compress && mime.startsWith("image/") && !"image/gif".equals(mime)
                && media.getSize() / 1024 >= minimumCompressSizeKb;
    }

    Intent buildIntent() {
        if (camera) {
            boolean video = chooseMode == PictureMimeType.ofVideo();
            Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            if (video) {
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, videoQuality);
                if (recordVideoSecond > 0) {
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, recordVideoSecond);
                }
            }
            return intent;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(PictureMimeType.pickerType(chooseMode));
        if (chooseMode == PictureMimeType.ofAll()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != PictureConfig.SINGLE && maxSelectNum > 1);
        return intent;
    }

    /** The result comes to the fragment's or activity's onActivityResult with this request code. */
    public void forResult(int requestCode) {
        PictureSelector.lastRequest = this;
        if (fragment != null) {
            fragment.startActivityForResult(buildIntent(), requestCode);
        } else {
            activity.startActivityForResult(buildIntent(), requestCode);
        }
    }

    /** The result comes to the listener. */
    public void forResult(int requestCode, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.lastRequest = this;
        PictureResultFragment.start((FragmentActivity) activity, buildIntent(), requestCode, listener);
    }
}
