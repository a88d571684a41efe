/*
 * Callbacks a view implements to receive group member lists, possibly null.
 */
package com.example.messagemoudle

import com.bf.ag33.ProcessClientIMProtocol

interface GroupInfoView{
    fun onLoadedGroupMembers(members: List<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo>?)

    fun exitGroup()
}
