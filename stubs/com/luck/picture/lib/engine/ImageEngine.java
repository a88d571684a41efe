// Stand-in for PictureSelector 2.x: how the picker would draw thumbnails (the platform picker draws its own).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
