package cn.jiguang.imui.chatinput.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;

/**
 * Press to record a voice message, release to finish. The file goes to the path set by
 * setVoiceFilePath.
 */
public class RecordVoiceButton extends AppCompatButton {

    private String mVoiceFilePath;
    private String mVoiceFileName;
    private RecordVoiceListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    public RecordVoiceButton(Context context) {
        super(context);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVoiceFilePath(String path, String fileName) {
        this.mVoiceFilePath = path;
        this.mVoiceFileName = fileName;
    }

    public void setRecordVoiceListener(RecordVoiceListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                finishRecord();
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelRecord();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecord() {
        if (mVoiceFilePath == null) {
            return;
        }
        File dir = new File(mVoiceFilePath);
        dir.mkdirs();
        mFile = new File(dir, (mVoiceFileName == null ? String.valueOf(System.currentTimeMillis()) : mVoiceFileName) + ".m4a");
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = System.currentTimeMillis();
            if (mListener != null) mListener.onStartRecord();
        } catch (Exception e) {
            if (mRecorder != null) mRecorder.release();
            mRecorder = null;
        }
    }

    private void finishRecord() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            mRecorder.release();
            mRecorder = null;
            if (mFile != null) mFile.delete();
            if (mListener != null) mListener.onCancelRecord();
            return;
        }
        mRecorder.release();
        mRecorder = null;
        int duration = (int) ((System.currentTimeMillis() - mStartTime) / 1000);
        if (mListener != null) mListener.onFinishRecord(mFile, duration);
    }

    private void cancelRecord() {
        if (mRecorder == null) {
            return;
        }
        mRecorder.release();
        mRecorder = null;
        if (mFile != null) mFile.delete();
        if (mListener != null) mListener.onCancelRecord();
    }
}
