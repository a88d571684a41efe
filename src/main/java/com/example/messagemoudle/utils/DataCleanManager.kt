package com.example.messagemoudle.utils

import android.content.Context
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import java.io.File

/**
 * 本地缓存清理
 */
object DataCleanManager {

    /**
     * 清除应用缓存目录，以及传入的自定义目录下的文件
     */
    @JvmStatic
    fun cleanApplicationData(context: Context, vararg filePaths: String?) {
        cleanDirectory(context.cacheDir)
        context.externalCacheDir?.let { cleanDirectory(it) }
        for (path in filePaths) {
            if (!path.isNullOrEmpty()) cleanDirectory(File(path))
        }
    }

    /**
     * 清除全部本地缓存：应用缓存目录与文件下载目录（注销账号、远程清除时调用）
     */
    @JvmStatic
    fun deleteAllCache() {
        cleanApplicationData(BaseApplication.getInstance(), FilePathUtils.getFilePath(), FilePathUtils.getContentFilePath())
    }

    private fun cleanDirectory(dir: File) {
        if (dir.exists() && dir.isDirectory) {
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
