/*
 * Lets the user choose a friend and share that friend's personal card into the room described by
 * the intent extras. getAllFriend is started on the view model, and getListSuccess fills members.
 * A tap builds a CardModel wrapped in rich text of type 4, packs it into a share message of type 6
 * and passes it to MessageShareUtil together with a ChatModel for the target room. The search box
 * filters members by nickname into searResult, swapping adapter and TitleItemDecoration data
 * together. A ChangeMsgStateEvent shows the outcome, dismisses the wait dialog and finishes the
 * screen.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.card

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.bean.CardModel
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.RichTextBean
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.bean.SortModel
import com.zenrelio.wisdomchat.base.adapter.bean.TitleItemDecoration
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityShareCardBinding
import com.example.messagemoudle.adpter.MyGroupCreateMemberAdapter
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.model.MyCreateGroupViewModel
import com.example.messagemoudle.utils.MessageShareUtil
import com.kongzue.dialog.v3.WaitDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SharePersonCardActivity : BaseActivity<ActivityShareCardBinding?, SharePersonCardViewModel?>(), ISharePersonCardView {
    private var itemCur: ChatModel? = null
    private var msgObjCur: IMFileInfoBody? = null
    private var myGroupCreateMemberAdapter: MyGroupCreateMemberAdapter? = null
    private var chooseList: MutableList<IMMyFriendsRes.ValueBean>? = null
    /**
     * Full friend list; it is refilled in place by getListSuccess and shown again whenever the
     * search text is cleared.
     */
    private var members: MutableList<SortModel<IMMyFriendsRes.ValueBean>>? = null
    /**
     * Reused buffer of filtered entries, cleared at the start of every non-empty search.
     */
    private var searResult: MutableList<SortModel<IMMyFriendsRes.ValueBean>>? = null
    private var myCreateGroupViewModel: MyCreateGroupViewModel? = null
    private var title: String? = null
    private var roomId: String? = null
    private var targetNumId: String? = null
    /**
     * Defaults to "p" and decides how the room icon is chosen when a card is tapped.
     */
    private var roomType: String? = null
    private var timestamp: Long = 0
    override fun initView() {
        val bundle = intent.extras
        EventBusUtil.register(this)
        if (null != bundle) {
            // The "" and "p" defaults apply only to missing keys.
            roomId = bundle.getString("roomId", "")
            roomType = bundle.getString("roomType", "p")
            title = bundle.getString("title", "")
            targetNumId = bundle.getString("numId", "")
        }
        // These lists are created before getAllFriend is called, because getListSuccess and the
        // search watcher dereference them with !!.
        chooseList = ArrayList()
        members = ArrayList()
        searResult = ArrayList()
        viewDataBinding!!.titleBar.setTitle("选择名片")
        viewDataBinding!!.recyclerView.layoutManager = LayoutManager.getLinearVerManager(this)
        myGroupCreateMemberAdapter = MyGroupCreateMemberAdapter(R.layout.chat_info_add_member, false)
        viewDataBinding!!.recyclerView.adapter = myGroupCreateMemberAdapter
        // Assigned before loading and before any text change, since both paths call setmData on it
        // through !!.
        decoration = TitleItemDecoration(this)
        viewDataBinding!!.recyclerView.addItemDecoration(decoration!!)
        viewModel!!.getAllFriend()
        myGroupCreateMemberAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads from the adapter's current data, not from members, so the position stays
                // correct while a filtered list is shown.
                val listBeans = (baseQuickAdapter.data[position] as SortModel<IMMyFriendsRes.ValueBean?>).data
                val nickname = listBeans!!.nickname
                val departmentName = listBeans.departmentName
                val icon = UIUtil.getHeadIconByNumId(listBeans.numId)
                val jumpUrl = "bfwc://route/im/contact/info?userId=" + listBeans.userId
                val cardModel = CardModel(nickname, departmentName, icon, jumpUrl, "个人名片")
                // Type 4 marks the rich text as carrying the CardModel built above.
                val richTextBean = RichTextBean(4, cardModel)
                val title = title
                val roomType = roomType
                var roomIcon: String? = ""
                // A roomType of "p" (any case) gets no icon; otherwise targetNumId supplies it,
                // falling back to the title when numId is empty, e.g. type "g" with numId "" uses
                // the nickname-based icon.
                roomIcon = if (roomType.equals("p", ignoreCase = true)) {
                    ""
                } else if (TextUtils.isEmpty(targetNumId)) {
                    UIUtil.getHeadIconByNickName(title)
                } else {
                    UIUtil.getHeadIconByNumId(targetNumId)
                }
                val chatModel = ChatModel(roomId, title, roomType, roomIcon)
                val db = IMDataBase.create()
                var remark = ""
                // The remark is looked up by roomId in the local database and stays "" when no
                // entity exists or its remark is null.
                val userEntity = db.userInfoDao().loadUserEntityByUid(roomId)
                if (null != userEntity) {
                    remark = userEntity.remark ?: ""
                }
                chatModel.remark = remark
                val shareMsgParams = ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams().withMsgType(6).withRichTextBean(richTextBean).build()
                MessageShareUtil.showDialog(this@SharePersonCardActivity, chatModel, mutableListOf(shareMsgParams))
            }
        })
        viewDataBinding!!.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Matching is a case-sensitive substring test, so "an" finds "Dan" but not "DAN".
                if (!TextUtils.isEmpty(s.toString())) {
                    if (null != searResult) {
                        searResult!!.clear()
                    }
                    for (model in members!!) {
                        val data = model.data
                        val nickname = data!!.nickname
                        if (nickname.contains(s.toString())) {
                            if (null != searResult) {
                                searResult!!.add(model)
                            }
                        }
                    }
                    // Decoration and adapter get the same list so section headers line up with the
                    // rows.
                    decoration!!.setmData(searResult!!)
                    myGroupCreateMemberAdapter!!.setNewInstance(searResult)
                } else {
                    decoration!!.setmData(members!!)
                    myGroupCreateMemberAdapter!!.setNewInstance(members)
                }
            }
        })
    }

    /**
     * Every ChangeMsgStateEvent closes the screen; only SEND_SUCCEED and SEND_FAILED produce a
     * toast.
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

    /**
     * ViewModelProviders.of(this) returns the same activity-scoped instance on every call.
     */
    override fun getViewModel(): SharePersonCardViewModel {
        return ViewModelProviders.of(this).get(SharePersonCardViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_share_card
    }

    private var decoration: TitleItemDecoration? = null

    /**
     * Copies into members in place, so later searches and clearing the search see the newest list.
     */
    override fun getListSuccess(list: List<SortModel<IMMyFriendsRes.ValueBean>>) {
        members!!.clear()
        members!!.addAll(list)
        decoration!!.setmData(members!!)
        myGroupCreateMemberAdapter!!.setNewData(members)
    }
}
