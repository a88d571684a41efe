// Stand-in for uCrop 2.2: keeps the image covering the crop rectangle and cuts that part out of the bitmap.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CropImageView extends TransformImageView {

    private float targetAspectRatio = 1f;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetAspectRatio(float ratio) {
        this.targetAspectRatio = ratio;
        if (getParent() instanceof UCropView) {
            ((UCropView) getParent()).getOverlayView().setTargetAspectRatio(ratio);
        }
        setImageToWrapCropBounds();
    }

    public void setMaxResultImageSizeX(int size) {
        this.maxResultImageSizeX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        this.maxResultImageSizeY = size;
    }

    protected RectF cropRect() {
        return OverlayView.centeredRect(getWidth(), getHeight(), targetAspectRatio);
    }

    private RectF imageRect() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        currentImageMatrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null) {
            onImageLaidOut();
        }
    }

    /** A new image is scaled to cover the crop rectangle and centred on it. */
    @Override
    protected void onImageLaidOut() {
        currentImageMatrix.reset();
        if (getWidth() > 0 && getHeight() > 0) {
            RectF crop = cropRect();
            float scale = Math.max(crop.width() / bitmap.getWidth(), crop.height() / bitmap.getHeight());
            currentImageMatrix.postScale(scale, scale);
            currentImageMatrix.postTranslate(crop.centerX() - bitmap.getWidth() * scale / 2, crop.centerY() - bitmap.getHeight() * scale / 2);
        }
        setImageMatrix(currentImageMatrix);
    }

    /** Scales up and moves the image until it covers the whole crop rectangle again. */
    public void setImageToWrapCropBounds() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        RectF crop = cropRect();
        RectF image = imageRect();
        float scale = Math.max(crop.width() / image.width(), crop.height() / image.height());
        if (scale > 1f) {
            postScale(scale, crop.centerX(), crop.centerY());
            image = imageRect();
        }
        float dx = image.left > crop.left ? crop.left - image.left : image.right < crop.right ? crop.right - image.right : 0;
        float dy = image.top > crop.top ? crop.top - image.top : image.bottom < crop.bottom ? crop.bottom - image.bottom : 0;
        postTranslate(dx, dy);
    }

    /** The part of the bitmap under the crop rectangle, no larger than the maximum result size; null without an image. */
    public Bitmap cropImage() {
        if (bitmap == null || getWidth() == 0) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (!currentImageMatrix.invert(inverse)) {
            return null;
        }
        RectF area = cropRect();
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.min(bitmap.getWidth(), Math.round(area.right)) - left;
        int height = Math.min(bitmap.getHeight(), Math.round(area.bottom)) - top;
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        float scale = 1f;
        if (maxResultImageSizeX > 0) {
            scale = Math.min(scale, (float) maxResultImageSizeX / width);
        }
        if (maxResultImageSizeY > 0) {
            scale = Math.min(scale, (float) maxResultImageSizeY / height);
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return cropped;
    }
}
