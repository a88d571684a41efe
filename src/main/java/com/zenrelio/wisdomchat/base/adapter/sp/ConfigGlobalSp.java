/*
 * Caches app-wide settings from a server config response, OSS and AWS storage settings, an APK
 * download path and task id, and per-message download links, spread over several SharedPreferences
 * files opened through PreferenceUtil with the application context. Every method reopens its
 * preference file before using it, and every save ends with commit, which writes synchronously
 * before returning. Most string getters turn a missing or empty value into "", so callers get text
 * rather than null. The config getters return their defaults until saveConfigGlobal has run at
 * least once. One lazily created instance serves the whole app.
 */
package com.zenrelio.wisdomchat.base.adapter.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.UserRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;

import java.util.Date;

/**
 * desc: 全局配置的nosql缓存
 */
public class ConfigGlobalSp {
    /**
     * Captured once when the class loads, so BaseApplication must already have an instance before
     * any member here is first used.
     */
    private static Context mContext = BaseApplication.getInstance();

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, thread-safely and
     * without explicit locking.
     */
    private static class SingletonHolder {
        private static final ConfigGlobalSp instance = new ConfigGlobalSp();
    }

    public static ConfigGlobalSp getInstance() {
        return ConfigGlobalSp.SingletonHolder.instance;
    }

    /**
     * Reassigned at the start of each method that uses them, so no method depends on what an
     * earlier call left in these fields.
     */
    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;

    private ConfigGlobalSp() {

    }

    /**
     * Copies the bean's fields into "sp_configgloba" in a single commit; each key here must match
     * the one its getter below reads. Under the Android rule that putString with null removes the
     * key, a field the server leaves null clears the previously cached value.
     */
    public void saveConfigGlobal(UserRes.ValueBean valueBean){
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString("Versions", valueBean.getVersions());
        mEditor.putString("MailSuffix", valueBean.getMail_suffix());
        mEditor.putString("TaskWebUrl", valueBean.getTask_web_url());
        mEditor.putString("FeedbackMail", valueBean.getFeedback_mail());
        mEditor.putString("AndroidPackageRemark", valueBean.getPackage_remark());
        mEditor.putString("AndroidPackageVersion", valueBean.getPackage_version());
        mEditor.putString("AndroidPackageDownUrl", valueBean.getPackage_down_url());
        mEditor.putString("UserPrivateUrl", valueBean.getUser_private_url());
        mEditor.putString("LoginHelperPage", valueBean.getLogin_helper_page());
        mEditor.putString("UserProtocolUrl", valueBean.getUser_protocol_url());
        // Stored as a long and read back by getPackageSize, which returns 0 if it was never saved.
        mEditor.putLong("IMFileSize", valueBean.getIm_file_size_limit());
        mEditor.putString("TaskInterfaceUrl", valueBean.getTask_interface_url());
        mEditor.putString("PackageMiniVersion", valueBean.getPackage_mini_version());

        mEditor.putString("IndexADInterfaceUrl", valueBean.getIndex_ad_interface_url());
        mEditor.putString("Square_url", valueBean.getSquare_url());
        // The value under "Square_url_time" comes from the bean's launch screen time;
        // getSquareUrlTime reads it.
        mEditor.putLong("Square_url_time",valueBean.getLaunch_screen_time());

        mEditor.commit();
    }

    /**
     * Kept in the same file as the server config; getDefaultEmojiId returns 0 until this is
     * called.
     */
    public void saveDefaultEmojiId(int defaultEmojiId){
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putInt("defaultEmojiId", defaultEmojiId);
        mEditor.commit();
    }

    public int getDefaultEmojiId(){
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        return sp.getInt("defaultEmojiId", 0);
    }

    /**
     * 资源的oss配置
     */
    public void saveOssConfig(String endpoint,String bucket_name,String cdnHost){
        // Uses its own file, "oss_config_sp", so saving the global config never touches these
        // keys.
        sp = PreferenceUtil.getPreference(mContext, "oss_config_sp", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString("oss_config_endpoint", endpoint);
        mEditor.putString("oss_config_buckname", bucket_name);
        mEditor.putString("oss_config_cdn_host", cdnHost);
        mEditor.commit();
    }

    /**
     * Returns the preference object itself; callers read "oss_config_endpoint",
     * "oss_config_buckname" and "oss_config_cdn_host" from it.
     */
    public SharedPreferences getOssConfigSp(){
        return PreferenceUtil.getPreference(mContext, "oss_config_sp", Context.MODE_PRIVATE);
    }

    /**
     * 资源的aws配置
     */
    public void saveAwsConfig(String endpoint,String bucket_name){
        // Same pattern as saveOssConfig, in the separate file "aws_config_sp".
        sp = PreferenceUtil.getPreference(mContext, "aws_config_sp", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString("aws_config_endpoint", endpoint);
        mEditor.putString("aws_config_buckname", bucket_name);
        mEditor.commit();
    }

    public SharedPreferences getAwsConfigSp(){
        return PreferenceUtil.getPreference(mContext, "aws_config_sp", Context.MODE_PRIVATE);
    }

    public String getIndexADInterfaceUrl(){
        String indexADInterfaceUrl = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        // The null default followed by the isEmpty check maps both an unset key and a stored "" to
        // "". The getters below that use this pattern behave the same way.
        indexADInterfaceUrl = sp.getString("IndexADInterfaceUrl", null);
        if(TextUtils.isEmpty(indexADInterfaceUrl)){
            indexADInterfaceUrl = "";
        }
        return indexADInterfaceUrl;
    }

    public String getSquareUrl(){
        String squareUrl = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        squareUrl = sp.getString("Square_url", null);
        if(TextUtils.isEmpty(squareUrl)){
            squareUrl = "";
        }
        return squareUrl;
    }

    public Long getSquareUrlTime(){
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        // getLong yields 0 when unset, and the value is boxed to Long on return.
        return sp.getLong("Square_url_time", 0);
    }

    public String getTaskUrl(){
        String taskInterfaceUrl = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        taskInterfaceUrl = sp.getString("TaskInterfaceUrl", null);
        if(TextUtils.isEmpty(taskInterfaceUrl)){
            taskInterfaceUrl = "";
        }
        return taskInterfaceUrl;
    }

    public String getTaskWebUrl(){
        String taskWebUrl = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        taskWebUrl = sp.getString("TaskWebUrl", null);
        if(TextUtils.isEmpty(taskWebUrl)){
            taskWebUrl = "";
        }
        return taskWebUrl;
    }

    public String getVersions(){
        String versions = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        versions = sp.getString("Versions", null);
        if(TextUtils.isEmpty(versions)){
            versions = "";
        }
        return versions;
    }

    public String getMiniVersions(){
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        // "1.0.0" is returned only when the key is absent. A stored empty string comes back as "".
        return sp.getString("PackageMiniVersion", "1.0.0");
    }

    public String getUpdateRemark(){
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        // Reads the same key as getAndroidPackageRemark; the only difference is that "" is the
        // default passed straight to getString.
        return sp.getString("AndroidPackageRemark","");
    }

    public long getPackageSize(){
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        return sp.getLong("IMFileSize",0);
    }

    public void saveApkFilePath(String apkPath){
        // A separate file, so the APK path is left alone by the config and message-file writes.
        sp = PreferenceUtil.getPreference(mContext, "sp_apk_path", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString("ApkPath",apkPath);
        mEditor.commit();
    }

    public String getApkPath(){
        sp = PreferenceUtil.getPreference(mContext, "sp_apk_path", Context.MODE_PRIVATE);
        return sp.getString("ApkPath","");
    }

    public String getLoginHelperPage(){
        String loginHelperPage = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        loginHelperPage = sp.getString("LoginHelperPage", null);
        if(TextUtils.isEmpty(loginHelperPage)){
            loginHelperPage = "";
        }
        return loginHelperPage;
    }

    /**
     * The feedback setting as the config sends it: a JSON text with the address (eMail) and the
     * subject (mailTitle).
     */
    public String getFeedbackMail(){
        String feedbackMail = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        feedbackMail = sp.getString("FeedbackMail", null);
        if(TextUtils.isEmpty(feedbackMail)){
            feedbackMail = "";
        }
        return feedbackMail;
    }

    public String getAndroidPackageVersion(){
        String androidPackageVersion = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        androidPackageVersion = sp.getString("AndroidPackageVersion", null);
        if(TextUtils.isEmpty(androidPackageVersion)){
            androidPackageVersion = "";
        }
        return androidPackageVersion;
    }

    public long getAndroidPackageVersionTime(){
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        // Returns 0 until saveAndroidPackageVersionTime has run once.
        return sp.getLong("AndroidPackageVersionTime", 0);
    }

    public void saveAndroidPackageVersionTime(){
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        // Stores the current time in milliseconds since the epoch, so a later read can be compared
        // with the clock.
        mEditor.putLong("AndroidPackageVersionTime", new Date().getTime());
        mEditor.commit();
    }

    public String getAndroidPackageRemark(){
        String androidPackageRemark = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        androidPackageRemark = sp.getString("AndroidPackageRemark", null);
        if(TextUtils.isEmpty(androidPackageRemark)){
            androidPackageRemark = "";
        }
        return androidPackageRemark;
    }

    public String getAndroidPackageDownUrl(){
        String androidPackageDownUrl = "";
        sp = PreferenceUtil.getPreference(mContext, "sp_configgloba", Context.MODE_PRIVATE);
        androidPackageDownUrl = sp.getString("AndroidPackageDownUrl", null);
        if(TextUtils.isEmpty(androidPackageDownUrl)){
            androidPackageDownUrl = "";
        }
        return androidPackageDownUrl;
    }

    public void saveMessageFileId(String messageFileId,String downLoadUrl){
        // In "sp_message_file" the message file id itself is the key and the download URL is the
        // value. The download-record entries and the APK task id share this file and key space.
        sp = PreferenceUtil.getPreference(mContext, "sp_message_file", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString(messageFileId, downLoadUrl);
        mEditor.commit();
    }

    public String getMessageFileId(String messageFileId){
        sp = PreferenceUtil.getPreference(mContext, "sp_message_file", Context.MODE_PRIVATE);
        String downLoadUrl = sp.getString(messageFileId, "");
        if(TextUtils.isEmpty(downLoadUrl)){
            downLoadUrl = "";
        }
        return downLoadUrl;
    }

    public void removeMessageFileId(String messageFileId){
        sp = PreferenceUtil.getPreference(mContext, "sp_message_file", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        // Removes only this id's entry; the other keys in the file stay.
        mEditor.remove(messageFileId);
        mEditor.commit();
    }
    public void saveDownloadRecordKey(String downLoadUrl){
        sp = PreferenceUtil.getPreference(mContext, "sp_message_file", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        // The URL itself is the key and "download" is a fixed marker. After this call
        // getDownloadRecordKey returns "download" for that URL; before it, it returns "".
        mEditor.putString(downLoadUrl, "download");
        mEditor.commit();
    }
    public void saveDownloadApkTaskId(int taskId){
        sp = PreferenceUtil.getPreference(mContext, "sp_message_file", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        // Read by getDownloadApkTaskId, which returns 0 when nothing has been saved.
        mEditor.putInt("download_apk_back_taskid", taskId);
        mEditor.commit();
    }
    public int getDownloadApkTaskId(){
        sp = PreferenceUtil.getPreference(mContext, "sp_message_file", Context.MODE_PRIVATE);
        return sp.getInt("download_apk_back_taskid",0);
    }
    public String getDownloadRecordKey(String downLoadUrl){
        sp = PreferenceUtil.getPreference(mContext, "sp_message_file", Context.MODE_PRIVATE);
        String state = sp.getString(downLoadUrl, "");
        if(TextUtils.isEmpty(state)){
            state = "";
        }
        return state;
    }
}
