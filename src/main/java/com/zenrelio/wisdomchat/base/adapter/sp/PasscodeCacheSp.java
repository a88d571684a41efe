/*
 * Stores a single passcode string in the "passcode" preference file, built from a kid and an
 * expiry value. getPasscode returns that joined text as stored, or "" when none has been saved.
 * One lazily created instance is shared.
 */
package com.zenrelio.wisdomchat.base.adapter.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

/**
 * desc: 登录passcode的nosql缓存
 */
public class PasscodeCacheSp {
    private static Context mContext = BaseApplication.getInstance();

    private static class SingletonHolder {
        private static final PasscodeCacheSp instance = new PasscodeCacheSp();
    }

    public static PasscodeCacheSp getInstance() {
        return PasscodeCacheSp.SingletonHolder.instance;
    }

    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;

    private PasscodeCacheSp() {

    }

    /*************************Passcode******************************/

    public String getPasscode() {
        String passcode = "";
        sp = PreferenceUtil.getPreference(mContext, "passcode", Context.MODE_PRIVATE);
        // Null default plus the isEmpty check means both "never saved" and an empty stored value
        // yield "".
        passcode = sp.getString("Passcode_value", null);
        if (TextUtils.isEmpty(passcode)) {
            passcode = "";
        }
        return passcode;
    }

    public void savePasscode(String kid, long expiretime){
        sp = PreferenceUtil.getPreference(mContext, "passcode", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        // Joins the two values with "/"; kid "abc" and expiretime 3600 give "abc/3600". Each call
        // replaces the previous passcode.
        mEditor.putString("Passcode_value", kid + "/" + expiretime);
        mEditor.commit();
    }

}
