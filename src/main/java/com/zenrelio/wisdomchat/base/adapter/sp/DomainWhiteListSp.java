/*
 * Caches a domain whitelist, serialized by Gson as JSON text, together with an int version number
 * in the "whiteList" preference file. saveWhiteList turns the list into JSON and getWhiteList
 * parses it back into a List<String>. The version is stored under its own key, so saving the list
 * and saving the version are independent writes. One lazily created instance is shared.
 */
package com.zenrelio.wisdomchat.base.adapter.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 域名白名单缓存
 */
public class DomainWhiteListSp {
    /**
     * Taken once at class load, so BaseApplication must already have an instance.
     */
    private static Context mContext = BaseApplication.getInstance();

    private static class SingletonHolder {
        private static final DomainWhiteListSp instance = new DomainWhiteListSp();
    }

    public static DomainWhiteListSp getInstance() {
        return DomainWhiteListSp.SingletonHolder.instance;
    }

    private static final String NAME = "whiteList";
    private static final String DOMAIN_WHITE_LIST = "white_list"; //白名单
    private static final String DOMAIN_WHITE_LIST_VERSION = "white_list_version"; //白名单版本号

    private SharedPreferences sp;
    private SharedPreferences.Editor mEditor;

    private DomainWhiteListSp() {
        sp = null;
    }

    /**
     * 获取白名单列表
     */
    public List<String> getWhiteList() {
        sp = PreferenceUtil.getPreference(mContext, NAME, Context.MODE_PRIVATE);
        // Null when no list has been saved. Gson returns null for null input, so getWhiteList
        // returns null before the first save and callers must check for it.
        String json = sp.getString(DOMAIN_WHITE_LIST, null);

        Gson gson = new Gson();
        // The anonymous subclass keeps the generic type, so Gson builds a List<String> instead of
        // guessing element types.
        TypeToken<List<String>> typeToken = new TypeToken<List<String>>() {
        };
        return gson.fromJson(json, typeToken.getType());
    }

    /**
     * 将白名单列表缓存
     */
    public void saveWhiteList(List<String> list) {
        sp = PreferenceUtil.getPreference(mContext, NAME, Context.MODE_PRIVATE);
        mEditor = sp.edit();
        // Passing a null list stores the JSON text "null", which getWhiteList parses back to null.
        mEditor.putString(DOMAIN_WHITE_LIST, new Gson().toJson(list));
        mEditor.commit();
    }

    /**
     * 保存当前版本号
     */
    public void saveVersion(int versionCode) {
        sp = PreferenceUtil.getPreference(mContext, NAME, Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putInt(DOMAIN_WHITE_LIST_VERSION, versionCode);
        mEditor.commit();
    }

    /**
     * 获取当前版本号
     */
    public int getVersion() {
        sp = PreferenceUtil.getPreference(mContext, NAME, Context.MODE_PRIVATE);

        // Defaults to 0 when no version has been saved.
        int versionCode = sp.getInt(DOMAIN_WHITE_LIST_VERSION, 0);

        return versionCode;
    }

}
