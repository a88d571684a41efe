/*
 * Shows the user's secret chat rooms from the local database and opens a new secret room when a
 * contact is picked elsewhere and posted as a ShareChooseEvent. initView registers with EventBus,
 * sets up the adapter and list, and then starts observing the database. Each database emission
 * goes through MessageUtil into the adapter's diff update. onEvent handles a picked contact by
 * sending the room UI and opening the chat screen. onDestroy removes the EventBus registration
 * made in initView.
 */
package com.zenrelio.wisdomchat.chatmoudle.message

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.zenrelio.wisdomchat.base.adapter.bean.ChatRoomExtras
import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.event.ShareChooseEvent
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.DiffCallBack
import com.zenrelio.wisdomchat.chatmoudle.message.secret_chat.SecretMessageAdapter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivitySecretchatBinding
import com.example.messagemoudle.MessageUtil
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecretChatroomActivity : BaseActivity<ActivitySecretchatBinding, BaseViewModelInter<*>>() {
    var listMessage: List<RoomUiModel>? = null
    var messageAdapter: SecretMessageAdapter? = null
    /**
     * EventBus registration comes first so events can reach onEvent. The adapter must be created
     * before getAllData runs, because the observer calls messageAdapter!! and would throw if it
     * were still null.
     */
    override fun initView() {
        EventBusUtil.register(this)
        messageAdapter = SecretMessageAdapter()
        messageAdapter!!.setDiffCallback(DiffCallBack())
        listMessage = mutableListOf<RoomUiModel>()
        viewDataBinding.ivBack.setOnClickListener { finish() }
        // Opens the search route in "share" mode; a ShareChooseEvent posted on the bus is handled
        // by onEvent below.
        viewDataBinding.imtalkAddgo.setOnClickListener { IntentUtils.getInstance().toPathTypeActivity("/search/Search", "share") }
        viewDataBinding.imEditRecyclerview.run {
            layoutManager = LayoutManager.getLinearVerShowAllManager(this@SecretChatroomActivity)
            adapter = messageAdapter
        }
        (viewDataBinding.imEditRecyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // A dedicated pool that keeps up to 10 recycled views of view type 0.
        val viewPool = RecyclerView.RecycledViewPool()
        viewPool.setMaxRecycledViews(0, 10)
        viewDataBinding.imEditRecyclerview.setRecycledViewPool(viewPool)
        getAllData()
    }

    /**
     * Returns null because this screen uses no view model.
     */
    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_secretchat
    }

    /**
     * The LiveData is tied to the activity lifecycle, so updates stop when it is destroyed. Each
     * emission replaces the adapter data through the diff callback instead of a full reset. The
     * it!! throws if null is emitted.
     */
    private fun getAllData() {
        IMDataBase.create().chatRoomDao().loadAllSecretChatRoom().observe(this, Observer<List<ChatRoomExtras>> {
            val tempData = MessageUtil.getInstance()!!.changeTORoomUi(it!!)
            messageAdapter!!.setDiffNewData(tempData)
        })
    }

    /**
     * Runs on the main thread. The room id comes from the contact's area and num IDs, and the same
     * id is passed to both sendRoomUI and the chat screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareChooseEvent) {
        val chatModel: ChatModel = event.chatModel
        ToastUtil.show("进入密聊")
        val secretRoomId = IDUtils.getSecretRoomId(chatModel.areaID, chatModel.numID)
        GroupInfoUtil.sendRoomUI(secretRoomId, chatModel.areaID, chatModel.numID, "d", chatModel.title, UserSp.getInstance().getOwnerUser().id, true)
        IntentUtils.getInstance().toChatInfoActivity(chatModel.title, IDUtils.getSecretRoomId(chatModel.areaID, chatModel.numID), "d")
    }
    /**
     * Pairs with the register call in initView; without it the bus would keep a reference to the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }
}
