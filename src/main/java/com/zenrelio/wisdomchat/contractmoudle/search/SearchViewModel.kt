/*
 * Connects SearchActivity and SearchModel: getData sends the query, parses the string reply into
 * IMSearchContactsRes, and pushes the contacts to the attached view. initModel must run first,
 * since it creates both the model and the list.
 */
package com.zenrelio.wisdomchat.contractmoudle.search

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class SearchViewModel:BaseViewModel<ISearchView,SearchModel<*>>(){

    /**
     * One list is reused for every request and cleared at the start of each reply.
     */
    var searchList: MutableList<IMSearchContactsRes.ValueBean.ContactsBean>? = null

    override fun initModel() {
        this.model = SearchModel<Any>()
        this.searchList = ArrayList()
    }

    fun getData(search: String?){
        model.getChooseData(search, object :StringNetCallBack<String>(){
            override fun response(bean: String?) {
                searchList!!.clear()
                val res = GsonUtils.fromLocalJson(
                    bean,
                    IMSearchContactsRes::class.java
                )
                // A non-zero code counts as no results, so the view receives an empty list.
                if (res.code != 0) {
                    searchList!!.clear()
                } else {
                    searchList!!.addAll(res.value.contacts)
                }
              getAttachView()!!.initData(searchList!!)
            }

            // On failure the view is still updated, with an empty list.
            override fun onError(e: String?) {
                searchList!!.clear()
                getAttachView()?.initData(searchList!!)
            }


        })
    }
}
