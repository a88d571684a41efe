/*
 * Singleton that talks to the certificate endpoints. uploadCertificate reads the stored key pair,
 * the device info and the owner's ids, and signs with the private key. It then hashes those values
 * together with the timestamp and posts the certificate list as a bare JSON array. Each query
 * method builds a QueryCertRequest, places its JSON in the query URL and issues a GET, with the
 * result going to the callback.
 */
package com.zenrelio.wisdomchat.base.adapter.model;

import com.zenrelio.wisdomchat.base.adapter.bean.QueryCertRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.UploadCertRequest;
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack;
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptionHelper;
import com.zenrelio.wisdomchat.base.adapter.encryption.DeviceTypeEnum;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper;
import com.zenrelio.wisdomchat.base.adapter.sp.EncryptionSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class CertificateModel {

    private CertificateModel(){}

    /**
     * The holder class is initialized on the first call, and JVM class initialization runs only
     * once, so one instance is created even when several threads call at once.
     */
    public static CertificateModel getInstance() {
        return CertificateModel.SingletonHolder.instance;
    }
    private static class SingletonHolder {
        private static final CertificateModel instance = new CertificateModel();
    }

    public void uploadCertificate(long timeStamp, StringNetCallBack callBack){
        String ecdsaPublicKey = EncryptionSp.getInstance().getPublicKey();
        String privateKey = EncryptionSp.getInstance().getPrivateKey();
        String deviceInfo = UserSp.getInstance().getDeviceInfo();
        // Depends on the private key alone; the same signature goes into the hash and into the
        // uploaded entry.
        String singData = EncryptionHelper.privateKeySign(privateKey);
        String userId = UserSp.getInstance().getIM_userID();
        // Appending "" turns the owner's id into its string form; numId below is converted the
        // same way.
        String areaId = UserSp.getInstance().getOwnerUser().getareaId() + "";
        String numId = UserSp.getInstance().getOwnerUser().getnumId() + "";
        // Sends the enum's ordinal, so reordering DeviceTypeEnum constants changes the value sent.
        String clientType = DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal() + "";
        // The timestamp text hashed here is the same text placed in the entry below, since both
        // come from the one timeStamp argument.
        String certHash = EncryptionHelper.publicKeyCertHash(userId, areaId, numId, deviceInfo, singData, ecdsaPublicKey, timeStamp + "");

        UploadCertRequest uploadCertRequest = new UploadCertRequest();
        List<UploadCertRequest.ValueBean> valueBeans = new ArrayList<>();
        // Eleven positional values, in the order the ValueBean constructor takes them. The key
        // type is also sent as an ordinal, so reordering EncryptionType changes it.
        valueBeans.add(new UploadCertRequest.ValueBean(userId,
                ecdsaPublicKey,
                deviceInfo,
                singData,
                "bf_privatekey_sign_android",
                EncryptionHelper.EncryptionType.IDENTITYKEY.ordinal()+"",
                certHash,
                areaId,
                numId,
                timeStamp+"",
                clientType));
        uploadCertRequest.setCertLis(valueBeans);
        String params = uploadCertRequest.toJsonString();
        // Serializes the request, parses it back and keeps only certLis, so the body is a bare
        // array such as [{"userId":…}] rather than an object that wraps it.
        JsonParser jsonParser = new JsonParser() ;
        JsonObject jsonObject = jsonParser.parse(params).getAsJsonObject();
        JsonElement jsonElement = jsonObject.get("certLis");
        JsonArray jsonArray = jsonElement.getAsJsonArray();
        String post = jsonArray.toString();
        LogUtils.e("===uploadCertificate===");
        String uploadCertificate = ApiServiceManager.uploadCertificate();
        LogUtils.e("==uploadCertificate====params = " + post);
        NetHelper.getInstance().CommonRequestPidSecond(uploadCertificate, post, callBack);
    }

    /**
     * The params travel inside the URL that ApiServiceManager builds, and the request goes out as
     * a GET.
     */
    public void queryCertificate(long timeStamp,String areaId,String numId, StringNetCallBack callBack){
        QueryCertRequest queryCertRequest = new QueryCertRequest(areaId, numId);
        String params = queryCertRequest.toJsonString();
        LogUtils.e("===queryCertificate===");
        String queryCertificate = ApiServiceManager.queryCertificate(params);
        LogUtils.e("==queryCertificate=== params ="+params);
        NetHelper.getInstance().commonGet(queryCertificate, callBack);
    }

    /**
     * Same flow as queryCertificate, but QueryCertRequest gets grpId and domain in the positions
     * that queryCertificate fills with areaId and numId.
     */
    public void queryGroupCertificate(long timeStamp, String grpId, String domain, StringNetCallBack callBack){
        QueryCertRequest queryCertRequest = new QueryCertRequest(grpId, domain);
        String params = queryCertRequest.toJsonString();
        LogUtils.e("===queryCertificate===");
        String queryCertificate = ApiServiceManager.queryCertificate(params);
        LogUtils.e("==queryCertificate=== params ="+params);
        NetHelper.getInstance().commonGet(queryCertificate, callBack);
    }
}
