package com.example.messagemoudle.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.text.DecimalFormat

/**
 * 文件工具：大小格式化、删除、打开、分片读取、云盘下载状态换算
 */
object FileUtils {

    /** 可在应用内预览的文件类型（云盘文件的后缀，带点） */
    @JvmField
    val readFileListType = listOf(".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf", ".txt", ".jpg", ".jpeg", ".png", ".gif", ".mp4")

    /** 图片类型（带点） */
    @JvmField
    val imgType = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp")

    /**
     * 字节数转成 B/KB/MB/GB
     */
    @JvmStatic
    fun getFileSize(size: Long): String {
        val df = DecimalFormat("#.00")
        return when {
            size <= 0 -> "0B"
            size < 1024 -> size.toString() + "B"
            size < 1048576 -> df.format(size.toDouble() / 1024) + "KB"
            size < 1073741824 -> df.format(size.toDouble() / 1048576) + "MB"
            else -> df.format(size.toDouble() / 1073741824) + "GB"
        }
    }

    /**
     * 取文件后缀（最后一个点之后），没有后缀时返回空串
     */
    @JvmStatic
    fun getFileName(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val name = File(path).name
        val index = name.lastIndexOf('.')
        return if (index >= 0) name.substring(index + 1) else ""
    }

    /**
     * 同名文件已存在时生成不重复的文件名：名字后加时间戳，后缀不变
     */
    @JvmStatic
    fun getFileReleaseNames(fileName: String): String {
        val index = fileName.lastIndexOf('.')
        val name = if (index >= 0) fileName.substring(0, index) else fileName
        val suffix = if (index >= 0) fileName.substring(index) else ""
        return name + "(" + System.currentTimeMillis() + ")" + suffix
    }

    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.isFile && file.delete()
    }

    @JvmStatic
    fun deleteCloudDownloadFile(path: String?): Boolean = deleteFile(path)

    /**
     * 本地文件缓存目录的总大小
     */
    @JvmStatic
    fun getAllFileSize(): String = getFileSize(dirSize(File(FilePathUtils.getFilePath())))

    /**
     * 清空本地文件缓存目录（目录本身保留）
     */
    @JvmStatic
    fun deleteAllFile() {
        File(FilePathUtils.getFilePath()).listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun dirSize(dir: File): Long {
        if (!dir.exists()) return 0
        if (dir.isFile) return dir.length()
        return dir.listFiles()?.sumOf { dirSize(it) } ?: 0
    }

    /**
     * 读取文件从 offset 起的一段，用于分片上传
     */
    @JvmStatic
    fun getBlock(offset: Long, file: File, blockSize: Int): ByteArray {
        RandomAccessFile(file, "r").use { raf ->
            raf.seek(offset)
            val length = minOf(blockSize.toLong(), raf.length() - offset).coerceAtLeast(0).toInt()
            val block = ByteArray(length)
            raf.readFully(block)
            return block
        }
    }

    @JvmStatic
    fun getMIMEType(file: File): String {
        val extension = getFileName(file.path).lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }

    /**
     * 远程文件大小（HEAD 请求的 Content-Length），取不到时为 0
     */
    @JvmStatic
    fun getUrlFileSize(url: String?): Long {
        if (url.isNullOrEmpty()) return 0
        return try {
            val request = Request.Builder().url(url).head().build()
            OkHttpClient().newCall(request).execute().use { response ->
                response.header("Content-Length")?.toLongOrNull() ?: 0
            }
        } catch (e: Exception) {
            LogUtils.e("getUrlFileSize", e.toString())
            0
        }
    }

    /**
     * 用系统应用打开本地文件
     */
    @JvmStatic
    fun openAndroidFile(context: Context, path: String?, title: String?, msgId: String?) {
        if (path.isNullOrEmpty() || !File(path).exists()) {
            ToastUtil.show("文件不存在")
            return
        }
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "com.zenrelio.wisdomchat.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, getMIMEType(file))
        LogUtils.d("openAndroidFile", "title = $title msgId = $msgId path = $path")
        try {
            context.startActivity(Intent.createChooser(intent, title ?: file.name))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show("没有可以打开此文件的应用")
        }
    }

    /**
     * 打开文件选择器（请求码 1000），选中的路径在 Constant.RESULT_INFO 里回传
     */
    @JvmStatic
    fun startOpenFileChoose(activity: Activity) {
        com.renvanex.filepicker.utils.FileUtils.startOpenFileChoose(activity)
    }

    /**
     * Android Q 以上选出的图片只有 content 路径时，复制一份到应用目录供上传使用
     */
    @JvmStatic
    fun handleSelectedPics(selectList: List<LocalMedia>?, context: Context?) {
        if (selectList == null || context == null) return
        for (media in selectList) {
            val path = media.path ?: continue
            if (media.androidQToPath != null || !path.startsWith("content://")) continue
            try {
                val target = File(FilePathUtils.getCompressPath(), System.currentTimeMillis().toString() + "_" + (media.fileName ?: "image.jpg"))
                target.parentFile?.mkdirs()
                context.contentResolver.openInputStream(Uri.parse(path))?.use { input ->
                    FileOutputStream(target).use { output -> input.copyTo(output) }
                } ?: continue
                media.androidQToPath = target.absolutePath
            } catch (e: Exception) {
                LogUtils.e("handleSelectedPics", e.toString())
            }
        }
    }

    /**
     * 云盘下载记录的状态（0 等待 1 暂停 2 下载中 3 完成 4 失败）原样取出，越界时按等待处理
     */
    @JvmStatic
    fun getCloudDownloadState(state: Int): Int = if (state in 0..4) state else 0

    /**
     * 云盘下载状态转成网页端的数字状态（UploadStateConstants）
     */
    @JvmStatic
    fun getCloudDownloadIntByState(state: Int): Int = when (state) {
        1 -> com.example.messagemoudle.utils.fileuploader.UploadStateConstants.PAUSE
        2 -> com.example.messagemoudle.utils.fileuploader.UploadStateConstants.UPLOADING
        3 -> com.example.messagemoudle.utils.fileuploader.UploadStateConstants.COMPLETE
        4 -> com.example.messagemoudle.utils.fileuploader.UploadStateConstants.FAIL
        else -> com.example.messagemoudle.utils.fileuploader.UploadStateConstants.WAIT
    }
}
