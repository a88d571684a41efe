package com.example.messagemoudle.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData

/**
 * 提示类对话框与升级下载对话框
 */
object MaterialDialogUtils {

    @JvmStatic
    fun showErrorDialog(title: String?, content: String?, activity: Activity?) {
        showInfo(title, content, activity)
    }

    @JvmStatic
    fun showErrorInfoDialog(title: String?, content: String?, activity: Activity?) {
        showInfo(title, content, activity)
    }

    /**
     * 文件选择或上传失败
     */
    @JvmStatic
    fun showFailDialog(activity: Activity?) {
        showInfo("提示", "文件读取失败，请重新选择", activity)
    }

    private fun showInfo(title: String?, content: String?, activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("确定") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * 版本升级：下载地址与说明交给版本检查库，由它弹框并下载
     */
    @JvmStatic
    fun showUpLoadDialog(context: Context, content: String?, downloadUrl: String?, version: String?, size: String?): DownloadBuilder {
        val builder = AllenVersionChecker.getInstance().downloadOnly(
            UIData.create()
                .setDownloadUrl(downloadUrl)
                .setTitle("发现新版本 v$version ($size)")
                .setContent(content)
        )
        builder.executeMission(context)
        return builder
    }
}
