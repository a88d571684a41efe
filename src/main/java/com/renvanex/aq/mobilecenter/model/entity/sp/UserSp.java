/*
 * Holds the signed-in user's data in two stores: the LoginUser and IMLoginUser tables, reached
 * through UserDataBase DAOs, and the private preference file "user_info" for department and push
 * alias. saveLoginInfo and saveImInfo delete all rows before inserting, so each table holds a
 * single current record. The getters load that record and fall back to "", 0 or an empty User when
 * it is absent. getIM_userID and getAlias instead throw NullException when their value is missing.
 * clearUser empties both tables but leaves "user_info" as it is.
 */
package com.renvanex.aq.mobilecenter.model.entity.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import chat.rocket.android.db.UserDataBase;
import chat.rocket.android.db.entity.IMLoginUser;
import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;
import chat.rocket.common.model.User;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.DeviceIdUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;

/**
 * 用户相关信息
 *
 */

public class UserSp {

    private SharedPreferences sp = null;
    private SharedPreferences.Editor mEditor;
    private static Context mContext = MyApplication.getInstance();

    private UserSp() {
    }

    public static UserSp getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final UserSp instance = new UserSp();
    }

    /**
     * 保存登录成功后的相关信息
     */
    public void saveLoginInfo(LoginUser loginUser) {

        // Clearing first leaves only the new row in the table after this call, and the getters
        // below read it with loadLoginUser.
        UserDataBase.create().loginUserDao().deleteAll();

        String domain = "@" + loginUser.getEmail().split("@")[1];
        loginUser.setDomain(domain);
        UserDataBase.create().loginUserDao().insertLoginUser(loginUser);
    }

    /**
     * 获取登录有参数设备唯一标识
     */
    public String getDeviceInfo() {
        return DeviceIdUtils.getDeviceId(mContext);

    }

    /**
     * 保存Im登录信息
     *
     * @param loginUser
     */

    public void saveImInfo(User loginUser) {

        UserDataBase.create().imLoginUserDao().deleteAll();
        // Copies id, name, area id and num id from the IM user; the last field of the record is
        // left null.
        IMLoginUser imLoginUser = new IMLoginUser(loginUser.getId(), loginUser.getName(), loginUser.getAreaId(), loginUser.getNumId(), null);
        UserDataBase.create().imLoginUserDao().insertIMLoginUser(imLoginUser);
    }

    public void saveappidInfo(int loginUser) {
        UserDataBase.create().loginUserDao().updateAreaId(loginUser);

    }

    /**
     * 用户部门
     *
     * @param department
     */
    public void saveUserDepartment(String department) {
        sp = PreferenceUtil.getPreference(mContext, "user_info", mContext.MODE_PRIVATE);

        mEditor = sp.edit();
        mEditor.putString("department", department);
        mEditor.commit();
    }

    public User getOwnerUser() {
        IMLoginUser loginUser = UserDataBase.create().imLoginUserDao().loadIMLoginUser();
        if (loginUser == null) {
            // With no IM row, a blank User is returned instead of null, so callers cannot use a
            // null check to tell whether IM login happened.
            return new User();
        } else {
            // The second argument is "" and the last four are null, so only the id, nick name,
            // area id and num id from the stored row are carried over.
            return new User(loginUser.getImUserId(), "", loginUser.getNickName(), loginUser.getAreaId(), loginUser.getNumId(), null, null, null, null);
        }

    }

    /**
     * 获取登录IM用户id
     *
     * @return
     */
    public String getIM_userID() {
        IMLoginUser imLoginUser = UserDataBase.create().imLoginUserDao().loadIMLoginUser();
        String imUserId = imLoginUser == null ? "" : imLoginUser.getImUserId();

        // A missing row and an empty id both end up here. UpdateVersionSp builds its keys from
        // this value, so its methods throw in the same cases.
        if (TextUtils.isEmpty(imUserId)) {
            throw new NullException("IM_USER_ID不存在");
        } else {
            return imUserId;
        }
    }

    /**
     * 保存登录IM用户id
     *
     * @param userId
     */
    public void saveIM_userID(String userId) {
        IMLoginUser imLoginUser = UserDataBase.create().imLoginUserDao().loadIMLoginUser();
        // Needs a row already saved by saveImInfo, because the loaded record is modified and
        // inserted again rather than created here.
        imLoginUser.setLoginUserId(userId);
        UserDataBase.create().imLoginUserDao().insertIMLoginUser(imLoginUser);
    }


    /**
     * 获取登录用户真实名称
     *
     * @return
     */
    public String getRealName() {
        LoginUser loginUser = UserDataBase.create().loginUserDao().loadLoginUser();
        return loginUser == null ? "" : loginUser.getRealname();
    }

    /**
     * 获取appesysid编号
     *
     * @return
     */
    public int getAreaID() {
        LoginUser loginUser = UserDataBase.create().loginUserDao().loadLoginUser();
        // 0 means there is no login row.
        return loginUser == null ? 0 : loginUser.getAreaId();

    }

    /**
     * 获取登录进来的用户部门
     */
    public String getDepartment() {
        sp = PreferenceUtil.getPreference(mContext, "user_info", mContext.MODE_PRIVATE);

        // Returns "" when no department has been saved.
        return sp.getString("department", "");
    }

    /**
     * 获取当前登录用户邮箱后缀
     *
     * @return
     */
    public String getDomain() {
        LoginUser loginUser = UserDataBase.create().loginUserDao().loadLoginUser();
        return loginUser == null ? "" : loginUser.getDomain();
    }

    /**
     * 获取用户名称
     */
    public String getUserName() {
        LoginUser loginUser = UserDataBase.create().loginUserDao().loadLoginUser();
        return loginUser == null ? "" : loginUser.getUsername();
    }

    /**
     * 获取用户邮箱
     */
    public String getEmail() {
        LoginUser loginUser = UserDataBase.create().loginUserDao().loadLoginUser();
        return loginUser == null ? "" : loginUser.getEmail();
    }


    /**
     * 获取所属公司
     */
    public String getCompany() {
        LoginUser loginUser = UserDataBase.create().loginUserDao().loadLoginUser();
        return loginUser == null ? "" : loginUser.getCompany();

    }

    /**
     * 获取别名
     */
    public String getAlias() {
        sp = PreferenceUtil.getPreference(mContext, "user_info", mContext.MODE_PRIVATE);
        String value = sp.getString("push_alias", null);//别名
        if (TextUtils.isEmpty(value)) {
            // Unlike the other getters, a missing or empty alias is treated as an error rather
            // than returned as "".
            throw new NullException("alias不存在");
        } else {
            return value;
        }
    }

    /**
     * 设置别名
     *
     * @param value 别名
     */
    public void saveAlias(String value) {
        sp = PreferenceUtil.getPreference(mContext, "user_info", mContext.MODE_PRIVATE);
        mEditor = sp.edit();
        // Saving null removes the key, and saving "" is stored as is; either way the next getAlias
        // throws.
        mEditor.putString("push_alias", value);//直接存值
        mEditor.commit();
    }

    /**
     * 获取组织
     */
    public String getOrganization() {
        LoginUser loginUser = UserDataBase.create().loginUserDao().loadLoginUser();
        return loginUser == null ? "" : loginUser.getOrganization();
    }


    public String getSecretkey() {
        LoginUser loginUser = UserDataBase.create().loginUserDao().loadLoginUser();
        return loginUser == null ? "" : loginUser.getSecretkey();
    }


    public void clearUser() {
        UserDataBase.create().imLoginUserDao().deleteAll();
        // Only the two tables are cleared; the department and alias in "user_info" remain.
        UserDataBase.create().loginUserDao().deleteAll();
    }

    public static boolean isOutsideUser() {
        // This method is static and reads the flag through PreferenceUtil.getBoolean rather than
        // from the "user_info" file; it returns false when the flag is unset.
        return PreferenceUtil.getBoolean(MyApplication.getInstance(), "isOutSide", false);
    }
}
