/*
 * Resolves a cloud file synchronously. It posts either a message-file id or a file id to an
 * endpoint chosen by the optional group id, and returns the raw response string.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis

import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper

class CloudFileUtils {
    companion object {
        fun getUrlByMsgFidSyn(msgfileid: String,groupId : String?): String {
            val cloudFileByMsgFid = ApiServiceManager.getCloudFileByMsgFid(groupId)
            val map = hashMapOf(Pair("msgfileid", msgfileid))
            // Returns whatever commonSyncPost returns. The two methods differ only in endpoint and
            // form key ("msgfileid" versus "fileid").
            return NetHelper.getInstance().commonSyncPost(cloudFileByMsgFid, map)
        }

        fun getUrlByFidSyn(fileid: String, groupId: String?): String {
            val cloudFileByFid = ApiServiceManager.getCloudFileByFid(groupId)
            val map = hashMapOf(Pair("fileid", fileid))
            return NetHelper.getInstance().commonSyncPost(cloudFileByFid, map)
        }

    }
}
