/*
 * Loads the user's friends, adds department colleagues not already among them, and turns the
 * result into lettered, sorted items for the view. The calls chain: a successful friend response
 * starts getAllColleage, and its success or network error ends in filledEmployeeData, which
 * reports through getAllFriendsSuccess. A friend response that errors or has a non-zero code ends
 * the chain without telling the view. searchGroupResult is a separate local filter.
 */
package com.zenrelio.wisdomchat.contractmoudle.link

import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMemberFlatListRes
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.base.adapter.widget.NewPinyinComparator
import com.example.messagemoudle.utils.GroupInfoUtil

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class MineLinkViewModel : BaseViewModel<IMineLinkView, MineLinkModel<*>>() {
    /**
     * Friends come first, then colleagues appended by listChange; the list is cleared only when a
     * friend response succeeds.
     */
    var myFriendList: MutableList<IMMyFriendsRes.ValueBean> = ArrayList()
    var mComparator: NewPinyinComparator? = NewPinyinComparator()
    var arrayList: MutableList<MultiColleagueNewItem<*>>? = ArrayList()
    override fun initModel() {
        model = MineLinkModel<Any>()
    }

    fun getAllFriend() {
        GroupInfoUtil.getAllFriendsList(object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                val res: IMMyFriendsRes = GsonUtils.fromLocalJson(bean, IMMyFriendsRes::class.java)
                // A non-zero code is dropped silently, leaving earlier lists untouched.
                if (res.code == 0) {
                    myFriendList.clear()
                    myFriendList.addAll(res.value)
                    getAllColleage()
                }
            }

            override fun onError(e: String?) {

            }
        })
    }

    private fun getAllColleage() {
        GroupInfoUtil.getAllLinkDepartmentMembers(object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                val res: DepartmentMemberFlatListRes =
                    GsonUtils.fromLocalJson(bean, DepartmentMemberFlatListRes::class.java)
                if (res.code == 0) {
                    // On a non-zero code nothing is rebuilt and the view is not updated, while a
                    // network error still shows the friends alone.
                    listChange(res.value.member_list)
                }
                LogUtils.d("departmentMembers", bean)
            }

            override fun onError(e: String?) {
                filledEmployeeData()
            }
        })
    }

    fun listChange(colleageList: List<DepartmentMemberFlatListRes.ColleagueBean>) {
        for (item in colleageList) {
            // Each colleague becomes a friend entry with status "1", so the status "0" filter
            // below never drops it.
            val bean = IMMyFriendsRes.ValueBean(
                item.userid,
                item.numid,
                item.remark,
                item.areaid,
                item.nickname,
                "1",
                item.department_name
            )
            // Whether a colleague matches an existing friend is decided by ValueBean's equals.
            if (!myFriendList.contains(bean)) {
                myFriendList.add(bean)
            }
        }
        filledEmployeeData()
    }

    /**
     * 装载数据
     */
    private fun filledEmployeeData() {
        val list: MutableList<MultiColleagueNewItem<*>> = ArrayList()
        for (item in myFriendList) {
            if (item.status == "0") {
                continue
            }
            val colleagueItem = MultiColleagueNewItem<IMMyFriendsRes.ValueBean>(MultiColleagueNewItem.EMPLOYEE, item)
            val pinyin = PinyinUtils.getPingYin(item.nickname)
            // For example, pinyin "zhang" gives "Z" and letters "Z"; pinyin starting "7" gives
            // "7", which fails [A-Z] and falls to "#"; empty pinyin gives "#" directly.
            val sortString = if (pinyin.isEmpty()) "#" else pinyin.substring(0, 1).uppercase(Locale.getDefault())
            // 规则，如果符合字母顺序则按照组名归类，否则就统一按照#
            if (sortString.matches(Regex("[A-Z]"))) {
                colleagueItem.letters = sortString.uppercase(Locale.getDefault())
            } else {
                colleagueItem.letters = "#"
            }
            list.add(colleagueItem)
        }
        // 排序
        Collections.sort(list, mComparator)
        // The view receives this same instance every time, so it is refilled in place; the
        // activity copies it on arrival.
        arrayList!!.clear()
        arrayList!!.addAll(list)
        attachView!!.getAllFriendsSuccess(arrayList!!)
    }

    /**
     * 获取搜索结果
     */
    fun searchGroupResult(
        searchText: String?,
        data: List<MultiColleagueNewItem<*>>?
    ): List<MultiColleagueNewItem<*>> {

        val searchModelList: MutableList<LocalSearch.SearchModel> = ArrayList()
        // Each item is wrapped with its nickname as title, a split pinyin form and the item itself
        // as source; LocalSearch.Search picks the matches from these models.
        for (baseDataBean in data!!) {
            val bean = baseDataBean.data as IMMyFriendsRes.ValueBean
            val searchModel = LocalSearch.SearchModel()
            searchModel.title = bean.nickname
            searchModel.pinyin = PinyinUtils.bfGetPinyinWithSplit(bean.nickname)
            searchModel.source = baseDataBean
            searchModelList.add(searchModel)
        }
        return LocalSearch.Search(
            searchText,
            searchModelList
        )
    }
}
