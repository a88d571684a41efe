/*
 * Loads the friends a person card can be shared with and passes them to the attached view.
 * getAllFriend asks the server through GroupInfoUtil. A successful response is parsed from JSON,
 * stored in myFriendList, saved to the local database and then delivered. A server error instead
 * delivers contacts loaded from the local database. Both paths pass the list through
 * GroupInfoUtil.filledEmployeeData before calling getListSuccess.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.card

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes.ValueBean
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.messagemoudle.utils.GroupInfoUtil

class SharePersonCardViewModel : BaseViewModel<ISharePersonCardView, SharePersonCardModel<*>>() {
    override fun initModel() {
        model = SharePersonCardModel<Any>()
    }

    /**
     * Shared by both callbacks and holding only the result of the latest load.
     */
    var myFriendList: MutableList<ValueBean> = ArrayList()

    fun getAllFriend() {
        GroupInfoUtil.getAllFriendsList(object : StringNetCallBack<String>() {
            override fun onError(e: String?) {
                //服务器错误，加载本地数据
                val localDbContacts: List<ValueBean> = IMDataBase.create().contactDao().loadContacts()
                myFriendList.clear()
                myFriendList.addAll(localDbContacts)
                attachView.getListSuccess(GroupInfoUtil.filledEmployeeData(myFriendList))
            }

            override fun response(bean: String?) {
                val imMyFriendsRes: IMMyFriendsRes =
                    GsonUtils.fromLocalJson(bean, IMMyFriendsRes::class
                        .java)
                // Clearing first makes repeated getAllFriend calls replace the list rather than
                // append duplicates.
                myFriendList.clear()
                myFriendList.addAll(imMyFriendsRes.value)
                //保存到本地数据库
                IMDBUtils.saveContactsToDb(myFriendList)
                attachView.getListSuccess(GroupInfoUtil.filledEmployeeData(myFriendList))
            }
        })
    }


}
