/*
 * Data access for the search detail screen. It runs a local text search over the stored groups and
 * a network fetch of helper data that is handed to the caller's callback.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.searchdetail

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.bf.ag33.ProcessClientIMProtocol
import com.google.protobuf.ByteString

class SearchDetailModel<T> : BaseModel<T>() {

    /**
     * Wraps every stored group in a SearchModel holding its name, name pinyin and the entity
     * itself, so LocalSearch.Search receives all three together.
     */
    fun searchGroupsByText(searchText: String?) {
        val allGroup = IMDataBase.create().groupInfoDao().loadGroups()
        val list = ArrayList<LocalSearch.SearchModel>()
        for (v in allGroup) {
            val e = LocalSearch.SearchModel()
            e.title = v.groupname
            e.pinyin = v.groupnamePinyin
            e.source = v
            list.add(e)
        }
        val groupList = LocalSearch.Search<Any>(searchText, list)
        if (groupList.isNotEmpty()) {
            //构造成原格式
            val infoList = ArrayList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>()

            for (v in groupList) {
                // The cast assumes Search returns the source objects set above.
                val groupInfo = v as GroupInfo
                // The group id is narrowed to Int and the name encoded as UTF-8 bytes to fit the
                // protocol message.
                val info = ProcessClientIMProtocol.RespGroupInfos.GroupInfo.newBuilder().setGroupid(groupInfo.groupid.toInt())
                    .setGroupname(ByteString.copyFromUtf8(groupInfo.groupname))
                    .setPlayernum(groupInfo.playernum)
                    .build()
                infoList.add(info)
            }

        }


    }

    fun getHelperData(stringNetCallBack: StringNetCallBack<String>) {
        // The response is reported only through the given callback, and nothing is returned.
        NetHelper.getInstance().commonGet(ApiServiceManager.getHelperUrl(), stringNetCallBack)

    }
}
