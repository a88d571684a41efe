package com.zenrelio.wisdomchat.base.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.zenrelio.wisdomchat.base.adapter.utlis.DensityUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;

/**
 * 布局里 app:cornerImage / app:wrapImage 用到的图片加载
 */
public class CommonBindingAdapters {

    /**
     * 圆角（4dp）头像
     */
    @BindingAdapter("cornerImage")
    public static void loadCornerImage(ImageView imageView, String url) {
        GlideUtils.loadImageViewCorner(imageView.getContext(), url, imageView,
                DensityUtil.dip2px(imageView.getContext(), 4));
    }

    /**
     * 原样显示的图标
     */
    @BindingAdapter("wrapImage")
    public static void loadWrapImage(ImageView imageView, String url) {
        GlideUtils.loadImageView(imageView.getContext(), url, imageView);
    }
}
