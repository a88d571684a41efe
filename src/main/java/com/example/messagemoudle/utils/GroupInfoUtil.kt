/*
 * Wraps group, contact, chat-session and video-invite operations into static helpers for the
 * message screens. Many methods send a request through ProcessClientIM and handle the result in
 * its callback. There, a flag number of 0 means success, and several callbacks call
 * SRSClientHelper.reJoinMsg on kPlayerNotFound. Results reach a view or callback through
 * ThreadUtils.runOnUiThread, while successful data is also written into IMDataBase tables (groups,
 * users, chat rooms, messages, department members) so other screens can read it locally. HTTP
 * helpers go through NetHelper or RxHttp, and the only shared state is the pinyin comparator used
 * for sorting contacts.
 */
package com.example.messagemoudle.utils

import android.content.Context
import com.zenrelio.wisdomchat.base.adapter.bean.CertificateModel
import com.zenrelio.wisdomchat.base.adapter.bean.DepartmentAllMemberListRequest
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.IMFriendListRequest
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.RemarkMember
import com.zenrelio.wisdomchat.base.adapter.bean.SortModel
import com.zenrelio.wisdomchat.base.adapter.bean.User
import com.zenrelio.wisdomchat.base.adapter.callBack.RxHttpCallBack
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMemberFlatListRes
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes
import com.zenrelio.wisdomchat.base.adapter.db.model.IMHelperRes
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType
import com.zenrelio.wisdomchat.base.adapter.event.ChangeAnnounceEvent
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupPhotoEvent
import com.zenrelio.wisdomchat.base.adapter.event.CreateGroupSucceedEvent
import com.zenrelio.wisdomchat.base.adapter.inter.CertificateCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.ChatAttrCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.IGroupCreateView
import com.zenrelio.wisdomchat.base.adapter.inter.IInviteGroupView
import com.zenrelio.wisdomchat.base.adapter.inter.MemberDeleteCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.OnAllGroupCallBack
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils
import com.zenrelio.wisdomchat.base.adapter.widget.PinyinComparator
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.ReqVideoInvitedCB
import com.bf.ag33.imclient.RespChangeGroupAttrCB
import com.bf.ag33.imclient.RespCreateGroupCB
import com.bf.ag33.imclient.RespGetChatSessionAttrCB
import com.bf.ag33.imclient.RespGroupInfosCB
import com.bf.ag33.imclient.RespGroupPlayersCB
import com.bf.ag33.imclient.RespInviteIntoGroupCB
import com.bf.ag33.imclient.RespKickFromGroupCB
import com.bf.ag33.ProcessClientIM
import com.blankj.utilcode.util.ThreadUtils
import com.example.messagemoudle.GroupInfoView
import com.example.messagemoudle.MessageUtil
import io.reactivex.functions.Consumer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import java.util.Collections
import java.util.Locale

/**
 * Holds no instance state. Every helper sits in the companion object and is called statically, as
 * GroupInfoUtil.createGroup(...).
 */
class GroupInfoUtil {

    companion object {
        /**
         * Single comparator shared by every call to filledEmployeeData. It orders SortModel items
         * by the letters field that method assigns.
         */
        var mComparator: PinyinComparator = PinyinComparator()

        /**
         * Asks the IM server for a group's member list, hands a copy to the view, and caches each
         * member as a UserEntity. The server's flag chooses the branch: 0 loads the members,
         * kPlayerNotFound re-joins the message connection, and kGroupNotExist tells the view to
         * leave the group. Any other flag is ignored.
         */
        fun getGroupMemeber(groupId: String, mView: GroupInfoView) {
            ProcessClientIM.getInstance().reqGroupPlayers(
                groupId.toLong(),
                object : RespGroupPlayersCB {
                    override fun onIMRespGroupPlayers(
                        flag: ProcessClientIMProtocol.RespGroupPlayers.Flag,
                        respGroupId: Long,
                        players: List<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo>?
                    ): Int {
                        LogUtils.e("获取群组信息$flag")
                        when {
                            // Checked first. On success players is dereferenced with !!, so a
                            // success response must carry a list, even an empty one.
                            flag.number == 0 -> {
                                // The view gets its own list. The UI-thread callback and the
                                // caching loop below then never share one collection.
                                val list = mutableListOf<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo>()
                                list.addAll(players!!)
                                ThreadUtils.runOnUiThread {
                                    mView?.onLoadedGroupMembers(list)
                                }
                                val userList = arrayListOf<UserEntity>()
                                // Loads users that already have a remark once, before the loop,
                                // instead of querying per player.
                                val allUserWithRemark = IMDataBase.create().userInfoDao().loadUsersWithRemark()
                                players.forEach {
                                    // Builds the user id from the area and number ids, the same
                                    // way the rest of the file builds user ids. The rows written
                                    // below are keyed by this id.
                                    val uid = IDUtils.getUserIdByAreaAndNum(it.areaId, it.numId)
                                    val name = it.nickname.toStringUtf8()
                                    val userEntity = UserEntity(uid, name)
                                    // indexOf relies on UserEntity equality against the stored
                                    // rows. When a match exists, its remark is copied, so the
                                    // cached row keeps the remark already stored instead of
                                    // carrying none.
                                    val index = allUserWithRemark.indexOf(userEntity)
                                    if (index != -1) {
                                        val remark = allUserWithRemark[index].remark
                                        userEntity.setRemark(remark)
                                    }
                                    userList.add(userEntity)
                                }
                                // Skips the write for an empty group. Otherwise the insert runs in
                                // a GlobalScope coroutine, on the default dispatcher, so it does
                                // not block the IM callback.
                                if (userList.size > 0) {
                                    GlobalScope.launch {
                                        IMDataBase.create().userInfoDao().insertUsers(userList)
                                    }
                                }
                            }
                            // Only reached when the flag number is non-zero. A player-not-found
                            // answer makes the client re-join instead of informing the view.
                            flag == ProcessClientIMProtocol.RespGroupPlayers.Flag.kPlayerNotFound -> {
                                SRSClientHelper.getInstance().reJoinMsg()
                            }
                            flag == ProcessClientIMProtocol.RespGroupPlayers.Flag.kGroupNotExist -> {
                                ThreadUtils.runOnUiThread {
                                    mView.exitGroup()
                                }
                            }
                        }
                        return 0
                    }
                })
        }


        /**
         * Turns the friend list into sorted SortModel entries for an indexed contact list. Entries
         * whose status is "0" are dropped. Each kept entry gets a clickable flag and an index
         * letter, and the result is sorted with mComparator.
         */
        fun filledEmployeeData(myFriendList: List<IMMyFriendsRes.ValueBean>): MutableList<SortModel<IMMyFriendsRes.ValueBean>> {
            val employeeSortList = mutableListOf<SortModel<IMMyFriendsRes.ValueBean>>()
            myFriendList.forEach {
                if (it.status != "0") {
                    // Rebuilds the user id as areaId + "N" + numId, for example area 86 and number
                    // 1001 give "86N1001". Matching the owner's id, ignoring case, makes that
                    // entry non-clickable so the user cannot pick themself.
                    val uId = it.areaId.toString() + "N" + it.numId
                    it.isCanClick =
                        !uId.equals(UserSp.getInstance().ownerUser.id, ignoreCase = true)
                    val sortModel = SortModel<IMMyFriendsRes.ValueBean>()
                    sortModel.data = it
                    val pinyin = PinyinUtils.getPingYin(it.nickname)
                    //如果有中文名,则取中文名的首字母
                    val firstLetter = if (pinyin.isEmpty()) "#" else pinyin.substring(0, 1).uppercase(Locale.getDefault())
                    // Only plain A to Z survive. A pinyin starting with "z" gives "Z", but one
                    // starting with a digit or symbol falls back to "#", so all such names share
                    // one section.
                    if (firstLetter.matches(Regex("[A-Z]"))) {
                        sortModel.letters = firstLetter.uppercase(Locale.getDefault())
                    } else {
                        sortModel.letters = "#"
                    }
                    employeeSortList.add(sortModel)
                }
            }
            Collections.sort(employeeSortList, mComparator)
            return employeeSortList
        }

        /**
         * Creates a group on the IM server and, on success, seeds the local tables so the new
         * group shows up at once. It writes the group row, a user row named after the group, a
         * first "created the group" message and a chat room. The view is told the new id and name.
         * Failures are not reported to iGroupCreateView.
         */
        fun createGroup(
            groupName: String,
            mine: User,
            size: Int,
            groupType: Int,
            iGroupCreateView: IGroupCreateView
        ) {
            ProcessClientIM.getInstance()
                .reqCreateGroup(groupName, groupType, object : RespCreateGroupCB {
                    override fun onIMRespCreateGroup(
                        flag: ProcessClientIMProtocol.RespCreateGroup.Flag,
                        respGroupId: Long,
                        respGroupName: String
                    ): Int {
                        if (flag.number == 0) {
                            // Member count comes from the caller's size argument, not the server.
                            // Announcement, photo, special flag and expiry start empty or 0 until
                            // a later getAllGroup refresh replaces the row.
                            val groupInfo = GroupInfo(
                                respGroupId.toInt(),
                                size,
                                respGroupName,
                                groupType,
                                0,
                                "",
                                "",
                                0
                            )
                            IMDataBase.create().groupInfoDao().insertGroup(groupInfo)
                            //创建该群的用户 数据
                            val uid = "" + respGroupId.toString()
                            val userEntity =
                                UserEntity(uid, respGroupName)
                            IMDataBase.create().userInfoDao().insertUser(userEntity)

                            val tid = "" + respGroupId.toString()
                            val fid = UserSp.getInstance().ownerUser.id
                            val messageTime = TimeConstant.getCurrentTime()
                            val sent = IMessage.MessageStatus.SEND_SUCCEED.ordinal
                            // The first message is stored as already sent, sender is the owner's
                            // id, and its target is the group id. The chat room below uses the
                            // same text as its last-message preview.
                            val message = MessageInfo(
                                tid,
                                "创建了群",
                                "",
                                3,
                                fid,
                                messageTime,
                                sent
                            )
                            IMDataBase.create().messageInfoDao().insertMessage(message)

                            val chatRoom = ChatRoom(
                                respGroupId.toString(),
                                respGroupName,
                                "p",
                                mine.id,
                                TimeConstant.getCurrentTime(),
                                "你",
                                "创建了群",
                                mine.id,
                                1,
                                3
                            )
                            // The view is notified before the chat room row is inserted.
                            ThreadUtils.runOnUiThread {
                                iGroupCreateView.onCreateGroupSucceed(respGroupId, respGroupName)
                            }
                            // A group type of 9999 marks the room with secretType 1. The same type
                            // also triggers CreateGroupSucceedEvent below with the owner's area
                            // and number ids.
                            if (groupType == 9999) {
                                chatRoom.secretType = 1
                            }
                            IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom)
                            val ownerUser = UserSp.getInstance().ownerUser
                            if (groupType == 9999) {
                                EventBus.getDefault().post(CreateGroupSucceedEvent(respGroupId,ownerUser.getareaId(),ownerUser.getnumId()))
                            }
                        }
                        return 0
                    }
                })
        }

        /**
         * 邀请成员
         */
        fun inviteMember(
            groupId: Long,
            members: MutableList<IMMyFriendsRes.ValueBean>,
            mView: IInviteGroupView
        ) {
            // Sends one invite request per member, keeping the list position in each callback.
            for (position in members.indices) {
                val inviteUser = members[position]
                ProcessClientIM.getInstance()
                    .reqInviteIntoGroup(
                        groupId, inviteUser.areaId.toInt(), inviteUser.numId.toInt(),
                        object : RespInviteIntoGroupCB {
                            override fun onIMRespInviteIntoGroup(
                                flag: ProcessClientIMProtocol.RespInviteIntoGroup.Flag?,
                                respGroupId: Long,
                                respAreaId: Int,
                                respNumId: Int
                            ): Int {
                                if (flag!!.number != 0) {
                                    // Only the response for the last position reports to the view.
                                    // So success or failure shown to the user follows that one
                                    // member's flag, and responses for earlier members are
                                    // dropped. An empty list sends nothing and reports nothing.
                                    if (position == members.size - 1) {
                                        ThreadUtils.runOnUiThread {
                                            mView.inviteGroupFail(groupId)
                                        }
                                    }
                                } else {
                                    if (position == members.size - 1) {
                                        ThreadUtils.runOnUiThread {
                                            mView.inviteGroupSuccess(groupId)
                                        }
                                    }
                                }
                                return 0
                            }
                        })
            }
        }

        /**
         * 获取所有群
         */
        fun getAllGroup(allGroupCallBack: OnAllGroupCallBack?) {
            //还需要添加到本地数据库 并且刷新群列表页
            ProcessClientIM.getInstance()
                .reqGroupInfos(0, false, object : RespGroupInfosCB {
                    // Fetches every group the user belongs to. On success it gives the caller a
                    // copy, replaces the local group table and writes one UserEntity per group so
                    // group names resolve by id. On any non-zero flag only onFail is called.
                    override fun onIMRespGroupInfos(
                        flag: ProcessClientIMProtocol.RespGroupInfos.Flag?,
                        groups: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>?
                    ): Int {
                        // A player-not-found answer re-joins the message connection first.
                        // Execution then continues to the general flag check below.
                        if (flag == ProcessClientIMProtocol.RespGroupInfos.Flag.kPlayerNotFound) {
                            SRSClientHelper.getInstance().reJoinMsg()
                        }
                        if (flag!!.number != 0) {
                            ThreadUtils.runOnUiThread { allGroupCallBack?.onFail() }
                        } else {
                            // The callback receives a separate list, while the original is reused
                            // for the database writes that follow on this thread.
                            val groupsCopy = mutableListOf<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>()
                            groupsCopy.addAll(groups!!)
                            ThreadUtils.runOnUiThread { allGroupCallBack?.onSuccess(groupsCopy) }
                            saveGroupsToDb(groups)

                            groups.forEach {
                                // Each group is also stored as a user whose id is the group id
                                // text. createGroup does the same.
                                val userEntity = UserEntity("" + it.groupid.toString(), it.groupname.toStringUtf8())
                                IMDataBase.create().userInfoDao().insertUser(userEntity)
                            }
                        }
                        return 0
                    }
                })
        }

        /**
         * Replaces the whole local group table with the server's list. A null or empty list leaves
         * the existing rows untouched instead of clearing them. special becomes 1 or 0, and text
         * fields are read as UTF-8.
         */
        private fun saveGroupsToDb(groups: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>?) {
            if (groups != null && groups.isNotEmpty()) {
                val groupInfos = arrayListOf<GroupInfo>()
                groups.forEach {
                    groupInfos.add(
                        GroupInfo(
                            it.groupid.toInt(),
                            it.playernum,
                            it.groupname.toStringUtf8(),
                            it.grouptype,
                            if (it.special) 1 else 0,
                            it.announce.toStringUtf8(),
                            it.photo.toStringUtf8(),
                            it.msgExpireSec
                        )
                    )
                }
                //保存到本地数据库
                IMDataBase.create().groupInfoDao().deleteAll()
                IMDataBase.create().groupInfoDao().insertGroups(groupInfos)
            }
        }

        /**
         *  获取小助手数据
         */
        fun getHelperAllData() {
            // Downloads helper data and saves it only when the parsed code is 0. Network errors
            // and non-zero codes are silently ignored.
            getHelperData(object : StringNetCallBack<String>() {
                override fun response(json: String?) {
                    val helperRes = GsonUtils.fromLocalJson(
                        json,
                        IMHelperRes::class.java
                    )
                    if (helperRes.code == 0) {
                        val values: MutableList<IMHelperRes.ValueBean>? = helperRes.value
                        // A null value list also reaches saveHelpersToDb.
                        IMDBUtils.saveHelpersToDb(values)
                    }
                }

                override fun onError(msg: String?) {
                }
            })
        }

        /**
         * Plain GET on the helper URL. Parsing is left to the passed callback, which
         * getHelperAllData supplies.
         */
        fun getHelperData(stringNetCallBack: StringNetCallBack<String>) {
            NetHelper.getInstance().commonGet(ApiServiceManager.getHelperUrl(), stringNetCallBack)
        }

        /**
         * Ensures a chat room row exists for id before a chat screen opens. An existing row is
         * left exactly as it is. areaid and numId are required when the row is missing, because
         * they are unwrapped with !! to build the owner user id.
         */
        fun sendRoomUI(
            id: String?,
            areaid: Int?,
            numId: Int?,
            type: String?,
            name: String?,
            ownerId: String?,
            isSecret: Boolean
        ) {
            // 判断 数据库 是否有这个 room
            val allChatRoom = IMDataBase.create()
                .chatRoomDao().loadAllChatRoomWithId(id)
            // 没有这个id
            if (allChatRoom == null) {
                //需要插入一条信息到 chatRoom 表 更新 chatRoom
                val chatRoom = ChatRoom(
                    id,
                    name,
                    type,
                    ownerId,
                    TimeConstant.getCurrentTime(),
                    name,
                    "",
                    IDUtils.getUserIdByAreaAndNum(
                        areaid!!,
                        numId!!
                    ),
                    0,
                    1
                )
                // Rooms of type "p" take their secret flag from the stored group: type 9999 gives
                // secretType 1, and a missing group row leaves it unset. Every other room type
                // uses the isSecret argument and gets secretType 2.
                if ("p" == type) {
                    val groupInfo = IMDataBase.create().groupInfoDao().loadGroupById(id?.toLong())
                    val groupType = groupInfo?.groupType
                    if (groupType != null && groupType == 9999) {
                        chatRoom.secretType = 1
                    }
                } else {
                    if (isSecret) {
                        chatRoom.secretType = 2
                    }
                }
                IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom)
            }
        }

        /**
         * Queries the stored certificates for a user and passes the value list to callBack only
         * when the response code is 0. Because of the "" + prefix, a null id is sent as the text
         * "null".
         */
        fun queryEncryption(
            numid: String?,
            areaid: String?,
            callBack: CertificateCallBack?
        ) {
            val certificateModel = CertificateModel.getInstance()
            certificateModel.queryCertificate(
                "" + areaid,
                "" + numid,
                object : StringNetCallBack<String>() {
                    override fun response(json: String?) {
                        val queryCertResponse = GsonUtils.fromLocalJson(json, QueryCertResponse::class.java)
                        if (queryCertResponse.code == 0) {
                            callBack?.onLoadEncryptList(queryCertResponse.value)
                        }
                    }

                    override fun onError(msg: String?) {
                    }
                })
        }

        /**
         * Posts the call id and the current ticket as form fields to the video-call token URL. The
         * raw response text or the error goes to rxHttpCallBack. The returned subscription is not
         * kept, so the request cannot be cancelled from here.
         */
        fun videoCallToken(callId: String,rxHttpCallBack: RxHttpCallBack) {
            val requestUrl = ApiServiceManager.videoCallTokenUrl()
            RxHttp.postForm(requestUrl)
                .add("room", callId)
                .add("ticket", TicketSp.getInstance().ticket)
                .asString()
                .subscribe(Consumer { s -> rxHttpCallBack.onSuccess(s) }
                    ,Consumer{t -> rxHttpCallBack.onError(t)
                })
        }

        /**
         * Requests the full friend list. The "0" argument is sent as-is in the request JSON, and
         * parsing is up to the caller's callback.
         */
        fun getAllFriendsList(stringNetCallBack: StringNetCallBack<String>) {
            val json = IMFriendListRequest("0").toJsonString()
            val url = ApiServiceManager.getIMFriendsListUrl(json)
            NetHelper.getInstance().commonGet(url, stringNetCallBack)
        }

        /**
         * Sends the locally stored department version, read under the key "id_all_local", with the
         * colleague-list request. "0" is used when nothing has been stored yet. saveTodb writes
         * that version back after a newer response.
         */
        fun getAllDepartmentMembers(stringNetCallBack: StringNetCallBack<String>?) {
            val groupVersion: DepartmentMembersIMRes.ValueBean? = IMDataBase.create()
                .departmentGroupVersionDao().loadVersion("id_all_local")
            val allVersion = groupVersion?.version ?: "0"
            val json = DepartmentAllMemberListRequest(allVersion).toJsonString()
            val url = ApiServiceManager.getColleagueListUrl(json)
            NetHelper.getInstance().commonGet(url, stringNetCallBack)
        }

        /**
         * Same request as getAllDepartmentMembers but always sends version "0", ignoring any
         * stored version.
         */
        fun getAllLinkDepartmentMembers(stringNetCallBack: StringNetCallBack<String>?) {
            val json = DepartmentAllMemberListRequest("0").toJsonString()
            val url = ApiServiceManager.getColleagueListUrl(json)
            NetHelper.getInstance().commonGet(url, stringNetCallBack)
        }

        /**
         * Removes one member from a group. Success is reported on the UI thread. kPlayerNotFound
         * re-joins the message connection, and every other failure is dropped without telling
         * deleteCallBack.
         */
        fun deleteGroupMember(
            groupId: Long,
            targetAreaId: Int,
            targetNumId: Int,
            deleteCallBack: MemberDeleteCallBack
        ) {
            ProcessClientIM.getInstance().reqKickFromGroup(
                groupId,
                targetAreaId, targetNumId, object : RespKickFromGroupCB {
                    override fun onIMRespKickFromGroup(
                        flag: ProcessClientIMProtocol.RespKickFromGroup.Flag?,
                        respGroupId: Long,
                        respAreaId: Int,
                        respNumId: Int
                    ): Int {
                        if (flag!!.number == 0) {
                            ThreadUtils.runOnUiThread { deleteCallBack.onDeleteSuccess() }
                        } else if (flag == ProcessClientIMProtocol.RespKickFromGroup.Flag.kPlayerNotFound) {
                            SRSClientHelper.getInstance().reJoinMsg()
                        }
                        return 0
                    }
                })
        }

        /**
         * Changes a group's announcement. groupId must be non-null. On success an announcement
         * event is posted before the local group row is updated, so subscribers run before the
         * stored text changes.
         */
        fun updateGroupAnnounce(groupId: Long?, announce: String) {
            ProcessClientIM.getInstance()
                .reqChangeGroupAnnounce(
                    groupId!!,
                    announce,
                    object : RespChangeGroupAttrCB {
                        override fun onIMRespChangeGroupAttr(
                            flag: ProcessClientIMProtocol.RespChangeGroupAttr.Flag?,
                            version: Int,
                            respGroupId: Long,
                            isA: Boolean,
                            isB: Boolean,
                            isC: Boolean
                        ): Int {
                            if (flag!!.number == 0) {
                                EventBusUtil.postEvent(ChangeAnnounceEvent())

                                IMDataBase.create().groupInfoDao()
                                    .updateGroupAnnounce(announce, groupId)
                            } else if (flag == ProcessClientIMProtocol.RespChangeGroupAttr.Flag.kPlayerNotFound) {
                                SRSClientHelper.getInstance().reJoinMsg()
                            }
                            return 0
                        }
                    })
        }

        /**
         * Rebuilds the local department data when the response carries a newer version than the
         * one stored under "id_all_local". Otherwise it does nothing.
         */
        fun saveTodb(value: DepartmentMemberFlatListRes.Detail) {
            // 查询当前数据版本信息
            val groupVersion: DepartmentMembersIMRes.ValueBean? = IMDataBase.create()
                .departmentGroupVersionDao()
                .loadVersion("id_all_local")
            val allVersion = groupVersion?.version ?: "0"
            // Versions compare as strings, in lexicographic order. A missing stored version counts
            // as "0", so stored "3" against incoming "4" gives a negative result and triggers the
            // rebuild.
            val compareResult = allVersion.compareTo(value.version)
            if (compareResult < 0) {  //大 需要更新数据库
                // All department tables are cleared before the new version and members are
                // written. The new data then never mixes with rows from the old version.
                IMDataBase.create().departmentDao().deleteAll()
                IMDataBase.create().departmentVersionDao().deleteAll()
                IMDataBase.create().departmentChildDao().deleteAll()
                IMDataBase.create().departmentGroupVersionDao().deleteAll()
                IMDataBase.create().departmentGroupVersionDao().deleteAll()
                IMDataBase.create().departmentGroupMembersDao().deleteAll()
                // 将新版本信息存入
                val versionBean = DepartmentMembersIMRes.ValueBean()
                versionBean.version = value.version
                versionBean.parentDepartmentId = "id_all_local"
                IMDataBase.create().departmentGroupVersionDao()
                    .insertDepartmentGroupVersion(versionBean)

                //保存 当时查询的department数据
                val member_list = value.member_list
                var memberBeans: MutableList<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean>? =
                    null
                // A null member_list stays null and is passed through to both inserts below.
                if (member_list != null) {
                    memberBeans =
                        mutableListOf()
                    member_list.forEach {
                        val memberBean =
                            DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean()
                        memberBean.areaId = it.areaid
                        memberBean.departmentId = it.department_id
                        memberBean.nickname = it.nickname
                        memberBean.numId = it.numid
                        memberBean.userId = it.userid
                        memberBean.remark = it.remark
                        memberBean.departmentName = it.department_name
                        memberBeans.add(memberBean)
                    }
                }
                IMDataBase.create().departmentGroupMembersDao().insertDepartmentMembers(
                    memberBeans
                )
                //保存所有数据到联系人列表
                IMDBUtils.saveDepartmentMembersToUsers(value.member_list)
            }
        }

        /**
         * Copies stored remarks onto the given members by matching uid. Members with no stored
         * remark keep what they had. If several stored rows share a uid, the last one wins, since
         * the loop does not stop at the first match.
         */
        fun setRemarks(members: List<RemarkMember>?) {
            val allUserWithRemark = IMDataBase.create().userInfoDao().loadUsersWithRemark()
            members?.forEach { member ->
                for (i in allUserWithRemark.indices) {
                    val userEntity = allUserWithRemark[i]
                    if (member.uid == userEntity.uid) {
                        val remark = allUserWithRemark[i].remark
                        member.remark = remark
                    }
                }
            }
        }

        /**
         * Returns the remark of the first entry whose uid equals uid. It returns "" for a null or
         * empty list or when nothing matches.
         */
        fun getRemark(uid: String?, remarks: List<UserEntity>?): String {
            val remark = ""
            if (remarks == null || remarks.isEmpty()) return remark
            remarks.forEach {
                if (it.uid == uid) {
                    return it.remark
                }
            }
            return remark
        }


        /**
         * Asks the server once for a pending audio or video invitation and, if one exists, hands
         * it to VideoChatManager as an INVITE_AUDIO command.
         */
        fun getVideoInvitedInfo(context: Context) {
            // 服务器拉取音视频话题
            LogUtils.d("videoInvited", "拉取第一次音视频邀请")
            ProcessClientIM.getInstance().ReqVideoCallInvited(object: ReqVideoInvitedCB {
                override fun onImReqVideoInvitedCB(flag: ProcessClientIMProtocol.RespBeInvitedToVideoRoom.Flag?, inviteInfo: ProcessClientIMProtocol.GroupVideoRoomInfoItem?): Int {
                    LogUtils.d("videoInvited", "拉取第一次音视频邀请 结果 flat $flag + invitedInfo +$inviteInfo")
                    ThreadUtils.runOnUiThread {
                        // The invite is handled on the UI thread. firstVideoInviteFinished is set
                        // there whatever the result, so the first fetch counts as finished even on
                        // failure.
                        val messageUtil = MessageUtil.getInstance()!!
                        messageUtil.firstVideoInviteFinished = true
                        // 有视频  拉取成功
                        if (flag == ProcessClientIMProtocol.RespBeInvitedToVideoRoom.Flag.kSuccess && inviteInfo != null && !inviteInfo.callId.toStringUtf8().isNullOrEmpty() && inviteInfo.userItemsList.isNotEmpty()) {
                            val richTextBean = IMFileInfoBody.RichTextBean()
                            val contentBean = IMFileInfoBody.RichTextBean.ContentBean()
                            richTextBean.content = contentBean
                            contentBean.invites = getUsersFrom(inviteInfo.userItemsList)
                            contentBean.groupId = inviteInfo.groupid.toInt()
                            // Current time in milliseconds divided by 1000 gives whole seconds;
                            // 12345 ms becomes 12.
                            contentBean.msgTime = TimeConstant.getCurrentTime() /  1000
                            VideoChatManager.getInstance()
                                    .handleVideoCommand(context,VideoChatType.INVITE_AUDIO,
                                            inviteInfo.callId.toStringUtf8() ?: "",
                                            contentBean.invites[0].areaid, contentBean.invites[0].numid,
                                            0, richTextBean)
                        }
                    }
                    return 0
                }

            })
        }

        /**
         * Copies only the area and number ids of each room user into InviteUser objects, keeping
         * the list order.
         */
        private fun getUsersFrom(userItemsList: MutableList<ProcessClientIMProtocol.VideoRoomUserItem>) : MutableList<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> {
            val list : MutableList<IMFileInfoBody.RichTextBean.ContentBean.InviteUser> = mutableListOf()
            userItemsList.forEach {
                val inviteUser = IMFileInfoBody.RichTextBean.ContentBean.InviteUser()
                inviteUser.areaid = it.areaid
                inviteUser.numid = it.numid
                list.add(inviteUser)
            }
            return list
        }

        /**
         * Creates a group chat room for groupId if none exists, with the current user as the last
         * sender. It copies expiry and the secret flag from the stored group.
         */
        fun insertGroupRoom(groupId: String,title: String) {
            val user = UserSp.getInstance().ownerUser
            val allChatRoom = IMDataBase.create().chatRoomDao().loadAllChatRoomWithId("" + groupId)
            if (allChatRoom == null) {
                val chatRoom = ChatRoom(
                    "" + groupId,
                    title,
                    "p",
                    "",
                    TimeConstant.getCurrentTime(),
                    "我",
                    "",
                    IDUtils.getUserIdByAreaAndNum(user.getareaId(), user.getnumId()),
                    0,
                    1
                )
                // The group row is read without a null check, so it must already be stored, for
                // example by createGroup or saveGroupsToDb.
                val groupInfo = IMDataBase.create().groupInfoDao().loadGroupById(groupId.toLong())
                chatRoom.expireTime = groupInfo.msg_expire_sec
                val groupType = groupInfo.groupType
                // Type 9999 marks the room with secretType 1, the same rule createGroup and
                // sendRoomUI apply.
                if (groupType != null && groupType == 9999) {
                    chatRoom.secretType = 1
                }
                IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom)
            }

        }

        /**
         * Creates a direct chat room keyed by the peer's user id, for example area 86 and number
         * 1001 become that user's id via IDUtils. Type is "d", and an existing room is left
         * untouched.
         */
        fun insertDirctRoom(areaID: Int, numId: Int,title: String) {
            val userID = IDUtils.getUserIdByAreaAndNum(areaID, numId)
            val userSp = UserSp.getInstance()
            val ownerUser = userSp.ownerUser
            val allChatRoom: ChatRoom? = IMDataBase.create().chatRoomDao()
                .loadAllChatRoomWithId(userID)
            // 没有这个id
            if (allChatRoom == null) {
                //需要插入一条信息到 chatRoom 表 更新 chatRoom
                val chatRoom = ChatRoom(
                    userID,
                    title,
                    "d",
                    "",
                    TimeConstant.getCurrentTime(),
                    "我",
                    "",
                    IDUtils.getUserIdByAreaAndNum(ownerUser.getareaId(), ownerUser.getnumId()),
                    0,
                    1
                )
                IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom)
            }
        }

        /**
         * 获取过期时间 （s）
         */
        fun getChatSessionAttr(
            areaID: Int,
            numId: Int,
            chatAttrCallBack: ChatAttrCallBack
        ) {
            // Requests session attributes for a peer. Only the expiry value is passed on, and only
            // when the flag number is 0. Failures produce no callback.
            ProcessClientIM.getInstance()
                .reqGetChatSessionAttr(
                    areaID,
                    numId,
                    object : RespGetChatSessionAttrCB {
                        override fun onIMRespGetChatSessionAttr(
                            flag: ProcessClientIMProtocol.RespGetChatSessionAttr.Flag,
                            boolValue1: Boolean,
                            boolValue2: Boolean,
                            expiredTime: Int,
                            intValue1: Int,
                            intValue2: Int
                        ): Int {
                            if (flag.number == 0) {
                                ThreadUtils.runOnUiThread { chatAttrCallBack.onGetChatExpireTimeSucceed(expiredTime) }
                            }
                            return 0
                        }
                    })
        }

        /**
         * 修改群头像
         */
        fun updateGroupHead(groupId: Long?, headUrl: String) {
            // groupId must be non-null. Unlike updateGroupAnnounce, the local photo is updated
            // before ChangeGroupPhotoEvent is posted, so subscribers that read the database see
            // the new URL.
            ProcessClientIM.getInstance().reqChangeGroupHead(
                groupId!!,
                headUrl,
                object : RespChangeGroupAttrCB {
                    override fun onIMRespChangeGroupAttr(
                        flag: ProcessClientIMProtocol.RespChangeGroupAttr.Flag?,
                        version: Int,
                        respGroupId: Long,
                        isA: Boolean,
                        isB: Boolean,
                        isC: Boolean
                    ): Int {
                        if (flag!!.number == 0) {
                            LogUtils.e("群头像修改成功===》$groupId")
                            IMDataBase.create().groupInfoDao().updateGroupPhoto(headUrl, groupId)
                            EventBusUtil.postEvent(ChangeGroupPhotoEvent())
                        } else if (flag == ProcessClientIMProtocol.RespChangeGroupAttr.Flag.kPlayerNotFound) {
                            SRSClientHelper.getInstance().reJoinMsg()
                        }
                        return 0
                    }
                })
        }
    }
}
