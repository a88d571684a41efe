/*
 * Stores the login authorization type and session id under "authtype" and "sid" in the private
 * preference file "logincode" and reads them back. Both saveLoginCode overloads write the same two
 * keys, so getSid and getAuthtype return whichever response was saved last, from either source.
 */
package com.renvanex.aq.mobilecenter.model.entity.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCodeRes;
import com.zenrelio.wisdomchat.base.adapter.bean.LoginCodeUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

/**
 * 授权类型
 *
 */

public class LoginCodeSp {
    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;
    private static Context mContext = MyApplication.getInstance();
    private LoginCodeSp() {
    }

    public static LoginCodeSp getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final LoginCodeSp instance = new LoginCodeSp();
    }
    /**
     * 获取sid
     *
     * @return
     */
    public String getSid() {
        // Returns "" rather than null when the sid was never saved or is empty, so callers can
        // test the result with isEmpty alone.
        sp = PreferenceUtil.getPreference(mContext, "logincode", mContext.MODE_PRIVATE);
        String sid = sp.getString("sid", null);
        if (TextUtils.isEmpty(sid)) {
            return "";
        } else {
            return sid;
        }
    }

    /**
     * 获取登录类型
     *
     * @return
     */
    public String getAuthtype() {
        sp = PreferenceUtil.getPreference(mContext, "logincode", mContext.MODE_PRIVATE);
        String authtype = sp.getString("authtype", null);
        if (TextUtils.isEmpty(authtype)) {
            return "";
        } else {
            return authtype;
        }
    }

    /**
     * 保存用户登录类型
     *
     * @param dataBean
     */
    public void saveLoginCode(LoginCodeRes.DataBean dataBean) {

        sp = PreferenceUtil.getPreference(mContext, "logincode", mContext.MODE_PRIVATE);
        //得到Sharedpreference存储数据的接口
        mEditor = sp.edit();
        // Passing null for either value removes that key, after which its getter returns "".
        mEditor.putString("authtype", dataBean.getAuthtype());
        mEditor.putString("sid", dataBean.getSid());
        mEditor.commit();//提交信息
    }


    /**
     * 保存统一认证登录类型
     *
     * @param valueBean
     */
    public void saveLoginCode(LoginCodeUnifyRes.ValueBean valueBean) {

        sp = PreferenceUtil.getPreference(mContext, "logincode", mContext.MODE_PRIVATE);
        //得到Sharedpreference存储数据的接口
        mEditor = sp.edit();
        // Uses the same keys as the other overload, so values from this source overwrite those
        // saved from the other one.
        mEditor.putString("authtype", valueBean.getAuthtype());
        mEditor.putString("sid", valueBean.getSid());
        mEditor.commit();//提交信息
    }

}
