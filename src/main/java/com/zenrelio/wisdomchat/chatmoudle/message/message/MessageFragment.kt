package com.zenrelio.wisdomchat.chatmoudle.message.message

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenrelio.wisdomchat.base.adapter.base.BaseFragment
import com.zenrelio.wisdomchat.base.adapter.bean.NewAdRes
import com.zenrelio.wisdomchat.base.adapter.bean.NewsRes
import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.base.adapter.event.UnReadEvent
import com.zenrelio.wisdomchat.base.adapter.event.DeleteMessageEvent
import com.zenrelio.wisdomchat.base.adapter.event.QRCodeEvent
import com.zenrelio.wisdomchat.base.adapter.event.UnReadJumpEvent
import com.zenrelio.wisdomchat.base.adapter.event.UpdateObserverEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.chatmoudle.message.SecretChatroomActivity
import com.zenrelio.wisdomchat.chatmoudle.message.addmember.MemberAddActivity
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.DiffCallBack
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.MessageAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.message.inter.OnMessageDeleteCallBack
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ChatFragmentMessageBinding
import com.kongzue.dialog.interfaces.OnMenuItemClickListener
import com.kongzue.dialog.v3.BottomMenu
import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息页(首页的第一个 tab): 搜索栏, 会话列表, 广告和资讯。右上角菜单: 扫一扫, 发起群聊, 密聊。
 */
@Route(path = "/home/Home")
class MessageFragment : BaseFragment<ChatFragmentMessageBinding, MessageViewModel>(), IMessageView, OnMessageDeleteCallBack {

    private val messageAdapter = MessageAdapter()
    private var rooms: List<RoomUiModel> = emptyList()
    private val newsRow = RoomUiModel(MessageConstant.MESSAGE_NEWS)

    override fun getLayoutId(): Int {
        return R.layout.chat_fragment_message
    }

    override fun getViewModel(): MessageViewModel {
        return ViewModelProviders.of(this).get(MessageViewModel::class.java)
    }

    override fun initView() {
        viewModel.initModel()
        EventBusUtil.register(this)
        viewDataBinding.titleBar.setTitle("消息")
        viewDataBinding.titleBar.setLeftVisible(View.GONE)
        viewDataBinding.titleBar.setRightIcon(R.mipmap.im_icon_more)
        viewDataBinding.titleBar.setRightVisible(View.VISIBLE)
        viewDataBinding.titleBar.setOnRightClickListener { showMenu() }
        messageAdapter.setDiffCallback(DiffCallBack())
        viewDataBinding.messageRv.layoutManager = LayoutManager.getLinearVerManager(context)
        viewDataBinding.messageRv.adapter = messageAdapter
        viewDataBinding.refreshLayout.setOnRefreshListener { loadRemote() }
        viewModel.loadRooms(viewLifecycleOwner)
        loadRemote()
    }

    private fun loadRemote() {
        viewDataBinding.tvNetState.visibility =
            if (NetworkUtil.isNetWorkAvailable(requireContext())) View.GONE else View.VISIBLE
        viewModel.getBanner()
        viewModel.getNewsData()
    }

    private fun showMenu() {
        BottomMenu.show(requireContext(), arrayOf("扫一扫", "发起群聊", "密聊"),
            object : OnMenuItemClickListener {
                override fun onClick(text: String?, index: Int) {
                    when (index) {
                        0 -> scan()
                        1 -> startActivity(Intent(requireContext(), MemberAddActivity::class.java))
                        2 -> startActivity(Intent(requireContext(), SecretChatroomActivity::class.java))
                    }
                }
            })
    }

    private fun scan() {
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { granted: Boolean ->
                if (granted) {
                    ARouter.getInstance().build("/capture/Capture").with(Bundle().apply { putBoolean("homeScan", true) })
                        .navigation(requireActivity())
                } else {
                    ToastUtil.show("相机权限拒绝")
                }
            }
    }

    /**
     * 列表: 搜索栏, 会话, 广告和资讯
     */
    private fun showList() {
        val list = ArrayList<RoomUiModel>(rooms.size + 2)
        list.add(RoomUiModel(MessageConstant.MESSAGE_SEARCH))
        list.addAll(rooms)
        if (newsRow.adRes != null || newsRow.newsRes != null) {
            list.add(newsRow)
        }
        messageAdapter.setDiffNewData(list)
    }

    override fun getMessageData(mList: List<RoomUiModel>) {
        rooms = mList
        showList()
        // 会话的未读总数显示在底部“消息”标签上
        EventBusUtil.postEvent(UnReadEvent(mList.sumOf { it.unread ?: 0L }))
    }

    override fun getBanner(bean: NewAdRes) {
        newsRow.adRes = bean
        showList()
        messageAdapter.notifyItemChanged(messageAdapter.itemCount - 1)
    }

    override fun getNewsData(bean: NewsRes) {
        newsRow.newsRes = bean
        showList()
        messageAdapter.notifyItemChanged(messageAdapter.itemCount - 1)
    }

    override fun refreshFinish() {
        viewDataBinding.refreshLayout.finishRefresh()
    }

    override fun onTaskSuccess(result: String) {
    }

    override fun deleteMessage(model: RoomUiModel) {
        viewModel.deleteRoom(model)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteMessageEvent) {
        deleteMessage(event.model)
    }

    /**
     * 首页扫到的码: Web 平台的登录码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QRCodeEvent) {
        if (event.isHomeScan) {
            viewModel.qrcodeLogin(requireContext(), event.qrResult)
        }
    }

    /**
     * 双击底部“消息”标签: 滚到当前位置之后下一个有未读的会话, 到底后从头找
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnReadJumpEvent) {
        val data = messageAdapter.data
        val manager = viewDataBinding.messageRv.layoutManager as LinearLayoutManager
        val first = manager.findFirstVisibleItemPosition()
        val next = (1..data.size).map { (first + it) % data.size }.firstOrNull { (data[it].unread ?: 0L) > 0 } ?: return
        manager.scrollToPositionWithOffset(next, 0)
    }

    /**
     * 特殊用户换成了内存库: 会话列表改看新库
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateObserverEvent) {
        viewModel.loadRooms(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        EventBusUtil.unregister(this)
        super.onDestroyView()
    }
}
