/*
 * Turns cloud-file lookups into view callbacks: each public method asks CloudFileModel for a file
 * by message-file id or file id, then sorts the reply by its code. Code 40000 sets the message's
 * cloud file state to 1 in the local message table and calls fileTimeOut. Code 0 either delivers
 * the details or clears the file for download, and any other reply shows the server's msg as a
 * toast. Network errors are only logged. initModel sets model, and the callbacks use attachView
 * when a reply arrives.
 */
package com.example.webmoudle.web.cloudfile

import android.text.TextUtils
import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileDownEntity
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class CloudFileViewModel : BaseViewModel<ICloudFileView, CloudFileModel<*>>() {
    override fun initModel() {
        model = CloudFileModel<Any>()
    }

    public fun getFileDetailByMsgFileId(groupId: String?, msgfileid: String?, msgId: String?) {
        model.getFileDetailByMsgFileId(groupId, msgfileid, object : StringNetCallBack<CloudFileDownEntity>() {
            override fun response(bean: CloudFileDownEntity?) {
                // 40000 and 0 are the only codes handled apart; a null bean falls to the toast
                // branch with a null message.
                if (bean != null && bean.code == 40000) {
                    //文件失效了
                    IMDataBase.create().messageInfoDao().updateMsgCloudFileState(msgId?.toLong(), 1)
                    attachView.fileTimeOut()
                } else if (bean != null && bean.code == 0) {
                    attachView.fileDetail(bean)
                } else {
                    ToastUtil.show(bean?.msg)
                }
            }

            override fun onError(errorInfo: String?) {
                LogUtils.e(errorInfo)
            }
        })
    }

    /**
     * The value named msgfileid is sent as the file id; otherwise this matches
     * getFileDetailByMsgFileId.
     */
    public fun getFileDetailByFileId(groupId: String?, msgfileid: String?, msgId: String?) {
        model.getFileDetailByFileId(groupId, msgfileid, object : StringNetCallBack<CloudFileDownEntity>() {
            override fun response(bean: CloudFileDownEntity?) {
                if (bean != null && bean.code == 40000) {
                    //文件失效了
                    IMDataBase.create().messageInfoDao().updateMsgCloudFileState(msgId?.toLong(), 1)
                    attachView.fileTimeOut()
                } else if (bean != null && bean.code == 0) {
                    attachView.fileDetail(bean)
                } else {
                    ToastUtil.show(bean?.msg)
                }
            }

            override fun onError(errorInfo: String?) {
                LogUtils.e(errorInfo)
            }
        })
    }

    /**
     * 判断文件是否过期
     * @param msgFileId 消息文件id
     * @param fileId 文件id
     * @param groupId 小组id
     * @param msgId 消息id
     */
    fun isFileUsed(msgFileId: String?, fileId: String?, groupId: String?, msgId: String?) {
        // The message-file id wins when both ids are given; if both are null or empty, no request
        // is made and the view hears nothing.
        if (!TextUtils.isEmpty(msgFileId)) {
            model.getFileDetailByMsgFileId(groupId, msgFileId, object : StringNetCallBack<CloudFileDownEntity>() {
                override fun response(bean: CloudFileDownEntity?) {
                    if (bean != null && bean.code == 40000) {
                        //文件失效了
                        IMDataBase.create().messageInfoDao().updateMsgCloudFileState(msgId?.toLong(), 1)
                        attachView.fileTimeOut()
                    } else if (bean != null && bean.code == 0) {
                        // Unlike the detail lookups, success here passes no data on, only the
                        // signal that the file can be downloaded.
                        attachView.canDownloadFile()
                    } else {
                        ToastUtil.show(bean?.msg)
                    }
                }

                override fun onError(errorInfo: String?) {
                    LogUtils.e(errorInfo)
                }
            })
        } else if (!TextUtils.isEmpty(fileId)) {
            model.getFileDetailByFileId(groupId, fileId, object : StringNetCallBack<CloudFileDownEntity>() {
                override fun response(bean: CloudFileDownEntity?) {
                    if (bean != null && bean.code == 40000) {
                        //文件失效了
                        IMDataBase.create().messageInfoDao().updateMsgCloudFileState(msgId?.toLong(), 1)
                        attachView.fileTimeOut()
                    } else if (bean != null && bean.code == 0) {
                        attachView.canDownloadFile()
                    } else {
                        ToastUtil.show(bean?.msg)
                    }
                }

                override fun onError(errorInfo: String?) {
                    LogUtils.e(errorInfo)
                }
            })
        }
    }

    /**
     * 文件打开记录
     * @param groupId 群id
     * @param fileType 文件类型
     * @param fileid 文件id
     */
    fun openFileLog(groupId: String?, fileType: String?, fileid: String?) {
        model.openFileLog(groupId, fileType, fileid)
    }
}
