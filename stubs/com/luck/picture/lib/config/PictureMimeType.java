// Stand-in for PictureSelector 2.x: which media a picker offers, and path kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The MIME type filter the platform picker is asked for. */
    public static String pickerType(int chooseMode) {
        return chooseMode == ofImage() ? "image/*" : chooseMode == ofVideo() ? "video/*" : "*/*";
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
