/*
 * Shows a full-screen dialog that lists chat messages that mention the user and opens the matching
 * chat when one is tapped. showAboutMe builds the dialog and its RecyclerView adapter, then calls
 * getMessage. getMessage loads message history on an IO thread and filters it on the main thread.
 * It fills the companion's shared list, which it then hands to the adapter. The list is cleared at
 * the start of each load, so only one dialog's results are held at a time.
 */
package com.example.messagemoudle.utils

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo
import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.messagemoudle.R
import com.example.messagemoudle.adpter.AboutMineChatAdapter

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AboutMineChatUtils {
    companion object{
        /**
         * Shared by every call to getMessage. It is cleared and refilled on each load, so results
         * from one dialog replace those of the previous one.
         */
        var list: MutableList<MessageHistoryInfo>? =ArrayList()
        fun showAboutMe(context: Context){
            val dialog = AlertDialog.Builder(context).create()
            // The dialog is shown before its window is configured, because an AlertDialog installs
            // its own content on show and would override a layout set earlier.
            dialog.show()
            // Clearing these flags lets the window take focus and input-method focus, so the soft
            // keyboard requested on the next line can appear.
            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog.window!!.setContentView(R.layout.dialog_about_mine_chat)
            dialog.window!!.setBackgroundDrawableResource(R.color.alpha_all)
            // The window fills the screen with the dialog_about_mine_chat layout on the alpha_all
            // background, and it is anchored at the bottom with the main_menu_animStyle animation.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setWindowAnimations(R.style.main_menu_animStyle)  //添加动画
            dialog.window!!.setGravity(Gravity.BOTTOM)

            dialog.setCanceledOnTouchOutside(true)
            var rl_bg=dialog.window?.findViewById<RelativeLayout>(R.id.rl_bg)
            // rl_bg is the full-screen background, so tapping anywhere outside the list content
            // closes the dialog.
            rl_bg!!.setOnClickListener {
                dialog.dismiss()
            }
            var tv_title=dialog.window?.findViewById<TextView>(R.id.tv_title)
            tv_title!!.text="@我"
            var recycler_view=dialog.window?.findViewById<RecyclerView>(R.id.recycler_view)
            var adapter=AboutMineChatAdapter(R.layout.item_about_me_chat)
            recycler_view!!.layoutManager= LayoutManager.getLinearVerManager(context)
            recycler_view.adapter=adapter
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    dialog.dismiss()
                    // The dialog closes before navigation. The tapped item opens its chat using
                    // the title, roomId, the "p" argument and messageId.
                    var messageInfo = adapter.data[position] as MessageHistoryInfo
                    IntentUtils.getInstance().toChatInfoActivity(messageInfo.title, messageInfo.roomId,"p",
                        messageInfo.messageId
                    )
                }
            })
            getMessage(adapter)
        }





        /**
         * Clears the shared list, then queries message history with DateUtils.getPastDate(6) on
         * the IO scheduler and delivers the results on the main thread. Only the rows that pass
         * the filter below reach the adapter.
         */
        private fun getMessage(adapter: AboutMineChatAdapter){
            if (list!=null){
                list!!.clear()
            }
            IMDataBase.create().messageInfoDao().loadAllMessageHistory(DateUtils.getPastDate(6)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleObserver<List<MessageHistoryInfo>> {
                    override fun onSuccess(messageHistoryInfos: List<MessageHistoryInfo>) {
                        for (historyInfo in messageHistoryInfos) {
                            // Rows with an empty roomId, or a roomId containing "N", are dropped.
                            // Every other roomId must be numeric, because it is parsed with toLong
                            // to look up the group.
                            if (!TextUtils.isEmpty(historyInfo.roomId)) {
                                if (!historyInfo.roomId.contains("N")) {
                                    var groupInfo = IMDataBase.create().groupInfoDao()
                                        .loadGroupById(historyInfo.roomId.toLong())
                                    // The title shown in the list is replaced with the group's
                                    // name; a group missing locally keeps the room title.
                                    historyInfo.title =groupInfo?.groupname ?: historyInfo.title
                                    list?.add(historyInfo)
                                }
                            }
                        }
                        // The adapter is refreshed once, after the whole result has been filtered.
                        // If no row passes, the list is shown empty.
                        adapter.setNewData(list)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        Log.e("AboutMineChatUtils", "loadAllMessageHistory failed", e)
                    }
                })


        }
    }

}
