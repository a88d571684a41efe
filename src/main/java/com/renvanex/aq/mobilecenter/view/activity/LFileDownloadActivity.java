/*
 * Shows a file attached to a chat message, looks for a local copy under the IM_Files folder,
 * downloads it if none is there, and then opens it in the QbSdk file reader or hands it to another
 * app. start packs the file fields into the intent, and initViews fills the header and wires one
 * button whose action depends on dowloadState. Each onResume runs the existence check on a worker
 * thread, which posts its UI changes back to the main thread. executeDownloadFile drives the same
 * button and state from its request callbacks. filePathAll is shared by the check, the download
 * and both open methods.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.zenrelio.wisdomchat.base.adapter.widget.MaterialDialog;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import com.renvanex.filepicker.utils.FileUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PreInitCallback for the initX5Environment call in onCreate, and ValueCallback<String>
 * so openFileReader can pass this activity as the reader's result callback.
 */
public class LFileDownloadActivity extends Activity implements QbSdk.PreInitCallback, ValueCallback<String> {

    /**
     * Intent extra keys written by start and read back in initViews, onResume and
     * checkIsFileExist; FILE_SIZE carries display text, while FILE_SIZE_NUMBER carries the numeric
     * size used to match a local copy.
     */
    private static final String FILE_TITLE = "file_title";
    private static final String FILE_SIZE = "file_size";
    private static final String FILE_SIZE_NUMBER = "file_size_number";
    private static final String FILE_URL = "file_url";
    private static final String FILE_MD5 = "file_md5";
    private static final String FILE_STUFF = "file_stuff";
    private static final String FILE_NAME = "file_name";

    private TextView textViewTitle;
    private ImageView imageViewBack;
    private TextView textViewFileSize;
    private ImageView imageViewIcon;
    private RelativeLayout relativeLayout;
    private TextView textViewPercent;
    private ProgressBar progressBar;
    private Button fileBtn;


    /**
     * Every getter in each chain is dereferenced, so the body, its rich text, content and file
     * info must all be non-null or this throws before the activity starts.
     */
    public static void start(Context context, IMFileInfoBody body) {
        Intent videoActivity = new Intent(context, LFileDownloadActivity.class);
        videoActivity.putExtra(FILE_TITLE, body.getRichText().getContent().getTitle());
        videoActivity.putExtra(FILE_SIZE, body.getRichText().getContent().getInfo());
        videoActivity.putExtra(FILE_URL, body.getRichText().getContent().getFileInfo().getUrl());
        videoActivity.putExtra(FILE_MD5, body.getRichText().getContent().getFileInfo().getMd5());
        videoActivity.putExtra(FILE_STUFF, body.getRichText().getContent().getFileInfo().getType());
        videoActivity.putExtra(FILE_NAME, body.getRichText().getContent().getFileInfo().getName());
        videoActivity.putExtra(FILE_SIZE_NUMBER, body.getRichText().getContent().getFileInfo().getSize());
        context.startActivity(videoActivity);

    }

    /**
     * Maps a file type string to its icon. Lookup is exact, so a type such as "PDF" or one not
     * listed falls through to the unknown-file icon in initViews.
     */
    HashMap<String, Integer> map = new HashMap<String, Integer>() {
        {
            put("doc", R.mipmap.file_icon_word);
            put("docx", R.mipmap.file_icon_word);
            put("txt", R.mipmap.file_icon_wendang);
            put("xlsx", R.mipmap.file_icon_excel);
            put("keynote", R.mipmap.file_icon_keynote);
            put("numbers", R.mipmap.file_icon_numbers);
            put("pagers", R.mipmap.file_icon_pagers);
            put("pdf", R.mipmap.file_icon_pdf);
            put("ppt", R.mipmap.file_icon_ppt);
            put("pptx", R.mipmap.file_icon_ppt);
            put("zip", R.mipmap.file_icon_yasuobao);
            put("rar", R.mipmap.file_icon_yasuobao);
        }
    };

    /**
     * The button does nothing while this is -1: before the existing-file check in onResume sets it,
     * and from the start of a download until it ends.
     */
    private int dowloadState = -1;//-1未做任何操作 0未下载 1已下载 2下载失败 3下载未知类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lfile_download);
        //预加载x5内核
        QbSdk.initX5Environment(this, this);
        initViews();
    }

    public void initViews() {
        String info = getIntent().getStringExtra(FILE_TITLE);
        String size = getIntent().getStringExtra(FILE_SIZE);
        String url = getIntent().getStringExtra(FILE_URL);
        String stuff = getIntent().getStringExtra(FILE_STUFF);
        String filename = getIntent().getStringExtra(FILE_NAME);
        textViewTitle = findViewById(R.id.title);
        textViewFileSize = findViewById(R.id.info);
        imageViewBack = findViewById(R.id.setting_back);
        // Uses the same rule as onKeyDown: confirm while the progress bar is showing below 100%,
        // otherwise just close.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (relativeLayout.getVisibility() == View.VISIBLE && progressNum < 100) {
                    showCancelDialog();
                } else {
                    LFileDownloadActivity.this.finish();
                }

            }
        });
        imageViewIcon = findViewById(R.id.pic_url);
        relativeLayout = findViewById(R.id.progress_layout);
        textViewPercent = findViewById(R.id.upload_percent);
        progressBar = findViewById(R.id.progress_bar_h);
        textViewTitle.setText(info);
        textViewFileSize.setText(String.format("文件大小：%s", size));
        // containsKey is also false for a null type, so a missing FILE_STUFF extra gets the
        // unknown icon instead of an unboxing failure.
        if (map.containsKey(stuff)) {
            imageViewIcon.setImageResource(map.get(stuff));
        } else {
            imageViewIcon.setImageResource(R.mipmap.file_icon_weizhi);
        }
        fileBtn = findViewById(R.id.file_manage_btn);
        // The click action follows dowloadState; while it is -1 the default branch makes the click
        // a no-op.
        fileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (dowloadState) {
                    case 0://直接下载
                        // The saved name is the name and type joined by a dot, so "report" and
                        // "pdf" give "report.pdf".
                        executeDownloadFile(url, String.format("%s.%s", filename, stuff));
                        break;
                    case 1://执行打开文件操作
                        executeOpenFile();
                        break;
                    case 2://重新下载
                        // Resetting to 0 marks the file as not downloaded; executeDownloadFile
                        // then sets -1 for the length of the retry.
                        dowloadState = 0;
                        executeDownloadFile(url, String.format("%s.%s", filename, stuff));
                        break;
                    case 3://用系统的其他应用打开文件
                        openFileAppList();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Absolute path of the local copy. It is filled by the onResume check or by
     * executeDownloadFile, and the open methods show an error toast while it is empty.
     */
    private String filePathAll = "";

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, including after returning from the reader or another
        // app, so the button is rebuilt from what is on disk each time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String md5code = LFileDownloadActivity.this.getIntent().getStringExtra(FILE_MD5);
                String file = checkIsFileExist(md5code);
                // An empty result leaves any earlier path in place rather than clearing it.
                if (!TextUtils.isEmpty(file)) {
                    filePathAll = file;
                }
            }
        }).start();


    }


    /**
     * Downloads url into the IM_Files folder as filename, then sets the button from whether QbSdk
     * can open the result.
     */
    public void executeDownloadFile(final String url, String filename) {
        final String destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BFMobileCenter/IM_Files";
        url.split("/");
        getIntent().getStringExtra(FILE_STUFF);
        LogUtil.d("downloadFile filename = " + url);
        final String destFileName = filename;
        // The name must resolve strictly inside the folder: "a.pdf" gives ".../IM_Files/a.pdf" and
        // passes, while "../a.pdf" resolves to ".../BFMobileCenter/a.pdf" and is refused.
        if (!isInsideDir(destFileDir, destFileName)) {
            ToastUtil.show("文件路径错误");
            return;
        }
        // Set before the request starts so that the open methods have the path once the response
        // arrives, for example ".../IM_Files/report.pdf".
        filePathAll = String.format("%s/%s", destFileDir, destFileName);
        dowloadState = -1;
        // The request is tagged with this activity so showCancelDialog can cancel it through
        // cancelTag.
        OkHttpUtils
                .get()
                .url(url)
                .tag(LFileDownloadActivity.this)
                .build()
                .execute(new FileCallBack(destFileDir, destFileName) {
                    // On failure the state becomes 2 and the visible button reads retry, so the
                    // next click starts the download again.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.d("downloadFile onError " + e);
                        ToastUtil.show("文件下载失败");
                        dowloadState = 2;
                        fileBtn.setVisibility(View.VISIBLE);
                        fileBtn.setText("点击重试");
                    }

                    @Override
                    public void onResponse(final File response, int id) {
                        LogUtil.d("downloadFile onResponse " + response.getAbsolutePath());
                        // State 1 (open here) or 3 (open elsewhere) is chosen in the callback. The
                        // button is shown at once below, but the state stays -1 until the callback
                        // runs, so earlier clicks do nothing.
                        QbSdk.canOpenFile(LFileDownloadActivity.this, response.getAbsolutePath(), new ValueCallback<Boolean>() {
                            @Override
                            public void onReceiveValue(Boolean aBoolean) {
                                LogUtil.d("QbSdk.canOpenFile " + aBoolean);
                                if (aBoolean) {
                                    dowloadState = 1;
                                    fileBtn.setText("打开文件");
                                } else {
                                    dowloadState = 3;
                                    fileBtn.setText("用其它应用打开");
                                }
                            }
                        });
                        fileBtn.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        int progressNumInt = (int) (progress * 100);
                        // Read by both back handlers: the bar visible with progressNum below 100
                        // means a download is running.
                        progressNum = progressNumInt;
                        progressBar.setProgress(progressNumInt);
                        textViewPercent.setText(progressNumInt + "%");
                        if (progressNumInt < 100 && progressNumInt > 0) {
                            fileBtn.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.VISIBLE);
                        } else {
                            fileBtn.setVisibility(View.VISIBLE);
                            relativeLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }


    private int progressNum = 0;

    /**
     * Resolves both paths with getCanonicalPath, which removes ".." parts and follows links, then
     * requires the target to sit below the folder.
     */
    private static boolean isInsideDir(String dir, String name) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            // Appending the separator keeps a sibling such as ".../IM_Files2/x" from matching the
            // prefix, and makes an empty name, which resolves to the folder itself, fail.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the download is refused.
            return false;
        }
    }

    /**
     * 打开文件
     */
    public void executeOpenFile() {
        // Opens the recorded path in the in-app reader; an empty path only shows the path-error
        // toast.
        if (!TextUtils.isEmpty(filePathAll)) {
            openFileReader(LFileDownloadActivity.this, filePathAll);
        } else {
            ToastUtil.show("文件路径错误");
        }
    }


    /**
     * Opens the local file at url in QbSdk's file reader with the "local" and "style" options,
     * passing this activity so the reader's result arrives in onReceiveValue.
     */
    public void openFileReader(Context context, String url) {
        HashMap<String, String> bundle = new HashMap<>();
        bundle.put("local", "true");
        bundle.put("style", "1");

        JSONObject obj = new JSONObject();
        try {
            obj.put("pkgName", context.getApplicationContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        QbSdk.getMiniQBVersion(context);
        QbSdk.openFileReader(context, url, bundle, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same confirm-or-close rule as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (relativeLayout.getVisibility() == View.VISIBLE && progressNum < 100) {
                showCancelDialog();
            } else {
                LFileDownloadActivity.this.finish();
            }
            // Returning false without calling super keeps the default back handling from also
            // running for this key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Expects to run off the main thread. The FileUtils lookup runs on the calling thread, the
     * button update is posted to the UI thread, and the found path is returned, or an empty value
     * when none matches.
     */
    public String checkIsFileExist(String md5code) {
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/BFMobileCenter/IM_Files";
        // Matches by MD5 and expected size; a missing FILE_SIZE_NUMBER extra is passed as 0.
        final String filePath = FileUtils.checkIsExistFileInPath(path, md5code, getIntent().getLongExtra(FILE_SIZE_NUMBER, 0));
        getIntent().getStringExtra(FILE_STUFF);
        LFileDownloadActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A found copy gets open or open-elsewhere from canOpenFile; otherwise the button
                // offers a download with state 0.
                if (!TextUtils.isEmpty(filePath)) {
                    fileBtn.setVisibility(View.VISIBLE);
                    QbSdk.canOpenFile(LFileDownloadActivity.this, filePath, new ValueCallback<Boolean>() {
                        @Override
                        public void onReceiveValue(Boolean aBoolean) {
                            LogUtil.d("QbSdk.canOpenFile gg " + aBoolean);
                            if (aBoolean) {
                                fileBtn.setText("打开文件");
                                dowloadState = 1;
                            } else {
                                fileBtn.setText("用其它应用打开");
                                dowloadState = 3;
                            }
                        }
                    });
                } else {
                    fileBtn.setVisibility(View.VISIBLE);
                    fileBtn.setText("下载");
                    dowloadState = 0;
                }
            }
        });
        return filePath;

    }

    /**
     * 在应用列表中选择打开
     */
    public void openFileAppList() {
        // Lets another installed app open the file through the app's own
        // FileUtils.openAndroidFile; an empty path only shows the error toast.
        if (!TextUtils.isEmpty(filePathAll)) {
            com.renvanex.aq.mobilecenter.utils.FileUtils.openAndroidFile(LFileDownloadActivity.this, filePathAll);
        } else {
            ToastUtil.show("文件路径错误");
        }
    }

    /**
     * Asks before leaving during a download. Cancel only closes the dialog, and confirm cancels
     * the tagged request and finishes.
     */
    public void showCancelDialog() {
        MaterialDialog materialDialog = new MaterialDialog(this);
        materialDialog.setMessage("正在执行下载任务，是否取消并退出？");
        materialDialog.setTitle("提示");
        materialDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialDialog.dismiss();
            }
        });
        materialDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling by tag comes before finish so the request started in
                // executeDownloadFile does not keep running after the activity closes.
                OkHttpUtils.getInstance().cancelTag(LFileDownloadActivity.this);
                finish();
                materialDialog.dismiss();
            }
        });
        materialDialog.show();

    }


    /**
     * x5内核视图初始化完成的回调，参数表示是否使用x5内核
     */
    @Override
    public void onViewInitFinished(boolean arg0) {
        Log.d("test", "onViewInitFinished,isX5Core =" + arg0);
    }


    /**
     * x5內核初始化完成的回调
     */
    @Override
    public void onCoreInitFinished() {
        Log.d("test", "onCoreInitFinished");
    }


    /**
     * 文件阅读器回调
     */
    @Override
    public void onReceiveValue(String value) {
        // Only logs the reader's result; no state or view in the activity changes.
        Log.d("test", "onReceiveValue,val =" + value);
    }


}
