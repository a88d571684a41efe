/*
 * Runs a search of contacts, groups, helpers and chat records while the user types, and shows each
 * kind of result in its own RecyclerView section. Each edit in the search box goes to
 * OptionSearch, which has this activity as its finish listener. getKeyword then starts the view
 * model's searches, and some of them post results back through MyHandler. Every result callback
 * ends in addHeadBottom, which builds a title row, at most three items and an optional "more" row
 * for its section. searchText holds the latest keyword, and later results are labelled with it.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.zenrelio.wisdomchat.base.adapter.enums.PermissionTypeEnum
import com.zenrelio.wisdomchat.base.adapter.event.ContractEvent
import com.zenrelio.wisdomchat.base.adapter.handler.OptionSearch
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UserPermissionUtils
import com.zenrelio.wisdomchat.chatmoudle.message.search.adapter.SearchGroupAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.search.adapter.SearchHelperAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.search.adapter.SearchLinkAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.search.adapter.SearchMessagekAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.SearchChatActivityBinding
import com.example.messagemoudle.base.BaseActivity

import java.lang.ref.WeakReference

@Route(path = "/search/SearchChat")
class SearchChatActivity : BaseActivity<SearchChatActivityBinding, SearchChatViewModel>(),
    ISearchChatView, OptionSearch.IFinishListener {
    /**
     * Created in initView and used with !!, so nothing may call it before initView runs.
     */
    var mOptionSearch : OptionSearch? = null

    /**
     * The first four codes pick the section and adapter a result belongs to; TITLE_MORE and
     * TITLE_BOTTOM are item types for a section's title row and "more" row.
     */
    private val TITLE_LINKMAN = 1
    private val TITLE_GROUP = 2
    private val TITLE_HELPER = 3
    private val TITLE_CHAT = 4
    private val TITLE_MORE = 5
    private val TITLE_BOTTOM = 6
    var searchGroupAdapter: SearchGroupAdapter? = null
    var searchHelperAdapter: SearchHelperAdapter? = null
    var searchLinkAdapter: SearchLinkAdapter? = null
    var searchMessageAdapter: SearchMessagekAdapter? = null
    /**
     * Cleared in getKeyword, but addHeadBottom builds its rows in a local list of the same name,
     * not in this field.
     */
    var listAll: MutableList<BaseSearchModel<*>> = mutableListOf()
    /**
     * Filled once in initView from viewModel.localSearch() and passed to every searchChat call.
     */
    var localList : MutableList<LocalSearch.SearchModel> = mutableListOf()
    /**
     * Handler() with no argument binds to the looper of the thread that constructs the activity.
     */
    var handler = MyHandler(this)
    /**
     * Read by MyHandler when results arrive, so late results carry the current keyword rather than
     * the one they were searched with.
     */
    var searchText: String? = ""

    /**
     * The adapters and the OptionSearch listener are set up before the TextWatcher is added,
     * because afterTextChanged uses mOptionSearch!!.
     */
    override fun initView() {
        viewModel.initModel()
        EventBusUtil.postEvent(ContractEvent())
        mOptionSearch = OptionSearch(Looper.getMainLooper())
        viewDataBinding.vm = viewModel
        viewDataBinding.ac = this
        searchHelperAdapter = SearchHelperAdapter()
        searchLinkAdapter = SearchLinkAdapter()
        searchGroupAdapter = SearchGroupAdapter()
        searchMessageAdapter = SearchMessagekAdapter()
        viewDataBinding.searchRecyclerview.adapter = searchLinkAdapter
        viewDataBinding.groupsRv.adapter = searchGroupAdapter
        viewDataBinding.chatInfoRv.adapter = searchMessageAdapter
        viewDataBinding.helpersRv.adapter = searchHelperAdapter
        viewDataBinding.searchRecyclerview.layoutManager = LayoutManager.getLinearVerManager(this)
        viewDataBinding.groupsRv.layoutManager = LayoutManager.getLinearVerManager(this)
        viewDataBinding.chatInfoRv.layoutManager = LayoutManager.getLinearVerManager(this)
        viewDataBinding.helpersRv.layoutManager = LayoutManager.getLinearVerManager(this)
        mOptionSearch!!.setListener(this)
        localList.addAll(viewModel.localSearch())
        viewDataBinding.searchEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Passes the whole current text on every edit, not just the changed part.
                mOptionSearch!!.optionSearch(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        viewDataBinding.searchEdit.requestFocus()
    }

    override fun getViewModel(): SearchChatViewModel {
        return ViewModelProviders.of(this).get(SearchChatViewModel::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.search_chat_activity
    }

    /**
     * Each view callback only tags its list with a section code and hands it to addHeadBottom.
     */
    override fun getMessageList(list: MutableList<BaseSearchModel<*>?>?, searchTxt: String?) {
        addHeadBottom(list, TITLE_CHAT, searchTxt)

    }
    override fun getChatGroupList(list: MutableList<BaseSearchModel<*>?>?, searchTxt: String?) {
        addHeadBottom(list, TITLE_GROUP, searchTxt)
    }

    override fun getHelperList(list: MutableList<BaseSearchModel<*>?>?, searchTxt: String?) {
        addHeadBottom(list, TITLE_HELPER, searchTxt)
    }
    override fun getLinkManList(list: MutableList<BaseSearchModel<*>?>?, searchTxt: String?) {
        addHeadBottom(list, TITLE_LINKMAN, searchTxt)

    }
    /**
     * Replaces one section's rows. For example, 5 contacts give title + 3 contacts + "more" = 5
     * rows, and 2 contacts give title + 2 rows. A non-empty list always replaces the section's old
     * rows.
     */
    fun addHeadBottom(
        list: MutableList<BaseSearchModel<*>?>?,
        type: Int,
        searchTxt: String?
    ) {
        LogUtils.e("获取结果：$type ${list?.size}")
        // Results that arrive after the keyword was cleared are dropped, and the sections stay
        // unchanged.
        if (TextUtils.isEmpty(searchTxt)) {
            return
        }
        // Local list that shadows the field. Each call starts from a new list, so sections never
        // mix.
        val listAll = kotlin.collections.mutableListOf<BaseSearchModel<*>>()
        if (list != null) {
            // An empty result empties its section (rows, title and the helpers' header), so no
            // rows of the last search stay.
            if (list.size == 0) {
                if (type == TITLE_HELPER) searchHelperAdapter!!.removeAllHeaderView()
                when (type) {
                    TITLE_LINKMAN -> searchLinkAdapter
                    TITLE_GROUP -> searchGroupAdapter
                    TITLE_HELPER -> searchHelperAdapter
                    TITLE_CHAT -> searchMessageAdapter
                    else -> null
                }?.setNewData(null)
                return
            }
        }


        when (type) {
            TITLE_LINKMAN -> {
                // The contacts and chat-record titles also carry searchTxt; the group and helper
                // titles do not.
                val titleModel = BaseSearchModel<Any>()
                titleModel.title = "联系人"
                titleModel.searchTxt = searchTxt
                titleModel.itemType = TITLE_MORE

                listAll.add(titleModel)
                listAdd(list, "更多联系人", type, searchTxt, listAll)
                searchLinkAdapter!!.setNewData(listAll)
            }
            TITLE_GROUP -> {
                val titleModel = BaseSearchModel<Any>()
                titleModel.title = "群组"
                titleModel.itemType = TITLE_MORE
                listAll.add(titleModel)
                listAdd(list, "更多群组", type, searchTxt, listAll)
                searchGroupAdapter!!.setNewData(listAll)
            }
            TITLE_HELPER -> {
                val titleModel = BaseSearchModel<Any>()
                titleModel.title = "助手"
                titleModel.itemType = TITLE_MORE
                listAll.add(titleModel)
                listAdd(list, "更多助手", type, searchTxt, listAll)
                // The helper section also gets a separate inflated header view, built again on
                // every non-empty helper result.
                searchHelperAdapter!!.setHeaderView(
                    getHeaderView(
                        viewDataBinding.helpersRv,
                        "小助手"
                    )
                )
                searchHelperAdapter!!.setNewData(listAll)
            }
            TITLE_CHAT -> {
                val titleModel = BaseSearchModel<Any>()
                titleModel.title = "聊天记录"
                titleModel.searchTxt = searchTxt
                titleModel.itemType = TITLE_MORE
                listAll.add(titleModel)
                listAdd(list, "更多聊天记录", type, searchTxt, listAll)
                searchMessageAdapter!!.setNewData(listAll)
            }
            else -> {
            }
        }
    }

    /**
     * Appends the results to listAll. With more than two results it adds the first three and a
     * "more" row. Exactly three results therefore still get a "more" row. With two or fewer, all
     * of them are added.
     */
    fun listAdd(
        list: MutableList<BaseSearchModel<*>?>?,
        bottomStr: String?,
        type: Int?,
        searchTxt: String?,
        listAll: MutableList<BaseSearchModel<*>>
    ) {
        // list must not be null here.
        if (list!!.size > 2) {
            for (i in list.indices) {
                if (i < 3) {
                    listAll.add(list[i] as BaseSearchModel<*>)
                }
            }
            val model = BaseSearchModel<Any>()
            model.itemType = TITLE_BOTTOM
            model.title = bottomStr
            // The "more" row keeps the section code and the keyword, so it can tell which kind of
            // search to expand.
            model.moreType = type!!
            model.searchTxt = searchTxt
            listAll.add(model)
        } else {
            listAll.addAll(list as Collection<BaseSearchModel<*>>)
        }
    }

    /**
     * Inflates the title layout with rv's parent as the layout-params source, without attaching it
     * there; setHeaderView adds it to the adapter.
     */
    private fun getHeaderView(rv: RecyclerView?, title: String): View {
        val view = layoutInflater.inflate(R.layout.search_result_title, rv!!.parent as ViewGroup, false)
        val textView: TextView = view.findViewById<TextView>(R.id.search_result_title_tv)!!
        textView.text = title
        return view
    }

    fun exit() {
        finish()
    }

    /**
     * Starts or clears a search for s. A blank keyword shows the search-type panel and hides the
     * results. Otherwise it starts the searches and shows the results panel.
     */
    override fun getKeyword(s: String?) {
        listAll.clear()
        searchText = s.toString();
        // Trimming makes a keyword of only whitespace count as empty, so it starts no search.
        if (TextUtils.isEmpty(searchText!!.trim().toString())) {
            viewDataBinding.searchTypeRl.visibility = View.VISIBLE;
            viewDataBinding.searchResultNsv.visibility = View.GONE;
            return
        }
        // Helper and chat searches get the handler, and their results come back through MyHandler;
        // contact and message searches receive no handler.
        viewModel.searchLinkMan(searchText!!)
        viewModel.searchHelper(searchText!!,handler)
        viewModel.searchChat(localList, searchText!!,handler)
        // Message search is skipped for users with the special-user permission, so their message
        // section is not updated.
        if (!UserPermissionUtils.hasPermission(PermissionTypeEnum.Permission_TYPE_Special_User)) {
            viewModel.searchMessage(searchText!!)
        }

        viewDataBinding.searchTypeRl.visibility = View.GONE;
        viewDataBinding.searchResultNsv.visibility = View.VISIBLE;
    }

    fun getIntsatnce() : SearchChatActivity {
        return this
    }




    // Delivers background search results: what 0 = groups, what 1 = helpers
    class MyHandler(mContext: Activity) : Handler() {
        /**
         * A weak reference lets pending messages run without keeping a finished activity in
         * memory.
         */
        var mActivityReference: WeakReference<Activity> = WeakReference(mContext)
        override fun handleMessage(msg: Message) {

            // Results for an activity that is gone or finishing are ignored.
            val activity = mActivityReference.get() as SearchChatActivity?
            if (activity != null && !activity.isFinishing) {
                when (msg.what) {
                    0 -> {

                        // msg.obj must be a list of BaseSearchModel; the cast is unchecked, so a
                        // wrong type shows up later when items are read.
                        val list: MutableList<BaseSearchModel<*>?> =
                            msg.obj as MutableList<BaseSearchModel<*>?>

                        // Routes through the view model's attached view, which leads back to this
                        // activity's callbacks and on to addHeadBottom.
                        activity.viewModel.attachView.getChatGroupList(
                            list,
                            activity.searchText
                        )
                    }
                    1 -> {
                        val list = msg.obj as MutableList<BaseSearchModel<*>?>
                        activity.viewModel.attachView.getHelperList(list,activity.searchText)
                    }
                }
            }

        }

    }

}
