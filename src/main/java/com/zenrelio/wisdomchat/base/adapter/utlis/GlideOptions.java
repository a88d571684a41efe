package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.bumptech.glide.request.RequestOptions;

/**
 * 本应用的 Glide 请求选项
 */
public final class GlideOptions extends RequestOptions {

    public static RequestOptions fitCenterTransform() {
        return new GlideOptions().fitCenter();
    }
}
