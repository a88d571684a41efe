/*
 * Backs the chat-room info screen: it loads the member list, renames, dissolves, leaves or hands
 * over a group, and reads or sets message blocking and group silence. Each action sends a request
 * through ProcessClientIM and handles the reply in a callback that returns 0. Work that touches
 * the attached view or shows a toast is posted to the UI thread with ThreadUtils.runOnUiThread.
 * Block changes are mirrored in two local places: the chat-room table's disturb flag
 * (markDisturbRoom) and the "blockRoomid" string set in DiskCache, which the group and member
 * paths share.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.info

import android.content.Context

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.ChatSettingBean
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.event.ShieldEvent
import com.zenrelio.wisdomchat.base.adapter.event.SilenceEvent
import com.zenrelio.wisdomchat.base.adapter.event.UpdateGroupEvent
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmEditCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespBlockGroupCB
import com.bf.ag33.imclient.RespChangeGroupInfoCB
import com.bf.ag33.imclient.RespDissolveGroupCB
import com.bf.ag33.imclient.RespGetClientSettingCB
import com.bf.ag33.imclient.RespGiveGroupOwnerCB
import com.bf.ag33.imclient.RespLeaveGroupCB
import com.bf.ag33.imclient.RespSetClientSettingCB
import com.bf.ag33.imclient.RespSilenceCB
import com.blankj.utilcode.util.ThreadUtils
import com.example.messagemoudle.dialog.DialogUtils

class ChatRoomInfoViewModel :
        BaseViewModel<IChatRoomInfoView, ChatRoomInfoModel<IChatRoomInfoView>>() {

    override fun initModel() {
        model = ChatRoomInfoModel<IChatRoomInfoView>()
    }

    /**
     * Direct rooms ("d") build a one-entry list from the room id and the stored room title; every
     * other type reads the member list cached in DiskCache under the group id, and a missing entry
     * yields an empty list.
     */
    fun getAllGroupMember(context: Context, groupId: String, roomType: String) {
        if (roomType == "d") {
            var chatRoom = IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(groupId)
            val groupInfoBeans = ArrayList<GroupInfoBean>()
            // The id is read as area and number joined by "N", e.g. "12N345" gives area_id 12 and
            // num_id 345; an id without "N" makes split[1] throw IndexOutOfBoundsException, and
            // non-digit parts make toInt throw NumberFormatException.
            val split = groupId.split("N")

            val groupInfoBeanItem = GroupInfoBean()
            groupInfoBeanItem.area_id = split[0].toInt()
            groupInfoBeanItem.num_id = split[1].toInt()
            groupInfoBeanItem.name = chatRoom.title
            groupInfoBeans.add(groupInfoBeanItem)


            getAttachView().loadMember(groupInfoBeans)
        } else {
            getAttachView().loadGroupMembers(
                    DiskCache.getInstance(
                            BaseApplication.getInstance()
                    ).get(
                            groupId
                    ) as List<GroupInfoBean>?
                            ?: emptyList()
            )
        }
    }

    fun isGroupChat(roomType: String): Boolean {
        // Matches "p" case-insensitively, whereas getAllGroupMember and getBlockState compare
        // roomType with exact lowercase strings.
        return roomType.equals("p", ignoreCase = true)
    }

    fun changeGroupName(context: Context, groupId: Long) {
        DialogUtils.showEditConfirmDialog(context, "修改群组名称", "请输入群名称", "", object : ConfirmEditCallBack {
            override fun confirm(content: String?) {
                // The confirm handler asserts non-null content, so a null from the dialog throws
                // here; cancel does nothing.
                changeName(groupId, content!!)
            }

            override fun cancel() {

            }
        })
    }

    fun changeName(groupId: Long, groupName: String) {
        ProcessClientIM.getInstance().reqChangeGroupInfo(groupId, groupName,
                RespChangeGroupInfoCB { flag, changedGroupId, msg ->
                    if (flag!!.getNumber() != 0) {
                        ThreadUtils.runOnUiThread { ToastUtil.show("修改失败") }
                    } else ThreadUtils.runOnUiThread {
                        getAttachView()?.changeNameSuccess(groupName);
                    }
                    0
                })
    }

    /*
     * 解散群组
     */
    fun dissolveGroup(roomId: String) {
        // roomId must parse as a Long, so a direct-room id like "12N345" throws
        // NumberFormatException before any request is sent.
        ProcessClientIM.getInstance().reqDissolveGroup(roomId.toLong(),
                RespDissolveGroupCB { flag, groupId ->
                    if (flag!!.number == 0) {
                        ThreadUtils.runOnUiThread {
                            ToastUtil.show("解散成功")
                            // Only on success: the local group row is removed using the group id
                            // from the reply, UpdateGroupEvent lets other screens refresh, and the
                            // view then closes via leaveSuccess; a failure is silent.
                            IMDataBase.create().groupInfoDao().deleteByGroupId(groupId)
                            EventBusUtil.postEvent(UpdateGroupEvent())
                            getAttachView()?.leaveSuccess()
                        }
                    }
                    0
                })
    }

    /*
    * 退出群组
    */
    fun leaveGroup(roomId: String) {
        ProcessClientIM.getInstance().reqLeaveGroup(roomId.toLong(),
                RespLeaveGroupCB { flag, groupId ->
                    if (flag!!.getNumber() == 0) {
                        ThreadUtils.runOnUiThread {
                            ToastUtil.show("退出成功")
                            // Same success sequence as dissolveGroup: toast, delete the local
                            // group row, post UpdateGroupEvent, then leaveSuccess.
                            IMDataBase.create().groupInfoDao().deleteByGroupId(groupId)
                            EventBusUtil.postEvent(UpdateGroupEvent())
                            getAttachView()?.leaveSuccess()
                        }
                    }
                    0

                })
    }

    /*
     * 群主转让
     */
    fun changeGroupOwn(roomId: String, areaId: Int, numId: Int) {
        ProcessClientIM.getInstance().reqGiveGroupOwner(roomId.toLong(), areaId, numId,
                RespGiveGroupOwnerCB { flag, groupId, newOwnerArea, newOwnerNum ->
                    if (flag!!.number == 0) {
                        ThreadUtils.runOnUiThread { ToastUtil.show("转让成功") }
                        // After a successful handover the current user also leaves the group, so
                        // the view only sees leaveSuccess if that second request succeeds too.
                        leaveGroup(roomId)
                    }
                    0
                })
    }

    /*
     * 屏蔽群消息
     */
    fun blockGroupShield(roomId: String, subscribed: Boolean) {
        ProcessClientIM.getInstance().reqBlockGroup(roomId.toLong(), !subscribed, false,
                RespBlockGroupCB { flag, isBlocked, groupId ->
                    if (flag!!.number == 0) {
                        // Runs directly in the callback, not on the UI thread; the room is flagged
                        // 1 when subscribed is true and 0 otherwise.
                        IMDataBase.create().chatRoomDao()
                                .markDisturbRoom("" + roomId, if (subscribed) 1 else 0)
                        if (subscribed) {
                            // Read-modify-write of the shared "blockRoomid" set: with {"100"}
                            // stored and roomId "200", the set becomes {"100","200"} and is
                            // written back; a missing set starts empty.
                            var blockSet =
                                    DiskCache.getInstance(BaseApplication.getInstance())
                                            .get("blockRoomid") as MutableSet<String>?
                            if (blockSet == null) {
                                blockSet = HashSet()
                            }
                            blockSet.add("" + roomId)
                            DiskCache.getInstance(BaseApplication.getInstance())
                                    .put("blockRoomid", blockSet)
                        } else {
                            var blockSet =
                                    DiskCache.getInstance(BaseApplication.getInstance())
                                            .get("blockRoomid") as MutableSet<String>?
                            if (blockSet != null) {
                                blockSet.remove("" + roomId)
                                DiskCache.getInstance(BaseApplication.getInstance())
                                        .put("blockRoomid", blockSet)
                            }
                        }
                    }
                    0
                })
    }

    /*
     * 屏蔽成员消息
     */
    fun blockMemberShield(roomId: String, newStatus: Boolean) {
        // Derives area and number from roomId and turns them into a session id with 0L as the
        // third argument; getBlockState builds the same id, so both address the same client
        // setting.
        val uid = IDUtils.getUserAreaAndNumId(roomId)
        val getSessionId =
                IDUtils.getSessionId(
                        NumberUtils.safeInt(uid[0]),
                        NumberUtils.safeInt(uid[1]), 0L
                )
        val clientSettingBean = ChatSettingBean()
        // The block state is stored remotely as a ChatSettingBean JSON string whose mute field is
        // 1 or 0.
        clientSettingBean.mute = if (newStatus) 1 else 0
        ProcessClientIM.getInstance().reqSetClientSetting(getSessionId, clientSettingBean.toJsonString(),
                RespSetClientSettingCB { flag, keyname, itemvalue ->
                    if (flag!!.number == 0) {
                        // The local flag and cache entry use the room id recovered from the
                        // session id, not the roomId argument.
                        val sessionRoomId = IDUtils.getRoomIdFromSessionId(getSessionId)
                        IMDataBase.create().chatRoomDao()
                                .markDisturbRoom("" + sessionRoomId, if (newStatus) 1 else 0)
                        if (newStatus) {
                            var blockSet =
                                    DiskCache.getInstance(BaseApplication.getInstance())
                                            .get("blockRoomid") as MutableSet<String>?
                            if (blockSet == null) {
                                blockSet = HashSet()
                            }
                            blockSet.add("" + sessionRoomId)
                            DiskCache.getInstance(
                                    BaseApplication.getInstance()
                            ).put(
                                    "blockRoomid", blockSet
                            )
                        } else {
                            var blockSet =
                                    DiskCache.getInstance(BaseApplication.getInstance())
                                            .get("blockRoomid") as MutableSet<String>?
                            if (blockSet != null) {
                                blockSet.remove("" + sessionRoomId)
                                DiskCache.getInstance(
                                        BaseApplication.getInstance()
                                ).put(
                                        "blockRoomid", blockSet
                                )
                            }
                        }
                        // ShieldEvent is posted only after a successful reply and after the local
                        // flag and set are updated.
                        EventBusUtil.postEvent(ShieldEvent(newStatus))
                    }
                    0
                })
    }

    fun getorSetSlienceState(roomId: String?, roomType: String?) {
        // The block state is queried for every room type before the silence check.
        getBlockState(roomId, roomType)
        // Only ids without "N" (group ids) get a silence query; roomId must be non-null here and
        // parse as a Long.
        if (!roomId!!.contains("N")) {
            ProcessClientIM.getInstance().reqSilence(roomId.toLong(), false, true, 0, 0,
                    RespSilenceCB { flag, silence, groupId ->
                        if (flag!!.number == 0) {
                            // Success broadcasts the silence state with its group id and also
                            // pushes it to the view on the UI thread.
                            EventBusUtil.postEvent(SilenceEvent(silence, groupId))
                            ThreadUtils.runOnUiThread { getAttachView()?.getSilenceAllState(silence) }
                        } else if (flag === ProcessClientIMProtocol.RespSilence.Flag.kPlayerNotFound) {
                            // A kPlayerNotFound reply triggers SRSClientHelper.join() rather than
                            // a retry of the silence request.
                            SRSClientHelper.getInstance().join()
                        }
                        0
                    })
        }
    }

    private fun getBlockState(roomId: String?, roomType: String?) {
        // Group rooms read the block state from a reqBlockGroup reply and update both the local
        // disturb flag and the view; the return keeps them out of the session-id path below.
        if (roomType == "p") {
            ProcessClientIM.getInstance().reqBlockGroup(
                    roomId!!.toLong(), false,
                    true
            ) { flag, isBlock, groupId ->
                if (flag!!.getNumber() == 0) {
                    IMDataBase.create().chatRoomDao()
                            .markDisturbRoom("" + roomId, if (isBlock) 1 else 0)
                    ThreadUtils.runOnUiThread { getAttachView()?.getBlockState(isBlock) }
                }
                0
            }
            return
        }
        val uid = IDUtils.getUserAreaAndNumId(roomId)
        val getSessionId =
                IDUtils.getSessionId(
                        NumberUtils.safeInt(uid[0]),
                        NumberUtils.safeInt(uid[1]), 0L
                )
        ProcessClientIM.getInstance().reqGetClientSetting(getSessionId,
                RespGetClientSettingCB { flag, keyname, itemvalue ->
                    if (flag!!.number == 0 && !itemvalue.isNullOrEmpty()) {
                        val chatSettingBean =
                                ChatSettingBean.fromJson(itemvalue)
                        val sessionRoomId = IDUtils.getRoomIdFromSessionId(getSessionId)
                        IMDataBase.create().chatRoomDao()
                                .markDisturbRoom("" + sessionRoomId, chatSettingBean.mute)
                        ThreadUtils.runOnUiThread { getAttachView()?.getBlockState(chatSettingBean.mute == 1) }
                    }
                    0
                })
    }
}
