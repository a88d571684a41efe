/*
 * Runs an in-app APK update: it decides whether to show an update dialog, downloads the package
 * with the Aria download engine, shows progress on the dialog's update button and installs the
 * file once its version code is higher than the running app's. One shared instance holds the
 * dialog, its button, the Aria task id and the mode flags. The click handler and the progress,
 * complete and fail entry points all act on that same state. showConfirmDialog sets mContext,
 * dialog and tvUpdate, so it must run before the other methods can change the UI. downloadBack is
 * the background path: it starts a download when no file is present, and otherwise prompts at most
 * once per clock hour inside configured hour windows.
 */
package com.example.messagemoudle.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.inf.IEntity
import com.zenrelio.wisdomchat.base.adapter.bean.TimeUpListBean
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.inter.CommonStringCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.UpListTimeBeanCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.TimeUpUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileUtil
import com.blankj.utilcode.util.AppUtils
import com.example.basemoudle.R
import com.example.messagemoudle.utils.CloudDownAsyncUtils
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.VersionDialogUtils
import com.jakewharton.rxbinding2.view.RxView
import com.luck.picture.lib.permissions.PermissionChecker
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class UpdateDialogUtils {
    companion object {
        private var INSTACE: UpdateDialogUtils? = null

        /**
         * Creates the instance on the first call under a class lock, so every later call returns
         * that same non-null object.
         */
        fun getInstance(): UpdateDialogUtils? {
            if (INSTACE == null) {
                synchronized(UpdateDialogUtils::class.java) {
                    if (INSTACE == null) {
                        INSTACE = UpdateDialogUtils()
                    }
                }
            }
            return INSTACE
        }
    }

    private var progressTag: Int = 0
    private var fileName: String? = null
    private var progressCurrent: Int = 0
    /**
     * -1 means no Aria task is known; downloadComplete, downloadFail and cancel set it back to -1
     * so the next downloadApk creates a new task instead of resuming.
     */
    private var taskId: Long = -1L
    private var isDownload: Boolean = false
    private var isFirstDownload = true
    /**
     * True while downloadBack drives the download; downloadComplete then skips relabelling the
     * button and firing the click callback.
     */
    private var isBackDownload = false
    private var mContext: Context? = null
    private var dialog: AlertDialog? = null
    private var isComplete: Boolean = false
    private var stringCallBack: CommonStringCallBack? = null
    /**
     * Cleared and refilled on every TimeUpUtils callback; each entry is an hour range whose end
     * hour is excluded.
     */
    private var listTimeDur: MutableList<TimeUpListBean> = mutableListOf()
    private var tvUpdate: TextView? = null
    // read at each download: the config may have come (or changed) after this singleton was made
    private val apkUrl get() = ConfigGlobalSp.getInstance().androidPackageDownUrl

    private val filePath = FilePathUtils.getFileApkPath()

    /**
     * fileName stays null when CloudDownAsyncUtils.getInstance() returns null.
     */
    init {
        CloudDownAsyncUtils.getInstance()?.let {
            fileName = it.apkName()
        }
    }

    /**
     * 包更新
     * @param isForce 是否强制更新
     *@param isClickShow 是否点击更新 or 倒计时更新
     * @param stringCallBack 点击更新回调
     */
    @SuppressLint("CheckResult")
    fun showConfirmDialog(
        context: AppCompatActivity,
        isForce: Boolean, isClickShow: Boolean,
        stringCallBack: CommonStringCallBack?
    ) {
        // The dialog opens when the update is forced, when the caller asks for it, or when
        // commonUpdate reports a pending update whose last prompt is unrecorded or more than 72
        // hours old.
        if (!isForce && !commonUpdate() && !isClickShow) {
            return
        }
        // Both flags are reset so that a download finishing after this point is treated as a
        // foreground one.
        isBackDownload = false
        isDownload = false
        this.stringCallBack = stringCallBack
        mContext = context
        // A new observer is added on each call. On destroy it detaches itself and clears the
        // shared references only if this activity is still mContext, so a dialog opened later from
        // another activity keeps its state.
        context.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    if (mContext === source) {
                        dialog?.dismiss()
                        dialog = null
                        tvUpdate = null
                        this@UpdateDialogUtils.stringCallBack = null
                        mContext = null
                    }
                }
            }
        })

        // The custom layout is set on the window after show(), and the lookups below then search
        // R.layout.dialog_download.
        dialog = AlertDialog.Builder(context).create()
        dialog?.show()
        val window = dialog?.window
        // 清除焦点标志、使弹窗内可以弹出软键盘
        dialog?.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        //软键盘的显示动态表示
        dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog?.window!!.setContentView(R.layout.dialog_download)
        dialog?.window!!.setBackgroundDrawableResource(R.color.alpha_all)
        dialog?.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val updateRemark = ConfigGlobalSp.getInstance().updateRemark
        val tvVersionName = window!!.findViewById<TextView>(R.id.tv_version_name)
        val ivClose = window.findViewById<ImageView>(R.id.btn_update_cancel)
        val tvContent = window.findViewById<TextView>(R.id.tv_update_content)
        tvUpdate = window.findViewById<TextView>(R.id.btn_update_sure)
        tvVersionName.text = ("v " + ConfigGlobalSp.getInstance().androidPackageVersion)
        tvContent!!.text = updateRemark
        // A forced dialog cannot be dismissed and hides the close button. A non-forced one stores
        // the prompt time that commonUpdate's 72-hour check reads.
        if (isForce) {
            dialog?.setCancelable(false)
            ivClose!!.visibility = View.GONE
        } else {
            ConfigGlobalSp.getInstance().saveAndroidPackageVersionTime()
            dialog?.setCancelable(true)
        }
        // Closing detaches this instance from Aria's registration but does not call stop or cancel
        // on the task.
        ivClose!!.setOnClickListener {
            dialog?.dismiss()
            Aria.download(this).unRegister()
        }
        val apkPath = downloadApkPath()
        if (VersionDialogUtils.isApkExitInstall(apkPath, context)) {
            tvUpdate?.text = "点击安装"
        }
        RxView.clicks(tvUpdate!!) //添加点击事件
            .throttleFirst(0, TimeUnit.MILLISECONDS) //0毫秒内防止连续点击获取第一个点击
            .subscribe(object : Consumer<Any> {
                override fun accept(o: Any) {
                    // The network is checked before storage permissions are requested. A refusal
                    // leads to a confirm dialog that opens the app's settings page.
                    if (!NetworkUtil.isNetWorkAvailable(context)) {
                        ToastUtil.show("请检查网络")
                    } else {
                        isFirstDownload = false
                        isBackDownload = false
                        val rxPermissions = RxPermissions(context)
                        rxPermissions
                            .request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                            .subscribe(object : Consumer<Boolean> {
                                override fun accept(aBoolean: Boolean) {
                                    if (aBoolean) {
                                        downloadApkTool(context)
                                    } else {

                                        /**
                                         * 拒绝权限的时候这里提示跳转到设置页面  open an app detail activity for current application package
                                         */
                                        DialogUtils.showConfirmDialog(
                                            context,
                                            "读写权限被拒绝、前往设置",
                                            object : ConfirmCallBack {
                                                override fun onConfirm() {
                                                    PermissionChecker.launchAppDetailsSettings(context)
                                                }

                                                override fun onCancel() {

                                                }
                                            })
                                    }
                                }
                            })
                    }
                }
            })
    }

    // 这里和上面有点重复的代码
    fun downloadApkTool(context: AppCompatActivity) {
        // 判断apk 是否存在、存在的话直接安装、否则根据下载任务的状态暂停、继续或重新下载

        if (VersionDialogUtils.isApkExitInstall(downloadApkPath(), context)) { // 存在更新包
            tvUpdate?.isEnabled = true
            // 这里点击打开安装包
            installApk(downloadApkPath(), context)

        } else { // 如果文件没有、直接点击更新
            // The task state decides the action: running means stop and relabel the button,
            // stopped means resume, and any other state (including taskId -1) means clearing the
            // folder and starting a fresh download.
            if (Aria.download(this).load(taskId).getTaskState() == IEntity.STATE_RUNNING) {
                Aria.download(this).load(taskId).stop()
                isDownload = false
                tvUpdate?.text = "继续下载"
            } else if (Aria.download(this).load(taskId).getTaskState() == IEntity.STATE_STOP) {
                isDownload = true
                Aria.download(this).load(taskId).resume()
            } else {
                deleteApkDir()
                downloadApk(context)
            }
        }


    }

    /**
     * 下载进度
     */
    @SuppressLint("SetTextI18n")
    fun downloadProgress(totalSizeStr: String, downloadSizeStr: Long) {
        // The downloaded byte count is formatted by FileUtils.getFileSize, the total string is
        // upper-cased, and the button shows "downloaded/total"; nothing is shown when no dialog
        // has set tvUpdate.
        val downloadSize = FileUtils.getFileSize(downloadSizeStr)

        val totalSize: String = totalSizeStr.toUpperCase()

        if (tvUpdate != null) {
            tvUpdate?.text = "$downloadSize/$totalSize"
        }
    }

    /**
     * taskId is reset first, so a later downloadApk creates a new task rather than resuming the
     * finished one.
     */
    fun downloadComplete(context: AppCompatActivity) {
        taskId = -1L
        if (dialog != null) {
            if (dialog!!.isShowing) {
                // Only a visible foreground dialog gets the install label and the callback with
                // the APK path; for dialogs built by this class, that callback installs it.
                if (!isBackDownload) {
                    tvUpdate?.text = "点击安装"
                    stringCallBack?.onClickCallBack(downloadApkPath())
                    isFirstDownload = false
                }
            }
        }
        // When the activity is alive and no dialog is showing, a non-forced dialog opens with
        // isClickShow true, which gets past the gate in showConfirmDialog, so a finished
        // background download still prompts the user.
        if (!context.isFinishing) {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    return
                }
            }
            showConfirmDialog(context, false, true, object : CommonStringCallBack {
                override fun onClickCallBack(data: String?) {
                    installApk(data!!, context)
                }
            })
        }

    }

    /**
     * Removes the partial files and zeroes the task id stored in ConfigGlobalSp, so the next click
     * falls into the fresh-download branch of downloadApkTool.
     */
    fun downloadFail() {
        tvUpdate?.text = "重新下载"
        deleteApkDir()
        ConfigGlobalSp.getInstance().saveDownloadApkTaskId(0)
        taskId = -1L
    }

    fun downloadApk(context: AppCompatActivity) {
        isDownload = true

        // A positive taskId resumes the existing Aria task; otherwise the folder is wiped and a
        // new task writing to downloadApkPath() is created, and its id is kept.
        if (taskId > 0) {
            Aria.download(this).load(taskId).resume()
        } else {
            deleteApkDir()
            // Aria only writes into a folder that is there
            File(FilePathUtils.getFileApkPath()).mkdirs()
            taskId = Aria.download(this)
                .load(apkUrl)
                .setFilePath(downloadApkPath(), true)
                .create()
        }
    }

    /**
     * Resetting taskId makes the next downloadApk start a fresh task.
     */
    fun cancel() {
        Aria.download(this).load(taskId).cancel()
        taskId = -1L
    }

    /**
     * 这里删除低版本的安装包
     * 对比 安装包的版本号、根据code 来对比
     */
    fun deleteLowApk(context: Context) {
        // Deletes the stored package when its version code is not higher than the installed one;
        // for example, stored 120 and installed 120 means it is deleted.
        val apkInfoCode = VersionDialogUtils.apkInfo(downloadApkPath(), context)
        val currentCode = CommonUtil.getVersionCode()
        if (apkInfoCode <= currentCode) {
            deleteApk()
        }
    }

    /**
     * Returns true only when VersionDialogUtils.isUpdate() holds and either no prompt time is
     * saved or more than 72 whole hours have passed, rounded up. For example, exactly 72 hours
     * gives 72 and false, while 73 hours gives 73 and true.
     */
    private fun commonUpdate(): Boolean {
        if (VersionDialogUtils.isUpdate()) {
            val lastUpdateTime = ConfigGlobalSp.getInstance().androidPackageVersionTime

            if (lastUpdateTime == 0L) {
                return true
            }

            val betweenTime = TimeConstant.getCurrentTime() - lastUpdateTime
            val betweenHour = ceil(betweenTime / 60 / 60 / 1000.0).toLong()
            if (betweenHour > 72) {
                return true
            }
        }

        return false
    }

    // 这里下载成功、安装成功、在下载的话、要主动删除文件
    fun deleteApk() {
        FileUtil.deleteFile(downloadApkPath())
    }

    /**
     * 删除安装包目录下的所有文件
     */
    fun deleteApkDir() {
        // Only plain files directly inside the APK folder are deleted; subfolders and their
        // contents are left in place.
        val file = File(FilePathUtils.getFileApkPath())
        if (file.exists()) { //判断文件是否存在
            val files: Array<File> = file.listFiles() //取得当前目录A下的所有文件列表
            for (file1 in files) { //遍历文件夹A下的每个文件
                if (file1.isFile()) { //判断遍历到的file1对象是文件还是文件夹
                    FileUtils.deleteFile(file1.getAbsolutePath())
                } //若是文件则直接删除
            }
        }
    }

    /**
     * 后台下载安装包、在指定的时间段内弹出更新提示
     */
    fun downloadBack(context: AppCompatActivity) {
        isBackDownload = true
        isComplete = false
        val apkUrl = ConfigGlobalSp.getInstance().androidPackageDownUrl
        // Without a configured download URL the background path does nothing.
        if (TextUtils.isEmpty(apkUrl)) return
        val apkPath = downloadApkPath()
        // File.length() is 0 both for a missing file and for an empty one, so either case starts a
        // download and shows no dialog yet.
        if (File(apkPath).length() == 0L) {
            downloadApk(context)
            return
        }
        // "HH" gives the hour from 0 to 23 for the window test; "yyyyMMddHH" gives a key that is
        // unique per clock hour, used to record that a prompt was shown.
        val time = SimpleDateFormat("HH", Locale.getDefault())
        val allTime = SimpleDateFormat("yyyyMMddHH", Locale.getDefault())

        val timeStr = time.format(Date())
        val allTimeStr = allTime.format(Date())
        LogUtils.e("当前时间   $timeStr $allTimeStr")
        var isClickShow = false

        var timeDuring = timeStr.toInt()

        isFirstDownload = false

        TimeUpUtils.getUpTimes(object : UpListTimeBeanCallBack {
            override fun timeListBean(timeUpListBean: MutableList<TimeUpListBean>?) {
                listTimeDur.clear()
                // A null list falls back to the windows 12–17 and 18–19; otherwise each item's
                // begin and end times are converted by TimeUpUtils.calTimeDuring.
                if (timeUpListBean == null) {
                    listTimeDur.add(TimeUpListBean(12, 17))
                    listTimeDur.add(TimeUpListBean(18, 19))
                } else {
                    for (item in timeUpListBean) {
                        listTimeDur.add(
                            TimeUpListBean(
                                TimeUpUtils.calTimeDuring(item.begin_time),
                                TimeUpUtils.calTimeDuring(item.end_time)
                            )
                        )
                    }
                }

                for (listBean in listTimeDur) {
                    // The end hour is excluded, so at 17:30 (hour 17) the window 12–17 does not
                    // match but 18–19 does not either. The first matching window whose hour key is
                    // still unrecorded sets isClickShow and records the key, so the same hour
                    // never prompts twice.
                    if (timeDuring in listBean.begin_time until listBean.end_time) {
                        if (TextUtils.isEmpty(ConfigGlobalSp.getInstance()
                                .getDownloadRecordKey(allTimeStr))
                        ) {
                            isClickShow = true
                            ConfigGlobalSp.getInstance().saveDownloadRecordKey(
                                allTimeStr
                            )
                            break
                        }
                    }
                }
                // Called on every callback. showConfirmDialog still returns early unless
                // isClickShow is set or commonUpdate allows the prompt.
                showConfirmDialog(context, false, isClickShow, object : CommonStringCallBack {
                    override fun onClickCallBack(data: String?) {
                        installApk(data!!, context)
                    }
                })
            }
        })
    }

    /**
     * 网络断开的时候
     */
    fun setNetDisConnect() {
        // Only acts once a dialog has set tvUpdate; the button is re-enabled so a click can resume
        // the download.
        if (tvUpdate != null) {
            tvUpdate?.text = "继续下载"
            tvUpdate?.isEnabled = true
            progressCurrent = progressTag
        }

    }

    /**
     * 安装apk
     */
    fun installApk(path: String, context: Context) {
        // The version check reads the file at downloadApkPath(), not at path; AppUtils.installApp
        // receives path only when that version code is higher than the running app's.
        val apkInfoCode = VersionDialogUtils.apkInfo(downloadApkPath(), context)
        val currentCode = CommonUtil.getVersionCode()
        if (apkInfoCode > currentCode) {
            // 这里一定要传递真是的下载
            AppUtils.installApp(File(path))
        }
    }

    /**
     * The APK folder followed by the name from CloudDownAsyncUtils; when getInstance() returns
     * null, Kotlin string concatenation appends the text "null".
     */
    fun downloadApkPath() = FilePathUtils.getFileApkPath() + CloudDownAsyncUtils.getInstance()?.apkName()

}
