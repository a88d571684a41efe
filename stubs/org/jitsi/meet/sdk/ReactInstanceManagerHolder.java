// Stand-in for the Jitsi Meet SDK: ReactInstanceManagerHolder, the one React context of the process, made by the
// first JitsiMeetView. Events go to its RCTDeviceEventEmitter (logged; no JavaScript runs here).
package org.jitsi.meet.sdk;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class ReactInstanceManagerHolder {
    private static ReactContext reactContext;

    static synchronized void initReactInstanceManager(Context context) {
        if (reactContext == null) reactContext = new ReactApplicationContext(context);
    }

    public static synchronized ReactContext getCurrentReactContext() {
        return reactContext;
    }

    /** False when there is no React context yet. */
    public static boolean emitEvent(String eventName, Object data) {
        ReactContext context = getCurrentReactContext();
        if (context == null) return false;
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
        return true;
    }
}
