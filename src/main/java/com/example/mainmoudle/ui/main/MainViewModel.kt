/*
 * Drives the main screen's startup work: resolving the IM user ID, making sure a local identity
 * key pair exists, uploading and then querying certificates, and fetching permission and
 * payment-capability flags. Each method sends a request through the model or the certificate
 * singleton and handles the JSON reply in an anonymous callback, saving results into preferences
 * or user storage. The key flow is a chain: getUserId saves the ID, then calls checkEncryption,
 * which calls uploadEncryption, which on a zero code calls queryEncryption, which finally hands
 * the certificate list to the attached view. Most errors are ignored; only key-generation and
 * upload failures are logged as events.
 */
package com.example.mainmoudle.ui.main

import android.text.TextUtils
import android.util.Base64
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.BaseResponse
import com.zenrelio.wisdomchat.base.adapter.bean.PermissionRes
import com.zenrelio.wisdomchat.base.adapter.bean.UpdateDeviceTokenRes
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.model.IMUserIDRes
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptionHelper
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.event.UpdateObserverEvent
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.model.CertificateModel
import com.zenrelio.wisdomchat.base.adapter.sp.EncryptionSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UserPermissionUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import java.io.UnsupportedEncodingException
import okio.internal.commonToUtf8String

class MainViewModel : BaseViewModel<IMainView, MainModel<*>>() {

    override fun initModel() {
        // Every request method below goes through this model instance; only getUserId guards
        // against it being null.
        model=MainModel<Any>()
    }

    /**
     * 获取票据
     */
    fun getTicket() {
        model.getTicket(null)
    }

    /**
     * 是否需要创建密钥
     */
    fun checkEncryption() {
        val privateKey = EncryptionSp.getInstance().privateKey
        val publicKey = EncryptionSp.getInstance().publicKey
        // Keys are generated only when either stored half is empty; otherwise the existing pair is
        // kept and is still uploaded below.
        if (TextUtils.isEmpty(privateKey) || TextUtils.isEmpty(publicKey)) {
            //需要创建秘钥
            val identityKeyPair = EncryptionHelper.getIdentityKeyPair()
            // A null key pair ends the whole chain here, so no upload or query follows.
            if (identityKeyPair == null) {
                LogEventManager.secretCreateFailed()
                return
            }
            //本机自己创建的私钥
            val identityPrivateKey = identityKeyPair.privateKey
            val identityPublicKey = identityKeyPair.publicKey
            // The private key is stored as its full serialized bytes, Base64-encoded without line
            // breaks, unlike the trimmed public key below.
            EncryptionSp.getInstance().savePrivateKey(Base64.encode(identityPrivateKey.serialize(), Base64.NO_WRAP).commonToUtf8String())
            val serialize = identityPublicKey.serialize()
            // 去掉公钥首字节的类型标识，只保留32字节
            val trueByte = ByteArray(33 - 1)
            // Requires the serialized key to be at least 33 bytes long; a shorter array makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(serialize, 1, trueByte, 0, 32)
            EncryptionSp.getInstance().savePublicKey(Base64.encode(trueByte, Base64.NO_WRAP).commonToUtf8String())
        }
        // Runs on both branches, so existing keys are re-uploaded as well.
        uploadEncryption()
    }

    /**
     * 根据点点号获取userId
     */
    fun getUserId(){
        if (model==null){
            return
        }
        model.getUserIdByNumId(object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                LogUtils.e("获取userid"+bean)
                val fromLocalJson: IMUserIDRes = GsonUtils.fromLocalJson(
                        bean, IMUserIDRes::class.java
                )
                // Only code 0 saves the ID and continues to key setup; any other code ends the
                // chain without notice.
                if(fromLocalJson.code==0){
                    val value = fromLocalJson.value
                    val userId = value.userId
                    UserSp.getInstance().saveIM_userID(userId)
                    // Only UnsupportedEncodingException is caught here; any other exception from
                    // key generation escapes the callback.
                    try {
                        checkEncryption()
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(e: String?) {
            }
        })
    }

    /**
     * 上传密钥
     */
    fun uploadEncryption() {
        LogUtils.e("上传证书密钥相关")
        CertificateModel.getInstance().uploadCertificate(TimeConstant.getTimeLong(),
            object : StringNetCallBack<String>() {
                override fun onError(e: String?) {
                    LogEventManager.secretUploadFailed()
                }

                override fun response(bean: String?) {
                    val updateDeviceTokenRes: UpdateDeviceTokenRes =
                        GsonUtils.fromLocalJson(bean, UpdateDeviceTokenRes::class.java)
                    // The response code goes through NumberUtils.safeInt before the comparison. On
                    // code 0 the owner's numId and areaId are turned into strings, so 1024 and 3
                    // become "1024" and "3", and these are used to query the user's certificates.
                    if (NumberUtils.safeInt(updateDeviceTokenRes.code) == 0) {
                        val numId: Int = UserSp.getInstance().ownerUser.getnumId()
                        val areaId: Int = UserSp.getInstance().ownerUser.getareaId()
                        queryEncryption("" + numId, "" + areaId)
                    }
                }
            }
        )
    }

    /**
     * 查询密钥信息
     */
    fun queryEncryption(numid: String, areaid: String) {
        // areaid is passed before numid in this call, the reverse of this method's parameter
        // order.
        CertificateModel.getInstance().queryCertificate(TimeConstant.getTimeLong(),areaid,
            numid,object:StringNetCallBack<String>(){
                override fun response(bean: String?) {
                    val response: QueryCertResponse =
                        GsonUtils.fromLocalJson(
                            bean,
                            QueryCertResponse::class.java
                        )
                    if(response.code==0){
                        // Only a zero code reaches the view, and value may be null; non-zero codes
                        // and errors leave the view untouched.
                        attachView.onLoadEncryptList(response.value)
                    }

                }

                override fun onError(e: String?) {

                }
            }

        )

    }

    /**
     * 根除权限业务
     */
    fun powerToDo(){
        model.getPowerToDo(object :StringNetCallBack<String>(){
            override fun response(bean: String?) {
                val fromLocalJson: PermissionRes = GsonUtils.fromLocalJson(
                    bean, PermissionRes::class.java
                )
                // data and its permission list are used without null checks, so the response must
                // contain both.
                val data: PermissionRes.MyData = fromLocalJson.data

                val permission: List<PermissionRes.Permission> = data.permission
                if(permission.isNotEmpty()){
                    BaseApplication.getInstance().setMinePermissionList(permission)
                    if (UserPermissionUtils.isSpecialUser()) {
                        // For special users the IM database is cleared and recreated in memory,
                        // and observers are then notified through an UpdateObserverEvent.
                        IMDataBase.clear()
                        IMDataBase.createMemoryDb()
                        EventBusUtil.postEvent(UpdateObserverEvent())
                    }
                    // The stored encrypt preference always takes the value of isOpenSecret and
                    // overwrites any earlier value.
                    if (UserPermissionUtils.isOpenSecret()) {
                        PreferenceUtil.putBoolean(
                            BaseApplication.getInstance(),
                            "preferences_encrypt",
                            true
                        )
                    } else {
                        PreferenceUtil.putBoolean(
                            BaseApplication.getInstance(),
                            "preferences_encrypt",
                            false
                        )
                    }
                }else{
                    // An empty list clears the existing permission list in place instead of
                    // storing the empty one.
                    BaseApplication.getInstance().permissionList.clear()
                }

            }

            override fun onError(e: String?) {
            }

        })
    }

    /**
     * 处理的业务
     */
    fun bindZfb(){
        // The model skips the request once isBindZFB is true, so this callback runs only while
        // that flag is unset or false.
        model.bindZfb(object : StringNetCallBack<String>() {
            override fun response(response: String?) {
                // The non-null assertion throws NullPointerException if parsing yields null.
                val res = GsonUtils.fromLocalJson(
                        response,
                        BaseResponse::class.java
                )!!
                // Storing false acts like an unset flag, so the next call queries again.
                if (res.isData) {
                    //绑定过
                    PreferenceUtil.putBoolean(
                            BaseApplication.getInstance(),
                            "isBindZFB",
                            true
                    )
                } else {
                    //未绑定
                    PreferenceUtil.putBoolean(
                            BaseApplication.getInstance(),
                            "isBindZFB",
                            false
                    )
                }
            }

            override fun onError(e: String?) {
            }
        })
    }

    /**
     * 查询是否可以B2C
     */
    fun canB2C(){
        // As with bindZfb, a cached true canB2C flag suppresses both the request and this
        // callback.
        model.canB2C(object :StringNetCallBack<String>(){
            override fun response(bean: String?) {
                val res =
                    GsonUtils.fromLocalJson(
                        bean,
                        BaseResponse::class.java
                    )!!
                if (res.isData) {
                    PreferenceUtil.putBoolean(
                        BaseApplication.getInstance(),
                        "canB2C",
                        true
                    )
                } else {
                    PreferenceUtil.putBoolean(
                        BaseApplication.getInstance(),
                        "canB2C",
                        false
                    )

                }
            }

            // Network errors leave the stored flag unchanged, so a later call tries again.
            override fun onError(e: String?) {
            }

        })
    }
}
