package com.zenrelio.wisdomchat.base.adapter.encryption

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.OtherEncryInfo

/**
 * 本人各设备的证书（公钥）存到本地，给自己其他设备发加密消息时用
 */
class EncryptionUtils private constructor() {

    companion object {
        @JvmStatic
        val instance: EncryptionUtils by lazy { EncryptionUtils() }
    }

    /**
     * 一台设备的证书按区号、工号和设备类型存一条，已有的覆盖
     */
    fun savePrivateKey(bean: QueryCertResponse.ValueBean) {
        val info = OtherEncryInfo(
            bean.public_key_base64, bean.device_id, bean.encrypt_finger, bean.encrypt_content,
            bean.type, bean.content_hash, bean.areaid, bean.numid, bean.user_id, bean.timestamp,
            bean.device_type
        )
        IMDataBase.create().otherEncryptionDao().insertEncrypt(info)
    }
}
