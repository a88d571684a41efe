package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备 id：取 ANDROID_ID，取不到时生成一个 UUID 保存下来，之后一直用它
 */
public class DeviceIdUtils {

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        SharedPreferences sp = PreferenceUtil.getPreference(context, "device_id", Context.MODE_PRIVATE);
        String deviceId = sp.getString("device_id", null);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        sp.edit().putString("device_id", deviceId).apply();
        return deviceId;
    }
}
