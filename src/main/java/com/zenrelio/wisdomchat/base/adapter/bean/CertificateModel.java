/*
 * Singleton that uploads this device's identity certificate and builds certificate lookups for
 * other users. uploadCertificate reads the stored key pair from EncryptionSp and the user and
 * device ids from UserSp, then signs with the private key. It hashes all fields together with the
 * caller's time and posts the entry as a one-element array through NetHelper. The query methods
 * wrap an area and number pair in a QueryCertRequest, whose JSON ApiServiceManager puts into a
 * request URL.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptionHelper;
import com.zenrelio.wisdomchat.base.adapter.encryption.DeviceTypeEnum;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.sp.EncryptionSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class CertificateModel {

    /**
     * Holder idiom: the JVM creates SingletonHolder's instance once, on first use, without
     * explicit locking.
     */
    public static CertificateModel getInstance() {
        return SingletonHolder.instance;
    }

    private CertificateModel() {
    }

    /**
     * 公钥私钥包含证书
     */
    public void uploadCertificate(long time) {
        String publicKey = EncryptionSp.getInstance().getPublicKey();
        String privateKey = EncryptionSp.getInstance().getPrivateKey();
        String deviceId = UserSp.getInstance().getDeviceInfo();
        String user_id = UserSp.getInstance().getIM_userID();
        // getOwnerUser() is dereferenced directly, so a stored owner user must exist before this
        // runs.
        String area_id = UserSp.getInstance().getOwnerUser().getareaId() + "";
        String num_id = UserSp.getInstance().getOwnerUser().getnumId() + "";
        // The device type is sent as the enum ordinal in text, so reordering DeviceTypeEnum
        // changes the value uploaded.
        String device_type = DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal() + "";

        String identityPrivatekeySign = EncryptionHelper.privateKeySign(privateKey);
        // The same time string feeds the hash and the request field below, so the two agree.
        String publicKeyCertHash = EncryptionHelper.publicKeyCertHash(
                user_id, area_id, num_id, deviceId, identityPrivatekeySign,
                publicKey, time + "");
        UploadCertRequest request = new UploadCertRequest();
        List<UploadCertRequest.ValueBean> certLis = new ArrayList<>();
        UploadCertRequest.ValueBean valueBean = new UploadCertRequest.ValueBean(
                user_id,
                publicKey,
                deviceId,
                identityPrivatekeySign,
                "bf_privatekey_sign_android",
                EncryptionHelper.EncryptionType.IDENTITYKEY.ordinal() + "",
                publicKeyCertHash,
                area_id,
                num_id,
                time + "",
                device_type);
        certLis.add(valueBean);
        request.setCertLis(certLis);

        // Serialize the whole request, then keep only the certLis array, so the body is a bare
        // JSON array like [{...}] rather than an object wrapping it.
        String cete = request.toJsonString();
        JsonParser parse = new JsonParser();
        JsonObject jsonObj = parse.parse(cete).getAsJsonObject();
        String params = jsonObj.get("certLis").getAsJsonArray().toString();

        LogUtils.e("===uploadCertificate===");
        // No callback is passed, so this method reports no result to its caller.
        NetHelper.getInstance().RxNet(ApiServiceManager.uploadCertificate(), params, String.class);
        LogUtils.e("==uploadCertificate====params = " + params);
    }

    /**
     * 消息收件人公钥
     * 查询证书
     */
    public void queryCertificate(String areaId, String numId, StringNetCallBack stringNetCallBack) {
        QueryCertRequest request = new QueryCertRequest(areaId, numId);
        String params = request.toJsonString();
        LogUtils.e("===queryCertificate===");
        // The query JSON ends up inside the URL, and the callback receives the string result of
        // the get.
        String urlFinal = ApiServiceManager.queryCertificate(params);
        LogUtils.e("==queryCertificate=== params =" + params);
        NetHelper.getInstance().commonGet(urlFinal, stringNetCallBack);
    }

    /**
     * 群消息接收
     * <p>
     * 请求发送给你的 区域 号码
     */
    public void queryGroupCertificate(long groupId, String areaId, String numId) {
        QueryCertRequest request = new QueryCertRequest(areaId, numId);
        String params = request.toJsonString();
        LogUtils.e("===queryCertificate===");
        ApiServiceManager.queryCertificate(params);
        LogUtils.e("==queryCertificate=== params =" + params);
    }


    private static class SingletonHolder {
        private static final CertificateModel instance = new CertificateModel();
    }
}
