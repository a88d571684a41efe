/*
 * Builds and sends the login-flow HTTP requests through OkHttpUtils and hands each response to the
 * caller's GenericsCallback, so no method here returns a result. Two request styles sit side by
 * side. The older calls post a method name and a serialized payload to a URL from
 * ApiServiceManager.getUrl or getNewUrl. The unify calls post paramsValue, pid, timestamp and a
 * _signature computed from that same paramsValue and timestamp to a dedicated endpoint. The
 * device-binding calls derive a one-time passcode from the user name and secret key stored in
 * UserSp, and the QR and device-token calls read the saved ticket from TicketSp.
 */
package com.renvanex.aq.mobilecenter.model;

import com.example.loginmoudle.login.bean.AreaIdInfoRes;

import com.renvanex.aq.mobilecenter.model.entity.request.BasicAuthRequest;
import com.renvanex.aq.mobilecenter.model.entity.request.BasicAuthUnifyRequest;
import com.renvanex.aq.mobilecenter.model.entity.request.BindMobileDeviceRequest;
import com.renvanex.aq.mobilecenter.model.entity.request.BindMobileDeviceUnifyRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.QrcodeCancelRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.QrcodeLigonRequest;
import com.renvanex.aq.mobilecenter.model.entity.request.TokenAuthRequest;
import com.renvanex.aq.mobilecenter.model.entity.request.UpdateDeviceTokenRequest;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCheckRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCheckUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCodeRes;
import com.zenrelio.wisdomchat.base.adapter.bean.LoginCodeUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.LoginCodeSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.TokenProviderUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.subjects.PublishSubject;

/**
 * 登录相关网络请求
 */

public class LoginModel {

    /**
     * 登录绑定(BASIC_AUTH)
     *
     * @param username 用户名
     * @param password 密码
     * @param callback 网络请求回调
     * @param rxCancel rx cancel
     */
    public void getCode(String username, String password, GenericsCallback<LoginCodeRes> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        // split("@") drops trailing empty parts, so "name@" yields one part and is rejected like
        // an input with no "@". "@domain" yields two parts and passes with an empty name, and
        // "a@b@c" yields three parts and is rejected.
        String[] split = username.split("@");
        if (split.length != 2) {
            // On a malformed address the method only shows a toast and returns, so the callback
            // gets neither onResponse nor onError.
            ToastUtil.show("邮箱格式不正确");
            return;
        }
        // Example: "name@domain" gives domain "@domain", with the "@" kept, and name "name".
        String domain = "@" + split[1];
        String name = split[0];
        BasicAuthRequest basicAuthRequest = new BasicAuthRequest(domain, name, null, password);
        String requestStr = new Gson().toJson(basicAuthRequest);
        // The URL is built from the same serialized request that is also posted as paramsValue, so
        // both must come from this one requestStr.
        String url = ApiServiceManager.getUrl("bind", requestStr);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("method", "BASIC_AUTH")
                .addParams("paramsValue", requestStr)
                .build()
                .execute(callback);

    }

    /**
     * 获取Code动态码统一接口
     *
     * @param username 用户名(包含domain)
     * @param password 密码
     * @param currentTimeMillis 时间(ms)
     * @param callback 网络请求回调
     * @param rxCancel rx cancel
     */
    public void getCheckCodeUnify(String username, String password, long currentTimeMillis, GenericsCallback<LoginCodeUnifyRes> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        String[] split = username.split("@");
        if (split.length != 2) {
            ToastUtil.show("邮箱格式不正确");
            return;
        }
        // Same split as getCode, but here the request is serialized with toJsonString instead of
        // Gson.
        String domain = "@" + split[1];
        String name = split[0];

        BasicAuthUnifyRequest request = new BasicAuthUnifyRequest(domain, name, password);
        String paramsValue = request.toJsonString();
        String url = ApiServiceManager.getCheckCode();
        // The signature and the timestamp field use the same currentTimeMillis string, in
        // milliseconds for this endpoint; changing one without the other would make them disagree.
        // The third signature argument is empty, where the ticket-bearing calls pass the ticket.
        OkHttpUtils.post()
                .url(url)
                .addParams("paramsValue", paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(paramsValue, currentTimeMillis + "", ""))
                .addParams("timestamp", currentTimeMillis + "")
                .build()
                .execute(callback);
    }

    /**
     * 登录
     *
     * @param username 用户名
     * @param password 密码
     * @param response code/sid/authtype
     * @param callback 网络请求回调
     * @param rxCancel rx cancel
     */
    public void login(String username, String password, LoginCodeRes.DataBean response, GenericsCallback<LoginRes> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        // Unlike getCode, there is no address check here. split[0] is the text before the first
        // "@", or the whole user name when there is none, and the domain is not sent. response is
        // the data type that getCode's callback receives, and it supplies sid and authtype.
        String[] split = username.split("@");
        String name = split[0];
        TokenAuthRequest tokenAuthRequest = new TokenAuthRequest(response.getSid(), name, response.getAuthtype(), password);

        String requestStr = new Gson().toJson(tokenAuthRequest);
        LogUtil.d("requestStr", "requestStr built, name = " + name);
        String url = ApiServiceManager.getUrl("bind", requestStr);
        OkHttpUtils.post()
                .url(url)
                .addParams("method", "TOKEN_AUTH")
                .addParams("paramsValue", requestStr)
                .build()
                .execute(callback);
    }

    /**
     * 登录统一
     *
     * @param username 用户名
     * @param password 密码
     * @param response sid/authtype
     * @param callback 网络请求回调
     * @param rxCancel rx cancel
     */
    public void loginUnify(String username, String password, long currentTimeMillis, LoginCodeUnifyRes.ValueBean response, GenericsCallback<LoginUnifyRes> callback, PublishSubject<LifeCycleEvent> rxCancel) {

        // Same name extraction as login. response is the ValueBean of the LoginCodeUnifyRes that
        // getCheckCodeUnify's callback receives.
        String[] split = username.split("@");
        String name = split[0];
        TokenAuthRequest tokenAuthRequest = new TokenAuthRequest(response.getSid(), name, response.getAuthtype(), password);

        String paramsValue = tokenAuthRequest.toJsonString();
        // Posted with the same pid, signature and millisecond timestamp scheme as
        // getCheckCodeUnify.
        String url = ApiServiceManager.login();

        OkHttpUtils.post()
                .url(url)
                .addParams("paramsValue", paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(paramsValue, currentTimeMillis + "", ""))
                .addParams("timestamp", currentTimeMillis + "")
                .build()
                .execute(callback);
    }

    /**
     * Fetches area info with a plain GET. The area id goes into the URL, and no signature,
     * timestamp or ticket is attached.
     */
    public void getAreaid(String areaId, GenericsCallback<AreaIdInfoRes> callback) {
        String url = ApiServiceManager.getIMAreaIDUrl(areaId);

        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(callback);
    }

    /**
     * 检测是否绑定
     *
     * @param currentTimeMillis 时间(ms)
     * @param callback 网络请求回调
     * @param rxCancel rx cancel
     */
    public void getCheck(long currentTimeMillis, GenericsCallback<LoginCheckRes> callback, PublishSubject<LifeCycleEvent> rxCancel) {

        // 动态码生成
        String name = UserSp.getInstance().getUserName(); // 用户名
        // The user name and secret key stored in UserSp feed TokenProviderUtil, which returns a
        // long account handle. The device id and the passcode are both derived from that handle,
        // so they always belong to the same stored account.
        String code = UserSp.getInstance().getSecretkey();
        long token = TokenProviderUtil.getInstance().createAccount(name, code);  // 用户名和密钥产生的表示，一般指用户名
        String deviceId = TokenProviderUtil.getInstance().getSerialNumber(token); // device id 指令绑定用户ID
        // The passcode input is the minute count from getTokenClock, so every call within the same
        // whole minute passes the same clock value.
        String checkCode = TokenProviderUtil.getInstance().getPasscode(token, getTokenClock(currentTimeMillis));

        // The sid is read from LoginCodeSp rather than passed in, so it must already be stored
        // there when this runs.
        String sid = LoginCodeSp.getInstance().getSid();

        String requestStr = new BindMobileDeviceRequest(sid, name, deviceId, checkCode).toJsonString();
        LogUtil.d("requestStr", "requestStr = " + requestStr);
        // Like getCode, the URL is derived from the same requestStr that is posted, with method
        // BIND_MOBILE_DEVICE.
        String url = ApiServiceManager.getUrl("bind", requestStr);
        OkHttpUtils.post()
                .url(url)
                .addParams("method", "BIND_MOBILE_DEVICE")
                .addParams("paramsValue", requestStr)
                .build()
                .execute(callback);
    }

    /**
     * bind mobile device
     *
     * @param currentTimeMillis 时间(ms)
     * @param deviceInfo  device info
     * @param callback 网络请求回调
     * @param rxCancel rx cancel
     */
    public void bindDeviceUnify(long currentTimeMillis, String deviceInfo, GenericsCallback<LoginCheckUnifyRes> callback, PublishSubject<LifeCycleEvent> rxCancel) {

        // 动态码生成
        String name = UserSp.getInstance().getUserName(); // 用户名
        String code = UserSp.getInstance().getSecretkey();
        long token = TokenProviderUtil.getInstance().createAccount(name, code);  // 用户名和密钥产生的表示，一般指用户名
        String deviceId = TokenProviderUtil.getInstance().getSerialNumber(token); // device id 指令绑定用户ID
        String checkCode = TokenProviderUtil.getInstance().getPasscode(token, getTokenClock(currentTimeMillis));
        String sid = LoginCodeSp.getInstance().getSid();

        // This endpoint gets the timestamp in seconds: 90500 ms becomes 90, and that same seconds
        // string is both signed and sent. The passcode still uses the minute clock, where 90500 ms
        // gives 1.
        long timestamp = currentTimeMillis / 1000;
        // The extra deviceInfo field is what separates this payload from getCheck's
        // BindMobileDeviceRequest.
        String paramsValue = new BindMobileDeviceUnifyRequest(sid, name, deviceId, checkCode, deviceInfo).toJsonString();
        String url = ApiServiceManager.bindDevice();

        OkHttpUtils.post()
                .url(url)
                .addParams("paramsValue", paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(paramsValue, timestamp + "", ""))
                .addParams("timestamp", timestamp + "")
                .build()
                .execute(callback);
    }


    /**
     * 动态码生成获取返回long
     *
     * @return 以分钟计的时间
     */
    private long getTokenClock(long currentTimeMillis) {
        long time = currentTimeMillis;
        // Integer division truncates: 150000 ms gives 2, and any time from 120000 to 179999 ms
        // gives that same value.
        long clock = time / 60000;
        return clock;
    }

    /**
     * qrcode cancel
     */
    public void QrcodeLoginCancel(long currentTimeMillis, String qrcode, GenericsCallback<String> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        String requestStr = new QrcodeCancelRequest(qrcode).toJsonStr();
        // The legacy QR calls put the payload, timestamp and ticket into the URL via getNewUrl,
        // and also post them as form fields together with a method name.
        String url = ApiServiceManager.getNewUrl("Mobileauth", "QRCode", requestStr, currentTimeMillis + "", TicketSp.getInstance().getTicket());
        OkHttpUtils
                .post()
                .url(url)
                .addParams("paramsValue", requestStr)
                .addParams("pid", "bfapi001")
                .addParams("pkey", "YOUR_PKEY")
                .addParams("ticket", TicketSp.getInstance().getTicket())
                .addParams("timestamp", currentTimeMillis + "")
                .addParams("method", "QRCODE_LOGINCANCEL")
                .build()
                .execute(callback);
    }

    /**
     * qrcode cancel unify
     */
    public void loginCancelUnify(long currentTimeMillis, String qrcode, GenericsCallback<String> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        // Same cancel payload as QrcodeLoginCancel, but posted to the unify endpoint with a
        // signature instead of ticket, pkey and method fields.
        String paramsValue = new QrcodeCancelRequest(qrcode).toJsonStr();
        String url = ApiServiceManager.cancelLogin();

        OkHttpUtils
                .post()
                .url(url)
                .addParams("paramsValue", paramsValue)
                .addParams("pid", "bfapi002")
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(paramsValue, currentTimeMillis + "", ""))
                .addParams("timestamp", currentTimeMillis + "")
                .build()
                .execute(callback);
    }

    /**
     * qrcode login
     */
    public void QrcodeLogin(long currentTimeMillis, String qrcode, GenericsCallback<String> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        // The domain and user name come from UserSp, so the user must already be stored there;
        // only the scanned qrcode comes from the caller.
        String requestStr = new QrcodeLigonRequest(UserSp.getInstance().getDomain(), UserSp.getInstance().getUserName(), qrcode).toJsonString();
        String url = ApiServiceManager.getNewUrl("Mobileauth", "QRCode", requestStr, currentTimeMillis + "", TicketSp.getInstance().getTicket());
        OkHttpUtils
                .post()
                .url(url)
                .addParams("paramsValue", requestStr)
                .addParams("pid", "bfapi001")
                .addParams("pkey", "YOUR_PKEY")
                .addParams("ticket", TicketSp.getInstance().getTicket())
                .addParams("timestamp", currentTimeMillis + "")
                .addParams("method", "QRCODE_LOGIN")
                .build()
                .execute(callback);
    }

    /**
     * qrcode login unify
     */
    public void qrcodeLoginlUnify(long currentTimeMillis, String qrcode, GenericsCallback<LoginCheckUnifyRes> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        String requestStr = new QrcodeLigonRequest(UserSp.getInstance().getDomain(), UserSp.getInstance().getUserName(), qrcode).toJsonString();

        LogUtil.d("requestStr = " + requestStr + "; signature = " + ApiServiceManager.newFormatCheckCode2(requestStr, currentTimeMillis + "", "") + "; time = " + currentTimeMillis);

        String url = ApiServiceManager.qrcodeScan();
        // The ticket is read once into a local, so the posted ticket field and the one fed into
        // the signature are the same value.
        String ticket = TicketSp.getInstance().getTicket();
        OkHttpUtils
                .post()
                .url(url)
                .addParams("paramsValue", requestStr)
                .addParams("pid", "bfapi002")
                .addParams("ticket", ticket)
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(requestStr, currentTimeMillis + "", ticket))
                .addParams("timestamp", currentTimeMillis + "")
                .build()
                .execute(callback);
    }

    public void deviceToken(long currentTimeMillis, GenericsCallback<String> callback, PublishSubject<LifeCycleEvent> rxCancel) {
        // The stored device info fills both fields of the update request, and the call is signed
        // with the current ticket like qrcodeLoginlUnify.
        String token = UserSp.getInstance().getDeviceInfo();
        String requestStr = new UpdateDeviceTokenRequest(token, token).toJsonString();
        String ticket = TicketSp.getInstance().getTicket();
        String url = ApiServiceManager.updateDeviceToken();
        OkHttpUtils
                .post()
                .url(url)
                .addParams("paramsValue", requestStr)
                .addParams("pid", "bfapi002")
                .addParams("ticket", ticket)
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(requestStr, currentTimeMillis + "", ticket))
                .addParams("timestamp", currentTimeMillis + "")
                .build()
                .execute(callback);
    }

    /**
     * The holder class is only initialized on the first call. The single instance is therefore
     * created lazily, and JVM class initialization makes that creation thread-safe.
     */
    public static LoginModel getInstance() {
        return LoginModel.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final LoginModel instance = new LoginModel();
    }

    private LoginModel() {

    }
}
