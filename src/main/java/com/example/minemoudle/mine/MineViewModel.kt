/*
 * Connects IMineView to MineModel. initModel shows the locally stored profile at once, and
 * refreshData then fetches user info, sends its menu list to the view, and replaces the stored
 * about items in the database.
 */
package com.example.minemoudle.mine

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.minemoudle.mine.entity.NewUserRes

class MineViewModel : BaseViewModel<IMineView, MineModel<*>?>() {
    override fun initModel() {
        model = MineModel<Any>()
        // Requires the view to be attached before initModel runs, since attachView is dereferenced
        // with !!.
        attachView!!.bindPersonData(model?.bindPersonData())
    }

    fun refreshData() {
        // Called before initModel, this returns without a request and without finishRefresh.
        if (null == model) {
            return
        }
        model!!.getPersonData(object : StringNetCallBack<String?>() {
            override fun response(response: String?) {
                val newUserInfo = GsonUtils.fromLocalJson(
                    response,
                    NewUserRes::class.java
                )
                // The menu is shown only when the parsed response, its value and user_center_list
                // are all present.
                val userValue = newUserInfo?.value
                val menuList = userValue?.user_center_list
                if (attachView != null && menuList != null) attachView!!.getMenuSuccess(menuList)
                if (userValue != null) {
                    // The delete runs before the insert, so the stored items end up as exactly the
                    // about_list from this response rather than a mix with older rows.
                    UserDataBase.create().userCenterItemDao().deleteAllByType()
                    UserDataBase.create().userCenterItemDao()
                        .insertUserCenterItems(userValue.about_list)
                }
                // finishRefresh runs on both the success and error paths, so the view's refresh
                // indicator stops either way.
                if (attachView != null) attachView!!.finishRefresh()
            }

            override fun onError(e: String?) {
                if (attachView != null) attachView!!.finishRefresh()
            }
        })
    }
}
