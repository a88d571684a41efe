package com.zenrelio.wisdomchat.base.adapter.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

/**
 * desc: 手势密码和指纹解锁的开关，以及设置好的手势密码
 */
public class GestureSp {
    private static Context mContext = BaseApplication.getInstance();

    private static class SingletonHolder {
        private static final GestureSp instance = new GestureSp();
    }

    public static GestureSp getInstance() {
        return GestureSp.SingletonHolder.instance;
    }

    private GestureSp() {
    }

    private SharedPreferences getSp() {
        return PreferenceUtil.getPreference(mContext, "gesture", Context.MODE_PRIVATE);
    }

    /*************************手势密码******************************/

    public boolean getGestureFlag() {
        return getSp().getBoolean("gesture_flag", false);
    }

    public void putGestureFlag(boolean flag) {
        getSp().edit().putBoolean("gesture_flag", flag).commit();
    }

    /**
     * 手势密码：依次经过的点的序号（0-8）连成的字符串，没有时为 ""
     */
    public String getGesturePassword() {
        return getSp().getString("gesture_password", "");
    }

    public void putGesturePassword(String password) {
        getSp().edit().putString("gesture_password", password).commit();
    }

    /*************************指纹******************************/

    public boolean getFingerFlg() {
        return getSp().getBoolean("finger_flag", false);
    }

    public void putFingerFlg(boolean flag) {
        getSp().edit().putBoolean("finger_flag", flag).commit();
    }
}
