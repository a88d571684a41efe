package com.example.minemoudle.mine

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.minemoudle.mine.entity.NewUserRes

class MineViewModel : BaseViewModel<IMineView, MineModel<*>?>() {
    override fun initModel() {
        model = MineModel<Any>()
        // The model is assigned before the view is filled. attachView must already be set here, or
        // the !! throws.
        attachView!!.bindPersonData(model?.bindPersonData())
    }

    fun refreshData() {
        if (null == model) {
            return
        }
        model!!.getPersonData(object : StringNetCallBack<String?>() {
            override fun response(response: String?) {
                val newUserInfo = GsonUtils.fromLocalJson(
                    response,
                    NewUserRes::class.java
                )
                // The !! chain requires the parsed response, its value and user_center_list to be
                // non-null.
                if (attachView != null) attachView!!.getMenuSuccess(newUserInfo!!.value!!.user_center_list!!)
                // Existing rows are deleted before about_list is inserted, so the stored list
                // mirrors the latest response.
                UserDataBase.create().userCenterItemDao().deleteAllByType()
                UserDataBase.create().userCenterItemDao()
                    .insertUserCenterItems(newUserInfo!!.value!!.about_list)
                if (attachView != null) attachView!!.finishRefresh()
            }

            override fun onError(e: String?) {
                // The error path also ends the refresh so the indicator does not keep spinning.
                if (attachView != null) attachView!!.finishRefresh()
            }
        })
    }
}
