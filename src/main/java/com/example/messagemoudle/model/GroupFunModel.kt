/*
 * Requests a group's member list from the IM client and acts on the response flag. On success, the
 * view gets the members on the UI thread. Each member's id and nickname are also written to the
 * local user table. A player-not-found flag makes the client rejoin the message center. A
 * group-not-exist flag shows a toast and makes the view leave the group. The database insert runs
 * on whichever thread delivers the callback.
 */
package com.example.messagemoudle.model

import android.text.TextUtils
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespGroupPlayersCB
import com.blankj.utilcode.util.ThreadUtils
import com.example.messagemoudle.GroupInfoView

class GroupFunModel {
    companion object {
        /**
         * 获取群成员，回调给界面并缓存用户昵称到数据库
         */
        fun getGroupMember(groupId: String, mView: GroupInfoView) {
            if (TextUtils.isEmpty(groupId)) {
                ToastUtil.show("信息错误")
                return
            }
            ProcessClientIM.getInstance().reqGroupPlayers(
                groupId.toLong(),
                object : RespGroupPlayersCB {
                    override fun onIMRespGroupPlayers(
                        flag: ProcessClientIMProtocol.RespGroupPlayers.Flag,
                        groupId: Long,
                        memberList: MutableList<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo>?
                    ): Int {
                        // A flag value of 0 is treated as success, and only this branch reads the
                        // member list.
                        if (flag.number == 0) {
                            // The view receives a separate list holding the same member objects,
                            // not the SDK's list itself.
                            val groupMembers = ArrayList<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo>()
                            groupMembers.addAll(memberList!!)
                            //更新群成员信息
                            ThreadUtils.runOnUiThread(Runnable { mView?.onLoadedGroupMembers(groupMembers) })

                            val userList = ArrayList<UserEntity>()
                            for (member in memberList!!) {
                                // The user id is built from the member's area and number ids, the
                                // same pair the send methods use to address a user.
                                val userId = IDUtils.getUserIdByAreaAndNum(
                                    member.areaId,
                                    member.numId
                                )
                                val nickName = member!!.nickname.toStringUtf8()
                                //确保数据库好友信息缓存是最新的
                                userList.add(UserEntity(userId, nickName))
                            }
                            // An empty member list skips the database write.
                            if (userList.size > 0) {
                                IMDataBase.create().userInfoDao().insertUsers(userList)
                            }
                        } else if (flag == ProcessClientIMProtocol.RespGroupPlayers.Flag.kPlayerNotFound) {
                            //重新加入消息中心
                            SRSClientHelper.getInstance().reJoinMsg()
                        } else if (flag == ProcessClientIMProtocol.RespGroupPlayers.Flag.kGroupNotExist) {
                            //解散后提示
                            ThreadUtils.runOnUiThread(Runnable {
                                ToastUtil.show("群组不存在或已解散")
                                mView.exitGroup()
                            })
                        }
                        // Every branch returns 0, including flags that match none of the cases
                        // above and are ignored.
                        return 0
                    }

                })
        }

    }




}
