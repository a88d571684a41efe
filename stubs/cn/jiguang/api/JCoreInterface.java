// Stand-in for the JPush core: JCoreInterface. There is no background waking here; the flag is only logged.
package cn.jiguang.api;

import android.content.Context;
import android.util.Log;

public class JCoreInterface {
    public static void setWakeEnable(Context context, boolean enable) {
        Log.d("JCoreInterface", "setWakeEnable " + enable);
    }
}
