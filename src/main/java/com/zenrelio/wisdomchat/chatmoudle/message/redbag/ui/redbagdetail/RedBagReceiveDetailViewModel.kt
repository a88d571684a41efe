/*
 * Loads the users who grabbed a red packet, trying the IM client first and HTTP second.
 * getRedBagReceiveUsers asks ProcessClientIM for one page. On flag 0 with success, it turns each
 * grab item into a RedBagGetUsrRes.MyData and hands the result to the attached view. In every
 * other case it calls getRedBagReceiveUsersHttp with the same order ID, page and page size. That
 * method parses the JSON body and reports either the list or a failure. initModel must have run
 * first, since the HTTP path casts model to RedBagReceiveDetailModel.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagdetail

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespGetRedpackGrabListCB
import com.blankj.utilcode.util.ThreadUtils

class RedBagReceiveDetailViewModel : BaseViewModel<IRedBagReceiveDetailView, RedBagReceiveDetailModel<*>>(){
    fun getRedBagReceiveUsers(orderID : String,page : Int, pageSize: Int){
        ProcessClientIM.getInstance().reqGetRedpackGrabList(orderID,page,pageSize,object :
            RespGetRedpackGrabListCB {
            override fun onIMRespGetRedPackGrabList(
                flag: ProcessClientIMProtocol.RespGetRedpackGrabList.Flag,
                success: Boolean,
                errmsg: String?,
                bestNumid: Int,
                myPos: Int,
                myEarn: Int,
                total: Int,
                grabItems: MutableList<ProcessClientIMProtocol.RedpacketGrabItem>
            ): Int {
                // Falls back to the HTTP request whenever the IM query does not succeed
                when (flag.number) {
                    0 -> {
                        if (success) {
                            val redBagGetUsrRes = RedBagGetUsrRes()
                            redBagGetUsrRes.data = RedBagGetUsrRes.OutData()
                            redBagGetUsrRes.data.total = total
                            grabItems.forEach {
                                // The second field is always an empty string. is_self is 1 only
                                // when the grabber's numid matches the logged-in user's numId, and
                                // is_best is 1 only when it matches bestNumid. For example, with
                                // bestNumid 1005 an item with numid 1005 gets is_best 1, and the
                                // adapter shows the best marker on that row.
                                val myData = RedBagGetUsrRes.MyData(it.personName,"",it.createdAt,it.transAmount,
                                    if(it.numid.toInt() == UserSp.getInstance().ownerUser.getnumId()) 1 else 0,
                                    if(it.numid.toInt() == bestNumid) 1 else 0,it.numid)
                                redBagGetUsrRes.data.data.add(myData)
                            }

                            // The view is updated through runOnUiThread, so
                            // onLoadedRedBageUserListResult runs on the main thread whichever
                            // thread delivers the IM response.
                            ThreadUtils.runOnUiThread {

                                attachView?.onLoadedRedBageUserListResult(redBagGetUsrRes)

                            }
                        }else{
                            getRedBagReceiveUsersHttp(orderID,page,pageSize)
                        }
                    }

                    else -> {
                        // For kPlayerNotFound, reJoinMsg is called first, and the page is still
                        // requested over HTTP afterwards.
                        if(flag == ProcessClientIMProtocol.RespGetRedpackGrabList.Flag.kPlayerNotFound){
                            SRSClientHelper.getInstance().reJoinMsg()

                        }

                        getRedBagReceiveUsersHttp(orderID,page,pageSize)

                    }
                }
                // Every branch returns 0.
                return 0
            }

        })
    }

    fun getRedBagReceiveUsersHttp(orderID : String,page : Int, pageSize: Int){
        (model as RedBagReceiveDetailModel<*>).getRedBagReceiveUsers(orderID,page,pageSize,object : StringNetCallBack<String>(){
            override fun response(bean: String?) {
                val redBagGetUsrRes = GsonUtils.fromLocalJson(bean, RedBagGetUsrRes::class.java)
                // Only code 0 counts as a result; any other code goes to the view's failure
                // callback.
                if (redBagGetUsrRes.code == 0) {
                    attachView?.onLoadedRedBageUserListResult(redBagGetUsrRes)
                }else{
                    attachView?.onLoadedRedBageUserListResultResultFailed()
                }
            }

            override fun onError(e: String?) {
                TODO("Not yet implemented")
            }

        })
    }

    override fun initModel() {
        // Creates the model that getRedBagReceiveUsersHttp later casts and uses.
        model = RedBagReceiveDetailModel<Any>()
    }
}
