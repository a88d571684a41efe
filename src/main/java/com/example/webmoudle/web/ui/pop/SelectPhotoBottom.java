/*
 * Shows a bottom sheet with take-photo, pick-from-album and cancel choices, and forwards the first
 * two to a ClickCallback after closing the sheet. Only the four-argument constructor sets the
 * labels and the flags that keep choices visible; with the shorter ones both flags stay false, so
 * initDialog hides both photo choices. Without a callback, a choice only closes the sheet.
 */
package com.example.webmoudle.web.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.webmoudle.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectPhotoBottom extends BottomSheetDialog {
    private View mMenuView;
    private TextView takePhotoBtn, albumBtn, buttonCancel;
    private ClickCallback clickCallback;
    private boolean hasPhoto, hasCamera;

    public SelectPhotoBottom(Context context, int theme, String title, String takePhoto) {
        super(context, theme);
        // Both flags must be set before initDialog, which reads them at its end to hide choices
        // whose label is empty or null.
        hasPhoto = !TextUtils.isEmpty(title);
        hasCamera = !TextUtils.isEmpty(takePhoto);
        // itemsOnClick is a field initialiser, which Java runs right after super() returns, so it
        // is already assigned when initDialog attaches it.
        initDialog(context);
        // Labels are set only after initDialog, since the button fields are null until it looks
        // them up.
        takePhotoBtn.setText(takePhoto);
        albumBtn.setText(title);
    }

    public SelectPhotoBottom(Context context, int theme) {
        super(context, theme);
        initDialog(context);
    }

    public SelectPhotoBottom(Context context) {
        super(context);
        initDialog(context);
    }

    /**
     * 初始化布局与事件
     */
    private void initDialog(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 拿到整体的视图
        mMenuView = inflater.inflate(R.layout.bottom_sheet_photo, null);
        takePhotoBtn = mMenuView.findViewById(R.id.btnTakePhoto);
        albumBtn = mMenuView.findViewById(R.id.btnPickPhoto);
        buttonCancel = mMenuView.findViewById(R.id.btnCancel);

        // 设置取消按钮点击事件
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // 给相册按钮设置监听
        albumBtn.setOnClickListener(itemsOnClick);
        // 给拍照按钮设置监听
        takePhotoBtn.setOnClickListener(itemsOnClick);
        // 将布局设置给 Dialog
        setContentView(mMenuView);

        if (!hasCamera) takePhotoBtn.setVisibility(View.GONE);
        if (!hasPhoto) albumBtn.setVisibility(View.GONE);
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    // 为两个 Button 添加点击事件
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // One listener serves both buttons, so the view id decides which action runs; other
            // ids do nothing.
            int id = v.getId();
            if (id == R.id.btnTakePhoto) { //拍照

                takePhoto();

            } else if (id == R.id.btnPickPhoto) { //选择相册中的图片

                albumPick();

            }
        }
    };

    private void takePhoto() {
        dismiss();
        if (clickCallback != null) clickCallback.takePhoto();
    }

    private void albumPick() {
        dismiss();
        if (clickCallback != null) clickCallback.albumPick();
    }

    public interface ClickCallback {
        /**
         * 拍照
         */
        void takePhoto();

        /**
         * 从相册选择图片
         */
        void albumPick();
    }
}
