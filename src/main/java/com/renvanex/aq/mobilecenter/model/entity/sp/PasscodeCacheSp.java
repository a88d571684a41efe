/*
 * Caches a passcode together with a number in the private preference file "passcode" as a single
 * "code/number" string, and returns that string unchanged.
 */
package com.renvanex.aq.mobilecenter.model.entity.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

public class PasscodeCacheSp {

    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;
    private static Context mContext = MyApplication.getInstance();

    private PasscodeCacheSp() {
    }

    public static PasscodeCacheSp getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final PasscodeCacheSp instance = new PasscodeCacheSp();
    }


    /**
     * 获取登录passcode
     *
     * @return
     */
    public String getPasscode() {
        // Returns the whole joined value, for example "1234/1000", not just the code, so splitting
        // on "/" is left to the caller; returns "" when nothing was saved.
        sp = PreferenceUtil.getPreference(mContext, "passcode", mContext.MODE_PRIVATE);
        String result = sp.getString("Passcode_value", null);
        if (TextUtils.isEmpty(result)) {
            return "";
        } else {
            return result;
        }
    }

    /**
     * 保存passcode 到缓存
     *
     * @param code
     */
    public void savePasscode(String code, long time) {
        sp = PreferenceUtil.getPreference(mContext, "passcode", Context.MODE_PRIVATE);

        mEditor = sp.edit();
        // Builds code + "/" + time. A null code is appended as the text "null", so once saved the
        // stored value is never empty.
        StringBuilder sb = new StringBuilder();
        sb.append(code);
        sb.append("/");
        sb.append(time);

        mEditor.putString("Passcode_value", sb.toString());
        mEditor.commit();//提交信息
    }


}
