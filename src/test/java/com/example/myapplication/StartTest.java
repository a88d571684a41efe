// The README's start command: starts the stand-in servers, runs the program from its manifest under Robolectric, prints its first screen and saves it as PNG.
package com.example.myapplication;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.server.StandInServers;

/**
 * 启动命令（README）：mvn -B test -Dtest=StartTest
 * 先起本机替身服务器（HTTP 接口和 IM），再按清单启动程序：Application，然后启动页（清单里的 LAUNCHER），
 * 等启动页走完倒计时，打印它显示的界面（视图树和弹出的对话框），把截图存到 target/screens/，最后停掉服务器。
 * 端口取 -Dwisdomchat.http.port / -Dwisdomchat.im.port，缺省找空闲端口；截图目录取 -Dscreens.dir。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void startServers() throws Exception {
        System.setProperty("wisdomchat.http.port", System.getProperty("wisdomchat.http.port", "0"));
        System.setProperty("wisdomchat.im.port", System.getProperty("wisdomchat.im.port", "0"));
        StandInServers.start();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        StandInServers.stop();
    }

    @Test
    public void start() throws Exception {
        // what a device does at process start, before any screen (as the job tests do first)
        JobTestSupport.processStart();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // 主线程按 100 ms 走 10 s（启动页倒计时），其间让服务器的回答回到主线程
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        String name = launcher.getSimpleName();
        System.out.println("Screen: " + name);
        print(activity.getWindow().getDecorView(), "  ");
        save(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on " + name + ":");
            print(dialog.getWindow().getDecorView(), "  ");
            save(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    /** the visible views: class, id name, place and size in the window, and text */
    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // an id made in code
            }
        }
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    /** the view drawn into a PNG under target/screens/ */
    static void save(View v, String name) throws Exception {
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            // a window not laid out yet: draw it at the screen's width
            int w = v.getResources().getDisplayMetrics().widthPixels, h = v.getResources().getDisplayMetrics().heightPixels;
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getPath() + " (" + v.getWidth() + "x" + v.getHeight() + ")");
    }
}
