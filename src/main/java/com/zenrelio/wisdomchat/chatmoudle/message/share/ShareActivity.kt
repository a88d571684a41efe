/*
 * Lets the user pick a chat to share the message parameters carried in the launching intent.
 * initView reads that list, reclassifies entries of type 0, sets up the chat list and asks
 * ShareViewModel to load rooms; the rooms come back through getDataSuccess. A row tap or a
 * ShareChooseEvent opens MessageShareUtil's dialog with the same shareMsgParamsList, and a later
 * ChangeMsgStateEvent reports the result and closes the screen. The EventBus registration made in
 * initView is released in onDestroy.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.share

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.zenrelio.wisdomchat.base.adapter.bean.ChatRoomExtras
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.constant.MessageCenter
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent
import com.zenrelio.wisdomchat.base.adapter.event.ShareChooseEvent
import com.zenrelio.wisdomchat.base.adapter.event.ShareSendEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.chatmoudle.message.share.adapter.ShareChatAdapter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityShareMsgsBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.MessageShareUtil
import com.kongzue.dialog.v3.WaitDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/share/Share")
class ShareActivity : BaseActivity<ActivityShareMsgsBinding, ShareViewModel>(), IShareView {

    private var shareChatAdapter: ShareChatAdapter? = null

    /**
     * Assigned once in initView; the share dialog and checkAppletResult read it later. The item
     * objects here are the ones reclassified in place below.
     */
    private lateinit var shareMsgParamsList: List<ShareMsgParams>
    override fun initView() {
        viewModel!!.initModel()

        EventBusUtil.register(this)

        viewDataBinding.titleBar.setTitle("选择一个聊天")

        viewDataBinding.titleBar.setOnLeftClickListener {
            checkAppletResult()
            finish()
        }


        // The double-bang throws if the intent carries no "share_msg_params" extra, so every
        // caller must supply it.
        shareMsgParamsList = intent.getParcelableArrayListExtra<ShareMsgParams>("share_msg_params")!!
        for (item in shareMsgParamsList) {
            // Only entries of type 0 are flagged isOutSide and reclassified. Entries of any other
            // type pass through unchanged.
            when (item.msgType) {
                0 -> {
                    item.isOutSide = true
                    handleOutSideShare(item)
                }
                else -> {
                }

            }
        }

        // The adapter stays empty until getChatRoom's result reaches getDataSuccess.
        shareChatAdapter = ShareChatAdapter(R.layout.im_adapter_user)
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.adapter = shareChatAdapter
        viewModel!!.getChatRoom()


        viewDataBinding.include.homeLytPassword.setOnClickListener {
            IntentUtils.getInstance().toPathTypeActivity("/search/Search", "share")
        }

        viewDataBinding.rlGroup.setOnClickListener {
            IntentUtils.getInstance().toPathActivity("/group/Group","我的群组","shareMsg")
        }

        viewDataBinding.rlLinkMan.setOnClickListener {
            IntentUtils.getInstance().toPathTypeActivity("/search/LinkMan", "share")
        }

        val context = this@ShareActivity
        GlideUtils.loadImageViewCorner(context, R.mipmap.link_group, viewDataBinding.adapterUserImg, 20)
        GlideUtils.loadImageViewCorner(context, R.mipmap.link_man, viewDataBinding.adapterLinkImg, 20)

        // The clicked row is cast to ChatModel, which holds because getDataSuccess only ever
        // supplies ChatModel lists.
        shareChatAdapter!!.setOnItemClickListener { adapter, _, i ->
            val chooseModel = adapter.data[i] as ChatModel
            MessageShareUtil.showDialog(this@ShareActivity, chooseModel, shareMsgParamsList)
        }
    }

    private fun handleOutSideShare(it: ShareMsgParams) {
        // The type is only reclassified for an ACTION_SEND intent with a non-null type; otherwise
        // it keeps 0. Example: handleIncoming returns 1 and path is "/a.png", so msgType becomes
        // 7; with a null or empty path it stays 1.
        if (Intent.ACTION_SEND == it.action && it.type != null) {
            it.msgType = MessageCenter.handleIncoming(it.type)
            if (it.msgType == 1) {
                val path = it.path
                if (!path.isNullOrEmpty()) {
                    it.msgType = 7
                }
            }
        }
    }


    /**
     * Opens the same dialog as a row tap, for the chat carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareChooseEvent) {
        MessageShareUtil.showDialog(this@ShareActivity, event.chatModel, shareMsgParamsList)
    }

    /**
     * Any state change dismisses the wait dialog and finishes the screen. A toast appears only for
     * SEND_SUCCEED or SEND_FAILED.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeMsgStateEvent) {
        if (event.msgState == IMessage.MessageStatus.SEND_SUCCEED) {
            ToastUtil.show("发送成功")

        } else if (event.msgState == IMessage.MessageStatus.SEND_FAILED) {
            ToastUtil.show("发送失败")
        }
        WaitDialog.dismiss()
        finish()
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back posts the applet result events before the default handling, matching the title
            // bar's back button.
            KeyEvent.KEYCODE_BACK -> {
                checkAppletResult()
                super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 发送自定义消息，分享完成返回时检测发送结果
     */
    private fun checkAppletResult() {
        // One ShareSendEvent is posted per applet-share item, so two such items post two events,
        // and none post nothing.
        for (item in shareMsgParamsList) {
            if (item.isAppletShare) {
                EventBusUtil.postEvent(ShareSendEvent())
            }
        }
    }


    /**
     * ViewModelProviders scopes the instance to this activity, so repeated calls return the same
     * view model.
     */
    override fun getViewModel(): ShareViewModel? {
        return ViewModelProviders.of(this).get(ShareViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_share_msgs
    }

    override fun getDataSuccess(chatRooms: List<ChatRoomExtras>) {
        // Converts the rooms to rows and replaces the adapter's data wholesale rather than
        // appending.
        val changeToChatModel = (viewModel as ShareViewModel).changeToChatModel(chatRooms)
        shareChatAdapter!!.setNewData(changeToChatModel)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }
}
