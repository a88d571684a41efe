package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片；model 可以是网址、本地路径或资源 id
 */
public class GlideUtils {

    public static void loadImageView(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImageViewLoding(Context context, Object model, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    public static void loadImageViewLodingSize(Context context, Object model, int width, int height, ImageView imageView,
                                               int placeholder, int error) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().override(width, height).placeholder(placeholder).error(error))
                .into(imageView);
    }

    public static void loadImageViewGif(Context context, Object model, ImageView imageView) {
        Glide.with(context).asGif().load(model).into(imageView);
    }

    /**
     * 清空内存里缓存的图片
     */
    public static void GuideClearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * 圆角图片，radius 为像素
     */
    public static void loadImageViewCorner(Context context, Object model, ImageView imageView, int radius) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    public static void loadImageViewCornerWithDefault(Context context, Object model, ImageView imageView, int radius,
                                                      int placeholder, int error) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void loadImageViewLodingWithCircle(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadImageViewLodingWithCircle(Context context, Object model, ImageView imageView,
                                                     int placeholder, int error) {
        Glide.with(context).load(model)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
                .into(imageView);
    }
}
