package com.renvanex.aq.mobilecenter.view.appwidget;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Shows a document inside the app with the X5 file reader. show() asks the listener for the file,
 * which it then hands to displayFile.
 */
public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback {
    private TbsReaderView mReaderView;
    private OnGetFilePathListener mOnGetFilePathListener;

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 superFileView2);
    }

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mReaderView = new TbsReaderView(context, this);
        addView(mReaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.mOnGetFilePathListener = listener;
    }

    public void show() {
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        String name = file.getName();
        if (mReaderView.preOpen(name.substring(name.lastIndexOf('.') + 1), false)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", file.getAbsolutePath());
            // The reader keeps its temporary files here.
            bundle.putString("tempPath", Environment.getExternalStorageDirectory().getAbsolutePath());
            mReaderView.openFile(bundle);
        }
    }

    public void onStopDisplay() {
        mReaderView.onStop();
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }
}
