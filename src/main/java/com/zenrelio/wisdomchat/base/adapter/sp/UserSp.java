/*
 * Gives one access point to the signed-in user's data, which lives in three places: the login and
 * IM login records in UserDataBase, the session user in SessionManager, and the private
 * "user_info" preferences holding department and push alias. Most getters load the single login or
 * IM record and return "" or 0 when it is absent instead of null. saveLoginInfo replaces the login
 * record, and clearUser removes both record types, so a later getter sees the empty defaults.
 */
package com.zenrelio.wisdomchat.base.adapter.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.OSSConfigBean;
import com.zenrelio.wisdomchat.base.adapter.bean.User;
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.IMLoginUser;
import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;
import com.zenrelio.wisdomchat.base.adapter.utlis.DeviceIdUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;
import com.rae.swift.session.SessionManager;

public class UserSp {
    private static Context mContext = BaseApplication.getInstance();

    private static class SingletonHolder {
        private static final UserSp instance = new UserSp();
    }

    public static UserSp getInstance() {
        return UserSp.SingletonHolder.instance;
    }

    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;

    private UserSp() {
    }

    public void saveLoginInfo(LoginUser loginInfo) {
        UserDataBase.create().loginUserDao().deleteAll();
        String[] emailParts = loginInfo.getEmail().split("@");
        loginInfo.setDomain("@" + emailParts[1]);
        UserDataBase.create().loginUserDao().insertLoginUser(loginInfo);
    }

    public String getDeviceInfo() {
        return DeviceIdUtils.getDeviceId(mContext);
    }

    public void saveImInfo(User userBean) {
        // Inserts only when no record exists for this areaId and numId pair; an existing record is
        // left unchanged, not updated with the new name or id.
        if (UserDataBase.create().imLoginUserDao().loadIMLoginUser(userBean.getareaId(), userBean.getnumId()) == null) {
            UserDataBase.create().imLoginUserDao().insertIMLoginUser(new IMLoginUser(userBean.getId(), userBean.getName(), userBean.getareaId(), userBean.getnumId(), null));
        }

    }

    public void saveappidInfo(int appid) {
        // Passes the id to the login DAO's updateAreaId; nothing is written to preferences.
        UserDataBase.create().loginUserDao().updateAreaId(appid);
    }

    public void saveUserDepartment(String department) {
        sp = PreferenceUtil.getPreference(mContext, "user_info", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString("department", department);
        mEditor.commit();
    }

    public User getOwnerUser() {
        // Returns a blank User, never null, when the session holds no user, so callers can read
        // fields without a null check; the blank object is not stored in the session.
        User loginUser = (User) SessionManager.getDefault().getUser();

        if (loginUser == null) {
            loginUser = new User();
        }

        return loginUser;
    }

    public String getIM_userID() {
        IMLoginUser user = UserDataBase.create().imLoginUserDao().loadIMLoginUser();
        if (user == null) {
            return "";
        }
        // This reads the login user id of the IM record, while getIMUserID below reads its IM user
        // id.
        return user.getLoginUserId();
    }

    public String getIMUserID() {
        IMLoginUser user = UserDataBase.create().imLoginUserDao().loadIMLoginUser();
        if (user == null) {
            return "";
        }
        return user.getImUserId();
    }

    public String getImRoomId(){
        IMLoginUser user = UserDataBase.create().imLoginUserDao().loadIMLoginUser();
        if (user == null){
            return "";
        }else {
            return user.getImUserId();
        }
    }

    public int getNumId(){
        IMLoginUser user = UserDataBase.create().imLoginUserDao().loadIMLoginUser();
        if (user == null){
            return 0;
        }else {
            return user.getNumId();
        }
    }

    public void saveIM_userID(String userId) {
        // Does nothing when no IM record exists yet, so saveImInfo must run first; the changed
        // record is written back through insertIMLoginUser.
        IMLoginUser user = UserDataBase.create().imLoginUserDao().loadIMLoginUser();
        if (user != null) {
            user.setLoginUserId(userId);
            UserDataBase.create().imLoginUserDao().insertIMLoginUser(user);
        }
    }

    public String getRealName() {
        LoginUser user = UserDataBase.create().loginUserDao().loadLoginUser();
        if (user == null){
            return "";
        }

        return user.getRealname();
    }

    public int getAreaID() {
        LoginUser bean = UserDataBase.create().loginUserDao().loadLoginUser();
        if (bean == null){
            return 0;
        }
        return bean.getAreaId();
    }

    public String getDepartment() {
        sp = PreferenceUtil.getPreference(mContext, "user_info", Context.MODE_PRIVATE);
        // Defaults to an empty string when no department was saved.
        return sp.getString("department", "");
    }

    public String getDomain() {
        LoginUser bean = UserDataBase.create().loginUserDao().loadLoginUser();
        if (bean == null) {
            return "";
        }
        return bean.getDomain();
    }

    public String getUserName() {
        LoginUser bean = UserDataBase.create().loginUserDao().loadLoginUser();
        if (bean == null){
            return "";
        }

        return bean.getUsername();
    }


    public void saveOSSConfig(OSSConfigBean ossConfigBean) {
        sp = PreferenceUtil.getPreference(mContext, "user_info", Context.MODE_PRIVATE);
    }

    public String getEmail() {
        LoginUser user = UserDataBase.create().loginUserDao().loadLoginUser();
        if (user == null) {
            return "";
        }
        return user.getEmail();
    }

    public String getCompany() {
        LoginUser user = UserDataBase.create().loginUserDao().loadLoginUser();
        if (user == null){
            return "";
        }

        return user.getCompany();
    }

    public String getAlias(){
        sp = PreferenceUtil.getPreference(mContext, "user_info", Context.MODE_PRIVATE);
        String alias = sp.getString("push_alias",null);
        // A missing or empty alias throws NullException rather than returning a default, so
        // callers of getAlias must catch it or call saveAlias first.
        if (TextUtils.isEmpty(alias)){
            throw new NullException("alias不存在");
        }
        return alias;
    }

    public void saveAlias(String alias){
        sp = PreferenceUtil.getPreference(mContext, "user_info", Context.MODE_PRIVATE);
        mEditor = sp.edit();
        mEditor.putString("push_alias",alias);
        mEditor.commit();
    }

    public String getOrganization(){
        LoginUser user = UserDataBase.create().loginUserDao().loadLoginUser();
        if (user == null){
            return "";
        }
        return user.getOrganization();
    }

    public String getUserId() {
        LoginUser bean = UserDataBase.create().loginUserDao().loadLoginUser();
        // Guards both a missing record and a record whose user id is null, so the result is never
        // null.
        String useId = bean == null ? "" : bean.getUserid();
        return useId == null ? "" : useId;
    }

    public String getSecretkey() {
        LoginUser user = UserDataBase.create().loginUserDao().loadLoginUser();
        if (user == null) {
            return "";
        }
        return user.getSecretkey();
    }

    public void clearUser() {
        // Removes IM records and then login records; the "user_info" preferences and the session
        // user are not touched.
        UserDataBase.create().imLoginUserDao().deleteAll();
        UserDataBase.create().loginUserDao().deleteAll();
    }
}
