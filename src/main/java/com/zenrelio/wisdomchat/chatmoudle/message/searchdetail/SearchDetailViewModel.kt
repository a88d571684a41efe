/*
 * Coordinates the search detail screen. initModel creates the model, and initAllData then picks a
 * data load by the search type string the activity passes.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.searchdetail

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.OnAllGroupCallBack
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.bf.ag33.ProcessClientIMProtocol
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

class SearchDetailViewModel : BaseViewModel<ISearchDetailView, SearchDetailModel<*>>() {
    /**
     * Must run before initAllData, which uses model; the activity calls it first.
     */
    override fun initModel() {
        model = SearchDetailModel<SearchDetailModel<*>>()
    }

    fun getGroupModel() {
        GroupInfoUtil.getAllGroup(object : OnAllGroupCallBack {
            override fun onSuccess(groupList: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>?) {

            }

            override fun onFail() {

            }

        })
    }


    fun initAllData(searchType: String) {
        // The type is compared against IntentUtils constants, and a value equal to none of them
        // loads nothing.
        if (searchType == IntentUtils.SEARCH_CHAT_GROUP) {
            // Called with a null callback, so the result is not delivered to this view model.
            GroupInfoUtil.getAllGroup(null)
        } else if (searchType == IntentUtils.SEARCH_CHAT_MESSAGE) {
            model.getHelperData(object : StringNetCallBack<String>() {
                override fun onError(e: String?) {

                }


                override fun response(bean: String?) {

                }

            })
        } else if (searchType == IntentUtils.SEARCH_HELPER) {

        }
    }

}
