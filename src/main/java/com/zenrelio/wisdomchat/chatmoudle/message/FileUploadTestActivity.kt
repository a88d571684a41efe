/*
 * Starts uploads and controls them through UploadUtility, driven by click handlers on this
 * Activity. Two handlers upload a fixed path directly. The other two set the awsUpload flag and
 * then open a file picker after storage permissions are granted. When the picker returns under
 * request code 1000, onActivityResult sends each chosen file to uploadFile or awsUploadFile,
 * depending on that flag. Every upload callback writes its id into uploadingId. Cancel, pause and
 * resume act on the integer typed into the idInput field. uploadUtility is created in onCreate, so
 * every handler depends on onCreate having run first.
 */
package com.zenrelio.wisdomchat.chatmoudle.message

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.zenrelio.wisdomchat.base.adapter.bean.FileMultiCreateResult
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.renvanex.filepicker.LFilePicker
import com.renvanex.filepicker.utils.Constant
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.fileuploader.CloudUploadListener
import com.example.messagemoudle.utils.fileuploader.CloudUploadRes
import com.example.messagemoudle.utils.fileuploader.UploadState
import com.example.messagemoudle.utils.fileuploader.UploadUtility
import com.example.messagemoudle.utils.fileuploader.UploadUtilityOptions
import com.example.messagemoudle.utils.fileuploader.bean.UploadParams
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

class FileUploadTestActivity : AppCompatActivity() {
    /**
     * Set in onCreate; any handler that runs before it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadUtility: UploadUtility
    /**
     * Each listener callback overwrites this with its upload's id, so with several uploads running
     * it holds whichever reported last; it stays 0 until the first callback.
     */
    private var uploadingId = 0L
    fun getUploadingId(): Long {
        return uploadingId
    }

    fun setUploadingId(uploadingId: Long) {
        this.uploadingId = uploadingId
    }

    /**
     * Read only when the picker result arrives, so the value set before chooseFile decides the
     * route for every file in that pick.
     */
    private var awsUpload = false

    fun getAwsUpload(): Boolean {
        return awsUpload
    }

    fun setAwsUpload(awsUpload: Boolean) {
        this.awsUpload = awsUpload
    }

    lateinit var result: FileMultiCreateResult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_upload_test)
        uploadUtility = UploadUtility(this, UploadUtilityOptions())
    }

    fun singleUploadClick(view: View) {
        setAwsUpload(false)
        uploadFile(File("/storage/emulated/0/我在测试-一张图片3.8m.png"))
    }

    fun multiUploadClick(view: View) {
        setAwsUpload(false)
        ToastUtil.show("分片上传")
        uploadFile(File("/storage/emulated/0/我在测试01-8.24.zip"))
    }

    /**
     * The flag must be set before chooseFile because the picker result is handled later, in
     * onActivityResult.
     */
    fun autoUploadClick(view: View) {

        setAwsUpload(false)
        chooseFile()
    }

    fun awwSUploadClick(view: View) {
        setAwsUpload(true)
        chooseFile()
    }

    fun cancelClick(view: View) {
        // Does nothing when the field is empty or not a valid Int.
        getInputInt()?.let { uploadUtility.cancel(it) }
    }

    fun cancelAllClick(view: View) {
        uploadUtility.cancelAll()
    }

    fun pauseClick(view: View) {
        getInputInt()?.let { uploadUtility.pause(it) }
    }

    fun resumeClick(view: View) {
        getInputInt()?.let { uploadUtility.resume(it) }
    }

    fun deleteByIds(view: View) {
        val deleteIdsStr = findViewById<EditText>(R.id.idInput).text.toString()
        // Input must be comma-separated numbers without spaces, e.g. "3,7" gives [3, 7]; anything
        // else deletes nothing.
        val list = runCatching { deleteIdsStr.split(",").map { it.toLong() } }.getOrNull() ?: return
        IMDataBase.create().fileUploadRecordDao().deleteByIds(list)
    }

    fun resumeWithIdClick(view: View) {
        // Same effect as resumeClick; an invalid or empty field returns without calling resume.
        val resumeId = getInputInt() ?: return
        uploadUtility.resume(resumeId)
    }

    private fun getInputInt(): Int? {
        val idStr = findViewById<EditText>(R.id.idInput).text.toString()
        // Empty or non-numeric input gives null.
        return idStr.toIntOrNull()
    }

    fun chooseFile() {
        val rxPermissions: RxPermissions = RxPermissions(this)
        // The request completes asynchronously, and the callback gets a single true only when both
        // permissions are granted.
        rxPermissions.request(permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
            .subscribe {
                // it 为 bool 类型，表示用户是否授予了权限
                if (it) {
                    LogUtils.d("rxPermissions", "granted")
                    // Request code 1000 is the one onActivityResult matches; selection is capped
                    // at 9 files and a size of 2 * 1024 * 1024 * 1024 = 2147483648 bytes.
                    LFilePicker()
                        .withActivity(this)
                        .withRequestCode(1000)
                        .withTitle("文件选择")
                        .withIconStyle(0)
                        .withMutilyMode(true)
                        .withMaxNum(9)
                        .withIsGreater(false)
                        .withFileSize(2 * 1024 * 1024 * 1024L)
                        .withChooseMode(true)
                        .start()
                } else {
                    LogUtils.d("rxPermissions", "denied denied denied")

                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 11004 && resultCode == Activity.RESULT_OK) {
            // 无需处理
        } else if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            // 无需处理
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // A null intent or a missing RESULT_INFO list throws NullPointerException here.
            val fileList: List<String> = intent!!.getStringArrayListExtra(Constant.RESULT_INFO)!!
            LogUtils.d("fileChosen", "ddddddddddddddddddd")
            // Blank paths and files that no longer exist are skipped without notice; each
            // remaining file starts its own upload.
            for (path in fileList) {
                if (!TextUtils.isEmpty(path)) {
                    val file = File(path)
                    if (!file.exists()) {
                        continue
                    }
                    if (awsUpload) {
                        awsUploadFile(file)
                    } else {
                        uploadFile(file)
                    }

                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    private fun uploadFile(file: File) {
        // 获取各项传参的Upload实例
        val option = UploadParams(true, "temp:", null)
        // Every call creates a separate request with its own listener, so several files from one
        // pick upload with independent ids.
        val uploadRequest = uploadUtility.upload(file, option)
        // 以监听器形式监听上传状态
        uploadRequest.setTransferListener(object : CloudUploadListener {
            // Every state change is logged, and the upload's JSON result is logged only when it is
            // non-null.
            override fun onStateChanged(id: Int, state: UploadState?, res: CloudUploadRes?) {
                setUploadingId(id.toLong())
                LogUtils.e("UploadListener", "id= ${id}")
                LogUtils.e("UploadListener", "UploadListener state = ${state?.name}")
                if (res != null) {
                    LogUtils.d("UploadListener", "res = ${Gson().toJson(res)}")
                }
                LogUtils.e("UploadListener", "state  = $state ")

                // Only COMPLETED shows a toast; all other states are just logged.
                if (state == UploadState.COMPLETED) {
                    ToastUtil.show("上传成功")
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                setUploadingId(id.toLong())
                // Multiplying before dividing keeps the fraction in Long math, e.g. 1500000 of
                // 4000000 bytes gives 150000000 / 4000000 = 37.
                val percent = 100 * bytesCurrent / bytesTotal
                LogUtils.e(
                    "UploadListener", "onProgressChanged percent = ${percent}  cur = $bytesCurrent" +
                            " long total = $bytesTotal"
                )
            }

            // The id is recorded here as well, so a failed upload can still be targeted by the
            // id-based controls.
            override fun onError(id: Int, msg: String?) {
                setUploadingId(id.toLong())
                LogUtils.e("UploadListener", "onError msg = $msg")
                ToastUtil.show("onError = $msg")
            }
        })
    }

    private fun awsUploadFile(file: File) {

    }

}
