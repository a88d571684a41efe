/*
 * Shows a group's members in one of two modes chosen by the "GroupEditType" extra. In the
 * "showAll" mode, tapping a member either confirms an ownership transfer (when a TYPE extra is
 * present) or opens that member's detail page. In any other mode, members are sorted by pinyin
 * initial, drawn with section titles, and tapping one posts a ChooseMemberEvent and finishes.
 * Members come from the application's shared group list, and a parallel searchModelList is built
 * for local search. Typed text goes through OptionSearch to getKeyword, which searches on a
 * coroutine and hands the result to MemberGroupHandler. The handler loads that result into
 * whichever adapter the mode created.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.groupmember

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.event.ChooseMemberEvent
import com.zenrelio.wisdomchat.base.adapter.handler.OptionSearch
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.widget.CommonPinyinComparator
import com.zenrelio.wisdomchat.base.adapter.widget.CommonTitleDecoration
import com.zenrelio.wisdomchat.chatmoudle.message.groupmember.adapter.IMGroupMemberApapter
import com.zenrelio.wisdomchat.chatmoudle.message.groupmember.inter.OnGroupChangeOwnerCallBack
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespGiveGroupOwnerCB
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.MemberGroupActivityBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils
import com.kongzue.dialog.v3.WaitDialog
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/groupManage/GroupManage")
class MemberGroupActivity : BaseActivity<MemberGroupActivityBinding, MemberGroupViewModel>(), OptionSearch.IFinishListener {

    /**
     * Built on the main looper in initView. It receives the search text and reports back through
     * the IFinishListener callback getKeyword.
     */
    private var mOptionSearch: OptionSearch? = null
    /**
     * A Handler built with no looper binds to the constructing thread, so handleMessage runs on
     * the main thread where initView creates it.
     */
    private var handler: MemberGroupHandler? = null
    /**
     * Holds the latest search hits and is replaced by each non-empty search.
     */
    private var searResult: MutableList<GroupInfoBean>? = null
    /**
     * Created only in the non-"showAll" branch and stays null in "showAll" mode.
     */
    private var imGroupMemberApapter: IMGroupMemberApapter? = null
    /**
     * True when the TYPE extra is non-empty. In "showAll" mode it decides between ownership
     * transfer and opening member details.
     */
    var isGroupManage: Boolean = false

    override fun initView() {
        viewModel.initModel()
        //注册监听
        //搜索变化接口
        mOptionSearch = OptionSearch(mainLooper)
        mOptionSearch?.setListener(this)
        handler = MemberGroupHandler(this)
        // Starting this activity without extras throws here.
        val bundle = this.intent.extras!!
        groupName = bundle.getString(IntentUtils.IM_GROUP_NAME, "")
        // Owner ids are passed to both adapters. A missing extra leaves the list empty.
        val ownerIds = intent.getStringArrayListExtra(IntentUtils.IM_ROOM_OWNER_ID)
        if (ownerIds != null) {
            ownerId.addAll(ownerIds)
        }
        // Registering in listChat lets a successful transfer's finish(listChat) close this screen
        // too.
        ActivityUtils.getInstance().addThis(this, ActivityUtils.getInstance().listChat)
        groupId = bundle.getInt("groupID", 0)
        // The default "changeGroup" matches neither "showAll" nor "chooseMember", so it takes the
        // picking branch without choose-specific behaviour.
        editType = bundle.getString("GroupEditType", "changeGroup")
        isGroupManage = !TextUtils.isEmpty(bundle.getString(IntentUtils.TYPE))
        groupInfoBeans = mutableListOf()
        // The list is new, but the beans are shared with the application list, so later changes to
        // letters or name alter those shared objects.
        groupInfoBeans?.addAll(BaseApplication.getInstance().groupInfoBeanList)
        GroupInfoUtil.setRemarks(groupInfoBeans)
        searchModelList = mutableListOf()
        searResult = mutableListOf()
        //赋值数据集
        groupInfoBeans?.forEach {
            // Each member gets a search entry with its name, split pinyin and the bean as source.
            // getKeyword casts LocalSearch's result to a GroupInfoBean list.
            val searchModel = LocalSearch.SearchModel()
            searchModel.title = it.name
            searchModel.pinyin = PinyinUtils.bfGetPinyinWithSplit(it.name)
            searchModel.source = it
            searchModelList!!.add(searchModel)
        }
        viewDataBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Every edit forwards the whole text. Empty text is handled in getKeyword by
                // restoring the full list.
                mOptionSearch!!.optionSearch(s.toString())
            }

        })

        if (isShowAllMembers()) {
            //展示全部成员
            viewDataBinding.titleBar.setTitle("群成员")
            with(viewDataBinding.recyclerview) {
                layoutManager = LinearLayoutManager(this@MemberGroupActivity)
                // memDetailsAdapter exists only in this mode, which MemberGroupHandler relies on.
                memDetailsAdapter = IMGroupMemberApapter(
                    R.layout.im_adapter_all_group_members,
                    ownerId,
                    groupId
                )
                adapter = memDetailsAdapter
            }
            memDetailsAdapter?.setOwnerOnCallBack(object : OnGroupChangeOwnerCallBack {
                override fun changeOwner(item: GroupInfoBean) {
                    if (isGroupManage) {
                        //作用于群主转让
                        DialogUtils.showConfirmDialog(
                            this@MemberGroupActivity,
                            "是否转让群组",
                            object : ConfirmCallBack {
                                override fun onConfirm() {
                                    // Transfers the group given by groupId to the tapped member,
                                    // identified by its area_id and num_id.
                                    changeOwnerGroup(groupId, item.area_id, item.num_id)
                                }

                                override fun onCancel() {

                                }
                            }
                        )
                    } else {
                        //作用于点击头像进入个人详情
                        IntentUtils.getInstance()
                            .toMemberInfoNumId(item.num_id, "member_info_common_detail")
                    }

                }

            })
        } else {
            //成员选择模式
            viewDataBinding.titleBar.setTitle("选择联系人")
            with(viewDataBinding.recyclerview) {
                layoutManager = LinearLayoutManager(this@MemberGroupActivity)
                imGroupMemberApapter = IMGroupMemberApapter(
                    R.layout.im_adapter_all_group_members,
                    ownerId,
                    groupId
                )
                // In choose mode, tapping your own name (matched by realName) does nothing. Any
                // other member is posted as the chosen one and the screen closes.
                imGroupMemberApapter!!.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as GroupInfoBean
                    if (isChooseMember()) {
                        if (item.name != UserSp.getInstance().realName) {
                            // The pseudo entry is renamed in place before posting, so the event
                            // carries "All".
                            if (item.name == "全体成员") {
                                item.name = "All"
                            }
                            EventBusUtil.postEvent(ChooseMemberEvent(item))
                            finish()
                            return@setOnItemClickListener
                        }
                    } else {
                        // Outside choose mode a tap only shows a wait dialog.
                        WaitDialog.show(this@MemberGroupActivity, "修改中。。。")
                    }
                }
                // Sorting runs before the pseudo entry is inserted, so that entry stays at index 0
                // with empty letters instead of being sorted.
                val listData = sortGroupMembers()
                //如果为成员选择，则将自己从列表中移除，并且在首位添加上全体成员选项
                if (isChooseMember()) {
                    // The "all members" pseudo entry has zero ids. It goes into both
                    // groupInfoBeans (adapter data) and listData (decoration) so positions match.
                    val allMembers = GroupInfoBean("全体成员",0,0,0,0)
                    allMembers.letters = ""
                    allMembers.setShowSuspend(false)
                    groupInfoBeans!!.add(0, allMembers)
                    listData.add(0, groupInfoBeans!![0])
                    // List.remove uses equals, so the current user is removed only as far as
                    // GroupInfoBean equality matches on these two ids.
                    val getMeInside = GroupInfoBean()
                    getMeInside.num_id = (UserSp.getInstance().ownerUser.getnumId())
                    getMeInside.area_id = (UserSp.getInstance().ownerUser.getareaId())
                    listData.remove(getMeInside)
                    groupInfoBeans?.remove(getMeInside)
                }
                // The adapter is attached empty; its data is set after both branches.
                viewDataBinding.recyclerview.adapter = imGroupMemberApapter
                //数据设置
                val decoration = CommonTitleDecoration(
                    this@MemberGroupActivity,
                    listData
                )
                //添加分割线
                viewDataBinding.recyclerview.addItemDecoration(decoration)
            }

            // Behaves like the choose-mode item click but without the isChooseMember check.
            imGroupMemberApapter?.setOwnerOnCallBack(object : OnGroupChangeOwnerCallBack {
                override fun changeOwner(item: GroupInfoBean) {
                    if (item.name != UserSp.getInstance().realName) {
                        if (item.name == "全体成员") {
                            item.name = "All"
                        }
                        EventBusUtil.postEvent(ChooseMemberEvent(item))
                        finish()
                        return
                    }
                }
            })
        }

        // Only one adapter is non-null, so one of these safe calls does nothing.
        if (!groupInfoBeans.isNullOrEmpty() && groupInfoBeans!!.size > 0) {
            memDetailsAdapter?.setNewData(groupInfoBeans)
            imGroupMemberApapter?.setNewData(groupInfoBeans)
        }
    }

    private var retryCount = 0

    /**
     * Assigns each member an uppercase initial letter, or "#", then sorts groupInfoBeans in place.
     * It returns a separate list holding the same beans in the same order.
     */
    private fun sortGroupMembers(): MutableList<GroupInfoBean> {
        val listDatas: MutableList<GroupInfoBean> = mutableListOf()
        for (i in 0 until groupInfoBeans!!.size) {
            val item = groupInfoBeans!![i]
            val pinyin = PinyinUtils.getPingYin(item.name)

            // A name with empty pinyin is labelled "#".
            if (pinyin.isNullOrEmpty()) {
                item.letters = ("#")
            } else {
                // For pinyin "zhangsan" this gives "Z". An initial such as "1" fails the A-Z match
                // and becomes "#".
                val sortString: String = pinyin.substring(0, 1).uppercase(Locale.getDefault())
                //正则表达式，判断首字母是否是英文字母
                item.letters = if (sortString.matches("[A-Z]".toRegex())) {
                    sortString
                } else {
                    "#"
                }
            }
        }
        // 根据a-z进行排序源数据
        Collections.sort(
            groupInfoBeans,
            CommonPinyinComparator()
        )

        listDatas.addAll(groupInfoBeans!!)
        return listDatas
    }

    /**
     * roomId is widened to Long for the request. UI work goes through runOnUiThread, so it runs on
     * the main thread whatever thread delivers the response.
     */
    fun changeOwnerGroup(roomId: Int, areaId: Int, numId: Int) {
        ProcessClientIM.getInstance().reqGiveGroupOwner(
            roomId.toLong(),
            areaId,
            numId,
            object : RespGiveGroupOwnerCB {
                override fun onIMRespGiveGroupOwner(
                    flag: ProcessClientIMProtocol.RespGiveGroupOwner.Flag?,
                    seqID: Long,
                    status: Int,
                    reserved: Int
                ): Int {
                    // A null flag throws. Only number 0 counts as success; any other flag produces
                    // no UI feedback, and the callback returns 0 either way.
                    if (flag!!.number == 0) {
                        runOnUiThread(Runnable {
                            ToastUtil.show("转让成功")
                            // Closes the activities registered in listChat, this one included,
                            // then opens chat info with the group name and id.
                            ActivityUtils.getInstance().finish(ActivityUtils.getInstance().listChat)
                            IntentUtils.getInstance().toChatInfoActivity(groupName, roomId.toString(), "p")
                        })
                    }
                    return 0
                }

            }
        )
    }

    //展示所有成员情况下为群主逻辑处理，未展示所有成员情况下为联系人选择
    private fun isShowAllMembers(): Boolean {
        // Case-insensitive comparison, so "SHOWALL" also matches.
        return editType.equals("showAll", true)
    }

    /**
     * 判断是否是选择联系人 选人逻辑
     */
    private fun isChooseMember(): Boolean {
        // Case-insensitive as well. Choose mode also takes the non-"showAll" branch, adding the
        // pseudo entry and removing the current user.
        return editType.equals("chooseMember", true)
    }

    override fun getViewModel(): MemberGroupViewModel {
        return ViewModelProviders.of(this).get(MemberGroupViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.member_group_activity
    }


    //搜索监听的通用列表
    private var searchModelList: MutableList<LocalSearch.SearchModel>? = null

    //搜索监听的接收数组
    class MemberGroupHandler(activity: Activity) : Handler() {

        /**
         * A weak reference keeps a queued message from holding a finished activity in memory.
         */
        var mActivityReference = WeakReference<Activity>(activity)

        override fun handleMessage(msg: Message) {
            // Null once the activity has been collected, and then the message is dropped.
            val activity = mActivityReference.get() as MemberGroupActivity?
            if (activity != null) {
                // Results arriving after finish are ignored.
                if (activity.isFinishing) {
                    return
                }
                when (msg.what) {
                    1 -> {
                        // obj is either the search hits or the full groupInfoBeans list, both set
                        // in getKeyword.
                        val search = msg.obj as MutableList<GroupInfoBean>
                        if (activity.isShowAllMembers()) {
                            // The mode is fixed in initView, so the matching adapter exists here.
                            activity.memDetailsAdapter!!.setNewData(search)
                        } else {
                            activity.imGroupMemberApapter!!.setNewData(search)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var ownerId = arrayListOf<String>()

    var groupName = ""
    /**
     * Set only in "showAll" mode; the other mode uses imGroupMemberApapter.
     */
    private var memDetailsAdapter: IMGroupMemberApapter? = null
    private var editType = "changeGroup"
    private var groupId = 0

    /**
     * The mode's full member list. After sorting, insertion and removal in initView, it is what an
     * empty search restores.
     */
    private var groupInfoBeans: MutableList<GroupInfoBean>? = null

    /**
     * search Group Member you inter what get member of model
     */
    override fun getKeyword(keyWord: String?) {
        // GlobalScope.launch runs the search on a background dispatcher. Only the handler message
        // touches the UI.
        GlobalScope.launch {
            val msg = handler!!.obtainMessage()
            msg.what = 1
            if (!TextUtils.isEmpty(keyWord.toString())) {
                searResult = LocalSearch.Search<GroupInfoBean>(keyWord.toString(), searchModelList) as MutableList<GroupInfoBean>
                msg.obj = searResult
            } else {
                // An empty keyword restores the full list, keeping the sorted order and the pseudo
                // entry.
                msg.obj = groupInfoBeans
            }
            handler?.apply {
                this.sendMessage(msg)
            }
        }

    }
}
