/*
 * Opens the PictureSelector library's gallery or camera screens with fixed settings for picking or
 * capturing media from a given Activity. Each of the four launchers finishes with forResult(188),
 * so the calling Activity receives the chosen files in onActivityResult under request code 188 and
 * has to tell the sources apart itself. The instance holds no state beyond the singleton.
 */
package com.zenrelio.wisdomchat.base.adapter.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.zenrelio.wisdomchat.base.adapter.utlis.GlideEngine;
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

public class PictureSelectUtils {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads; the lock is taken only while the instance is still null.
     */
    private static volatile PictureSelectUtils mSingleton = null;

    public static PictureSelectUtils getInstance(){
        if (mSingleton == null){
            synchronized (PictureSelectUtils.class){
                if (mSingleton == null){
                    mSingleton = new PictureSelectUtils();
                }
            }
        }
        return mSingleton;
    }

    public void choosePicture(Activity activity, Integer selectType){
        // Shows both images and videos, four per row, compresses images at quality 60, allows one
        // video and keeps edited images under a photoEdit folder inside
        // FilePathUtils.getFilePath(), with the screen held in portrait.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .recordVideoSecond(15)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)//每行显示个数
                .recordVideoSecond(15)
                .isCompress(true)
                .compressQuality(60)//压缩质量
                .maxVideoSelectNum(1)//可视频选择数量
                .videoQuality(1)//视频录制质量
                .queryMaxFileSize(2048)
                .isGif(true)
                .isOriginalImageControl(true)
                .setEditPath(FilePathUtils.getFilePath() + File.separator + "photoEdit/")
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isWithVideoImage(false)//选择图片时是否显示视频
                .forResult(188);
    }

    public void openCamera(Activity activity) {
        // Captures one photo with the camera and compresses it at quality 60, using the same
        // result code as the gallery.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .compressQuality(60)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    public void openVideo(Activity activity) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo())
                .maxVideoSelectNum(1)//可视频选择数量
                .videoQuality(1)//视频录制质量
                .queryMaxFileSize(100)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    public void getSingglePhotoNotCut(Activity activity){
        PictureSelector.create(activity) // 图片或视频选择模式 PictureMimeType.ofImage()--->仅显示图片
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isDragFrame(true)
                .compressQuality(70)// 压缩比 比如原图是100kb, compress(10)代表10%, 最终体积是10kb
                .queryMaxFileSize(5)//最大图片上传大小5M
                .minimumCompressSize(100)//小于多大时不压缩，单位 kb
                .withAspectRatio(1, 1) // 裁剪的长宽比 4:3 3:4 3:2 2:3 16:9 9:16 1:1 自由比例
                .queryMaxFileSize(10)
                .forResult(188);
    }
}
