/*
 * Loads the friend list for the contacts screen and turns it into rows for the view. getAllFriends
 * asks the model for friends as JSON. On success the parsed list replaces myFriendList and is
 * saved to the local database; on error the last saved contacts are loaded instead. Either path
 * then runs addDefaults, which rebuilds arrayList with the fixed entries and calls
 * filledEmployeeData to append sorted employee rows and give the list to the view. Both lists are
 * reused and cleared on each load, and the view receives arrayList itself, not a copy.
 */
package com.zenrelio.wisdomchat.contractmoudle.contract

import android.content.Context
import android.content.Intent
import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.base.adapter.widget.NewPinyinComparator
import com.zenrelio.wisdomchat.contractmoudle.info.MemberInfoActivity
import com.example.messagemoudle.utils.IntentUtils
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * @ClassName ContractViewModel
 */
class ContractViewModel : BaseViewModel<IContractView, ContractModel<*>>() {
    /**
     * Latest friends from the network or the database cache; it is cleared and refilled on every
     * load.
     */
    var myFriendList: MutableList<IMMyFriendsRes.ValueBean> = ArrayList()

    // 拼音比较器
    var mComparator: NewPinyinComparator? = NewPinyinComparator()
    /**
     * Rows handed to the view, with the fixed entries first and then employees; addDefaults clears
     * it on each load.
     */
    var arrayList: MutableList<MultiColleagueNewItem<*>>? = ArrayList()
    override fun initModel() {
        model = ContractModel<Any>()
    }

    fun getAllFriends() {
        model!!.getMyFriendsList(object : StringNetCallBack<String>() {
            override fun onError(e: String) {
                // On this path refreshFinish is signalled before the list is built, while the
                // success path signals it only after the list is delivered.
                attachView!!.refreshFinish()
                val list = IMDataBase.create().contactDao().loadContacts()
                myFriendList.clear()
                myFriendList.addAll(list)
                addDefaults()
            }

            override fun response(bean: String) {
                val res: IMMyFriendsRes =
                    GsonUtils.fromLocalJson(bean, IMMyFriendsRes::class.java)
                myFriendList.clear()
                myFriendList.addAll(res.value)
                // The fresh list is written to the database so that a later failed load can show
                // it from onError.
                IMDBUtils.saveContactsToDb(myFriendList)
                addDefaults()
                attachView!!.refreshFinish()
            }
        })
    }


    /**
     * 填充默认条目(搜索、我的群组、我的部门、我的助手)
     */
    private fun addDefaults() {
        arrayList!!.clear()
        val searchItem: MultiColleagueNewItem<*> = MultiColleagueNewItem<Any>(MultiColleagueNewItem.SEARCH, "", false)
        val groupItem: MultiColleagueNewItem<*> =
            MultiColleagueNewItem<Any>(MultiColleagueNewItem.IM_MYGROUPS, "我的群组", false)
        val deptItem: MultiColleagueNewItem<*> = MultiColleagueNewItem<Any>(MultiColleagueNewItem.IM_MYGROUPS, "我的部门", false)
        val robotItem: MultiColleagueNewItem<*> =
            MultiColleagueNewItem<Any>(MultiColleagueNewItem.IM_MYGROUPS, "我的助手", false)
        // When CommonUtil.isOutside() is true, only the assistant entry is added, with no search,
        // group or department rows.
        if (!CommonUtil.isOutside()) {
            arrayList?.add(searchItem)
            arrayList?.add(groupItem)
            arrayList?.add(deptItem)
        }
        arrayList?.add(robotItem)
        filledEmployeeData()
    }


    /**
     * 填充员工数据
     */

    private fun filledEmployeeData() {
        // With no friends, the view still gets the fixed entries.
        if (myFriendList.size == 0) {
            attachView!!.getAllFriendsSuccess(arrayList!!)
            return
        }
        val myFriendListTemp: MutableList<MultiColleagueNewItem<*>> = ArrayList()
        for (bean in myFriendList) {
            // Friends whose status is "0" are left out.
            if (bean.status != "0") {
                val item: MultiColleagueNewItem<*> =
                    MultiColleagueNewItem<Any>(MultiColleagueNewItem.EMPLOYEE, bean)
                // 汉字转换成拼音
                //获得拼音的第一个字母
                val pinyin = PinyinUtils.getPingYin(bean.nickname)
                // Example: pinyin "zhangsan" gives "Z"; "123abc" gives "1", which fails the A–Z
                // check below and becomes "#"; an empty pinyin goes straight to "#".
                val sortString = if (pinyin.isEmpty()) "#" else pinyin.substring(0, 1).uppercase(Locale.getDefault())
                //正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]".toRegex())) {
                    item.letters = sortString.uppercase(Locale.getDefault())
                } else {
                    //非英文字母归入#
                    item.letters = "#"
                }
                myFriendListTemp.add(item)
            }
        }
        // Employees are sorted among themselves before they are appended, so the fixed entries
        // stay on top.
        Collections.sort(myFriendListTemp, mComparator)
        arrayList!!.addAll(myFriendListTemp)
        attachView!!.getAllFriendsSuccess(arrayList!!)
    }


    /**
     * 打开成员信息页
     */
    fun toMemberInfo(context: Context, userId: String, type: String) {
        val intent = Intent(context, MemberInfoActivity::class.java)
        intent.putExtra(IntentUtils.USER_ID, userId)
        intent.putExtra(IntentUtils.TYPE, type)
        context.startActivity(intent)
    }
}
