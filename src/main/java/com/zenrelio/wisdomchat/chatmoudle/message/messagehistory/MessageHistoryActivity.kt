/*
 * Searches chat history from a text box, either inside one room or across all rooms. When the
 * intent carries a room id, the screen runs in single-room mode and lists matching messages in
 * IMSearchMessagesAdapter. Without one, it lists match counts per room in
 * IMSearchChatCountAdapter. Each text change goes to OptionSearch, which reports back through
 * getKeyword. getKeyword clears both lists on empty input or asks MessageHistoryViewModel to
 * query, and the view model answers through searchHistSuccess or searchAllSuccess.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.messagehistory

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo
import com.zenrelio.wisdomchat.base.adapter.enums.PermissionTypeEnum
import com.zenrelio.wisdomchat.base.adapter.handler.OptionSearch
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.StringUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UserPermissionUtils
import com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.adapter.HistoryCallBack
import com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.adapter.IMSearchChatCountAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.adapter.IMSearchMessagesAdapter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityMessageHistoryBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils

@Route(path = "/history/ChatHistory")
class MessageHistoryActivity : BaseActivity<ActivityMessageHistoryBinding, MessageHistoryViewModel>(), IMessageHistoryView, OptionSearch.IFinishListener {

    private var roomId: String? = ""
    /**
     * True when a non-empty room id arrived in the intent; picks single-room mode, its adapter and
     * its query.
     */
    private var isMsgList: Boolean = false
    /**
     * Room looked up by roomId; while null, tapping a message only shows an error toast instead of
     * opening the chat.
     */
    private var chatRoom: ChatRoom? = null
    private var userAdapter: IMSearchMessagesAdapter? = null
    private var searchCountAdapter: IMSearchChatCountAdapter? = null
    private var mOptionSearch: OptionSearch? = null


    override fun initView() {
        viewModel.initModel()
        mOptionSearch = OptionSearch(Looper.getMainLooper())
        viewDataBinding.ac = this
        roomId = StringUtils.checkINull(intent.getStringExtra(IntentUtils.IM_ROOMID))
        isMsgList = !TextUtils.isEmpty(roomId)
        val searchText = intent.getStringExtra(IntentUtils.SEARCH_TEXT)
        val searchedText: CharSequence? = searchText
        // The initial text is set before the TextWatcher is added below, so it is searched here
        // once rather than also going through OptionSearch. Results arrive on the main thread only
        // after initView returns, by which time both adapters exist.
        if (!TextUtils.isEmpty(searchedText)) {
            viewDataBinding.searchEdit.setText(searchedText)
            if (isMsgList) viewModel.searchMessageByText(roomId, searchText) else viewModel.searchMessageAll(searchText)
        }
        userAdapter = IMSearchMessagesAdapter(R.layout.im_adapter_msglist, roomId!!)
        searchCountAdapter = IMSearchChatCountAdapter(R.layout.chat_history_count_adapter_user)
        viewDataBinding.recyclerMessageHistory.apply {
            layoutManager = LayoutManager.getLinearVerManager(this@MessageHistoryActivity)
            // Only one adapter is ever attached; the other still receives data in getKeyword but
            // is never shown.
            if (isMsgList) adapter = userAdapter else adapter = searchCountAdapter
        }
        // Read directly on the calling thread during setup, so the room is known before any result
        // row can be tapped.
        chatRoom = IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(roomId)
        roomId = StringUtils.checkINull(intent.getStringExtra(IntentUtils.IM_ROOMID))
        // Opens the chat of chatRoom at the tapped message's id, using the room's title and type
        // rather than the message's own fields.
        userAdapter!!.setPositionCallBack(object : HistoryCallBack {
            override fun onPositionCallBack(item: MessageHistoryInfo?) {
                val contactName = if (TextUtils.isEmpty(roomId)) item!!.title else item!!.nickName
                TextUtils.isEmpty(roomId)
                if (chatRoom == null) {
                    ToastUtil.show("会话错误")
                    return
                }
                val intentUtils = IntentUtils.getInstance()
                intentUtils.toChatInfoActivity(chatRoom!!.title, chatRoom?.roomId, chatRoom!!.type, item.messageId)
            }
        })
        // In cross-room mode, a tapped count row goes to history for that one room and carries the
        // current search text, so the next screen starts with the same query.
        searchCountAdapter!!.setOnItemClickListener { adapter, view, i ->
            val chatCount = adapter.getItem(i) as ChatCount
            IntentUtils.getInstance().toMessageHistory(chatCount.roomId, viewDataBinding.searchEdit.text.toString())
        }
        mOptionSearch?.setListener(this)
        // Every keystroke is forwarded; OptionSearch decides when getKeyword is called.
        viewDataBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mOptionSearch?.optionSearch(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

    }

    override fun getViewModel(): MessageHistoryViewModel {
        return ViewModelProviders.of(this).get(MessageHistoryViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_history
    }

    override fun searchHistSuccess(data: List<MessageHistoryInfo>) {
        // Results can arrive after the user has cleared the box, and getKeyword has already
        // emptied the lists then; this check keeps stale matches from reappearing.
        if (TextUtils.isEmpty(viewDataBinding.searchEdit.text)) return
        userAdapter!!.setNewData(data as MutableList<MessageHistoryInfo>)
    }

    override fun searchAllSuccess(data: MutableList<ChatCount>?) {
        if (TextUtils.isEmpty(viewDataBinding.searchEdit.text)) return
        // searchMessageAll always passes the non-null list built by getChatHistoryCount, so this
        // assertion holds for its results.
        searchCountAdapter!!.setNewData(data!!)
    }

    fun exit() {
        finish()
    }

    /**
     * Empty input clears both adapters instead of querying, so clearing the box empties the screen
     * at once.
     */
    override fun getKeyword(keyword: String?) {
        if (TextUtils.isEmpty(keyword)) {
            searchCountAdapter!!.setNewData(null)
            userAdapter!!.setNewData(null)
            return
        }
        if (!TextUtils.isEmpty(roomId)) {//查找当前聊天窗口聊天记录
            // In single-room mode the query runs only when the user lacks
            // Permission_TYPE_Special_User; otherwise typing leaves the list as it was.
            if (!UserPermissionUtils.hasPermission(PermissionTypeEnum.Permission_TYPE_Special_User)) {
                viewModel.searchMessageByText(roomId, keyword)
            }
        } else {
            viewModel.searchMessageAll(keyword)
        }
    }
}
