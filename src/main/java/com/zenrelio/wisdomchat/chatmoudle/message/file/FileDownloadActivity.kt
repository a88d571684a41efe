/*
 * Shows a chat file message's icon, name and size, and drives a single button through downloading,
 * pausing, resuming and opening that file. start packs the message's file info into intent extras,
 * and initView reads them, picks the local folder and wires the button, whose action depends on
 * dowloadState. onResume and onDisconnected call checkIsFileExist, which compares the local file
 * with the remote size to choose between download, resume and open. executeDownloadFile streams
 * the file with an HTTP range header and writes a percentage onto the same button. Files that came
 * with a key and IV are passed through FileEncryptAsyncTask before opening, and a FileRecallEvent
 * with the same msgId closes the screen after a dialog.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.file

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.encryption.FileEncryptAsyncTask
import com.zenrelio.wisdomchat.base.adapter.event.FileRecallEvent
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LoadingDialogUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityLifeDownloadBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.IntentUtils
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpNoBodyParam

class FileDownloadActivity :
    BaseActivity<ActivityLifeDownloadBinding, BaseViewModelInter<*>?>(),
    QbSdk.PreInitCallback, ValueCallback<String> {

    /**
     * Maps a file extension, as passed in the FILE_STUFF extra, to its icon. Lookup is an exact,
     * case-sensitive key match, and any extension not listed falls back to the unknown-file icon
     * in initView.
     */
    var map = object:HashMap<String?,Int?>(){
        init {
            put("txt", R.mipmap.file_icon_wendang)
            put("rtf", R.mipmap.file_icon_wendang)
            put("md", R.mipmap.file_icon_wendang)
            put("wps", R.mipmap.file_icon_wendang)
            put("json", R.mipmap.file_icon_wendang)
            put("doc", R.mipmap.file_icon_word)
            put("docx", R.mipmap.file_icon_word)
            put("xlsx", R.mipmap.file_icon_excel)
            put("xls", R.mipmap.file_icon_excel)
            put("cvs", R.mipmap.file_icon_excel)
            put("key", R.mipmap.file_icon_keynote)
            put("numbers", R.mipmap.file_icon_numbers)
            put("pages", R.mipmap.file_icon_pagers)
            put("pdf", R.mipmap.file_icon_pdf)
            put("ppt", R.mipmap.file_icon_ppt)
            put("pptx", R.mipmap.file_icon_ppt)
            put("zip", R.mipmap.file_icon_yasuobao)
            put("rar", R.mipmap.file_icon_yasuobao)
            put("7z", R.mipmap.file_icon_yasuobao)
        }
    }

    /**
     * Non-null only while a download subscription is held. executeDownloadFile treats a live one
     * as "pause on next click", and onDestroy disposes it.
     */
    private var disposable: Disposable? = null //下载的disposable
    private var tvUpdate: TextView? = null
    private var title = ""
    private var fileSize = ""
    var fileUrlSize: Long = 0
    var fileUrl = ""
    private var fileStuff = ""
    private var fileName = ""
    var msgId: String? = ""
    private var isSecrect = false

    /**
     * The last overall percentage shown on the button. When a download is paused or fails, it is
     * copied into progressCurrent so a resumed download continues counting from that value.
     */
    private var progressTag //暂停时会显示后台的数字，保存
            = 0

    override fun initView() {
        ActivityUtils.getInstance().addThis(
            this,
            ActivityUtils.getInstance().listFileRead
        )
        // FILE_NAME is read twice, so title keeps the raw name even though fileName is read again
        // below.
        fileSize = intent.getStringExtra(FILE_SIZE)
        fileUrl = intent.getStringExtra(FILE_URL)
        fileStuff = intent.getStringExtra(FILE_STUFF)
        fileName = intent.getStringExtra(FILE_NAME)
        title = fileName
        msgId = intent.getStringExtra(IntentUtils.TYPE)
        isSecrect = intent.getBooleanExtra(IntentUtils.SECRECT, false)
        fileName = intent.getStringExtra(FILE_NAME)
        // Built from downloadFolder() and used as the starting filePathAll. executeDownloadFile
        // later rebuilds filePathAll from the same folder.
        localPath = downloadFolder() + "/" + fileName +"."+fileStuff
        filePathAll = localPath
        // Paired with the unregister call in onDestroy, which keeps fileBack receiving recall
        // events only while this screen exists.
        EventBusUtil.register(this)
        QbSdk.initX5Environment(this, this)
        viewDataBinding.titleBar.setTitle("文件管理")
        if (map.containsKey(fileStuff)){
            viewDataBinding.picUrl.setImageResource(map[fileStuff]!!)
        }else{
            viewDataBinding.picUrl.setImageResource(R.mipmap.file_icon_weizhi)
        }
        viewDataBinding.title.text = title
        viewDataBinding.info.text = String.format("文件大小：%s", fileSize)
        // The click action follows dowloadState. In state 0, a click while a download is running
        // pauses it, because executeDownloadFile disposes the live subscription instead of
        // starting a new one.
        viewDataBinding.fileManageBtn.setOnClickListener {
            when (dowloadState) {
                0 -> executeDownloadFile(fileUrl, String.format("%s.%s", fileName, fileStuff))//下载
                1 -> executeOpenFile() //打开第三方
                2 -> {
                    dowloadState = 0//暂停
                    executeDownloadFile(fileUrl, String.format("%s.%s", fileName, fileStuff))
                }
                3 -> openFileAppList() //openfile
            }
        }
    }

    /**
     * Error handler for the download stream. It drops the subscription reference without disposing
     * it, labels the button for resuming, and carries the last shown percentage into
     * progressCurrent.
     */
    fun reDownload() {
        if (disposable != null) {
            disposable = null
            viewDataBinding.fileManageBtn.text = "继续下载"
            progressCurrent = progressTag
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_life_download

    override fun getViewModel(): BaseViewModelInter<*>? = null

    private var isFirstDownload = true
    /**
     * Starts at -1, so button clicks do nothing until checkIsFileExist or a finished download
     * assigns a state.
     */
    var dowloadState = -1 //下载状态:0未下载或下载中,1下载完成且可用内置阅读器打开,2暂停,3下载完成,需用其他应用打开
    private var filePathAll = ""
    var localPath = ""
    var progressCurrent = 0
    /**
     * Compared with 100 in onKeyDown to decide whether leaving the screen needs a confirmation.
     */
    private var progressNum = 0

    companion object {
        private var FILE_TITLE = "file_title"
        private var FILE_SIZE = "file_size"
        private var FILE_SIZE_NUMBER = "file_size_number"
        private var FILE_URL = "file_url"
        private var FILE_MD5 = "file_md5"
        private var FILE_STUFF = "file_stuff"
        private var FILE_NAME = "file_name"
        private var FILE_IV = "file_iv"
        private var FILE_SECRETKEY = "file_secret"
        private var FILE_LOCAL_PATH = "file_path"
        /**
         * Entry point for opening a file message. Every field is copied from the rich-text content
         * into string extras, and the extra keys stay private to this class, so other screens have
         * to come in through this method.
         */
        fun start(
            context: Context,
            fileInfoBody: IMFileInfoBody,
            localFilePath: String?,
            msgId:String?,
            isSecrect:Boolean
        ) {
            val intent = Intent(context, FileDownloadActivity::class.java)
            intent.putExtra(FILE_TITLE, fileInfoBody.richText.content.title)
            intent.putExtra(FILE_SIZE, fileInfoBody.richText.content.info)
            intent.putExtra(FILE_URL, fileInfoBody.richText.content.fileInfo.url)
            intent.putExtra(FILE_MD5, fileInfoBody.richText.content.fileInfo.md5)
            intent.putExtra(FILE_STUFF, fileInfoBody.richText.content.fileInfo.type)
            intent.putExtra(FILE_NAME, fileInfoBody.richText.content.fileInfo.name)
            intent.putExtra(FILE_SIZE_NUMBER, fileInfoBody.richText.content.fileInfo.size)
            intent.putExtra(FILE_IV, fileInfoBody.richText.content.fileInfo.iv)
            intent.putExtra(FILE_SECRETKEY, fileInfoBody.richText.content.fileInfo.aesKey)
            intent.putExtra(FILE_LOCAL_PATH, localFilePath)
            intent.putExtra(IntentUtils.TYPE, msgId)
            intent.putExtra(IntentUtils.SECRECT, isSecrect)
            context.startActivity(intent)
        }
    }

    /**
     * Back while the progress layout is visible and progressNum is below 100 asks for confirmation
     * through showCancelDialog, and otherwise finishes directly. Other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var isReturn = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewDataBinding.progressLayout.visibility == View.VISIBLE && progressNum < 100)
                showCancelDialog() else finish()
        } else {
            isReturn = super.onKeyDown(keyCode, event)
        }
        return isReturn
    }

    /**
     * Files without both a key and an IV, or whose path lacks the encrypt tag, open directly. All
     * others first go through FileEncryptAsyncTask behind a loading dialog, and the reader then
     * opens the destination path that task reports.
     */
    fun executeOpenFile() {
        if (!TextUtils.isEmpty(filePathAll)) {
            if (!TextUtils.isEmpty(filePathAll)) {
                val fileSecrectKey = intent.getStringExtra(FILE_SECRETKEY)
                val fileSecrectIv = intent.getStringExtra(FILE_IV)
                if (TextUtils.isEmpty(fileSecrectKey) || TextUtils.isEmpty(fileSecrectIv) || !filePathAll.contains(
                        FilePathUtils.getEncryptTag()
                    )
                ) {
                    openFileReader(this, filePathAll)
                } else {
                    LoadingDialogUtil.show(this, "文件正在解密,请稍后...")
                    val encryptAsyncTask =
                        FileEncryptAsyncTask(
                            filePathAll,
                            fileSecrectKey,
                            fileSecrectIv,
                            false
                        )
                    encryptAsyncTask.setOnEncryptListener(object : FileEncryptAsyncTask.FileEncryptListener {
                        override fun onCompleted(
                            asyncTask: FileEncryptAsyncTask,
                            destFilePath: String?
                        ) {
                            LoadingDialogUtil.dismiss()
                            if (!asyncTask.isCancelled) {
                                asyncTask.cancel(true)
                            }
                            // Opens the path the task produced, not filePathAll, so the reader
                            // gets the processed copy.
                            openFileReader(this@FileDownloadActivity, destFilePath)
                        }
                    })
                    encryptAsyncTask.execute(1)
                }
            }
        } else {
            ToastUtil.show("找不到文件路径")
        }
    }

    /**
     * 网络断开的时候，刷新按钮状态
     */
    override fun onDisconnected() {
        super.onDisconnected()
        // Re-runs the local-versus-remote size check, so the button label matches what is actually
        // on disk.
        checkIsFileExist(filePathAll)
    }

    override fun onResume() {
        super.onResume()
        checkIsFileExist(filePathAll)
    }

    /**
     * 取消下载的请求
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            if (disposable != null) {
                disposable!!.dispose()
            }
            disposable = null
        }
        EventBusUtil.unregister(this)
    }

    /**
     * For secret messages a file on disk counts only if a completed download stored a file id for
     * msgId, which saveMessageFileId does in executeDownloadFile. Otherwise the button offers a
     * fresh download in state 0.
     */
    private fun checkIsFileExist(filePath: String) {
        val messageFileId = ConfigGlobalSp.getInstance().getMessageFileId(msgId)
        if (FileUtil.isFileExist(filePath) && (TextUtils.isEmpty(messageFileId) == false || isSecrect == false)) {
            viewDataBinding.fileManageBtn.visibility = View.VISIBLE

            /**
             *
             * 如果文件没下载完，就设置成断点续传
             */
            GlobalScope.launch(Dispatchers.Main) {
                // Fetches the remote size off the main thread and resumes on Main to touch views.
                // If the size comes back as 0, the comparison below is false and the file is
                // treated as complete.
                fileUrlSize = GlobalScope.async { FileUtils.getUrlFileSize(fileUrl) }.await()
                val fileCurrentLength = File(filePath).length()
                if (FileUtil.isFileExist(filePath) && fileCurrentLength < fileUrlSize
                ) {
                    // Percentage already on disk, computed as a double and then truncated. For
                    // example, 300 of 1200 bytes gives 25, which currentProgress uses as its base
                    // when the download resumes.
                    progressCurrent = (fileCurrentLength / fileUrlSize.toDouble() * 100).toInt()
                    viewDataBinding.fileManageBtn.text = "继续下载"
                    dowloadState = 0
                } else {
                    // A complete file ends up in state 1 if the X5 SDK reports it can open the
                    // file, and in state 3 otherwise. Both show the same label, but state 1 clicks
                    // go to the built-in reader and state 3 clicks go to openFileAppList.
                    QbSdk.canOpenFile(
                        this@FileDownloadActivity,
                        filePath
                    ) { value ->
                        var dowloadState = -1
                        if (value) {
                            viewDataBinding.fileManageBtn.text = "打开文件"
                            dowloadState = 1
                        } else {
                            viewDataBinding.fileManageBtn.text = "打开文件"
                            dowloadState = 3
                        }
                        this@FileDownloadActivity.dowloadState = dowloadState
                    }
                }
            }

        } else {
            viewDataBinding.fileManageBtn.visibility = View.VISIBLE
            viewDataBinding.fileManageBtn.text = "下载"
            dowloadState = 0
        }
    }

    /**
     * Hands the path, title and msgId to the "/chat/FileRead" route through IntentUtils, and that
     * route does the actual display.
     */
    fun openFileReader(context: Context, pathName: String?) {
        val param: MutableMap<String, String> = HashMap()
        param["local"] = "true"
        param["style"] = "1"
        val obj = JSONObject()
        try {
            obj.put("pkgName", context.applicationContext.packageName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        QbSdk.getMiniQBVersion(context)
        IntentUtils.getInstance().toPathTypeActivity("/chat/FileRead",pathName,title,msgId)
    }

    override fun onViewInitFinished(p0: Boolean) {
        //x5內核初始化完成的回调
    }

    override fun onCoreInitFinished() {}

    override fun onReceiveValue(p0: String?) {}

    /**
     * Confirming the dialog only finishes the activity. The running download is then disposed by
     * onDestroy.
     */
    private fun showCancelDialog() {
        DialogUtils.showConfirmDialog(
            this,
            "正在执行下载任务，是否取消并退出？",
            object : ConfirmCallBack {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {}
            })
    }

    /** The encrypted folder when a key and IV were passed, otherwise the default file folder. */
    private fun downloadFolder(): String {
        val fileSecrectKey = intent.getStringExtra(FILE_SECRETKEY)
        val fileSecrectIv = intent.getStringExtra(FILE_IV)
        var path = FilePathUtils.getFilePath()
        if (!TextUtils.isEmpty(fileSecrectKey) && !TextUtils.isEmpty(fileSecrectIv)) {
            path = FilePathUtils.getEncryptFilePath()
        }
        return path
    }

    fun executeDownloadFile(url: String, filNameSimple: String) {
        val path = downloadFolder()
        // filePathAll is rebuilt from the folder on every call, so later open actions use the path
        // of the latest download.
        filePathAll = String.format("%s/%s", path, filNameSimple)
        // Canonical-path check on the joined name. A file name such as "../x" resolves outside the
        // folder and the method stops here with a toast.
        if (!isInsideFolder(path, filePathAll)) {
            ToastUtil.show("找不到文件路径")
            return
        }
        val downloadFile = File(filePathAll)
        var downloadLength: Long = 0
        // The first download in this activity deletes any existing file and requests from byte 0.
        // Later calls keep the partial file and ask the server for a range starting at its current
        // length.
        if (!isFirstDownload) {
            downloadLength = downloadFile.length()
        } else {
            FileUtil.deleteFile(filePathAll)
            isFirstDownload = false
        }
        // A live subscription means the click is a pause. The method disposes it, keeps the
        // partial file for the next range request, and returns without starting a new request.
        if (disposable != null && !disposable!!.isDisposed) {
            if (disposable != null) {
                disposable!!.dispose()
            }
            disposable = null
            viewDataBinding.fileManageBtn.text = "继续下载"
            progressCurrent = progressTag
            return
        }
        disposable = (RxHttp.get(url)
            .setRangeHeader(downloadLength) as RxHttpNoBodyParam)
            .asDownload(path + "/" + filNameSimple,
                Consumer { progress: Progress ->
                    progressTag = currentProgress(progress.progress)
                    viewDataBinding.fileManageBtn.text =
                        "下载中${currentProgress(progress.progress)}%"
                },
                AndroidSchedulers.mainThread()
            )
            .subscribe(Consumer { s: String? ->
                ConfigGlobalSp.getInstance().saveMessageFileId(msgId, s)
                QbSdk.canOpenFile(
                    this@FileDownloadActivity,
                    s
                ) { value ->
                    var dowloadState = -1
                    if (value) {
                        dowloadState = 1
                        viewDataBinding.fileManageBtn.text = "打开文件"
                    } else {
                        dowloadState = 3
                        viewDataBinding.fileManageBtn.text = "打开文件"
                    }
                    this@FileDownloadActivity.dowloadState = dowloadState
                }
                viewDataBinding.fileManageBtn.visibility = View.VISIBLE
            }, Consumer { throwable: Throwable? ->
                reDownload()
            })
    }

    /**
     * Walks up the parents of the canonical file path and returns true if any of them equals the
     * canonical folder. A file placed directly in the folder matches on the first step, and an
     * IOException while resolving paths returns false.
     */
    private fun isInsideFolder(folder: String, filePath: String): Boolean {
        return try {
            val base = File("$folder/").canonicalFile
            var parent = File(filePath).canonicalFile.parentFile
            while (parent != null) {
                if (parent == base) return true
                parent = parent.parentFile
            }
            false
        } catch (e: java.io.IOException) {
            false
        }
    }

    /**
     * 计算安装之后的百分比
     *
     * @param progress
     */
    fun currentProgress(progress: Int): Int {
        // Maps range progress onto the remaining share of the whole file, using integer
        // arithmetic. For example, with progressCurrent 40 and progress 50, the result is 40 + 60
        // × 50 / 100 = 70, and progress 100 always yields 100.
        val current = progressCurrent + (100 - progressCurrent) * progress / 100
        LogUtils.e("安装进度：$progressCurrent   $progressTag  $current")
        return current
    }

    /**
     * 打开应用列表
     */
    private fun openFileAppList() {
        // Uses the same rule as executeOpenFile for deciding whether to decrypt first, but it
        // hands the file to FileUtils.openAndroidFile instead of the built-in reader.
        if (!TextUtils.isEmpty(filePathAll)) {
            val fileSecrectKey = intent.getStringExtra(FILE_SECRETKEY)
            val fileSecrectIv = intent.getStringExtra(FILE_IV)
            if (TextUtils.isEmpty(fileSecrectKey) || TextUtils.isEmpty(fileSecrectIv) || !filePathAll.contains(
                    FilePathUtils.getEncryptTag()
                )
            ) {
                FileUtils.openAndroidFile(this, filePathAll, title, msgId)
            } else {
                LoadingDialogUtil.show(this, "文件正在解密,请稍后...")
                val encryptAsyncTask =
                    FileEncryptAsyncTask(
                        filePathAll,
                        fileSecrectKey,
                        fileSecrectIv,
                        false
                    )
                encryptAsyncTask.setOnEncryptListener(object : FileEncryptAsyncTask.FileEncryptListener {
                    override fun onCompleted(
                        asyncTask: FileEncryptAsyncTask,
                        destFilePath: String?
                    ) {
                        LoadingDialogUtil.dismiss()
                        if (!asyncTask.isCancelled) {
                            asyncTask.cancel(true)
                        }
                        FileUtils.openAndroidFile(this@FileDownloadActivity, destFilePath, title, msgId)
                    }
                })
                encryptAsyncTask.execute(1)
            }
        } else {
            ToastUtil.show("找不到文件路径")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fileBack(event: FileRecallEvent) {
        // Events for other messages are ignored, since every open file screen receives the same
        // bus events.
        if(msgId != event.msgId){
            return
        }
        val sendName = event.sendName
        // Both known event types show a non-cancelable dialog whose OK button dismisses the dialog
        // and closes the screen. Any other type is ignored.
        when (event.type) {
            "reBack" -> {
                MessageDialog
                    .show(this as AppCompatActivity,
                        "撤回详情","$sendName\"撤回了一条消息\"","确定")
                    .setOnOkButtonClickListener(object : OnDialogButtonClickListener{
                        override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                            baseDialog!!.doDismiss()
                            finish()
                            return false
                        }
                    }).setCancelable(false)
            }
            "secret"->{
                MessageDialog
                    .show(this as AppCompatActivity,
                        "消息过期","该条消息已过期","确定")
                    .setOnOkButtonClickListener(object : OnDialogButtonClickListener{
                        override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                            baseDialog!!.doDismiss()
                            finish()
                            return false
                        }
                    }).setCancelable(false)
            }
        }
    }

}
