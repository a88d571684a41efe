/*
 * A bottom sheet dialog that offers a choice between audio and video. initDialog inflates
 * bottom_sheet_video, sets it as content and binds three buttons. Audio and video share
 * itemsOnClick, which picks audioClick or videoClick by view id; each closes the dialog and then
 * calls the ClickCallback if one is set. Cancel only closes the dialog. Button texts can be set
 * through the four-argument constructor.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.chatmoudle.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectVideoTypeBottom extends BottomSheetDialog {

    private View mMenuView;
    private TextView buttonAudio;
    private TextView buttonVideo;
    private TextView buttonCancel;
    /**
     * Null until setClickCallback is called; until then the audio and video buttons only close the
     * dialog.
     */
    private ClickCallback clickCallback;
    // 语音和视频按钮的点击事件
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // The audio button uses id btnTakePhoto and the video button btnPickPhoto; these ids
            // must match the ones bound in initDialog, or the tap does nothing.
            int id = v.getId();
            if (id == R.id.btnTakePhoto) {
                audioClick();
            } else if (id == R.id.btnPickPhoto) {
                videoClick();
            }
        }
    };


    public SelectVideoTypeBottom(Context context, int theme, String audioText, String videoText) {
        super(context, theme);
        // Field initializers run before the constructor body, so itemsOnClick is already set when
        // initDialog attaches it; initDialog must also run before setText, because it assigns
        // buttonAudio and buttonVideo.
        initDialog(context);
        buttonAudio.setText(audioText);
        buttonVideo.setText(videoText);

    }

    public SelectVideoTypeBottom(Context context, int theme) {
        super(context, theme);
        initDialog(context);
    }

    public SelectVideoTypeBottom(Context context) {
        super(context);
        initDialog(context);
    }

    private void initDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, and setContentView then places it in the sheet.
        mMenuView = inflater.inflate(R.layout.bottom_sheet_video, null);
        setContentView(mMenuView);
        buttonAudio = (TextView) mMenuView.findViewById(R.id.btnTakePhoto);
        buttonVideo = (TextView) mMenuView.findViewById(R.id.btnPickPhoto);
        buttonCancel = (TextView) mMenuView
                .findViewById(R.id.btnCancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 销毁弹出框
                SelectVideoTypeBottom.this.dismiss();
            }
        });
        // 设置按钮监听
        buttonVideo.setOnClickListener(itemsOnClick);
        buttonAudio.setOnClickListener(itemsOnClick);
    }


    public interface ClickCallback {
        void audioClick();

        void videoClick();
    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    private void audioClick() {
        // Closes the dialog before the callback, so whatever the callback opens next is not shown
        // under this sheet.
        dismiss();
        if (clickCallback != null) {
            clickCallback.audioClick();
        }
    }

    private void videoClick() {
        dismiss();
        if (clickCallback != null) {
            clickCallback.videoClick();
        }
    }


}
