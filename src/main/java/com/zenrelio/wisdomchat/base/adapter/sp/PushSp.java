/*
 * Persists a push URL string and a clicked flag in the private preferences file "app_push" and
 * reads them back through a lazily created singleton. Every call re-opens the file through
 * PreferenceUtil, and writes use commit so the value is on disk before the method returns.
 */
package com.zenrelio.wisdomchat.base.adapter.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

public class PushSp {
    /**
     * Read once when the class initialises, and every later preference lookup reuses this context.
     */
    private static Context mContext = BaseApplication.getInstance();
    private static class SingletonHolder {
        private static final PushSp instance = new PushSp();
    }
    public static PushSp getInstance() {
        return PushSp.SingletonHolder.instance;
    }
    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;
    private PushSp (){
    }
    public void savePushUrl(String url){
        sp = PreferenceUtil.getPreference(mContext, "app_push", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString("push_url",url);
        mEditor.commit();
    }

    public void savePushClick(boolean isClick){
        sp = PreferenceUtil.getPreference(mContext, "app_push", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putBoolean("push_click",isClick);
        mEditor.commit();
    }

    public String getPushUrl(){
        sp = PreferenceUtil.getPreference(mContext, "app_push", Context.MODE_PRIVATE);
        // Returns null, not an empty string, when no URL has been saved.
        return sp.getString("push_url",null);
    }
    public boolean getClick(){
        sp = PreferenceUtil.getPreference(mContext, "app_push", Context.MODE_PRIVATE);
        return sp.getBoolean("push_click",false);
    }
}
