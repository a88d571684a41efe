// Stand-in for the AMap location SDK: AMapLocationClient. There is no positioning here: the location is read from
// the setting "lat,lng" in the system property "amap.location", else in SharedPreferences "amap_stand_in" key
// "location", else the default 39.9087,116.3975 (GCJ-02). A malformed setting gives error code 10. startLocation
// reports on the main thread after the current turn (so a listener set right after still hears it), once, or
// every two seconds until stopLocation unless the option says once; onDestroy also drops the listener.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final String DEFAULT_LOCATION = "39.9087,116.3975";
    private static final long INTERVAL_MS = 2000;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!option.isOnceLocation()) main.postDelayed(report, INTERVAL_MS);
        if (listener != null) listener.onLocationChanged(read());
    }

    private AMapLocation read() {
        String setting = System.getProperty("amap.location");
        if (setting == null) {
            setting = context.getSharedPreferences("amap_stand_in", Context.MODE_PRIVATE)
                    .getString("location", DEFAULT_LOCATION);
        }
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        try {
            String[] parts = setting.split(",");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setErrorCode(10);
            location.setErrorInfo("bad location setting: " + setting);
        }
        return location;
    }
}
