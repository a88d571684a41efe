/*
 * Holds app-wide state in the Application object, reachable from anywhere through the static
 * getInstance once onCreate has run. onCreate stores the instance, creates the empty group, member
 * and permission lists, and builds a fingerprint helper. The list setters then replace each list's
 * contents in place, so references returned earlier by the getters see the new entries. Flavor
 * name, build time, the OTP key and the page-remark map are plain holders that callers set and
 * read.
 */
package com.zenrelio.wisdomchat.base.adapter.base;

import android.app.Activity;

import androidx.multidex.MultiDexApplication;

import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean;
import com.zenrelio.wisdomchat.base.adapter.bean.PermissionRes;
import com.zenrelio.wisdomchat.base.adapter.bean.User;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseApplication extends MultiDexApplication {
    public static boolean isActive;
    /**
     * Set in onCreate, so getInstance returns null before that.
     */
    private static BaseApplication mContext;
    public int buildEnv;

    public void initEnv() {
    }

    /**
     * 指纹识别对象
     */
    private FingerprintIdentify fingerprintIdentify = null;

    /**
     * 页面名称
     */
    public Map<String, String> pageRemarkMap = new HashMap<>();
    /**
     * Returns the helper made in onCreate; the null branch builds one only when called before
     * onCreate.
     */
    public FingerprintIdentify getFingerprintIdentify(){
        if (fingerprintIdentify == null){
            fingerprintIdentify = new FingerprintIdentify(this);
            fingerprintIdentify.setSupportAndroidL(true);
            fingerprintIdentify.init();
        }
        return fingerprintIdentify;
    }

    public static BaseApplication getInstance() {
        return mContext;
    }



    private List<PermissionRes.Permission> permissionList;

    public List<PermissionRes.Permission> getPermissionList() {
        return permissionList;
    }

    /**
     * Copies into the existing list instead of swapping it, and needs onCreate to have created the
     * list first.
     */
    public void setMinePermissionList(List<PermissionRes.Permission> list) {
        permissionList.clear();
        permissionList.addAll(list);
    }

    public void setGroupInfoBeanList(List<GroupInfoBean> list) {
        groupInfoBeanList.clear();
        groupInfoBeanList.addAll(list);
    }

    public List<GroupInfoBean> getGroupInfoBeanList() {
        return groupInfoBeanList;
    }


    private List<GroupInfoBean> groupInfoBeanList;

    private List<User> groupContains;

    public List<User> getGroupContains() {
        return groupContains;
    }

    public void setGroupContains(List<User> list) {
        groupContains.clear();
        groupContains.addAll(list);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        groupInfoBeanList = new ArrayList<>();
        groupContains = new ArrayList<>();

        permissionList = new ArrayList<>();

        fingerprintIdentify = new FingerprintIdentify(this);
        fingerprintIdentify.setSupportAndroidL(true);
        fingerprintIdentify.init();
    }



    /**
     * Assigned nowhere in this class, so it stays null unless a subclass sets it.
     */
    protected Activity currentActivity = null;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    private String flavorName;
    private String buildTime;


    public String getFlavorName() {
        return flavorName;
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    /**
     * The getter hands back the same array that was set, not a copy.
     */
    private byte[] otpKey;

    public byte[] getOtpKey() {
        return otpKey;
    }

    public void setOtpKey(byte[] otpKey) {
        this.otpKey = otpKey;
    }

    public Map<String, String> getPageNameMap() {
        return this.pageRemarkMap;
    }

}
