package com.renvanex.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.renvanex.filepicker.utils.Constant;
import com.renvanex.filepicker.utils.FileBean;
import com.renvanex.filepicker.utils.SortUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * A plain file browser: folders first, tap a folder to enter it, tap a file (or, in folder mode,
 * a folder with a long press) to choose it; "确定" returns the chosen paths.
 */
public class LFilePickerActivity extends Activity {
    private final ArrayList<FileBean> mFiles = new ArrayList<>();
    private final ArrayList<String> mChosen = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private Button mOk;
    private File mDir;
    private boolean mMutilyMode;
    private int mMaxNum;
    private long mFileSize;
    private boolean mIsGreater;
    private boolean mChooseFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra(LFilePicker.EXTRA_TITLE));
        mMutilyMode = intent.getBooleanExtra(LFilePicker.EXTRA_MUTILY_MODE, true);
        mMaxNum = intent.getIntExtra(LFilePicker.EXTRA_MAX_NUM, Integer.MAX_VALUE);
        mFileSize = intent.getLongExtra(LFilePicker.EXTRA_FILE_SIZE, 0);
        mIsGreater = intent.getBooleanExtra(LFilePicker.EXTRA_IS_GREATER, true);
        mChooseFile = intent.getBooleanExtra(LFilePicker.EXTRA_CHOOSE_FILE, true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mOk = new Button(this);
        mOk.setText("确定");
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(Constant.RESULT_INFO, mChosen));
                finish();
            }
        });
        root.addView(mOk);
        ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileBean bean = mFiles.get(position);
                if (bean.isDir()) {
                    show(bean.getFile());
                } else if (mChooseFile) {
                    choose(bean.getFile());
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                FileBean bean = mFiles.get(position);
                if (bean.isDir() && !mChooseFile) {
                    choose(bean.getFile());
                    return true;
                }
                return false;
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        show(Environment.getExternalStorageDirectory());
    }

    @Override
    public void onBackPressed() {
        File parent = mDir == null ? null : mDir.getParentFile();
        if (parent != null && mDir.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath() + "/")) {
            show(parent);
        } else {
            super.onBackPressed();
        }
    }

    private void show(File dir) {
        mDir = dir;
        mFiles.clear();
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isHidden() || (child.isFile() && !fitsSize(child.length()))) {
                    continue;
                }
                mFiles.add(new FileBean(child, child.isDirectory()));
            }
        }
        SortUtils.Companion.sortList(mFiles);
        mAdapter.clear();
        for (FileBean bean : mFiles) {
            String name = bean.getFile().getName();
            mAdapter.add(bean.isDir() ? name + "/" : (mChosen.contains(bean.getFile().getAbsolutePath()) ? "✓ " : "") + name);
        }
    }

    private boolean fitsSize(long length) {
        return mFileSize <= 0 || (mIsGreater ? length >= mFileSize : length <= mFileSize);
    }

    private void choose(File file) {
        String path = file.getAbsolutePath();
        if (mChosen.remove(path)) {
            mOk.setText(mChosen.isEmpty() ? "确定" : "确定(" + mChosen.size() + ")");
            show(mDir);
            return;
        }
        if (!mMutilyMode) {
            mChosen.clear();
        } else if (mChosen.size() >= mMaxNum) {
            return;
        }
        mChosen.add(path);
        mOk.setText("确定(" + mChosen.size() + ")");
        show(mDir);
    }
}
