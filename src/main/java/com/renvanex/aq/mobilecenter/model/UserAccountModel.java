/*
 * Wraps the account endpoints used around login: email check, registration, login, device binding,
 * ticket refresh, area and helper lookups, user details, email codes and password reset. Each
 * method turns a millisecond time into whole seconds and packs its arguments into a JSON string.
 * It sends that string with a fixed pid, the seconds timestamp and a signature from
 * ApiServiceManager.newFormatCheckCode2, and the outcome arrives only through the supplied
 * callback. bindDevice and refreshTicket derive a passcode from the user name and secret key held
 * in UserSp, while getHelperList and getUserDetailInfo read the ticket from TicketSp and sign with
 * it.
 */
package com.renvanex.aq.mobilecenter.model;

import android.util.Log;

import chat.rocket.android.app.entity.res.AreaRes;
import chat.rocket.android.app.entity.res.BaseResult;
import com.zenrelio.wisdomchat.base.adapter.bean.CheckEmailResult;

import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCheckUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.bean.OutsideLoginUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.OutsideUserInfo;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.TokenProviderUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户登录model层类
 */

public class UserAccountModel {

    private UserAccountModel() {}
    /**
     * Holder idiom: the JVM builds the single instance when getInstance first touches this class,
     * and class initialization makes that thread-safe without locking.
     */
    private static class SingletonHolder {
        private static final UserAccountModel instance = new UserAccountModel();
    }

    public static UserAccountModel getInstance() {
        return UserAccountModel.SingletonHolder.instance;
    }

    /**
     * 检测账号是否注册
     * @param account
     */
    public void checkEmail(String account,long time,GenericsCallback<CheckEmailResult> callback){
        // Integer division truncates milliseconds to seconds, e.g. 5999 becomes 5; the same
        // seconds value goes into both the timestamp parameter and the signature, so the two must
        // come from this one variable.
        long timestamp = time/1000;
        // Only a rough shape check: exactly one '@' gives two parts. "a@b" passes, while "a@b@c"
        // gives three parts and "ab@" gives one because split drops trailing empty strings, so
        // both of those fail.
        String[] arr = account.split("@");
        if (arr.length != 2) {
            // On failure the method returns after the toast without sending anything, so the
            // callback is never invoked and the caller gets no result.
            ToastUtil.show("邮箱格式不正确");
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("email",account);
        // Gson turns the map into one JSON string such as {"email":"a@b"}; that exact string is
        // both sent and signed, so it is built once and reused.
        String paramsValue = new Gson().toJson(paramsMap);
        String url = ApiServiceManager.checkEmailTypeUrl();
        // GET, so the parameters travel in the query string.
        OkHttpUtils.get().url(url)
                .addParams("paramsValue",paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2(paramsValue,timestamp+"", ""))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }

    /**
     * 注册账号
     * @param account
     * @param pwd
     */
    public void register(String account,String pwd,String nickname,long time,GenericsCallback<LoginUnifyRes> callback){
        // register follows the same signed JSON scheme with three keys: email, password and
        // username, the last taken from nickname.
        long timestamp = time/1000;
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("email",account);
        paramsMap.put("password",pwd);
        paramsMap.put("username",nickname);
        String paramsValue = new Gson().toJson(paramsMap);
        String url = ApiServiceManager.registerUrl();
        // POST sends the same four parameters as form fields; the password goes inside the JSON
        // string.
        OkHttpUtils.post().url(url)
                .addParams("paramsValue",paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2(paramsValue,timestamp+"", ""))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }

    /**
     * 登录
     * @param email
     * @param password
     */
    public void login(String email,String password,long time,GenericsCallback<OutsideLoginUnifyRes> callback){
        long timestamp = time/1000;
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("email",email);
        paramsMap.put("password",password);
        String paramsValue = new Gson().toJson(paramsMap);
        String url = ApiServiceManager.loginUrl();
        OkHttpUtils.post().url(url)
                .addParams("paramsValue",paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2(paramsValue,timestamp+"", ""))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }

    /**
     * bindDevice接口的timestamp与生成token所用的时间保持一致
     * @param userId
     * @param time
     * @param callback
     */
    public void bindDevice(String userId,long time, GenericsCallback<LoginCheckUnifyRes> callback){
        // The user name and secret key come from UserSp, so this call depends on both having been
        // stored beforehand.
        String user = UserSp.getInstance().getUserName();
        String secretkey = UserSp.getInstance().getSecretkey();
        // createAccount must run first: its returned value is the input for both the serial number
        // and the passcode below.
        long alipayTime = TokenProviderUtil.getInstance().createAccount(user,secretkey);
        String serialNumber= TokenProviderUtil.getInstance().getSerialNumber(alipayTime);
        // The token clock is derived from the same time as the request timestamp, which keeps the
        // passcode and the signed timestamp in step.
        long clock = CommonUtil.getTokenClock(time);
        String pwd = TokenProviderUtil.getInstance().getPasscode(alipayTime,clock);

        long timestamp = time/1000;
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("serialnumber",serialNumber);
        paramsMap.put("token",pwd);
        // user_id is filled from the stored user name.
        paramsMap.put("user_id",user);
        String paramsValue = new Gson().toJson(paramsMap);
        String url = ApiServiceManager.bindDeviceUrl();
        Log.e("bindDevice",url);
        OkHttpUtils.post().url(url)
                .addParams("paramsValue",paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2(paramsValue,timestamp+"", ""))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }

    /**
     * 请求刷新ticket
     * @param time
     * @param callback
     */
    public void refreshTicket(long time, GenericsCallback<TicketUnifyRes> callback){
        String user = UserSp.getInstance().getUserName();
        String secretkey = UserSp.getInstance().getSecretkey();
        // Same passcode derivation as bindDevice; here only the passcode and user name are put
        // into the JSON.
        long alipayTime = TokenProviderUtil.getInstance().createAccount(user,secretkey);
        String serialNumber= TokenProviderUtil.getInstance().getSerialNumber(alipayTime);
        long clock = CommonUtil.getTokenClock(time);
        String pwd = TokenProviderUtil.getInstance().getPasscode(alipayTime,clock);
        long timestamp = time/1000;
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("token",pwd+"");
        paramsMap.put("user_id",user);
        String paramsValue = new Gson().toJson(paramsMap);
        String url = ApiServiceManager.refreshTicketUrl();
        Log.e("refreshTicket",url);

        OkHttpUtils.post().url(url)
                .addParams("paramsValue",paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2(paramsValue,timestamp+"", ""))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }

    /**
     * The signature is computed over an empty parameter string and an empty ticket, since no JSON
     * or ticket is sent.
     */
    public void getAreaId(long time, GenericsCallback<AreaRes> callback){
        long timestamp = time/1000;
        String url = ApiServiceManager.getAreaIdUrl();
        OkHttpUtils.get().url(url)
                .addParams("pid", "bfapi002")
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2("",timestamp+"", ""))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }


    public void getHelperList(long time, GenericsCallback<IMHelperRes> callback){
        long timestamp = time/1000;
        String url = ApiServiceManager.getHelperUrl();
        // The ticket read from TicketSp is sent as a parameter and also fed into the signature, so
        // the request depends on a ticket already being stored.
        String ticket = TicketSp.getInstance().getTicket();
        OkHttpUtils.get().url(url)
                .addParams("pid", "bfapi002")
                .addParams("ticket",ticket)
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2("",timestamp+"", ticket))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }

    public void getUserDetailInfo(long time, GenericsCallback<OutsideUserInfo> callback){
        long timestamp = time/1000;
        String url = ApiServiceManager.getUserInfo();
        // Same ticket-signed GET as getHelperList; only the URL differs.
        String ticket = TicketSp.getInstance().getTicket();
        OkHttpUtils.get().url(url)
                .addParams("pid", "bfapi002")
                .addParams("ticket",ticket)
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2("",timestamp+"", ticket))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }

    /**
     * Posts only the email address; the callback receives a BaseResult.
     */
    public void sendEmailCode(long time,String email, GenericsCallback<BaseResult> callback){
        long timestamp = time/1000;
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("email",email);
        String paramsValue = new Gson().toJson(paramsMap);
        String url = ApiServiceManager.sendEmailCodeUrl();
        OkHttpUtils.post().url(url)
                .addParams("paramsValue",paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2(paramsValue,timestamp+"", ""))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }

    /**
     * The code parameter travels under the key verify_code, next to the email and the new
     * password.
     */
    public void resetPwd(long time,String email,String code,String pwd,GenericsCallback<BaseResult> callback){
        long timestamp = time/1000;
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("email",email);
        paramsMap.put("password",pwd);
        paramsMap.put("verify_code",code);
        String paramsValue = new Gson().toJson(paramsMap);
        String url = ApiServiceManager.resetPwdUrl();
        OkHttpUtils.post().url(url)
                .addParams("paramsValue",paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature",ApiServiceManager.newFormatCheckCode2(paramsValue,timestamp+"", ""))
                .addParams("timestamp",timestamp+"")
                .build()
                .execute(callback);
    }

}
