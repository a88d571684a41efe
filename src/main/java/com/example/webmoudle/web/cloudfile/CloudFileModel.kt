/*
 * Builds the parameter maps for cloud-file requests and posts them through NetHelper's shared
 * instance. The two lookups pass the caller's callback straight through. They differ only in the
 * endpoint URL built for the group and in the id key they send. openFileLog instead sends a record
 * of a file being opened and only logs the reply.
 */
package com.example.webmoudle.web.cloudfile

import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileDownEntity
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils

class CloudFileModel<T> : BaseModel<T>() {

    public fun getFileDetailByMsgFileId(groupId: String?,
                                        msgfileid: String?,
                                        stringNetCallBack: StringNetCallBack<CloudFileDownEntity>) {
        var api = ApiServiceManager.downloadCloudMsgFileIdUrl(groupId)
        var parameter = HashMap<String, Any>()
        // msgfileid must be non-null here: a null throws before any request is sent.
        parameter["msgfileid"] = msgfileid!!
        NetHelper.getInstance().commonPostByClass(api, CloudFileDownEntity::class.java, parameter, stringNetCallBack)
    }

    public fun getFileDetailByFileId(groupId: String?,
                                     fileid: String?,
                                     stringNetCallBack: StringNetCallBack<CloudFileDownEntity>) {
        var api = ApiServiceManager.downloadCloudFileIdUrl(groupId)
        var parameter = HashMap<String, Any>()
        parameter["fileid"] = fileid!!
        NetHelper.getInstance().commonPostByClass(api, CloudFileDownEntity::class.java, parameter, stringNetCallBack)
    }

    /**
     * 文件打开记录
     */
    public fun openFileLog(groupId: String?, fileType: String?, fileid: String?) {
        var api = ApiServiceManager.fileOpenLogUrl()
        var parameter = HashMap<String, Any?>()
        parameter["action"] = "openfile"
        parameter["fileid"] = fileid
        parameter["type"] = fileType
        // Every "g" is stripped before parsing, so "g105" is sent as the number 105. A null
        // groupId sends null, and text that is still non-numeric throws NumberFormatException.
        parameter["groupid"] = groupId?.replace("g", "")?.toInt()
        parameter["time"] = System.currentTimeMillis()
        LogUtils.e("日志结果：" + GsonUtils.toJson(parameter))
        // The reply is only logged; nothing reports it back to the caller of openFileLog.
        NetHelper.getInstance().commonPostByClass(api, CloudFileDownEntity::class.java, parameter, object : StringNetCallBack<Any?>() {
            override fun response(bean: Any?) {
                LogUtils.e("日志结果：" + bean)
            }

            override fun onError(errorInfo: String?) {
                TODO("Not yet implemented")
            }

        })
    }
}
