/*
 * Handles a queried certificate list for a message that failed to send. Each entry is copied into
 * an OtherEncryInfo, and the message is sent again, encrypted for that entry, when its content
 * hash equals the new certificate hash. All entries are then saved in one batch insert.
 */
package com.example.messagemoudle

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.OtherEncryInfo
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.encryption.UpdateE2EECer
import com.zenrelio.wisdomchat.base.adapter.inter.CertificateCallBack
import com.example.messagemoudle.utils.MessageSendUtil
import kotlin.jvm.internal.Ref

class  DetailSendFailCertificateCallBack(private val updateE2EECer: UpdateE2EECer?,private val msg:Ref.ObjectRef<MessageInfo>) :
    CertificateCallBack {
    override fun onLoadEncryptList(list: List<QueryCertResponse.ValueBean?>) {
        // An empty list neither sends anything nor inserts anything.
        if (list.isNotEmpty()){
            val encryList = arrayListOf<OtherEncryInfo>()
            for (bean in list) {
                val otherEncryInfo = OtherEncryInfo(
                    bean!!.public_key_base64,
                    bean!!.device_id,
                    bean!!.encrypt_finger,
                    bean!!.encrypt_content,
                    bean!!.type,
                    bean!!.content_hash,
                    bean!!.areaid,
                    bean!!.numid,
                    bean!!.user_id,
                    bean!!.timestamp,
                    bean!!.device_type,
                )
                // Matching entries are sent inside the loop, so every send happens before the
                // batch insert below.
                if (bean!!.content_hash==updateE2EECer?.newCerHash){
                    MessageSendUtil.Companion.sendTargetSecretMsg(msg.element,otherEncryInfo)
                }
                encryList.add(otherEncryInfo)
            }

            // A single insert stores the whole list, including the entries used for sending.
            IMDataBase.create().otherEncryptionDao().insertEncrypts(encryList)
        }
    }
}
