/*
 * Drives the global chat search screen: it opens the per-category search pages and runs four
 * searches whose results reach the screen by two routes. Contact and message results call the
 * attached view directly, and message results are delivered on the main thread. Group and helper
 * searches run in a coroutine and post their lists to SearchChatActivity's handler as messages 0
 * and 1. localSearch builds the group candidate list that searchChat needs. mSearchTxt and
 * mSearchHelperTxt keep the query whose results were last posted.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo
import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.example.messagemoudle.utils.IntentUtils

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchChatViewModel :BaseViewModel<ISearchChatView,SearchChatModel<*>>() {

    /**
     * Written from the coroutine just before group results are posted, so it names the query those
     * results came from.
     */
    var mSearchTxt:String=""
    /**
     * Same role as mSearchTxt, for helper results.
     */
    var mSearchHelperTxt:String=""
    override fun initModel() {
        // Every search method below dereferences model with !!, so initModel must have run before
        // any search starts.
        model = SearchChatModel<Any>()
    }

    fun toLinkManSearch(context: Context) {
        // The context argument is not used; navigation goes by route path only.
        IntentUtils.getInstance().toPathActivity("/search/Search")
    }

    fun toChatGroupSearch() {
        // Group and helper search both open the /group/Group route and differ only in the TYPE
        // extra, with VALUE set to "search" in both.
        ARouter.getInstance().build("/group/Group")
            .withString(IntentUtils.TYPE, "我的群组").withString(IntentUtils.VALUE,"search").navigation();

    }
    fun toHelperSearch() {
        ARouter.getInstance().build("/group/Group")
            .withString(IntentUtils.TYPE, "我的助手").withString(IntentUtils.VALUE,"search").navigation();
    }

    fun toChatMessageSearch(context: Context) {
        // An empty string is passed as the argument, and a log event is recorded for this entry
        // point.
        IntentUtils.getInstance().toMessageHistory("")
        LogEventManager.imGlobalSearchPageMsgSearch()
    }

    fun searchLinkMan(searchTxt: String) {
        model!!.searchLinkMan(searchTxt,object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                val imSearchContactsRes =
                    GsonUtils.fromLocalJson(bean, IMSearchContactsRes::class.java)
                // Only code 0 builds a list. Any other code, or a network error, makes no call on
                // the view.
                if (imSearchContactsRes.code==0){
                    val contacts = imSearchContactsRes.value.contacts

                    val mList: MutableList<BaseSearchModel<*>?> = ArrayList()
                        for (myContact in contacts) {
                            val baseSearchModel =
                                BaseSearchModel<IMSearchContactsRes.ValueBean.ContactsBean>()
                            baseSearchModel.settClass(myContact)
                            baseSearchModel.setItemType(BaseSearchModel.LINK_MAN)
                            baseSearchModel.setSearchTxt(searchTxt)
                            mList.add(baseSearchModel)
                        }
                    // The query is passed back with the list, so the view gets the text these
                    // results were built from.
                    attachView.getLinkManList(mList,searchTxt)
                }
            }

            override fun onError(e: String?) {
            }

        })
    }

    // Searches groups off the main thread and posts the result to the handler as message 0
    fun searchChat(localList:MutableList<LocalSearch.SearchModel>, searchTxt: String, handler: SearchChatActivity.MyHandler) {
        // The group match runs in a background coroutine, and the list goes through the handler
        // rather than straight to the view.
        GlobalScope.launch {
            val baseSearchModels  = model!!.searchGroup(localList ,searchTxt)
            val message = handler?.obtainMessage();
            // what 0 marks group results and searchHelper uses 1, which is how the handler tells
            // the two lists apart.
            message!!.what=0;
            message.obj=baseSearchModels
            // Set before sendMessage, so code handling message 0 that reads mSearchTxt sees this
            // query.
            mSearchTxt=searchTxt
            handler.sendMessage(message)
        }
    }

    // Searches helpers off the main thread and posts the result to the handler as message 1
    fun searchHelper(searchTxt: String, handler: SearchChatActivity.MyHandler) {
        GlobalScope.launch {
            val baseSearchModels  = model!!.searchHelper(searchTxt)
            val message = handler?.obtainMessage();
            message!!.what=1;
            message.obj=baseSearchModels
            mSearchHelperTxt =searchTxt
            handler.sendMessage(message)
        }
    }

    fun localSearch(): MutableList<LocalSearch.SearchModel> {
        // Reads all stored groups synchronously on the calling thread. Each one becomes a
        // candidate carrying its name, pinyin and the GroupInfo itself as source.
        val groupList: List<GroupInfo> = IMDataBase.create().groupInfoDao().loadGroups()
        val localList: MutableList<LocalSearch.SearchModel> = ArrayList()

        for (groupInfo in groupList) {
            val m = LocalSearch.SearchModel()
            m.title = groupInfo.groupname
            m.pinyin = groupInfo.groupnamePinyin
            m.source = groupInfo
            localList.add(m)
        }
        return localList
    }

    fun searchMessage(searchTxt: String) {
        val searchMsgHistory =
            IMDataBase.create().messageInfoDao().searchMsgHistory(searchTxt)

        // The database query runs on the io scheduler and the observer on the main thread, so
        // attachView is called there; errors produce no view call.
        searchMsgHistory.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<MessageHistoryInfo>?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                }
                override fun onSuccess(messages: List<MessageHistoryInfo>) {
                    // Collapses individual message hits into one row per room, with a hit count.
                    val chatHistoryCount = getChatHistoryCount(messages)
                    val mList: MutableList<BaseSearchModel<*>?> =
                        ArrayList()
                    for (mess in chatHistoryCount) {
                        val baseSearchModel = BaseSearchModel<ChatCount>()
                        baseSearchModel.settClass(mess)
                        baseSearchModel.setItemType(BaseSearchModel.MESSAGE)
                        baseSearchModel.setSearchTxt(searchTxt)
                        mList.add(baseSearchModel)
                    }
                    attachView.getMessageList(mList,searchTxt)
                }
            })
    }

    // Groups matching messages by room and counts the hits per room
    private fun getChatHistoryCount(data: List<MessageHistoryInfo>?): List<ChatCount> {
        // Example: hits in rooms A, B, A give ChatCount(A, count 2) and ChatCount(B, count 1),
        // each titled from the first message seen for that room. A null or empty list returns an
        // empty list.
        val list: MutableList<ChatCount> = ArrayList()
        if (data != null && data.size > 0) {
            val map = HashMap<String, ChatCount>()
            for (info in data) {
                if (!map.containsKey(info.roomId)) {
                    val count = ChatCount(info.roomId, info.title, 1)
                    map[info.roomId] = count
                } else {
                    val count: ChatCount? = map[info.roomId!!]
                    count!!.countAddOne()
                }
            }
            // Output order follows HashMap iteration, not the order of the messages, so the room
            // order on screen is not tied to the query's result order.
            for ((_, value) in map) {
                list.add(value)
            }
        }
        return list
    }

}
