/*
 * Lets the user pick friends for a new group, a group being extended, or a video-member choice,
 * and then acts on that choice. initView sets up the lists and search and asks the view model for
 * friends, which come back in getListSuccess. There, existing members are locked as checked, and
 * in create mode the first entry of the application's groupContains is pre-selected. Row taps and
 * head taps keep chooseList and the check flags in step, and typed keywords are searched on a
 * coroutine and applied by MemberAddHandler. The OK button either creates and then invites, or
 * invites directly, and inviteSuccess closes the screens and opens the chat info page.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.addmember

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrelio.wisdomchat.base.adapter.adapter.CirCleImageViewAdapter
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.SortModel
import com.zenrelio.wisdomchat.base.adapter.bean.TitleItemDecoration
import com.zenrelio.wisdomchat.base.adapter.bean.User
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.enums.GroupEditType
import com.zenrelio.wisdomchat.base.adapter.event.RequestGroupInfoEvent
import com.zenrelio.wisdomchat.base.adapter.handler.OptionSearch
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.logpoint.UUIDUtils
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.LoadingDialogUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.MemberAddActivityBinding
import com.example.messagemoudle.adpter.MyGroupCreateMemberAdapter
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils
import com.google.gson.Gson
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 说明:创建群聊页面
 */
class MemberAddActivity : BaseActivity<MemberAddActivityBinding, MemberAddViewModel>(),
    IMemberAddView, OptionSearch.IFinishListener {
    private var groupName: String = ""
    /**
     * Selects the OK action: the GroupEditType.ADD type invites into groupID, "create" creates a
     * group and then invites, and "chooseVideoMember" only logs and closes. Any other value makes
     * OK do nothing.
     */
    private var editType: String = "create"
    private var groupID=0
    private var groupType=0

    /**
     * members is the full friend list behind the main adapter, and search results are swapped in
     * over it. membersAll receives a copy of members each time getListSuccess runs.
     */
    private lateinit var members: MutableList<SortModel<IMMyFriendsRes.ValueBean>>
    private lateinit var membersAll: MutableList<SortModel<IMMyFriendsRes.ValueBean>>
    private lateinit var myGroupCreateMemberAdapter: MyGroupCreateMemberAdapter
    private lateinit var mOptionSearch: OptionSearch
    private lateinit var searResult: MutableList<SortModel<IMMyFriendsRes.ValueBean>>
    /**
     * The current selection in tap order. The head-row click uses adapter positions as indexes
     * into this list, so the head adapter's rows must line up with it.
     */
    private lateinit var chooseList: MutableList<IMMyFriendsRes.ValueBean>
    private lateinit var cirCleImageViewAdapter: CirCleImageViewAdapter
    private lateinit var decoration: TitleItemDecoration
    private var handler: MemberAddHandler? = null
    /**
     * A snapshot of BaseApplication.groupContains, read in getListSuccess; each User.id there is
     * matched against friends as areaId + "N" + numId.
     */
    private  var groupInfos: List<User>?=null

    override fun onStart() {
        super.onStart()
        // A new id is made on every start and reused by onStop, so each enter/leave log pair
        // shares one id.
        triggerId = UUIDUtils.generateUUid()
        if(groupType==9999){
            LogEventManager.imSessionPage(MemberAddActivity::class.java.simpleName+"secret", "进入发起密聊聊界面", triggerId)
        }else{
            LogEventManager.imSessionPage(
                MemberAddActivity::class.java.simpleName,
                "进入发起群聊界面",
                triggerId
            )
        }

    }

    override fun onStop() {
        super.onStop()
        if(groupType==9999){
            LogEventManager.imSessionPage(MemberAddActivity::class.java.simpleName+"secret", "离开发起密聊聊界面", triggerId)
        }else{
            LogEventManager.imSessionPage(
                MemberAddActivity::class.java.simpleName,
                "离开发起群聊界面",
                triggerId
            )
        }
    }
    override fun initView() {
        viewModel.initModel()
        // Typing goes to optionSearch, which reports back through getKeyword because of the
        // listener set below.
        mOptionSearch = OptionSearch(Looper.getMainLooper())
        var list = ActivityUtils.getInstance().listChat
        // Adds this activity to listChat, the group that inviteSuccess finishes all at once.
        ActivityUtils.getInstance().addThis(this, list)
        viewDataBinding.titleBar.setTitle("选择联系人")

        // Created before any text can be typed, so getKeyword normally finds a handler to post to.
        handler = MemberAddHandler(this)

        val intent = intent
        val bundle = intent.extras
        // Without extras the defaults stand: create mode, groupID 0 and groupType 0.
        if (bundle != null) {
            groupName = bundle.getString("GroupName", "")
            editType = bundle.getString("GroupEditType", "create")

            groupID=bundle.getInt("groupID",0)
            groupType=bundle.getInt("groupType",0)
        }
        decoration = TitleItemDecoration(this)
        // These collections must exist before allFriendList's result reaches getListSuccess, which
        // fills them.
        chooseList = mutableListOf()
        members = mutableListOf()
        membersAll = mutableListOf()
        searResult = mutableListOf()
        searchModelList = mutableListOf()
        viewDataBinding.recyclerview.layoutManager = LayoutManager.getLinearVerManager(this)
        myGroupCreateMemberAdapter = MyGroupCreateMemberAdapter(R.layout.chat_info_add_member, true)
        viewDataBinding.recyclerview.adapter = myGroupCreateMemberAdapter
        viewDataBinding.recyclerview.addItemDecoration(decoration)

        viewModel.allFriendList()

        viewDataBinding.rvHeads.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        cirCleImageViewAdapter = CirCleImageViewAdapter(R.layout.item_image)
        viewDataBinding.rvHeads.adapter = cirCleImageViewAdapter

        mOptionSearch.setListener(this)
        viewDataBinding.searchEdit.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mOptionSearch.optionSearch(s.toString())
            }

        })
        //item键
        myGroupCreateMemberAdapter.setOnItemClickListener { adapter, _, position ->
            val person = adapter.data[position] as SortModel<*>
            val user = person.data as IMMyFriendsRes.ValueBean
            // Rows locked in getListSuccess (existing members) ignore taps.
            if(!user.isCanClick){
                return@setOnItemClickListener
            }
            val item = myGroupCreateMemberAdapter.data[position].data as IMMyFriendsRes.ValueBean
            // Reads the flag before flipping it: an unchecked row is added to the selection, a
            // checked one is removed by userId, and the flag is then toggled.
            if (!item.isIscheck) {
                chooseList.add(item)
            } else {
                cancelChoose(item.userId)
            }
            item.isIscheck = !item.isIscheck
            cirCleImageViewAdapter.notifyDataSetChanged()
            myGroupCreateMemberAdapter.notifyDataSetChanged()
            // Once more than five heads are shown, the row scrolls to the newest, e.g. with six
            // chosen it scrolls to index 5.
            if (chooseList.size > 5) {
                viewDataBinding.rvHeads.scrollToPosition(chooseList.size - 1)
            }
        }
        //下方头像键
        cirCleImageViewAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as IMMyFriendsRes.ValueBean
            // The pre-selected owner head is not clickable, so it cannot be removed.
            if(!item.isCanClick){
                return@setOnItemClickListener
            }
            chooseList.removeAt(position)
            // Clears the matching row's check flag so the list and the heads agree again.
            cancelListChoose(item.userId)
            cirCleImageViewAdapter.notifyDataSetChanged()
            if (chooseList.size > 5) {
                viewDataBinding.rvHeads.scrollToPosition(chooseList.size - 1)
            }
        }

        //确定键
        viewDataBinding.tvOk.setOnClickListener {
                // An empty selection makes OK do nothing.
                if (chooseList.size > 0) {
                    if(groupType==9999){
                        // When groupType is 9999 the selection is capped at 50 entries before any
                        // mode runs.
                        if(chooseList.size>50){
                            ToastUtil.show("加密群聊最多50人")
                            return@setOnClickListener
                        }
                    }
                    if (editType.equals(GroupEditType.ADD.type, ignoreCase = true)) {
                        LoadingDialogUtil.show(this,"正在加载...")
                        viewModel.inviteMemberToGroup(groupID.toLong(), groupName,chooseList)
                    } else if (editType.equals("create", ignoreCase = true)) {

                        // Needs at least two entries; in create mode the owner entry added in
                        // getListSuccess counts, so owner plus one friend passes.
                        if (chooseList.size < 2) {
                            ToastUtil.show("创建群聊最少需要三人")
                            return@setOnClickListener
                        }
                        LoadingDialogUtil.show(this,"正在加载...")
                        // The result comes back in createGroupSuccess or createGroupFail.
                        viewModel.createGroup(chooseList, groupType)

                    } else if(editType.equals("chooseVideoMember",ignoreCase = true)){
                        // This mode only logs the selection as JSON and closes; nothing else is
                        // done with it here.
                        Log.e("selected",Gson().toJson(chooseList))

                        finish()
                    }
                }
            }

    }

    override fun getViewModel(): MemberAddViewModel? {
        return ViewModelProviders.of(this).get(MemberAddViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.member_add_activity
    }

    /**
     * Receives the friend list, merges in group state from BaseApplication.groupContains, builds
     * the search index and binds both adapters. It must run after initView, since it uses the
     * lists, the decoration and the adapters set up there.
     */
    override fun getListSuccess(list:List<SortModel<IMMyFriendsRes.ValueBean>>) {
            members.clear()
            members.addAll(list)
            groupInfos=BaseApplication.getInstance().groupContains
            if(editType.equals(GroupEditType.CREATE.type,ignoreCase = true)){
                // Only the first User is used as the owner; it is added locked, so the heads row
                // shows it but it cannot be removed.
                if(BaseApplication.getInstance().groupContains.size>0){
                    //群主本人默认选择
                    val item = groupInfos!!.get(0)
                    // Only the id, numId, areaId and name are copied; the other fields are left as
                    // empty strings.
                    val bean = IMMyFriendsRes.ValueBean(item.userId,item.getnumId().toString(),"", item.getareaId().toString(),item.name,"","")
                    bean.isCanClick = false
                    chooseList.add(bean)
                }

            }
            if(BaseApplication.getInstance().groupContains.size>0){
                 for(item in members){
                    val mValueBean = item.data as IMMyFriendsRes.ValueBean
                    for(i in groupInfos!!){
                        // For example, areaId 3 and numId 1024 give "3N1024". A friend whose key
                        // matches a User.id is shown checked and locked, and the inner loop stops
                        // at the first match.
                        if(mValueBean.areaId.toString()+"N"+mValueBean.numId.toString()==i.id){
                            mValueBean.isCanClick=false//不可点击，但可添加
                            mValueBean.isIscheck=true//默认成员则选中状态
                            break
                        }
                    }
                }
            }


            // Rebuilt on each load; pinyin lets keywords match nicknames by sound, and source is
            // the row returned as the hit.
            searchModelList.clear()
            for (item in members) {
                val mValueBean = item.data as IMMyFriendsRes.ValueBean
                val searchModel = LocalSearch.SearchModel().apply {
                    title = mValueBean.nickname
                    pinyin = PinyinUtils.bfGetPinyinWithSplit(mValueBean.nickname)
                    source = item
                }
                searchModelList.add(searchModel)
            }
            // The decoration draws section titles from the same list the adapter shows, so both
            // are set together here and in the handler.
            decoration.setmData(this.members)
            membersAll.addAll(members)
            myGroupCreateMemberAdapter.setNewInstance(members)
            myGroupCreateMemberAdapter.notifyDataSetChanged()
            cirCleImageViewAdapter.setNewInstance(chooseList)

    }


    /**
     * Creating is two steps: the new group id and name are passed on to an invite of the same
     * chooseList.
     */
    override fun createGroupSuccess(groupId: Long, groupName: String) {
        LoadingDialogUtil.dismiss()
        viewModel.inviteMemberToGroup(groupId, groupName, chooseList)
    }

    override fun createGroupFail(groupId: Long) {
        LoadingDialogUtil.dismiss()
        ToastUtil.show("创建失败")
    }

    override fun inviteSuccess( groupId: Long,groupName: String) {
        LoadingDialogUtil.dismiss()
        // Tells listeners to reload info for this group before the screens close.
        EventBusUtil.postEvent(RequestGroupInfoEvent(groupId))
        ToastUtil.show("添加成功")


        // Finishes every activity in listChat, this one included, and then opens the chat info
        // page for the group.
        ActivityUtils.getInstance().finish(ActivityUtils.getInstance().listChat)

        IntentUtils.getInstance().toChatInfoActivity(groupName, groupId.toString(), "p")
    }

    override fun inviteFail(groupId: Long) {
        LoadingDialogUtil.dismiss()
        ToastUtil.show("邀请失败")
    }

    /**
     * Removes only the first entry with this userId; the break leaves the loop right after the
     * removal, so iteration does not go on over the changed list.
     */
    private fun cancelChoose(userId: String) {
        for (item in chooseList) {
            if (userId == item.userId) {
                chooseList.remove(item)
                break
            }
        }
    }

    /**
     * Works on members, not on the visible search result, and unchecks only the first match.
     */
    private fun cancelListChoose(userId: String) {
        for (index in members.indices) {
            val item = members[index].data as IMMyFriendsRes.ValueBean
            if (userId == item.userId) {
                (members[index].data as IMMyFriendsRes.ValueBean).isIscheck =false
                break
            }
        }
        myGroupCreateMemberAdapter.notifyDataSetChanged()
    }
    /**
     * The search index built in getListSuccess; each entry's source is a member row.
     */
    var searchModelList =  mutableListOf<LocalSearch.SearchModel>()
    /**
     * Raised on every keyword; the handler applies only the result tagged with the latest value.
     */
    private var searchSeq = 0
    override fun getKeyword(str: String?) {
        val seq = ++searchSeq
        // The search runs off the main thread, and its result goes back to the handler through a
        // Message whose what is 1 and whose arg1 is this call's sequence number.
        GlobalScope.launch {
            val msg: Message?
            if (handler != null) {
                msg = handler!!.obtainMessage()
            }else{
                msg = null
            }
            msg?.what = 1
            msg?.arg1 = seq
            // An empty keyword restores the full members list instead of searching.
            if (!TextUtils.isEmpty(str.toString())) {
                val result: MutableList<SortModel<IMMyFriendsRes.ValueBean>> = LocalSearch.Search(str.toString(), searchModelList)
                msg?.obj = result
            } else {
                msg?.obj = members
            }
            handler?.sendMessage(msg!!)
        }
    }

    /**
     * Holds the activity weakly so that a pending message does not keep it alive; finished or
     * collected activities are skipped.
     */
    class MemberAddHandler(activity: Activity?) : Handler() {
        var mActivityReference: WeakReference<Activity?>
        override fun handleMessage(msg: Message) {
            val activity = mActivityReference.get() as MemberAddActivity?
            if (activity != null && !activity.isFinishing) {
                // Drops stale results: if "a" (seq 1) finishes after "ab" (seq 2), 1 differs from
                // searchSeq 2 and is ignored.
                if (msg.what == 1 && msg.arg1 == activity.searchSeq) {
                    val searchResult = msg.obj as MutableList<SortModel<IMMyFriendsRes.ValueBean>>
                    activity.decoration.setmData(searchResult)
                    activity.myGroupCreateMemberAdapter.setNewInstance(searchResult)
                    activity.myGroupCreateMemberAdapter.notifyDataSetChanged()
                }
            }
        }

        init {
            mActivityReference = WeakReference(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // groupContains lives in the application, so it is emptied here and the next screen that
        // reads it does not see this group's members.
        BaseApplication.getInstance().groupContains.clear()
    }

}
