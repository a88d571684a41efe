/*
 * Runs message history queries against IMDataBase off the main thread and returns results to the
 * attached IMessageHistoryView. Single-room searches pass the matching messages straight through.
 * Cross-room searches first group the matches by room into ChatCount entries. Query errors are
 * swallowed, so the view gets no callback and keeps whatever it last showed.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.messagehistory

import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MessageHistoryViewModel : BaseViewModel<IMessageHistoryView, MessageHistoryModel<*>>() {
    override fun initModel() {
        // Must run before model is used; the activity calls it first thing in initView.
        model = MessageHistoryModel<Any?>()
    }

    fun searchMessageByText(roomId: String?, searchText: String?) {
        // The query runs on the io scheduler, and the result is observed on the main thread, where
        // the view can be updated.
        IMDataBase.create().messageInfoDao()
            .loadMessageHistory(roomId, searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<MessageHistoryInfo>> {
                override fun onSuccess(data: List<MessageHistoryInfo>) {
                    (attachView as IMessageHistoryView).searchHistSuccess(data)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                }

            })
    }

    fun searchMessageAll(searchText: String?) {
        IMDataBase.create().messageInfoDao()
            .searchMsgHistory(searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<MessageHistoryInfo>> {
                override fun onSuccess(data: List<MessageHistoryInfo>) {
                    // Grouping runs in async on the default dispatcher so it stays off the main
                    // thread; awaiting it inside this Main coroutine delivers searchAllSuccess
                    // back on the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        val operationResult = GlobalScope.async {
                            getChatHistoryCount(data)
                        }
                        val chatCountList = operationResult.await()
                        (attachView as IMessageHistoryView).searchAllSuccess(chatCountList)
                    }
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                }

            })
    }

    /**
     * Counts matches per room. For example, messages from rooms A, B, A give A with count 2 and B
     * with count 1. The title comes from each room's first message. A null or empty list gives an
     * empty list, never null.
     */
    fun getChatHistoryCount(data: List<MessageHistoryInfo?>?): MutableList<ChatCount> {
        val mChatCountList: MutableList<ChatCount> = mutableListOf()
        if (data != null && data.size > 0) {
            val map = HashMap<String, ChatCount>()
            for (msgHistory in data) {
                // Elements must be non-null; a null entry throws here.
                if (!map.containsKey(msgHistory!!.roomId)) {
                    val chatCount = ChatCount(msgHistory.getRoomId(), msgHistory.getTitle(), 1)
                    map[msgHistory.roomId] = chatCount
                } else {
                    val chatCount = map[msgHistory.roomId]
                    chatCount!!.countAddOne()
                }
            }
            // Output order follows HashMap iteration, not the order the query returned.
            for ((_, value) in map) {
                mChatCountList.add(value)
            }
        }
        return mChatCountList
    }
}
