/*
 * Uploads this device's identity-key certificate to the server and queries certificates already
 * stored there, through one shared instance. uploadCertificate reads the key pair from
 * EncryptionSp and the user and device fields from UserSp. It signs with the private key, hashes
 * those values together with the timestamp, and posts the result as a signed form.
 * queryCertificate instead puts its JSON, timestamp and ticket into a GET URL. Both hand the
 * response to the caller's GenericsCallback.
 */
package com.renvanex.aq.mobilecenter.model;

import com.zenrelio.wisdomchat.base.adapter.encryption.DeviceTypeEnum;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptionHelper;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptionSp;
import com.renvanex.aq.mobilecenter.app.encryption.QueryCertRequest;
import com.renvanex.aq.mobilecenter.app.encryption.QueryCertResponse;
import com.renvanex.aq.mobilecenter.app.encryption.UploadCertRequest;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMAddFriendRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.UpdateDeviceTokenRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CertificateModel {

    /**
     * The holder class is initialised by the JVM only on the first getInstance call, so the single
     * instance is created lazily and exactly once, even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final CertificateModel instance = new CertificateModel();
    }

    public static CertificateModel getInstance() {
        return CertificateModel.SingletonHolder.instance;
    }

    private CertificateModel() {

    }

    /**
     * 上传证书
     * @param timestamp
     * @param callback
     * @param mLifeCycleEvent
     */
    public void uploadCertificate(long timestamp, GenericsCallback<UpdateDeviceTokenRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent) {
        String publicKey = EncryptionSp.getInstance().getPublicKey();
        String privateKey = EncryptionSp.getInstance().getPrivateKey();
        String deviceInfo = UserSp.getInstance().getDeviceInfo();
        // The signature depends only on the stored private key, so every upload from the same key
        // pair sends the same sign value.
        String sign = EncryptionHelper.privateKeySign(privateKey);
        String userId = UserSp.getInstance().getIM_userID();
        // Appending "" turns the numeric ids into strings, because the request bean and the hash
        // take strings only.
        String areaId = UserSp.getInstance().getOwnerUser().getAreaId()+"";
        String password = UserSp.getInstance().getOwnerUser().getNumId()+"";
        // The wire value is the enum constant's position, so reordering DeviceTypeEnum changes
        // what the server receives.
        String deviceType = DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal()+"";

        // The hash covers the same strings placed in the bean below, including timestamp+"", and
        // that timestamp is posted and signed again later. A caller must therefore pass one
        // timestamp value for the whole upload.
        String certHash = EncryptionHelper.publicKeyCertHash(userId,areaId,password,deviceInfo,sign,publicKey,timestamp+"");

        UploadCertRequest mUploadCertRequest = new UploadCertRequest();
        List<UploadCertRequest.ValueBean> mValueBeans = new ArrayList<>();
        // The constructor is positional, so these arguments must keep the order the bean expects;
        // the inline labels give the meaning of each slot.
        UploadCertRequest.ValueBean mValueBean = new UploadCertRequest.ValueBean(
                userId,                         //user ID
                publicKey,                //public key
                deviceInfo,                         //device info
                sign,                               //private key sign
                "bf_privatekey_sign_android",                                   //sign algorithm
                (EncryptionHelper.EncryptionType.IDENTITYKEY.ordinal()+""),            //encryption type
                certHash,                                  //cert hash
                areaId,
                password,
                timestamp+"",
                deviceType
        );
        mValueBeans.add(mValueBean);
        mUploadCertRequest.setCertLis(mValueBeans);

        // The wrapper is serialised and then only its "certLis" array is kept. paramsValue is
        // therefore a bare array such as [{...}], and the key must match the field name
        // toJsonString emits.
        String params = mUploadCertRequest.toJsonString();
        JsonObject jsonobject= new JsonParser().parse(params).getAsJsonObject();
        JsonArray json =  jsonobject.get("certLis").getAsJsonArray();
        params = json.toString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===uploadCertificate===");
        String url = ApiServiceManager.uploadCertificate();
        LogUtil.e("==uploadCertificate====" + "params = " + params);
        // The signature is computed over the exact array string that is sent as paramsValue, with
        // the same timestamp and ticket. Changing params after this point would make the two
        // disagree.
        OkHttpUtils.post().url(url)
                .addParams("ticket",ticket)
                .addParams("pid","YOUR_PID_2")
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(params, timestamp+"",ticket))
                .addParams("paramsValue",params)
                .addParams("timestamp",timestamp+"")
                .build().execute(callback);

    }

    /**
     * 查询证书
     * @param timestamp
     * @param userId
     * @param callback
     * @param mLifeCycleEvent
     */
    public void queryCertificate(long timestamp, String userId, String hash, GenericsCallback<QueryCertResponse> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent) {
        QueryCertRequest mQueryCertRequest = new QueryCertRequest(userId,hash);
        String params = mQueryCertRequest.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===queryCertificate===");
        // Here the parameters, timestamp and ticket are all encoded into the URL by
        // ApiServiceManager, so the GET below carries no body.
        String url = ApiServiceManager.queryCertificate(params,timestamp+"",ticket);
        LogUtil.e("==queryCertificate===" + " params =" + params);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void deleteCertifitcate(long timestamp, String value1, String value2, String value3, String value4, String value5, String value6, GenericsCallback<IMAddFriendRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent) {

    }

}
