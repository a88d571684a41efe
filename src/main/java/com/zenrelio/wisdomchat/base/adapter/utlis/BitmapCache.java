/*
 * Process-wide, eagerly created in-memory bitmap cache keyed by string, evicting least recently
 * used entries once its size limit is passed.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache {
    private static BitmapCache mInstance = new BitmapCache();
    private LruCache<String, Bitmap> mMemoryCache;

    private BitmapCache() {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // The limit is a quarter of the heap ceiling in KB; with a 256 MB ceiling that is 65536
        // KB, so sizeOf must also report KB.
        final int cacheSize = maxMemory / 4;
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }
        };
    }

    public static BitmapCache getInstance() {
        return mInstance;
    }

    /*
     *存入缓存内存
     */
    public void setBitmapCache(String key, Bitmap bitmap) {
        // An existing entry is kept rather than replaced, and null bitmaps are never stored.
        if (this.getBitmapFromMemCache(key) != null) {

        } else {
            if (bitmap != null) {
                mMemoryCache.put(key, bitmap);
            }
        }

    }

    /**
     * 从缓存内存中拿出
     */
    public Bitmap getBitmapFromMemCache(String key) {
        if (key == null) {
            return null;
        }
        return mMemoryCache.get(key);
    }
}
