/*
 * Sets up process-wide services at app start, but only in the main process: onCreate compares the
 * package name with the name of the process found by pid, and returns early in any other process.
 * In the main process, routing, HTTP, downloads and the session manager are set up on the calling
 * thread. Crash reporting, analytics, push, web view settings and storage setup run in a coroutine
 * on the IO dispatcher, so they have no fixed order relative to the synchronous steps. Push setup
 * creates notification channels first, then starts the push SDK, then registers the notification
 * style. An activity lifecycle callback keeps the inherited currentActivity and isActive fields
 * current and reports foreground and background switches.
 */
package com.example.myapplication

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDex
import androidx.work.Configuration

import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.Aria
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.TokenInfo
import com.zenrelio.wisdomchat.base.adapter.bean.User
import com.zenrelio.wisdomchat.base.adapter.constant.BaseConfig
import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.DialogSetupUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NotificationUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.RxHttpManager
import com.zenrelio.wisdomchat.base.adapter.utlis.aws.AwsS3Helper
import com.zenrelio.wisdomchat.base.adapter.utlis.runnable.SingleThreadPool
import com.zenrelio.wisdomchat.chatmoudle.message.addmember.MemberAddActivity
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity
import com.zenrelio.wisdomchat.contractmoudle.search.SearchActivity
import com.bf.ag33.ProcessClientIMProtocol
import com.example.messagemoudle.utils.VideoChatManager
import com.rae.swift.session.SessionManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.Bugly
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.tendcloud.tenddata.TCAgent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.shadowice.flocke.andotp.Activities.ThirdIDManageActivity
import org.shadowice.flocke.andotp.Utilities.Constants
import org.shadowice.flocke.andotp.Utilities.NotificationHelper

import rxhttp.wrapper.param.RxHttp

/**
 * Application subclass whose companion init registers the global refresh header and footer
 * factories when the class loads, before any instance exists.
 */
class MainApplication : BaseApplication() {
    /**
     * Assigned at the start of onCreate; the coroutine and the push helpers read it, so none of
     * them may run before that assignment.
     */
    private lateinit var mContext:MainApplication
    override fun onCreate() {
        super.onCreate()
        mContext = this

        val processName = packageName
        // Every process of this app runs onCreate; a process whose name differs from the package
        // name, or whose name lookup returns an empty string, skips all setup below.
        val isMainProcess = processName == getCurrentProcessName()

        if (!isMainProcess){
            return
        }

        ARouter.init(this)
        ARouter.openDebug()
        // Work launched here runs alongside the rest of onCreate, so nothing after this block can
        // rely on its steps having finished; GlobalScope ties it to no lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            Configuration.Builder()
                .setMinimumLoggingLevel(Log.VERBOSE)
                .build()
            Bugly.init(mContext, "YOUR_BUGLY_APP_ID", true)
            // Starts a password check only when a user id is stored; see initOtpPassword.
            initOtpPassword()
            TCAgent.init(this@MainApplication)
            TCAgent.setReportUncaughtExceptions(true)
            initPageMap()
            initx5web()
            // 初始化对话框工具
            DialogSetupUtils.setup()
            initJpush()

            //初始化AWS配置
            AwsS3Helper.getInstance()
        }
        // These steps run synchronously on the main thread, so the HTTP client and the
        // single-thread pool are ready before any activity is created.
        RxHttpManager.init(this)
        RxHttp.setDebug(false)
        SingleThreadPool.init()
        // Calls the override below, which writes the host, port, base URLs and build labels into
        // shared config objects.
        initEnv()
        // Caps downloads at three concurrent tasks, and the next line sets three threads for each
        // task.
        Aria.get(this).downloadConfig.maxTaskNum = 3
        Aria.get(this).downloadConfig.threadNum = 3
        //1.准备配置
        val config =  SessionManager.ConfigBuilder()
            .context(this)
            .tokenClass(TokenInfo::class.java)
            .userClass(User::class.java).build()
        //2.初始化
        SessionManager.initWithConfig(config)
        // Registered last; it also sets isActive to true, so the first resumed activity is not
        // counted as a return to the foreground.
        initActivityLifeCircleCallback()
    }

    /**
     * Maps an activity's simple name to the label of its time-on-page event; the key with the
     * suffix secret lets the member-add screen be labelled separately when it is used for a secret
     * chat.
     */
    private fun  initPageMap() {
        pageRemarkMap[ChatMsgActivity::class.java.simpleName] = "聊天页面停留时长"
        pageRemarkMap[MemberAddActivity::class.java.simpleName] = "创建群聊页面停留时长"
        pageRemarkMap[MemberAddActivity::class.java.simpleName + "secret"] = "创建密聊页面停留时长"
        pageRemarkMap[SearchActivity::class.java.simpleName] = "添加好友页面停留时长"
    }

    /**
     * otp密码初始化
     */
    private fun initOtpPassword() {
        // A null or empty stored user id means no password check is started.
        if (!UserSp.getInstance().userId.isNullOrEmpty()) {
            ThirdIDManageActivity.checkPasswordAsync(UserSp.getInstance().userId, this)
        }
    }

    /**
     * Overrides the base hook that supplies the server address and build labels; code that reads
     * BaseConfig or UrlConstants after this call sees these values.
     */
    override fun initEnv() {
        // 生产环境信息
        BaseConfig.getInstance().host = "203.0.113.10"
        BaseConfig.getInstance().port = 4008
        UrlConstants.EIS_BASE_URL = "https://web.example/base_api"
        UrlConstants.BASE_CLOUD_URL = "https://cloud.example"
        UrlConstants.BASE_URL = "https://service.example"

        // 包名日志时间
        flavorName = "ChatProduct"
        buildEnv = 3
        buildTime = "2021-05-26 19:30:47"
    }

    /**
     * 初始化极光推送
     */
    private fun initJpush() {
        //极光推送消息通道
        initChannel()
        //通知通道初始化，并删除未使用的通道
        initNormalChannel()
        //主动调用，禁止sdk自动wake
        JCoreInterface.setWakeEnable(mContext, false)
        // Debug logging is off, and init runs only after wake is disabled and the channels exist.
        JPushInterface.setDebugMode(false)
        JPushInterface.init(mContext)

        //配置极光推送Notification
        setStyleBasic()
    }

    /**
     * 初始化推送消息通道
     */
    private fun initChannel() {
        // Notification channels and groups exist only from Android O (API 26); on older versions
        // this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manger = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            if (manger != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a group or channel whose id already exists does not add a second one,
                // so the channels repeated in initNormalChannel are not doubled.
                val channelGroup = NotificationChannelGroup("BF_MSG_GROUP_ID", getString(R.string.app_name))
                manger.createNotificationChannelGroup(channelGroup)

                val notificationChannelNormalMsg = NotificationUtils.getNotificationChannelNormalMsg("BF_MSG_GROUP_ID", mContext)
                manger.createNotificationChannel(notificationChannelNormalMsg)

                val notificationChannelVideoCall = NotificationUtils.getNotificationChannelVideoCall("BF_MSG_GROUP_ID", mContext)
                manger.createNotificationChannel(notificationChannelVideoCall)

                //红包通道
                val redPackChannel = NotificationUtils.getRedPackChannel("BF_MSG_GROUP_ID", mContext)
                // Only this method creates the red packet channel; initNormalChannel leaves it in
                // place.
                manger.createNotificationChannel(redPackChannel)

                //静默推送通道
                val silenceNotificationChannel = NotificationUtils.getSilenceNotificationChannel(mContext)
                // The silence channel is built without the group id argument that the other
                // channels get.
                manger.createNotificationChannel(silenceNotificationChannel)
            }
        }
    }

    /**
     * 基础定制样式
     * *
     * 这里是可以定制通知栏（状态栏）样式的
     */
    private fun setStyleBasic() {
        // Builds the style for notifications shown by the push SDK, sets quiet hours from 22:30 to
        // 08:30 across midnight, and registers the style under builder id 1.
        val builder = BasicPushNotificationBuilder(mContext)
        builder.statusBarDrawable = R.drawable.jpush_notification_icon  //设置通知栏icon
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL  //设置点击完之后自动清除
        builder.notificationDefaults =
            Notification.DEFAULT_SOUND  //设置通知提示音


        //设置静音时间
        JPushInterface.setSilenceTime(applicationContext, 22, 30, 8, 30)
        //设置自定义Notification样式
        JPushInterface.setPushNotificationBuilder(1, builder)
    }

    /**
     * Runs before onCreate. On runtimes without native multidex, MultiDex.install loads the extra
     * dex files so their classes are available once onCreate runs; on later runtimes it does
     * nothing.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base) //方法数超过65535的应用分包
    }

    private fun initx5web() {
        initWebView()
    }

    private fun initWebView() {
        // From Android P (API 28), one WebView data directory cannot be shared by several
        // processes, so a process other than the main one gets its own directory suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String? = getProcessName(this)
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        val map: MutableMap<String, Any> = HashMap()
        // Settings map passed to QbSdk.initTbsSettings; the keys are the SDK's own option names.
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    /**
     * 获取进程号对应的进程名
     */
    private fun getProcessName(context: Context?): String? {
        // Finds the current pid in the running process list and returns null when the context is
        // null, the list is null or no entry matches.
        if (context == null) {
            return null
        }
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        if (manager != null) {
            val runningApps = manager.runningAppProcesses
            if (runningApps != null) {
                for (info in runningApps) {
                    if (info.pid == Process.myPid()) {
                        return info.processName
                    }
                }
            }
        }
        return null
    }

    private fun  initActivityLifeCircleCallback() {
        // isActive starts true because launching counts as being in the foreground;
        // onActivityStopped sets it false and onActivityResumed sets it back to true.
        isActive = true
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtils.d(
                    "currentActivity",
                    "onActivityDestroyed  name = " + activity.javaClass?.name
                )
                // Every resume records the activity as current, whether or not the app was in the
                // background.
                currentActivity = activity
                // For example, after the app goes to the background, stop sets isActive to false;
                // the next resume sees false, sets it to true and sends the foreground event, the
                // invite check and the daily-active upload once.
                if (!isActive) {
                    Log.e("appToFront", "front-true")
                    isActive = true
                    LogEventManager.appEnterForeground()

                    // 回到前台时检查视频通话邀请
                    VideoChatManager.getInstance().checkInvite(mContext)

                    LogEventManager.uploadDailyActive()
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                // Stopping one activity while another activity of the app is still visible leaves
                // isActive true; only when appOnForeground reports false is the background event
                // sent.
                if (!NotificationUtils.appOnForeground()) {
                    isActive = false
                    Log.e("appToFront", "back-true")
                    LogEventManager.appEnterBackground()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                LogUtils.d(
                    "currentActivity",
                    "onActivityDestroyed  name = " + activity.javaClass?.name
                )
                // currentActivity is cleared only when the list from ActivityUtils is null or
                // empty, so destroying one of several activities keeps the last resumed one.
                val appCompatActivities: Collection<AppCompatActivity>? =
                    ActivityUtils.getInstance().listAll
                if (appCompatActivities == null || appCompatActivities.isEmpty()) {
                    LogUtils.d(
                        "currentActivity",
                        "onActivityDestroyed == null name = " + activity.javaClass?.name
                    )
                    currentActivity = null
                }
            }
        })
    }

    /**
     * Re-creates the message, call and silence channels, then deletes each channel id that the OTP
     * module's helper builds from its channel enum, so those channels are removed from the system.
     */
    private fun initNormalChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manger = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (manger != null) {
                val channelGroup = NotificationChannelGroup("BF_MSG_GROUP_ID", getString(R.string.app_name))
                manger.createNotificationChannelGroup(channelGroup)

                //消息通知类型
                val notificationChannelNormalMsg =
                    NotificationUtils.getNotificationChannelNormalMsg("BF_MSG_GROUP_ID", mContext)
                manger.createNotificationChannel(notificationChannelNormalMsg)

                //通话类型
                val notificationChannelVideoCall: NotificationChannel =
                    NotificationUtils.getNotificationChannelVideoCall("BF_MSG_GROUP_ID", mContext)
                manger.createNotificationChannel(notificationChannelVideoCall)

                //静默推送通道
                val silenceNotificationChannel = NotificationUtils.getSilenceNotificationChannel(mContext)
                manger.createNotificationChannel(silenceNotificationChannel)

                // 删除otpApp未使用的通道
                for (channel in Constants.NotificationChannel.values()) {
                    manger.deleteNotificationChannel(NotificationHelper.channelId(channel))
                }
            }
        }
    }

    /**
     * Same lookup as getProcessName, but it returns an empty string when nothing matches and keeps
     * the last match; with an empty string, onCreate treats the process as not the main one.
     */
    private fun getCurrentProcessName(): String {
        val pid = Process.myPid()
        var processName = ""
        val manager = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName;
    }


    companion object {

        /**
         * Runs once when the class loads, so every SmartRefreshLayout created afterwards gets this
         * header and footer unless it sets its own.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.white, R.color.main_color) //全局设置主题颜色
                // The header takes white and the main color as its primary colors before it is
                // returned.
                ClassicsHeader(context)
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                //指定为经典Footer
                ClassicsFooter(context).setDrawableSize(20F)
            }
        }
    }
    /**
     * Returns null in every case.
     */
    fun aget() : ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo?{
        return null
    }
}
