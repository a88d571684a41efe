package cn.jiguang.imui.chatinput.photo;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.chatinput.model.FileItem;

/**
 * The recent photos of the device, read from the media store once the storage permission is
 * granted (updateData).
 */
public class SelectPhotoView extends FrameLayout {

    private final List<FileItem> mMedias = new ArrayList<>();

    public SelectPhotoView(Context context) {
        super(context);
    }

    public SelectPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateData() {
        mMedias.clear();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                FileItem item = new FileItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
                item.setType(FileItem.Type.Image);
                mMedias.add(item);
            }
        } catch (SecurityException | IllegalArgumentException ignored) {
            // no permission or no media store: the list stays empty
        }
    }

    public List<FileItem> getMedias() {
        return mMedias;
    }
}
