/*
 * Fetches red packet history for the attached view. Each method asks the model for one page,
 * parses the string body with GsonUtils into the matching response type, and reports to the view
 * according to the response code. Both fetches dereference model and attachView with !!, so
 * initModel must have set the model and a view must be attached by the time the reply arrives.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis.frag

import android.util.Log

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagReceiveHisRes
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagSendHisRes

class RedBagHisFragViewModel : BaseViewModel<IRedBageHisFragView, RedBagHisFragModel<Any>>() {

    override fun initModel() {
        model = RedBagHisFragModel()
    }


    //获取我收到的红包列表
    fun getRedBagReceiveHistory(page: Int, pageSize: Int) {
        model!!.getRedBagReceiveHistoryList(page, pageSize, object : StringNetCallBack<String>() {
            override fun response(bean: String) {
                val res = GsonUtils.fromLocalJson(bean, RedBagReceiveHisRes::class.java) as RedBagReceiveHisRes
                // Only code 0 counts as success; any other code routes to the failed callback,
                // which carries no payload.
                if (res.code == 0) {
                    attachView!!.onLoadedRedBageReceiveListResult(res)
                    Log.i("RedBagStateRes", res.data.toString())
                } else {
                    attachView!!.onLoadedRedBageReceiveListResultFailed()
                }

            }

            override fun onError(e: String) {

                TODO("Not yet implemented")
            }
        })
    }
    //获取我发出的红包列表
    fun getRedBagSendHistory(page: Int, pageSize: Int) {
        model!!.getRedBagSendHistoryList(page, pageSize, object : StringNetCallBack<String>() {
            override fun response(bean: String) {
                val res = GsonUtils.fromLocalJson(bean, RedBagSendHisRes::class.java) as RedBagSendHisRes
                // Same rule as the receive list: code 0 passes the parsed response on, and
                // anything else signals failure.
                if (res.code == 0) {
                    attachView!!.onLoadedRedBageSendListResult(res)
                    Log.i("RedBagStateRes", res.data.toString())

                } else {
                    attachView!!.onLoadedRedBageSendListResultFailed()
                }
            }

            override fun onError(e: String) {
                TODO("Not yet implemented")
            }
        })
    }
}
