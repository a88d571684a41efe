/*
 * Loads the friend list for member selection and creates or extends groups from the chosen
 * members, reporting each result to the attached IMemberAddView. allFriendList fills myFriendList
 * from the network, or from the database if the request fails. On success it merges in department
 * members and saves the list, so later failures have data. createGroup and inviteMemberToGroup
 * pass the chosen members to GroupInfoUtil.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.addmember

import com.zenrelio.wisdomchat.base.adapter.bean.SortModel
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.inter.IGroupCreateView
import com.zenrelio.wisdomchat.base.adapter.inter.IInviteGroupView
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.messagemoudle.utils.GroupInfoUtil

class MemberAddViewModel : BaseViewModel<IMemberAddView, MemberAddModel<*>>() {
    /**
     * The list is reused across calls, so it is cleared before each refill.
     */
    var myFriendList: MutableList<IMMyFriendsRes.ValueBean> = mutableListOf()
    override fun initModel() {
        model = MemberAddModel<Any>()
    }
    fun allFriendList() {
        model!!.getMyFriendsList(object : StringNetCallBack<String>() {
            override fun onError(e: String) {
                // When the request fails, the cached contacts are used instead.
                val myFriendsList = IMDataBase.create().contactDao().loadContacts()
                myFriendList.clear()
                myFriendList.addAll(myFriendsList)
                attachView?.getListSuccess(getList(myFriendList))
            }
            override fun response(data: String) {
                val myFriendsRes = GsonUtils.fromLocalJson(data, IMMyFriendsRes::class.java)
                myFriendList.clear()
                myFriendList.addAll(myFriendsRes.value)
                val findAll = IMDataBase.create().departmentGroupMembersDao().loadDepartmentMembers()
                // Department members that are not already friends are added with status "1"
                for (u in findAll) {
                    var isContains = false
                    for (e in myFriendsRes.value) {
                        // Friends with status "0" never count as a match. A department member who
                        // matches only such a friend is still appended, which leaves two entries
                        // for that user.
                        if (e.status == "0") {
                            continue
                        }
                        if (u.userId.equals(e.userId, true)) {
                            isContains = true
                            break
                        }
                    }
                    if (!isContains) {
                        myFriendList.add(IMMyFriendsRes.ValueBean(u.userId, u.numId, u.remark, u.areaId, u.nickname, "1", u.departmentName))
                    }
                }
                // Saving here makes the merged list the fallback that onError loads later.
                IMDBUtils.saveContactsToDb(myFriendList)
                attachView.getListSuccess(getList(myFriendList))
            }
        })
    }

    /**
     * Sorting and grouping are left to GroupInfoUtil.filledEmployeeData.
     */
    private fun getList(myFriendList: MutableList<IMMyFriendsRes.ValueBean>): List<SortModel<IMMyFriendsRes.ValueBean>> {
        return GroupInfoUtil.filledEmployeeData(myFriendList)
    }

    /**
     * A null chooseList throws at the !!. The full list size is passed as the member count, even
     * though at most four names appear in the group name.
     */
    fun createGroup(chooseList: MutableList<IMMyFriendsRes.ValueBean>?, groupType: Int) {
        val ownerUser = UserSp.getInstance().getOwnerUser()
        // Group name: owner name followed by up to four member nicknames
        val nameBuilder = StringBuffer()
        nameBuilder.append(ownerUser.name.toString() + "、")
        val count = if (chooseList!!.size < 4) {
            chooseList.size
        } else {
            4
        }
        for (i in 0 until count) {
            nameBuilder.append(chooseList[i].nickname.toString() + "、")
        }
        // Drops the trailing separator. For owner "Ann" with members B and C, "Ann、B、C、" becomes
        // "Ann、B、C". With an empty list it becomes just "Ann".
        nameBuilder.deleteCharAt(nameBuilder.length - 1)
        GroupInfoUtil.createGroup(nameBuilder.toString(), ownerUser, chooseList.size, groupType, object : IGroupCreateView {
            override fun onCreateGroupSucceed(groupId: Long, groupName: String?) {
                attachView?.createGroupSuccess(groupId, groupName!!)
            }
        })
    }

    /**
     * Only success reaches the view, carrying the groupName given by the caller; inviteGroupFail
     * does nothing, so inviteFail is never called from here.
     */
    fun inviteMemberToGroup(groupID: Long, groupName: String, chooseList: MutableList<IMMyFriendsRes.ValueBean>?) {
        GroupInfoUtil.inviteMember(groupID, chooseList!!, object : IInviteGroupView {
            override fun inviteGroupFail(groupId: Long) {

            }

            override fun inviteGroupSuccess(groupId: Long) {
                attachView?.inviteSuccess(groupId, groupName)
            }

        })
    }
}
