/*
 * Feeds the group screen's view its lists. Groups come from the local database when offline, or
 * from GroupInfoUtil otherwise. Helper accounts come through the model, are saved locally and are
 * reshaped into GroupInfo rows. Results go to the attached IGroupView, and each path that finishes
 * normally, success or failure, calls refreshFinish. groupList is the buffer that the offline
 * group path and the helper path both clear and refill, while online group results go to the view
 * directly.
 */
package com.zenrelio.wisdomchat.contractmoudle.group

import android.content.Context
import android.content.Intent
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.model.IMHelperRes
import com.zenrelio.wisdomchat.base.adapter.inter.OnAllGroupCallBack
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.contractmoudle.info.MemberInfoActivity
import com.bf.ag33.ProcessClientIMProtocol
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils
import com.google.protobuf.ByteString

class GroupViewModel : BaseViewModel<IGroupView, GroupModel<*>>() {

    /**
     * Rows last given to the view by the offline group path or the helper path; it is cleared and
     * rebuilt by each of those, but not by an online group fetch.
     */
    var groupList: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo> = mutableListOf()

    override fun initModel() {
        model =
            GroupModel<Any?>()
    }

    fun getGroupData() {
        // Offline: rebuild from cached group rows, copying only id, name and member count, so
        // fields such as photo keep their defaults.
        if (!NetworkUtils.isConnected()){
            var groups = IMDataBase.create().groupInfoDao().loadGroups()
            groupList.clear()
            groups.forEach {
                groupList.add(ProcessClientIMProtocol.RespGroupInfos.GroupInfo.newBuilder().setGroupid(it.groupid.toInt()).setGroupname(
                    ByteString.copyFromUtf8(it.groupname)).setPlayernum(it.playernum).build())
            }
            attachView!!.loadAllGroupInfo(groupList)
            attachView?.refreshFinish()
            return
        }
        GroupInfoUtil.getAllGroup(object : OnAllGroupCallBack {
            override fun onSuccess(list: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>?) {
                // The callback's thread isn't fixed here, so view updates are posted to the main
                // thread.
                ThreadUtils.runOnUiThread(Runnable {
                    attachView?.loadAllGroupInfo(list!!)
                    attachView?.refreshFinish()
                })
            }

            override fun onFail() {
                ThreadUtils.runOnUiThread(Runnable {
                    // A failed online fetch shows the empty state rather than falling back to the
                    // cache.
                    attachView?.loadGroupEmpty()
                    attachView?.refreshFinish()
                })
            }
        })
    }

    fun getMyHelper() {
        if (model == null) {
            throw NullPointerException()
        }
        model!!.getHelperList(object : StringNetCallBack<String?>() {
            override fun response(response: String?) {
                val bean: IMHelperRes = GsonUtils.fromLocalJson(response, IMHelperRes::class.java)
                val list =
                    bean.value ?: throw NullPointerException()
                IMDBUtils.saveHelpersToDb(list)

                // Helpers replace groupList's rows (a refresh doesn't show them twice), as GroupInfo rows whose
                // name packs "nickname,numid". For example, nickname "Ann" and numid 1024 give
                // "Ann,1024", which GroupInfoAdapter splits back when isGroup is false.
                groupList.clear()
                for (helperBean in list) {
                    groupList.add(
                        ProcessClientIMProtocol.RespGroupInfos.GroupInfo.newBuilder()
                            .setGroupname(ByteString.copyFromUtf8(helperBean.nickname + "," + helperBean.numid))
                            .build()
                    )
                }
                IMDBUtils.saveHelpersToDb(list)
                // The view receives the display rows together with the helper beans they were
                // built from, in the same order.
                attachView!!.getAllHelper(groupList, list)
                attachView?.refreshFinish()
            }

            // On error the view and groupList stay as they were; only the refresh indicator is
            // stopped.
            override fun onError(error: String?) {
                attachView?.refreshFinish()
            }
        })
    }

    //去个人信息页
    fun toMemberInfo(context: Context, valueBean: IMHelperRes.ValueBean) {
        // Opens MemberInfoActivity with the helper's name, user id, area id and numid, plus a type
        // string marking it as a helper detail.
        val intent = Intent(context, MemberInfoActivity::class.java)
        intent.putExtra(IntentUtils.USER_NAME, valueBean.nickname)
        intent.putExtra(IntentUtils.USER_ID, valueBean.userid)
        intent.putExtra(IntentUtils.USER_AREAID, valueBean.areaid)
        intent.putExtra(IntentUtils.USER_NUMID, valueBean.numid)
        intent.putExtra(IntentUtils.TYPE, "member_info_helper_detail")
        context.startActivity(intent)
    }

    //搜索群
    fun searchGroupResult(
        searchText: String,
        data: List<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>?
    ): List<ProcessClientIMProtocol.RespGroupInfos.GroupInfo> {
        val searchList: MutableList<LocalSearch.SearchModel> =
            ArrayList<LocalSearch.SearchModel>()
        if (data == null) {
            throw NullPointerException()
        }
        // Each group becomes a SearchModel whose title is its name, whose pinyin is the split
        // pinyin of that name, and whose source keeps the GroupInfo. This lets LocalSearch.Search
        // match on either form and return the original rows.
        for (i in data.indices) {
            val searchModel: LocalSearch.SearchModel = LocalSearch.SearchModel()
            searchModel.title = data[i].groupname.toStringUtf8()
            searchModel.pinyin = PinyinUtils.bfGetPinyinWithSplit(data[i].groupname.toStringUtf8())
            searchModel.source = data[i]
            searchList.add(searchModel)
        }
        return LocalSearch.Search(searchText, searchList)
    }
}
