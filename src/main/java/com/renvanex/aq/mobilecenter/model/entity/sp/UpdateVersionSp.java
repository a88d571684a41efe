/*
 * Remembers, for each IM user, when the app update prompt was cancelled and which version code was
 * cancelled, in the private preference file "app_version_update". Every key gets the suffix "_"
 * plus the current IM user id, so different users on one device keep separate records.
 * getIM_userID throws when no IM user is stored, so every method here throws in that case as well.
 */
package com.renvanex.aq.mobilecenter.model.entity.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.renvanex.aq.mobilecenter.utils.TimeUtils;

/**
 * 版本更新相关信息
 */

public class UpdateVersionSp {

    /**
     * These are key prefixes only; for IM user id "u1" the stored key becomes
     * "cancel_update_versioncode_u1".
     */
    private static final String CANCEL_UPDATE_VERSIONCODE = "cancel_update_versioncode";
    private static final String APP_UPDATE_VERSION = "app_version_update";
    private static final String CANCEL_UPDATE_TIME = "cancel_update_time";

    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;
    private static Context mContext = MyApplication.getInstance();

    private UpdateVersionSp() {
    }

    public static UpdateVersionSp getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final UpdateVersionSp instance = new UpdateVersionSp();
    }
    /**
     * 取消更新时间
     * @return
     */
    public long getCancelUpdateTime() {

        String cancelUpdateTime = CANCEL_UPDATE_TIME + "_" + UserSp.getInstance().getIM_userID();
        sp = PreferenceUtil.getPreference(mContext, APP_UPDATE_VERSION, mContext.MODE_PRIVATE);
        // Falls back to TimeUtils.getComDefaultTime() when this user has never cancelled.
        return sp.getLong(cancelUpdateTime, TimeUtils.getComDefaultTime());


    }
    /**
     * 取消更新versioncode
     * @return
     */
    public long getCancelUpdateVersionCode() {
        String versionKey = CANCEL_UPDATE_VERSIONCODE + "_" + UserSp.getInstance().getIM_userID();
        sp = PreferenceUtil.getPreference(mContext, APP_UPDATE_VERSION, mContext.MODE_PRIVATE);
        // With nothing saved for this user, the fallback is CommonUtil.getVersionCode().
        return sp.getLong(versionKey, CommonUtil.getVersionCode());
    }


    /**
     * 保存取消更新时间
     * @param time
     */
    public void saveCancelUpdateTime(long time){
        String updateTime = CANCEL_UPDATE_TIME + "_" + UserSp.getInstance().getIM_userID();
        sp = PreferenceUtil.getPreference(mContext, APP_UPDATE_VERSION, mContext.MODE_PRIVATE);
        mEditor = sp.edit();
        // Only the key for the current IM user is written; other users' entries stay untouched.
        mEditor.putLong(updateTime, time);
        mEditor.commit();

    }

    /**
     * 保存取消更新的versioncode
     * @param versionCode
     */
    public void saveCancelUpdateVersionCode(long versionCode){
        String versionStr = CANCEL_UPDATE_VERSIONCODE + "_" + UserSp.getInstance().getIM_userID();
        sp = PreferenceUtil.getPreference(mContext, APP_UPDATE_VERSION, mContext.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putLong(versionStr, versionCode);
        // Commits synchronously, so a following getCancelUpdateVersionCode for the same user sees
        // the new value.
        mEditor.commit();
    }








}
