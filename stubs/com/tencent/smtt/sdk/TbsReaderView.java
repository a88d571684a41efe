// Stand-in for the Tencent X5 (TBS) SDK: TbsReaderView, a plain view that shows text files as text and
// pictures as an image; other formats are refused by preOpen.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    static final List<String> TEXT = Arrays.asList("txt", "log", "json", "xml", "csv", "html", "htm", "md");
    static final List<String> IMAGE = Arrays.asList("png", "jpg", "jpeg", "gif", "bmp", "webp");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    /** The extension (or a name ending in it) of a file this reader shows. */
    static boolean canRead(String nameOrExt) {
        if (nameOrExt == null) return false;
        String ext = nameOrExt.substring(nameOrExt.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return TEXT.contains(ext) || IMAGE.contains(ext);
    }

    public boolean preOpen(String fileType, boolean isTemp) {
        return canRead(fileType);
    }

    /** Shows the file at the bundle's "filePath". */
    public void openFile(Bundle bundle) {
        String path = bundle.getString("filePath");
        removeAllViews();
        String ext = path == null ? "" : path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (IMAGE.contains(ext)) {
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(BitmapFactory.decodeFile(path));
            addView(image);
            return;
        }
        TextView text = new TextView(getContext());
        try {
            text.setText(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            text.setText(String.valueOf(e.getMessage()));
            if (callback != null) callback.onCallBackAction(-1, path, e);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(text);
        addView(scroll);
    }

    public void onStop() {
        removeAllViews();
    }
}
