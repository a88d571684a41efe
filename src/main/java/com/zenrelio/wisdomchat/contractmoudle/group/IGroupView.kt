/*
 * Callbacks that GroupViewModel uses to push results to the group screen: group lists or an empty
 * state, helper rows paired with their beans, and refreshFinish to end a load.
 */
package com.zenrelio.wisdomchat.contractmoudle.group

import com.zenrelio.wisdomchat.base.adapter.db.model.IMHelperRes
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView
import com.bf.ag33.ProcessClientIMProtocol

interface IGroupView : IBaseView {
    fun loadAllGroupInfo(groups: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>)
    fun loadGroupEmpty()
    fun getAllHelper(groups: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>, listInfo : MutableList<IMHelperRes.ValueBean>)
    fun refreshFinish()
}
