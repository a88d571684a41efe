/*
 * Shows a local file inside a SuperFileView2 and stops the display when the activity is destroyed.
 * The file path comes from the single FILE_PATH extra that start puts into the intent.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.appwidget.SuperFileView2;

import java.io.File;

public class LFileOpenActivity extends Activity {

    public static final String FILE_PATH = "file_path";

    /**
     * Pass an absolute local path; initViews turns it into a File when the view asks for it.
     */
    public static void start(Context context, String filePath) {
        Intent videoActivity = new Intent(context, LFileOpenActivity.class);
        videoActivity.putExtra(FILE_PATH, filePath);
        context.startActivity(videoActivity);
    }

    private SuperFileView2 superFileView2;
    private ImageView imageViewBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lfile_open);
        initViews();
    }

    public void initViews() {
        final String filePath = getIntent().getStringExtra(FILE_PATH);
        LogUtil.d("预览文件目录 = " + filePath);
        superFileView2 = findViewById(R.id.openfile_view);
        // The listener is set before show() and builds the File only when it is called. A missing
        // extra makes new File(null) throw NullPointerException at that point.
        superFileView2.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                mSuperFileView2.displayFile(new File(filePath));
            }
        });
        superFileView2.show();
        imageViewBack = findViewById(R.id.setting_back);
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LFileOpenActivity.this.finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止文件显示
        if (superFileView2 != null) {
            superFileView2.onStopDisplay();
        }
    }
}
