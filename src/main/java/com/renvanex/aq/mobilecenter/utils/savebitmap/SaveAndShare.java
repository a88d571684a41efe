package com.renvanex.aq.mobilecenter.utils.savebitmap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.widget.MaterialDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a picture to the phone and offers to share it.
 */
public class SaveAndShare {

    /**
     * Writes bitmap as a PNG to dir (the public Pictures folder when null) under fileName (the
     * current time when null), then runs onSaved, or shows the saved dialog when that is null.
     */
    public static void save(Activity activity, Bitmap bitmap, String dir, String fileName, Runnable onSaved) {
        File folder = dir != null ? new File(dir) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String name = fileName != null ? fileName : System.currentTimeMillis() + ".png";
        File file = new File(folder, name);
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtil.show("保存失败");
            return;
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        if (onSaved != null) {
            onSaved.run();
        } else {
            showSucceedDialog(activity, file.getAbsolutePath(), name);
        }
    }

    /**
     * Tells where the file went, with a button to share it.
     */
    public static void showSucceedDialog(final Activity activity, final String filePath, String fileName) {
        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.setTitle("保存成功");
        dialog.setMessage(fileName + " 已保存到 " + filePath);
        dialog.setPositiveButton("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent share = new Intent(Intent.ACTION_SEND)
                        .setType("image/*")
                        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                activity.startActivity(Intent.createChooser(share, "分享"));
            }
        });
        dialog.setNegativeButton("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
