// Stand-in for uCrop 2.2: the largest bitmap side worth decoding on this screen.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class BitmapLoadUtils {

    private static final int MAX_CANVAS_SIZE = 4096;

    private BitmapLoadUtils() {
    }

    /** The screen's diagonal, capped at what a canvas can draw. */
    public static int calculateMaxBitmapSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int diagonal = (int) Math.sqrt(Math.pow(metrics.widthPixels, 2) + Math.pow(metrics.heightPixels, 2));
        return Math.min(diagonal, MAX_CANVAS_SIZE);
    }
}
