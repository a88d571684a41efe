package com.renvanex.filepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the file picker (LFilePickerActivity) for a result: the chosen paths come back under
 * Constant.RESULT_INFO.
 */
public class LFilePicker {
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_MUTILY_MODE = "mutilyMode";
    static final String EXTRA_MAX_NUM = "maxNum";
    static final String EXTRA_FILE_SIZE = "fileSize";
    static final String EXTRA_IS_GREATER = "isGreater";
    static final String EXTRA_CHOOSE_FILE = "chooseFile";

    private Activity mActivity;
    private int mRequestCode;
    private String mTitle = "";
    private boolean mMutilyMode = true;
    private int mMaxNum = Integer.MAX_VALUE;
    private long mFileSize;
    private boolean mIsGreater = true;
    private boolean mChooseFile = true;

    public LFilePicker withActivity(Activity activity) {
        this.mActivity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    public LFilePicker withTitle(String title) {
        this.mTitle = title;
        return this;
    }

    /**
     * The picker has one look, so the icon style is accepted and not used.
     */
    public LFilePicker withIconStyle(int style) {
        return this;
    }

    public LFilePicker withMutilyMode(boolean mutilyMode) {
        this.mMutilyMode = mutilyMode;
        return this;
    }

    public LFilePicker withMaxNum(int maxNum) {
        this.mMaxNum = maxNum;
        return this;
    }

    /**
     * With withIsGreater(true) only files of at least fileSize bytes are offered, otherwise only
     * files of at most fileSize; 0 offers all.
     */
    public LFilePicker withFileSize(long fileSize) {
        this.mFileSize = fileSize;
        return this;
    }

    public LFilePicker withIsGreater(boolean isGreater) {
        this.mIsGreater = isGreater;
        return this;
    }

    /**
     * true picks files, false picks folders.
     */
    public LFilePicker withChooseMode(boolean chooseFile) {
        this.mChooseFile = chooseFile;
        return this;
    }

    public void start() {
        Intent intent = new Intent(mActivity, LFilePickerActivity.class)
                .putExtra(EXTRA_TITLE, mTitle)
                .putExtra(EXTRA_MUTILY_MODE, mMutilyMode)
                .putExtra(EXTRA_MAX_NUM, mMaxNum)
                .putExtra(EXTRA_FILE_SIZE, mFileSize)
                .putExtra(EXTRA_IS_GREATER, mIsGreater)
                .putExtra(EXTRA_CHOOSE_FILE, mChooseFile);
        mActivity.startActivityForResult(intent, mRequestCode);
    }
}
