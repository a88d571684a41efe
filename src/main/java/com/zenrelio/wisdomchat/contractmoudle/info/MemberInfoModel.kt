/*
 * Wraps the member network calls. Each method serializes a request bean to JSON, looks up the
 * endpoint from ApiServiceManager and hands both to NetHelper with the caller's callback. Nothing
 * is returned, and results arrive only through the StringNetCallBack.
 */
package com.zenrelio.wisdomchat.contractmoudle.info

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.model.IMAddFriendRes
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.contractmoudle.info.bean.IMAddFriendRequest
import com.zenrelio.wisdomchat.contractmoudle.info.bean.IMDeleteFriendRequest
import com.zenrelio.wisdomchat.contractmoudle.info.bean.IMMemberInfoRequest
import com.zenrelio.wisdomchat.contractmoudle.info.bean.IMUpdateRemarkRequest
import com.example.messagemoudle.utils.GroupInfoUtil

class MemberInfoModel<T> : BaseModel<T>() {


    /**
     * 获取用戶详情
     */
    fun getMemberInfoDetail(userId: String?, netCallBack: StringNetCallBack<String>) {
        // The JSON goes into the URL builder, since this call is a GET with no body.
        val infoRequest = IMMemberInfoRequest(userId).toJsonString()
        val url = ApiServiceManager.getIMFriendDetailUrl(infoRequest)

        NetHelper.getInstance().commonGet(url, netCallBack)

    }

    /**
     * 加入朋友
     */
    fun addToContract(userId: String?, areaId: String?, netCallBack: StringNetCallBack<String>) {
        // Add and delete share editMemberFriend, and only the NetHelper method used, the request
        // or the delete request, tells them apart.
        val infoRequest = IMAddFriendRequest(userId,areaId).toJsonString()
        val baseUrl = ApiServiceManager.editMemberFriend()
        LogUtils.e("addFriend $infoRequest")

        NetHelper.getInstance().CommonRequestPidSecond(baseUrl, infoRequest, netCallBack)

    }

    /**
     * 移除朋友
     */
    fun deleteFromContract(userId: String?, netCallBack: StringNetCallBack<String>) {
        val infoRequest = IMDeleteFriendRequest(userId).toJsonString()
        LogUtils.e("addFriend $infoRequest")
        val baseUrl = ApiServiceManager.editMemberFriend()
        NetHelper.getInstance().CommonDeleteRequestPidSecond(baseUrl, infoRequest, netCallBack)

    }

    fun setNickRemark(userId: String?, remark:String?, netCallBack: StringNetCallBack<String>) {
        // Sends the user id and the new remark to the remark endpoint with the same request helper
        // as adding a friend.
        val infoRequest = IMUpdateRemarkRequest(userId,remark).toJsonString()
        val baseUrl = ApiServiceManager.getIMMemberRemarkUrl()
        NetHelper.getInstance().CommonRequestPidSecond(baseUrl, infoRequest, netCallBack)
    }

    fun getColleagueList(netCallBack: StringNetCallBack<String>) {
        // Delegates entirely to GroupInfoUtil, and no request is built here.
        GroupInfoUtil.getAllDepartmentMembers(netCallBack)
    }


}
