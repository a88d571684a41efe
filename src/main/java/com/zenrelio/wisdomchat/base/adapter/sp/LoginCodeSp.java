/*
 * Keeps the login sid and auth type in the "logincode" preference file. saveLoginCode writes both
 * from a response bean in one commit, and each getter returns "" when its value is missing or
 * empty. One lazily created instance is shared.
 */
package com.zenrelio.wisdomchat.base.adapter.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.LoginCodeUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

/**
 * desc: 登录sid的nosql缓存
 */
public class LoginCodeSp {
    private static Context mContext = BaseApplication.getInstance();

    private static class SingletonHolder {
        private static final LoginCodeSp instance = new LoginCodeSp();
    }

    public static LoginCodeSp getInstance() {
        return LoginCodeSp.SingletonHolder.instance;
    }

    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;

    private LoginCodeSp() {

    }

    /*************************Code******************************/
    public String getSid() {
        String sid = "";
        // Mode 0 is the value of Context.MODE_PRIVATE, so this opens the same private file the
        // other methods use.
        sp = PreferenceUtil.getPreference(mContext, "logincode", 0);
        sid = sp.getString("sid", null);
        if (TextUtils.isEmpty(sid)) {
            sid = "";
        }
        return sid;
    }

    public String getAuthtype() {
        String authtype = "";
        sp = PreferenceUtil.getPreference(mContext, "logincode", 0);
        authtype = sp.getString("authtype", null);
        if (TextUtils.isEmpty(authtype)) {
            authtype = "";
        }
        return authtype;
    }

    public void saveLoginCode(LoginCodeUnifyRes.ValueBean valueBean){
        // Both values are committed together, so a reader never sees a new sid with the old auth
        // type from this call. A null field removes its key, and its getter then returns "".
        sp = PreferenceUtil.getPreference(mContext, "logincode", 0);
        mEditor = sp.edit();
        mEditor.putString("authtype", valueBean.getAuthtype());
        mEditor.putString("sid", valueBean.getSid());
        mEditor.commit();
    }
}
