/*
 * Loads every stored chat room from the local IMDataBase and hands it to the attached IShareView.
 * The query runs on the io scheduler and delivers on the main thread. changeToChatModel then turns
 * each room into a display row with a title, type, avatar and remark. initModel must run before
 * the model is used.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.share

import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.zenrelio.wisdomchat.base.adapter.bean.ChatRoomExtras
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.model.SuperBaseModel
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ShareViewModel : BaseViewModel<IShareView, ShareModel<*>>() {


    override fun initModel() {
        model = ShareModel<Any?>()
    }

    fun getChatRoom() {

        // onSuccess dereferences attachView with a double-bang, so a view must still be attached
        // when the query finishes.
        IMDataBase.create().chatRoomDao().loadAllChatRoomRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<ChatRoomExtras>> {
                    override fun onSuccess(chatRooms: List<ChatRoomExtras>) {
                        attachView!!.getDataSuccess(chatRooms)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // A failed query makes no callback, so the list simply stays empty.
                    override fun onError(e: Throwable) {
                    }
                })
    }

    fun changeToChatModel(chatRooms: List<ChatRoomExtras>): MutableList<ChatModel> {
        val list = mutableListOf<ChatModel>()
        for (item in chatRooms) {
            val id = item.roomId
            val title = item.title
            val type = item.type
            val headUrl: String
            // group rooms ("p") use the group icon, others the user's head icon
            headUrl = if (item.type == "p") {
                item.groupIcon
            } else {
                // Takes element 1 of the pair from getUserAreaAndNumId and uses it to pick the
                // avatar. Rows keep the input order, one per room.
                val areaId = IDUtils.getUserAreaAndNumId(item.roomId)[1]
                UIUtil.getHeadIconByNumId(areaId)
            }
            val countForm = ChatModel(id, title, type, headUrl)
            countForm.remark=item.remark
            list.add(countForm)
        }

        return list
    }


}
