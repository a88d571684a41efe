/*
 * Persists the server's global configuration (version thresholds, mail settings, web and interface
 * addresses, APK package details, IM file size limit) in the private preference file
 * "sp_configgloba" and reads each value back. saveConfigGlobal writes every key in one editor
 * batch. Each getter reopens the same file and reads one key, so getters return their fallbacks
 * until a save has happened. Most string getters turn a missing or empty value into "", while
 * getMiniVersions and getPackageSize use their own defaults.
 */
package com.renvanex.aq.mobilecenter.model.entity.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

/**
 * 全局配置相关信息
 *
 */

public class ConfigGlobalSp {
    /**
     * Every method reassigns this before use, so it only holds the handle from the most recent
     * call; mEditor is reused the same way for writes.
     */
    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;
    /**
     * Captured once when the class is initialized, so it holds whatever
     * MyApplication.getInstance() returns at that moment; every preference lookup in this class
     * goes through it.
     */
    private static Context mContext = MyApplication.getInstance();
    private ConfigGlobalSp() {
    }

    /**
     * The holder class is loaded on the first call, so the single instance is created lazily, and
     * class initialization guarantees it is built only once.
     */
    public static ConfigGlobalSp getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final ConfigGlobalSp instance = new ConfigGlobalSp();
    }


    /**
     * 保存全局配置信息
     *
     * @param valueBean
     */
    public void saveConfigGlobal(UserRes.ValueBean valueBean) {

        // This file name and mode must match every getter below, or the getters will read a
        // different file from the one written here.
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString("Versions", valueBean.getVersions());//app最小升级版本
        mEditor.putString("MailSuffix", valueBean.getMail_suffix());//邮箱后缀
        mEditor.putString("TaskWebUrl", valueBean.getTask_web_url());//任务管理web端地址

        mEditor.putString("FeedbackMail", valueBean.getFeedback_mail());//意见反馈邮箱
        mEditor.putString("AndroidPackageRemark", valueBean.getPackage_remark());//apk包版本备注
        mEditor.putString("AndroidPackageVersion", valueBean.getPackage_version());//apk版本号
        mEditor.putString("AndroidPackageDownUrl", valueBean.getPackage_down_url());//apk下载链接

        mEditor.putString("UserPrivateUrl", valueBean.getUser_private_url());//隐私内容
        mEditor.putString("LoginHelperPage", valueBean.getLogin_helper_page());//登录帮助内容
        mEditor.putString("UserProtocolUrl", valueBean.getUser_protocol_url());//用户协议
        // Stored as a long so that getPackageSize can read it with getLong; a value of another
        // type under this key would make that read throw ClassCastException.
        mEditor.putLong("IMFileSize", valueBean.getIm_file_size_limit());//im文件传输大小限制
        mEditor.putString("TaskInterfaceUrl", valueBean.getTask_interface_url());//任务管理接口域名
        mEditor.putString("PackageMiniVersion", valueBean.getPackage_mini_version());//最小apk包版本
        mEditor.putString("IndexADInterfaceUrl", valueBean.getIndex_ad_interface_url());//首页广告信息接口域名
        // Commit applies all the puts above as one batch and writes synchronously before
        // returning.
        mEditor.commit();

    }



    /**
     * 首页广告信息地址
     * @return
     */
    public String getIndexADInterfaceUrl() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        String url = sp.getString("IndexADInterfaceUrl", null);
        // TextUtils.isEmpty is true for both null and "", so an unsaved key and an empty server
        // value both come back as "", and callers never receive null; the other string getters
        // follow the same pattern.
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return url;
        }
    }

    /**
     * 任务管理地址
     * @return
     */
    public String getTaskUrl() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        String url = sp.getString("TaskInterfaceUrl", null);
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return url;
        }
    }

    /**
     * 任务管理web端地址
     * @return
     */
    public String getTaskWebUrl() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        String url = sp.getString("TaskWebUrl", null);
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return url;
        }
    }

    /**
     * app最小升级版本
     * @return
     */
    public String getVersions() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        String versions = sp.getString("Versions", null);
        if (TextUtils.isEmpty(versions)) {
            return "";
        } else {
            return versions;
        }
    }
    /**
     * 最小apk包版本
     * @return
     */
    public String getMiniVersions() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        // Unlike the other getters, there is no empty check here. The default "1.0.0" applies only
        // when the key is absent, for example when the saved value was null, since putString with
        // null removes the key. A stored "" is returned as "".
        String versions = sp.getString("PackageMiniVersion", "1.0.0");
        return versions;

    }
    /**
     * im文件传输大小限制
     * @return
     */
    public long getPackageSize() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        // Returns 0 when no configuration has been saved yet.
        long size = sp.getLong("IMFileSize", 0);
        return size;
    }
    /**
     * 登录帮助内容
     * @return
     */
    public String getLoginHelperPage() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        String page = sp.getString("LoginHelperPage", null);
        if (TextUtils.isEmpty(page)) {
            return "";
        } else {
            return page;
        }
    }
    /**
     * APK包版本号
     * @return
     */
    public String getAndroidPackageVersion() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        String verion = sp.getString("AndroidPackageVersion", null);
        if (TextUtils.isEmpty(verion)) {
            return "";
        } else {
            return verion;
        }
    }
    /**
     * APK包说明
     * @return
     */
    public String getAndroidPackageRemark() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        String remark = sp.getString("AndroidPackageRemark", null);
        if (TextUtils.isEmpty(remark)) {
            return "";
        } else {
            return remark;
        }
    }
    /**
     * APK包下载地址
     * @return
     */
    public String getAndroidPackageDownUrl() {
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", mContext.MODE_PRIVATE);
        String url = sp.getString("AndroidPackageDownUrl", null);
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return url;
        }
    }




}
