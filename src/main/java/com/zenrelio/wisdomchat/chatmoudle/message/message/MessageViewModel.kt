package com.zenrelio.wisdomchat.chatmoudle.message.message

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zenrelio.wisdomchat.base.adapter.bean.NewAdRes
import com.zenrelio.wisdomchat.base.adapter.bean.NewsRes
import com.zenrelio.wisdomchat.base.adapter.bean.QrcodeRes
import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.net.HttpResult
import com.zenrelio.wisdomchat.base.adapter.bean.ChatRoomExtras
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.chatmoudle.message.loginwx.LoginWithWXActivity
import com.example.messagemoudle.MessageUtil

/**
 * 消息页: 会话列表(本地库), 广告, 资讯, 扫码登录
 */
class MessageViewModel : BaseViewModel<IMessageView, MessageModel<*>>() {

    override fun initModel() {
        model = MessageModel<MessageViewModel>()
    }

    /**
     * 会话表有变化就刷新列表
     */
    fun loadRooms(owner: LifecycleOwner) {
        IMDataBase.create().chatRoomDao().loadAllChatRoom().observe(owner, Observer<List<ChatRoomExtras>> {
            val rooms: List<RoomUiModel> = MessageUtil.getInstance().changeTORoomUi(it ?: emptyList())
            attachView?.getMessageData(rooms)
        })
    }

    fun getBanner() {
        model.getBanner(object : StringNetCallBack<String>() {
            override fun response(resp: String?) {
                val res = GsonUtils.fromLocalJson(resp, NewAdRes::class.java)
                if (res != null && res.code == 0) {
                    attachView?.getBanner(res)
                }
                attachView?.refreshFinish()
            }

            override fun onError(message: String?) {
                LogUtils.e("广告获取失败$message")
                attachView?.refreshFinish()
            }
        })
    }

    fun getNewsData() {
        model.getNewsData(object : StringNetCallBack<String>() {
            override fun response(resp: String?) {
                val res = GsonUtils.fromLocalJson(resp, NewsRes::class.java)
                if (res != null && res.code == 0) {
                    attachView?.getNewsData(res)
                }
                attachView?.refreshFinish()
            }

            override fun onError(message: String?) {
                LogUtils.e("资讯获取失败$message")
                attachView?.refreshFinish()
            }
        })
    }

    fun getTaskData() {
        model.getTaskData(object : StringNetCallBack<String>() {
            override fun response(resp: String?) {
                attachView?.onTaskSuccess(resp ?: "")
            }

            override fun onError(message: String?) {
                LogUtils.e("待办获取失败$message")
            }
        })
    }

    /**
     * 扫到 Web 平台的登录码: 通知服务器已扫码, 再到确认页; 服务器不认(如码已用过)就只提示它的话
     */
    fun qrcodeLogin(context: Context, json: String) {
        model.qrcodeLoginlUnify(json, object : StringNetCallBack<String>() {
            override fun response(resp: String?) {
                val answer = GsonUtils.fromLocalJson(resp, HttpResult::class.java) ?: return
                if (answer.code != 0) {
                    ToastUtil.show(answer.message)
                    return
                }
                val res = GsonUtils.fromLocalJson(json, QrcodeRes::class.java)
                val intent = Intent(context, LoginWithWXActivity::class.java)
                intent.putExtra("key", res?.qcodekey)
                intent.putExtra("appname", res?.appname)
                context.startActivity(intent)
            }

            override fun onError(message: String?) {
                ToastUtil.show("二维码已失效")
            }
        })
    }

    fun deleteRoom(room: RoomUiModel) {
        IMDataBase.create().chatRoomDao().deleteRoomByRoomId(room.id)
    }
}
