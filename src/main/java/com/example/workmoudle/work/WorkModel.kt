/*
 * Fetches the user's own apps and the full app catalogue, turns both into flat grid item lists,
 * and saves a chosen set of app ids. The two fetch methods and the save each pass a URL from
 * ApiServiceManager and an operation string to NetHelper, and hand the raw response text to the
 * caller's callback. The converters fill and return the two member lists, so each call clears and
 * overwrites what the previous call returned; a caller that keeps an earlier result sees it
 * change.
 */
package com.example.workmoudle.work

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.example.workmoudle.R
import com.example.workmoudle.work.bean.AllAppRes
import com.example.workmoudle.work.bean.AppSaveRequest
import com.example.workmoudle.work.bean.MultiWorkItem
import com.example.workmoudle.work.bean.MyAppRes

class WorkModel<T> : BaseModel<T>() {
    /**
     * Backing list that getDataReplaceList returns; it is reused, not recreated, on each call.
     */
    var workItemList: MutableList<MultiWorkItem> = mutableListOf()
    /**
     * Backing list that getDataReplaceHeadList returns, reused in the same way.
     */
    var workHeadItemList: MutableList<MultiWorkItem> = mutableListOf()
    /**
     * 获取我的应用
     */
    fun getFunctionList(stringNetCallBack: StringNetCallBack<String>) {
        // Same URL as getAllFunList; only the operation string passed with it differs.
        var url = ApiServiceManager.getNewUrl("MobileMain", "App", "")
        NetHelper.getInstance().CommonRequestPidOne(
            url,
            "APP_GETMYAPP",
            stringNetCallBack
        )
    }

    /**
     * 获取所有应用
     */
    fun getAllFunList(stringNetCallBack: StringNetCallBack<String>) {
        var url = ApiServiceManager.getNewUrl("MobileMain", "App", "")
        NetHelper.getInstance().CommonRequestPidOne(
            url,
            "App_AppView",
            stringNetCallBack
        )
    }

    /**
     * 我的应用 数据集合 转换
     * @param mineList MutableList<MyAppRes.ValueBean>
     */
    fun getDataReplaceHeadList(
        isEditState: Boolean,
        mineList: MutableList<MyAppRes.ValueBean>,
        title: String
    ): MutableList<MultiWorkItem> {
        // Because the list is cleared first, an empty mineList yields an empty list with no title
        // row.
        workHeadItemList.clear()
        if (mineList.size > 0) {
            // The title row spans four columns and each app below it spans one, so three apps give
            // four items in all.
            var item = MultiWorkItem.WorkItem(title)
            workHeadItemList.add(
                MultiWorkItem(
                    MultiWorkItem.TEXT, MultiWorkItem.SPAN_SIZE_4,
                    isEditState, item
                )
            )
            for (myAppRes in mineList) {

                // The action icon follows membership: apps already in the user's list get the
                // remove icon, all others get the add icon.
                val resBean =
                    MultiWorkItem.WorkItem(
                        myAppRes.name,
                        myAppRes.icon,
                        myAppRes.isIsMyApp, myAppRes.id,
                        myAppRes.url, if (myAppRes.isIsMyApp) {
                            R.mipmap.icon_roundreduce

                        } else {
                            R.mipmap.icon_roundadd
                        }, isEditState,

                        )
                // appType is not a constructor argument, so it is copied onto the item after
                // construction.
                resBean.appType = myAppRes.appType

                workHeadItemList.add(
                    MultiWorkItem(
                        MultiWorkItem.IMG_TEXT, MultiWorkItem.SPAN_SIZE_1,
                        isEditState, resBean
                    )
                )
            }
        }

        return workHeadItemList
    }

    /**
     * 所有应用 数据集合 转换
     * @param valueBeanList List<AllAppRes.ValueBean>
     */
    fun getDataReplaceList(
        isEditState: Boolean,
        valueBeanList: List<AllAppRes.ValueBean>
    ): MutableList<MultiWorkItem> {
        workItemList.clear()
        // Each category adds a title row followed by its apps, so categories of 3 and 2 apps give
        // 2 + 5 = 7 items.
        for (it in valueBeanList) {
            val categoryItem =
                MultiWorkItem.WorkItem(it.categoryName)
            workItemList.add(
                MultiWorkItem(
                    MultiWorkItem.TEXT, MultiWorkItem.SPAN_SIZE_4,
                    isEditState, categoryItem
                )
            )
            for (res in it.mobileAppList) {
                var resBean = MultiWorkItem.WorkItem(
                    res.name,
                    res.icon,
                    res.isIsMyApp, res.id,
                    res.url,
                    if (res.isIsMyApp) {
                        R.mipmap.icon_roundreduce
                    } else {
                        R.mipmap.icon_roundadd
                    },
                    isEditState
                )
                resBean.appType = res.appType
                workItemList.add(
                    MultiWorkItem(
                        MultiWorkItem.IMG_TEXT, MultiWorkItem.SPAN_SIZE_1,
                        isEditState,
                        resBean
                    )
                )
            }
        }
        return workItemList
    }

    /**
     * 我的应用保存
     * @param idList MutableList<String>
     * @param stringNetCallBack StringNetCallBack<String>
     */
    fun mineListSave(idList: MutableList<String>,stringNetCallBack: StringNetCallBack<String>) {
        // The id array is serialized once, and the same JSON is used to build the URL and is
        // passed again with the request.
        var json = AppSaveRequest(idList.toTypedArray()).toJsonString()
        var url = ApiServiceManager.getNewUrl("MobileMain", "App",json)
        NetHelper.getInstance().CommonRequestPidOne(
            url,json,
            "App_SaveMyApp",
            stringNetCallBack
        )
    }
}
