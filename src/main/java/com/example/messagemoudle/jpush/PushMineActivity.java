/*
 * Acts as a short-lived activity that a "UrlPush" tap passes through. start() puts the URL under
 * "key", and handle() stores a click flag and that URL in PushSp, finishes, and brings the app
 * forward with a MAIN/LAUNCHER intent. Later, checkPush consumes that stored state: it clears the
 * flag first, so the pending push is handled at most once, then clears the saved URL.
 */
package com.example.messagemoudle.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrelio.wisdomchat.base.adapter.sp.PushSp;

public class PushMineActivity extends AppCompatActivity {
    public static final String TAG = PushMineActivity.class.getSimpleName();
    /**
     * Kept across onNewIntent, so a null intent reuses the previous URL instead of clearing it.
     */
    private String url;
    private static String KEY = "key";

    /**
     * NEW_TASK is needed because callers such as the push receiver pass a non-activity context.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, PushMineActivity.class);
        intent.putExtra(KEY, data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (intent != null) {
            url = intent.getStringExtra(KEY);
        }
        // An empty URL closes the activity without touching PushSp.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        PushSp.getInstance().savePushClick(true);
        PushSp.getInstance().savePushUrl(url);
        //立刻finish
        finish();
        // Launcher-style intent with RESET_TASK_IF_NEEDED, which brings the app's task to the
        // front instead of staying on this screen.
        Intent intent1 = new Intent("android.intent.action.MAIN");
        intent1.addCategory("android.intent.category.LAUNCHER");
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity (intent1);
    }

    private static boolean isHandler(String data) {
        return !TextUtils.isEmpty(data);
    }

    /**
     * Checks the stored push state only when the caller's extra string is non-empty.
     */
    public static void checkPush(String extra, Activity activity) {
        if (PushMineActivity.isHandler(extra)) {
            checkPush(activity);
        }
    }

    //校验Push跳转
    private static void checkPush(Activity activity) {
        try {
            if (activity == null || !PushSp.getInstance().getClick()) {
                return;
            }
            // The flag is cleared before the URL check, so later calls return early even when no
            // URL was saved.
            PushSp.getInstance().savePushClick(false);
            if (TextUtils.isEmpty(PushSp.getInstance().getPushUrl())) {
                return;
            }
            PushSp.getInstance().savePushUrl(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
