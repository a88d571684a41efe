package com.example.messagemoudle.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import com.zenrelio.wisdomchat.base.adapter.inter.CommonLongCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmEditCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.FingerCancelCallBack

/**
 * 通用对话框：确认、输入、指纹验证、悄悄话时长选择
 */
object DialogUtils {

    /** 悄悄话可选时长，timeSecond 换算成秒 */
    private val TIME_SETTINGS = linkedMapOf(
        "5秒" to 5L, "10秒" to 10L, "30秒" to 30L, "1分钟" to 60L, "5分钟" to 300L,
        "1小时" to 3600L, "1天" to 86400L, "7天" to 604800L
    )

    /**
     * 确认对话框，确定走 onConfirm，取消走 onCancel
     */
    @JvmStatic
    fun showConfirmDialog(context: Context?, content: String?, callBack: ConfirmCallBack?) {
        if (context == null) return
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage(content)
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                callBack?.onConfirm()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                callBack?.onCancel()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * 输入对话框，content 为输入框初始内容
     */
    @JvmStatic
    fun showEditConfirmDialog(context: Context?, title: String?, hint: String?, content: String?, callBack: ConfirmEditCallBack?) {
        if (context == null) return
        val editText = EditText(context)
        editText.hint = hint
        editText.setText(content)
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(24))
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(editText)
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                callBack?.confirm(editText.text.toString().trim())
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                callBack?.cancel()
            }
            .show()
    }

    /**
     * 指纹验证提示框，只创建不显示；点取消时回调
     */
    @JvmStatic
    fun showFingerVertify(context: Context, callBack: FingerCancelCallBack?): Dialog {
        return AlertDialog.Builder(context)
            .setTitle("指纹验证")
            .setMessage("请验证已有指纹")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                callBack?.onCancel()
            }
            .setCancelable(false)
            .create()
    }

    /**
     * 悄悄话时长选择，回调选中时长（秒）
     */
    @JvmStatic
    fun showSecretDialog(context: Context?, callBack: CommonLongCallBack?) {
        if (context == null) return
        val items = timeSettingList().toTypedArray()
        AlertDialog.Builder(context)
            .setTitle("悄悄话")
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                callBack?.onClickCallBack(timeSecond(items[which]))
            }
            .show()
    }

    @JvmStatic
    fun timeSettingList(): List<String> = ArrayList(TIME_SETTINGS.keys)

    /**
     * 时长文字换算成秒，不认识的文字为 0
     */
    @JvmStatic
    fun timeSecond(time: String?): Long = TIME_SETTINGS[time] ?: 0L
}
