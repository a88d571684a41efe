/*
 * Shows a checkable member list in a RecyclerView with a title decoration, filtered by a search
 * box. The caller sets the existing and selected members, then calls updateAllMemberList, which
 * copies the list, checks and locks the existing members, clears other marks, re-applies the
 * selection, builds the search models and hands the list to the decoration and adapter. Each edit
 * of the search text goes through OptionSearch to getKeyword, which filters in a background
 * coroutine and posts the result to the main-thread handler. Row taps toggle a bean's check flag
 * and report it through MemberSelectCallback, and unCheckItem clears a mark from outside. initView
 * must run before updateAllMemberList or any search, because it creates the decoration and the
 * adapter.
 */
package com.example.messagemoudle.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrelio.wisdomchat.base.adapter.base.BaseFragment
import com.zenrelio.wisdomchat.base.adapter.bean.SortModel
import com.zenrelio.wisdomchat.base.adapter.bean.User
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent
import com.zenrelio.wisdomchat.base.adapter.handler.OptionSearch
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils
import com.zenrelio.wisdomchat.base.adapter.widget.CommonTitleDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.messagemoudle.R
import com.example.messagemoudle.adpter.MyGroupCreateMemberAdapter
import com.example.messagemoudle.databinding.FragmentSelectMemberBinding
import com.example.messagemoudle.activity.SelectMemberViewModel
import com.example.messagemoudle.model.MyCreateGroupViewModel
import com.google.gson.Gson

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OptionSearch.IFinishListener so that, once initView registers it with setListener,
 * the search text reaches getKeyword.
 */
class SelectMemberFragment : BaseFragment<FragmentSelectMemberBinding, SelectMemberViewModel>() ,
    OptionSearch.IFinishListener {


    /**
     * 使用bfg 增强Recyclerview  使其切换的时候能有标题更改。
     */
    private lateinit var decoration: CommonTitleDecoration<SortModel<IMMyFriendsRes.ValueBean>>

    //  已经选中的成员列表
    private var selectedMembers: List<IMMyFriendsRes.ValueBean>? = null


    /**
     * 已经存在于群内的成员 （不可点击）
     */
    private var existedMembers: List<User>? = null

    //所有成员的列表
    var allMemberAdapter: MyGroupCreateMemberAdapter? = null

    /**
     * 所有成员列表
     */
    var allMembers: List<SortModel<IMMyFriendsRes.ValueBean>>? = null

    /**
     * Results of the last keyword search; empty until one runs.
     */
    private var searchResultMembers: List<SortModel<IMMyFriendsRes.ValueBean>>? = ArrayList()

    /**
     * 搜索时。
     * 所有成员列表转化为searchModel
     */
    var searchModelList: ArrayList<LocalSearch.SearchModel>? = null

    /**
     * Holds getCurrentMillsTime() from the latest DynamicEvent delivered to onEvent.
     */
    var timestamp: Long = 0
    /**
     * Created in initView on the main looper and given the full search text after every edit.
     */
    var mOptionSearch: OptionSearch? =null

    /**
     * Scoped to this fragment, because initView obtains it through ViewModelProvider(this).
     */
    private var myCreateGroupViewModel: MyCreateGroupViewModel? = null
    /**
     * Set through setCallback. A tap on a menu row dereferences it with !!, so it must be set
     * before such a row can be tapped. Member taps skip it when it is null.
     */
    private var callback: MemberSelectCallback? = null
    /**
     * Bound to the main looper so the decoration and adapter updates from the search coroutine
     * happen together on the UI thread. Only what == 0x01 is handled, and its obj is the list to
     * display.
     */
    var handler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0x01) {
               // The object is either the latest search results or allMembers, and the cast allows
               // null.
               val  userlist = msg.obj as MutableList<SortModel<IMMyFriendsRes.ValueBean>>?
                decoration.setmData(userlist)
                // The decoration and the adapter get the same list object.
                allMemberAdapter!!.setNewData(userlist)
            }
        }
    }


    /**
     * 设置回调
     */
    fun setCallback(callback: MemberSelectCallback?) {
        this.callback = callback
    }

    override fun getLayoutId(): Int = R.layout.fragment_select_member

    override fun initView() {
         // Created first so that the setListener call further down has an instance to attach to.
         mOptionSearch = OptionSearch(Looper.getMainLooper())
        myCreateGroupViewModel =
            ViewModelProvider(this).get(MyCreateGroupViewModel::class.java)

        // Starting with empty lists means a search or unCheckItem before updateAllMemberList finds
        // no rows rather than a null list.
        selectedMembers = java.util.ArrayList()
        allMembers = java.util.ArrayList()
        searchResultMembers = java.util.ArrayList()
        searchModelList = java.util.ArrayList()
        viewDataBinding.recyclerview.layoutManager = LinearLayoutManager(context)

        allMemberAdapter =
            MyGroupCreateMemberAdapter(R.layout.chat_info_add_member, true)
        viewDataBinding.recyclerview.adapter = allMemberAdapter

        allMemberAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads from the adapter's current data, which is either the full list or the
                // search results, so position indexes whichever list is on screen.
                val clickModel: SortModel<IMMyFriendsRes.ValueBean>? = adapter.data.get(position) as SortModel<IMMyFriendsRes.ValueBean>?
                if (clickModel?.isMenuItem()!!) {
                    callback!!.onMenuClick(position)
                } else {
                    val bean: IMMyFriendsRes.ValueBean = clickModel!!.getData()
                    // Members marked unclickable by updateAllMemberList, the ones already in the
                    // group, ignore taps, so their check mark stays on.
                    if (!bean.isCanClick()){
                      return
                    }
                    // Flips the flag on the bean itself, so the callback below already sees the
                    // new state.
                    bean.setIscheck(!bean.isIscheck())
                    if (callback != null) {
                        callback!!.onMemberSelected(bean, position)
                    }
                    // Redraws the whole list rather than only the tapped position.
                    allMemberAdapter!!.notifyDataSetChanged()
                }
            }
        })

        // Registers this fragment as the receiver of keywords through getKeyword.
        mOptionSearch!!.setListener(this)
        viewDataBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                //开始搜索。
                mOptionSearch!!.optionSearch(s.toString())
            }
        })



        //add RecyclerView的分割线，这里使用的是我们自定义的CommonTitleDecoration
        decoration = CommonTitleDecoration(context)
        viewDataBinding.recyclerview.addItemDecoration(decoration)
    }

    override fun getViewModel(): SelectMemberViewModel {

        // The ViewModel is scoped to this fragment rather than to its activity.
        return ViewModelProviders.of(this).get(SelectMemberViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering in onCreate means a sticky DynamicEvent already posted is delivered at
        // registration, possibly before initView runs.
        initEvent()
    }

    override fun onStart() {
        super.onStart()

    }

    protected fun obtainData() {
    }

    /**
     * Clears the check mark of the member whose user id matches valueBean, compared ignoring case.
     * The search results hold the same beans as the full list, so clearing in both stays cleared.
     * Each list stops at its first match.
     */
    fun unCheckItem( position: Int,  valueBean: IMMyFriendsRes.ValueBean){

        //在全体成员列表中寻找到对应id的ValuesBean  取消其选中状态
        if (allMembers != null){
            val size = allMembers!!.size
            for (i in 0 until size) {
                val sortModel = allMembers!![i]
                val valuesBean: IMMyFriendsRes.ValueBean = sortModel?.getData() as IMMyFriendsRes.ValueBean
             // Both ids come from IDUtils built from area and number, and are compared ignoring
             // case. The index i passed on is the position in allMembers.
             if(IDUtils.getUserIdByAreaAndNum(valueBean.getAreaId(), valueBean.getNumId()).equals(IDUtils.getUserIdByAreaAndNum(valuesBean.getAreaId(), valuesBean.getNumId()),true)){
                 valuesBean.setIscheck(false)
                 allMemberAdapter!!.notifyItemChanged(i)
                 break
             }
            }
        }
        //在搜索结果列表中寻找到对应id的ValuesBean  取消其选中状态
        if (searchResultMembers != null) {
            val searchSize: Int = searchResultMembers!!.size
            for (i in 0 until searchSize) {
                val sortModel: SortModel<IMMyFriendsRes.ValueBean>? = searchResultMembers!!.get(i)
                val valuesBean: IMMyFriendsRes.ValueBean = sortModel?.getData() as IMMyFriendsRes.ValueBean
                if (IDUtils.getUserIdByAreaAndNum(
                        valueBean.getAreaId(),
                        valueBean.getNumId()
                    )
                        .equals(
                            IDUtils.getUserIdByAreaAndNum(
                                valuesBean.getAreaId(),
                                valuesBean.getNumId()
                            ), true
                        )
                ) {
                    valuesBean.setIscheck(false)
                    // The index i here is the position in the search results, not in allMembers.
                    allMemberAdapter!!.notifyItemChanged(i)
                        return
                }

            }
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DynamicEvent) {
        // Because the subscription is sticky, the most recent DynamicEvent reaches this fragment
        // even if it was posted before registration, and it runs on the main thread.
        timestamp = event.getCurrentMillsTime()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 使fragment获取事件能力
     */
    protected fun initEvent() {
        EventBusUtil.register(this)
    }

    /**
     * Only stores the list; nothing shows as checked until updateAllMemberList runs.
     */
    fun setSelectedMembers(selectedMembers: List<IMMyFriendsRes.ValueBean>?) {
        this.selectedMembers = selectedMembers
    }

    public fun setSelectedMembers(selectedMembers: List<IMMyFriendsRes.ValueBean>?, refresh: Boolean) {
        setSelectedMembers(selectedMembers)
        if (refresh) {
            // Re-runs the full marking pass over the current allMembers, so the new selection
            // replaces the old marks.
            updateAllMemberList(allMembers)
        }
    }

    public fun setExistedMembers(existedMembers: List<User>?) {
        // Must be set before updateAllMemberList to lock those members.
        this.existedMembers = existedMembers
    }


    /**
     * 更新所有成员列表
     */
    public fun updateAllMemberList(list: List<SortModel<IMMyFriendsRes.ValueBean>>?) {
        LogUtils .d("compare","updateAllMemberList")
        if (list == null) {
            return
        }
        // Copies the outer list so that changes the caller makes to its own list do not reach
        // allMembers. The SortModel objects are shared, so the flags set below apply to both
        // lists.
        allMembers = java.util.ArrayList<SortModel<IMMyFriendsRes.ValueBean>>()
        (allMembers as java.util.ArrayList<SortModel<IMMyFriendsRes.ValueBean>>).addAll(list)

        if (existedMembers!= null){
            if (existedMembers!!.size > 0){
                LogUtils.d("设置选中","固定成员列表  " + Gson().toJson(selectedMembers))
                for (sortModel in list) {
                    val memberBean = sortModel?.getData() as IMMyFriendsRes.ValueBean
                    // Members already in the group become unclickable and checked, and matching
                    // stops at the first user with the same id.
                    for (user in existedMembers!!){
                        if (IDUtils.getUserIdByAreaAndNum(
                                memberBean.getAreaId().toString(),
                                memberBean.getNumId()
                            )
                                .equals(
                                    IDUtils.getUserIdByAreaAndNum(
                                        user.getareaId(),
                                        user.getnumId()
                                    ), true
                                )
                        ) {
                            memberBean.setCanClick(false)
                            memberBean.setIscheck(true)
                            break
                        }
                    }
                }
            }
        }


        // Marks left from an earlier selection are cleared, so only the current selection and the
        // fixed members show as checked.
        for (sortModel in list) {
            val memberBean = sortModel?.getData() as IMMyFriendsRes.ValueBean
            if (memberBean.isCanClick()) {
                memberBean.setIscheck(false)
            }
        }

     if(selectedMembers!=null){
         if (selectedMembers!!.size > 0){
             LogUtils.d("设置选中","已选中列表 " + Gson().toJson(selectedMembers))
             LogUtils.d("设置选中","所有成员列表 " + Gson().toJson(list))
             for (sortModel in list) {
                 val valuesBean: IMMyFriendsRes.ValueBean = sortModel?.getData() as IMMyFriendsRes.ValueBean
                 for (bean in selectedMembers!!) {
                     // The list member's id comes from IDUtils, but the selected member's id is
                     // built as areaId + "N" + numId, for example area 86 and number 123 give
                     // 86N123. The two are compared ignoring case.
                     if (IDUtils.getUserIdByAreaAndNum(
                             valuesBean.getAreaId().toString(),
                             valuesBean.getNumId()
                         ).equals(
                             bean.getAreaId().toString()  + "N" +
                                     bean.getNumId(), true
                         )
                     ) {
                         // A locked member may also match here, and it stays checked either way.
                         valuesBean.setIscheck(true)
                         break
                     }
                 }
             }
         }
     }

        //构建搜索数据
        searchModelList = java.util.ArrayList()
        //用于搜索 .title Model
        for (sortModel in list) {
            val  valuesBean: IMMyFriendsRes.ValueBean = sortModel?.getData() as IMMyFriendsRes.ValueBean
            // Each model's title is the nickname and its pinyin is the split pinyin of the
            // nickname. source keeps the SortModel so that a match leads back to the same row
            // object.
            val model = LocalSearch.SearchModel()
            model.title = valuesBean.getNickname()
            model.pinyin = PinyinUtils.bfGetPinyinWithSplit(valuesBean.getNickname())
            model.source = sortModel
            searchModelList?.add(model)
        }

        // The decoration gets the copy in allMembers, while the adapter gets the caller's list.
        // Both hold the same elements.
        decoration.setmData(allMembers)
        allMemberAdapter!!.setNewData(list)

    }

    /**
     * Called back by OptionSearch. Filtering runs in a background coroutine; the decoration and
     * the adapter are only updated on the main thread, through a 0x01 message to the handler. An
     * empty keyword restores the full member list instead of running a search.
     */
    public override fun getKeyword(keyword: String?) {
        // Runs in GlobalScope, so the work is not tied to the fragment's lifecycle.
        // keyword.toString() turns a null keyword into the text "null", which is then searched
        // rather than treated as empty.
        GlobalScope.launch {
            val message: Message = handler!!.obtainMessage()
            message.what = 0x01

            if (!TextUtils.isEmpty(keyword.toString())) {
                // Stored so that unCheckItem can clear marks in the search results currently on
                // screen.
                searchResultMembers = LocalSearch.Search(keyword.toString(), searchModelList)
                message.obj = searchResultMembers
            } else {

                message.obj = allMembers
            }
            handler!!.sendMessage(message)
        }
    }

    /**
     * Implemented by the host to receive row taps.
     */
    interface MemberSelectCallback {
        /**
         * 成员选择回调
         */
        fun onMemberSelected(member: IMMyFriendsRes.ValueBean, index: Int)

        /**
         * Receives the position of a tapped menu row, and no check state changes.
         */
        fun onMenuClick(position: Int)
    }


}
