/*
 * React Native module that pushes events from Java to JavaScript; NAME serves both as the
 * annotation's module name and as the value getName returns, so JavaScript finds the module under
 * one name.
 */
package org.jitsi.meet.sdk;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Map;

@ReactModule(name = MeetingModule.NAME)
public class MeetingModule extends ReactContextBaseJavaModule{

    public static final String NAME = "MeetingModule";

    private ReactContext reactContext;

    public MeetingModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    /**
     * Converts the map to a native map and emits it as "nativeEvent" through the device event
     * emitter, so JavaScript listeners for that event name receive it.
     */
    public void notificationNativeEvent(Map<String, Object> map) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("nativeEvent", Arguments.makeNativeMap(map));
    }

    @Override
    public String getName() {
        return NAME;
    }

}
