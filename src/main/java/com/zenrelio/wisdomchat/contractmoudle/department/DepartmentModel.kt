/*
 * Issues GET requests for the department list and for one department's members, sending the
 * locally stored version of that data. Each method reads its version from the local database and
 * falls back to "0" when none is stored. It then serializes the request to JSON, builds the query
 * URL from that JSON, and passes the raw string response to the caller's callback.
 */
package com.zenrelio.wisdomchat.contractmoudle.department

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.contractmoudle.department.bean.IMDepartmentListRequest
import com.zenrelio.wisdomchat.contractmoudle.department.bean.IMDepartmentMemberListRequest

class DepartmentModel<T> : BaseModel<T>() {
    fun getDepartmentList(
        stringNetCallBack: StringNetCallBack<String>
    ) {
        var currentVersionBean =
            IMDataBase.create().departmentVersionDao().loadDepartmentVersions()
        // "0" is sent when no version row exists or its version is null.
        var version = "0"
        if (currentVersionBean != null && currentVersionBean.version != null) {
            version = currentVersionBean.version
        }
        var imDepartmentListRequest = IMDepartmentListRequest(version)
        val jsonString: String = imDepartmentListRequest.toJsonString()
        // The JSON is carried inside the URL built by ApiServiceManager, because the request is
        // sent as a GET.
        val queryMapUrl: String = ApiServiceManager.getIMDepartmentListUrl(jsonString)
        NetHelper.getInstance().commonGet(queryMapUrl, stringNetCallBack)
    }

    fun getDepartmentMemberData(
        departmentId: String,
        stringNetCallBack: StringNetCallBack<String>
    ) {
        var currentVersionBean =
            IMDataBase.create().departmentGroupVersionDao().loadVersion(departmentId)
        var version = "0"
        if (currentVersionBean != null && currentVersionBean.version != null) {
            version = currentVersionBean.version
        }

        val imDepartmentMemberListRequest =
            IMDepartmentMemberListRequest(version, departmentId)
        val jsonString: String = imDepartmentMemberListRequest.toJsonString()
        val queryMapUrl: String = ApiServiceManager.getIMDepartmentMembersListUrl(jsonString)
        // Handling of both the response and any failure is left to the callback passed in by the
        // caller.
        NetHelper.getInstance().commonGet(queryMapUrl, stringNetCallBack)
    }
}
