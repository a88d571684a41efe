package com.example.mainmoudle.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptionUtils
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.event.ChatMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.DispatchRouter
import com.zenrelio.wisdomchat.base.adapter.event.IMLoginSucceedEvent
import com.zenrelio.wisdomchat.base.adapter.event.LogPutEvent
import com.zenrelio.wisdomchat.base.adapter.event.TicketError
import com.zenrelio.wisdomchat.base.adapter.event.UnReadEvent
import com.zenrelio.wisdomchat.base.adapter.event.UnReadJumpEvent
import com.zenrelio.wisdomchat.base.adapter.inter.CommonStringCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityManager
import com.zenrelio.wisdomchat.base.adapter.utlis.ColorUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogOutUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.widget.MaterialDialog
import com.bf.ag33.LogoutEvent
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NotificationUtils
import com.example.mainmoudle.R
import com.example.mainmoudle.adapter.MainPageAdapter
import com.example.mainmoudle.databinding.MainActivityMainBinding
import com.example.mainmoudle.ui.main.IMainView
import com.example.mainmoudle.ui.main.MainViewModel
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.UpdateDialogUtils
import com.example.messagemoudle.utils.CloudDownAsyncUtils
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.RouterDispatchUtil
import com.example.messagemoudle.utils.VersionDialogUtils
import com.example.messagemoudle.utils.fileuploader.UploadHelper
import com.google.gson.Gson
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.luck.picture.lib.PictureVideoPlayActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.bugly.crashreport.CrashReport

import java.io.File
import java.io.UnsupportedEncodingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterActivityBasePath.Main.PAGER_MAIN)
class MainActivity : BaseActivity<MainActivityMainBinding, MainViewModel>(), IMainView {
    private var backPressTime: Long = 0
    private var firstPressTime: Long = 0
    private var adapter: MainPageAdapter? = null
    private var navigationController: NavigationController? = null
    private var dialog: MaterialDialog? = null
    private var fragments: MutableList<Fragment>? = null
    private var rxPermissions: RxPermissions? = null
    private var downLoadFile: File? = null
    private var isDetail: Boolean = false
    private var currentUnread: Int = 0

    override fun onDisconnected() {
        super.onDisconnected()
        UpdateDialogUtils.getInstance()?.setNetDisConnect()
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        super.onConnected(networkType)
    }

    override fun initView() {
        EventBusUtil.register(this)
        Aria.download(this).register()
        viewModel.initModel()
        fragments = ArrayList()
        rxPermissions = RxPermissions(this)

        ActivityManager.getAppManager().addMapActivity(this, javaClass)
        PictureVideoPlayActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        SRSClientHelper.getInstance().connect()
        var tab = (viewDataBinding as MainActivityMainBinding).bottomView.material()
                .addItem(R.drawable.selector_menu_message, "消息", ColorUtils.getColor(this, R.color.main_color))
                .addItem(R.drawable.selector_menu_worker, "工作台", ColorUtils.getColor(this, R.color.main_color))
                .addItem(R.drawable.selector_menu_contract, "通讯录", ColorUtils.getColor(this, R.color.main_color))
        // Tabs are added in page order, and the square tab is skipped under the same condition as
        // its page in initFragment, so the two lists stay the same length.
        if (!CommonUtil.isOutside()) {
            tab = tab.addItem(R.drawable.selector_menu_square, "广场", ColorUtils.getColor(this, R.color.main_color))
        }
        tab.addItem(R.drawable.selector_menu_mine, "我的", ColorUtils.getColor(this, R.color.main_color)).apply {
            setDefaultColor(ColorUtils.getColor(this@MainActivity, R.color.main_bottom_default_color))
        }
        navigationController = tab.build()
        UpdateDialogUtils.getInstance()?.deleteLowApk(this)
        initFragment()
        rxPermissions!!.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        //有权限的时候
                        if (downLoadFile != null) {
                            UpdateDialogUtils.getInstance()?.installApk(downLoadFile!!.absolutePath, this)
                        }
                    }
                }
        viewModel.powerToDo()
        viewModel.bindZfb()
        viewModel.canB2C()
        downloadApk()
        updateDownloadState()
        UploadHelper.get().updateUploadState()

        //记录登录人到崩溃上报
        val instance: UserSp = UserSp.getInstance()
        CrashReport.setUserId(instance.userId)


        // The prompt appears only when notifications are off, and this is checked once per
        // initView.
        if (!NotificationUtils.areNotificationsEnabled()) {
            showOpenNotificationDialog()
        }
    }

    fun updateDownloadState() {
        for (bean in IMDataBase.create().cloudFileDao().fileList) {
            val state = Aria.download(this).load(bean.taskId).taskState
            // Each stored cloud file whose Aria task state is not 4 and whose own downloadState is
            // neither 3 nor 4 is written back with state 1 each time this screen starts.
            if (state != 4 && bean.downloadState != 3 && bean.downloadState != 4) {
                IMDataBase.create().cloudFileDao().updateCloudFileInfo(bean.filePath, 1)
            }
        }
    }

    fun downloadApk() {
        if (VersionDialogUtils.isForceUpdate()) {
            //强制更新
            UpdateDialogUtils.getInstance()?.showConfirmDialog(this, true, false, object : CommonStringCallBack {
                override fun onClickCallBack(path: String) {
                    UpdateDialogUtils.getInstance()?.let {
                        it.installApk(path, this@MainActivity)
                    }
                }
            })
            navigationController?.setHasMessage(fragments!!.size - 1, true)
        } else if (VersionDialogUtils.isUpdate()) {
            //普通更新
            UpdateDialogUtils.getInstance()?.downloadBack(this)
            navigationController?.setHasMessage(fragments!!.size - 1, true)
        }
        //无需更新
    }

    fun initFragment() {
        adapter = MainPageAdapter(supportFragmentManager, 0)
        val fragmentMessage = ARouter.getInstance().build("/home/Home").navigation() as Fragment
        val fragmentWorker = ARouter.getInstance().build("/work/Work").navigation() as Fragment
        val fragmentContract = ARouter.getInstance().build("/contract/Contract").navigation() as Fragment
        val fragmentMine = ARouter.getInstance().build("/mine/Mine").navigation() as Fragment
        val fragmentSquare = ARouter.getInstance().build("/square/square").navigation() as Fragment
        fragments!!.add(fragmentMessage)
        fragments!!.add(fragmentWorker)
        fragments!!.add(fragmentContract)
        // This must follow the tab order built in initView: the square page is added only when the
        // square tab is, so page i stays paired with tab i (five pages with it, four without).
        if (!CommonUtil.isOutside()) {
            fragments!!.add(fragmentSquare)
        }
        fragments!!.add(fragmentMine)
        adapter!!.setData(fragments)
        (viewDataBinding as MainActivityMainBinding).notouchViewPager.offscreenPageLimit = 4
        (viewDataBinding as MainActivityMainBinding).notouchViewPager.adapter = adapter
        navigationController!!.setupWithViewPager((viewDataBinding as MainActivityMainBinding).notouchViewPager)
        navigationController!!.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {

            }

            override fun onRepeat(index: Int) {
                if (index == 0) {
                    val currentTime = System.currentTimeMillis()
                    // Taps on the message tab more than 500 ms apart only record the time. A
                    // second tap within 500 ms of the recorded one posts the jump, e.g. taps at 0
                    // and 300 ms post it, and a tap at 900 ms records again.
                    if (currentTime - firstPressTime > 500) {
                        firstPressTime = currentTime
                    } else {
                        /*双击tab发送未读跳转事件*/
                        EventBus.getDefault().post(UnReadJumpEvent())
                    }
                }
            }
        })
        GroupInfoUtil.getHelperAllData()
        GroupInfoUtil.getAllDepartmentMembers(object : StringNetCallBack<String>() {
            override fun response(bean: String?) {}
            override fun onError(e: String?) {}
        })
    }

    /**
     * Sticky, so a login posted before this activity registered is still delivered on
     * registration. It is never removed, so every new registration receives it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: IMLoginSucceedEvent) {
        Log.i("123", "IMLoginSucceedEvent")
        viewModel.getUserId()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun putLog(event: LogPutEvent) {
        MessageDialog.build(this)
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .setTheme(DialogSettings.THEME.LIGHT)
            .setTitle("提示")
            .setMessage("已生成一份错误报告，请单击“发送报告”帮助我们分析导致问题的原因。")
            .setOkButton("发送报告") { baseDialog, v ->
                return@setOkButton false
            }
            .setCancelButton("不同意")
            .show()
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_main
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager
        val backStackEntryCount = fragment.backStackEntryCount
        // Stacked fragments are popped first, so the exit check is reached only when nothing is on
        // the back stack.
        if (backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            processBackPressed()
        }
    }

    private fun processBackPressed() {
        val currentTime = System.currentTimeMillis()
        // backPressTime starts at 0, so the first press always shows the hint. A press within 2000
        // ms of the hint exits, e.g. 0 then 1500 ms exits, while 0 then 2500 ms shows the hint
        // again and restarts the window.
        if (currentTime - backPressTime > 2000) {
            Toast.makeText(this, "再按一次退出大群", Toast.LENGTH_SHORT).show()
            backPressTime = currentTime
        } else
            super.onBackPressed()
    }

    /**
     * 把结果交给首页fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val homeFragment = ARouter.getInstance().build("/home/Home").navigation() as Fragment
        homeFragment.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun loginOut(event: LogoutEvent) {
        LogOutUtil.logoutMessage()
        IntentUtils.getInstance().toPathActivity("/login/LoginOrRegister")
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun notifyToChat(event: ChatMsgEvent) {
        Log.d("ChatMsgEvent", "用户点击打开了通知8")
        IntentUtils.getInstance().toChatInfoActivity(event.title, event.roomId, event.roomType)
        // The sticky event is removed after the jump so that a later registration does not open
        // the chat again.
        EventBusUtil.removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Throws(UnsupportedEncodingException::class)
    fun dispatchRouter(event: DispatchRouter) {
        LogUtils.d("DispatchRouter", Gson().toJson(event))
        // The event is removed before the jump, so it is not replayed even if schemeRouteJump
        // throws.
        EventBusUtil.removeStickyEvent(event)
        RouterDispatchUtil.schemeRouteJump(event.uri, this)
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun unRead(event: UnReadEvent) {
        currentUnread = event.unRead.toInt()
        // Counts under 100 always reach the badge. A count of 100 or more is shown only while
        // isDetail is false. isDetail is set on the first pass and is never cleared here.
        if (currentUnread < 100 || !isDetail){
            isDetail = true
            // This handler runs on a background thread (ASYNC), so the badge is updated on the
            // main dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                navigationController!!.setMessageNumber(0, currentUnread)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TicketError) {
        if (!CommonUtil.isOutside()) {
            viewModel.getTicket()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registrations made in initView.
        EventBusUtil.unregister(this)
        Aria.download(this).unRegister()
    }

    override fun getViewModel(): MainViewModel {
        // ViewModelProviders.of(this) returns the same MainViewModel across configuration changes
        // of this activity.
        return ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun showOpenNotificationDialog() {
        // One dialog is reused across calls. It is dismissed before being reconfigured so a
        // visible one is not shown twice.
        if (dialog == null) {
            dialog = MaterialDialog(this)
        }
        dialog?.apply {
            dismiss()
            setMessage("您关闭了大群app通知提醒，将接收不到新消息提醒，现在去设置里开启通知权限？" +
                    "请在大群-${getString(R.string.notification_channel_name)}分组下设置声音和震动等选项")
            setCancelable(true)
            setTitle("请设置通知权限")
            setPositiveButton("确定", View.OnClickListener {
                dismiss()
                JPushInterface.goToAppNotificationSettings(this@MainActivity)
            })
            setNegativeButton("取消", View.OnClickListener {
                dismiss()
            })
            show()
        }

    }

    override fun onLoadEncryptList(respnse: List<QueryCertResponse.ValueBean>?) {
        LogUtils.e("private Key = respnse size = ${respnse?.size}")
        respnse?.let {
            // A null or empty list returns without starting any work.
            if (it.isEmpty()) {
                return@let
            }
            // launch() with no context runs on Dispatchers.Default in GlobalScope, so saving keys
            // is off the main thread and continues after this activity is destroyed.
            GlobalScope.launch () {
                it.forEach {
                    EncryptionUtils.instance.savePrivateKey(it)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        LogUtils.e("下载中... 开始下载")
        Aria.download(this).totalTaskList
    }

    override fun onTaskRunning(task: DownloadTask) {
        CloudDownAsyncUtils.getInstance()!!.downloadIng(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        var filePath = task?.filePath
        var fileTotalSize = task?.fileSize
        // A null task or empty path does nothing at all, not even fail().
        if (!TextUtils.isEmpty(filePath) && task != null) {
            var file = File(filePath)
            if (file.exists()) {
                var fileTotalLength = file.length()
                // A failed task whose file on disk already has the reported size is treated as
                // complete, e.g. fileSize 1048576 and file length 1048576.
                if (fileTotalSize != null && fileTotalLength == fileTotalSize) {
                    CloudDownAsyncUtils.getInstance()!!.complete(task, this)
                    return
                }
            }
            LogUtils.e("下载中... 失败$e")
            CloudDownAsyncUtils.getInstance()!!.fail(task)
        }
    }

    override fun onTaskComplete(task: DownloadTask) {
        CloudDownAsyncUtils.getInstance()!!.complete(task, this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }
}
