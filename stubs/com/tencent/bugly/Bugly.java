// Stand-in for the Tencent Bugly SDK: Bugly.init starts the local crash report (CrashReport); nothing is uploaded.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        CrashReport.initCrashReport(context, appId, isDebug);
    }
}
