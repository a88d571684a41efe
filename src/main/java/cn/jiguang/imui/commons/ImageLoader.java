package cn.jiguang.imui.commons;

import android.widget.ImageView;

/**
 * Loads the images of the message list; the host decides how (Glide, resources ...).
 */
public interface ImageLoader {

    void loadAvatarImage(ImageView avatarImageView, String string);

    void loadImage(ImageView imageView, String string);

    void loadVideo(ImageView imageCover, String uri);
}
