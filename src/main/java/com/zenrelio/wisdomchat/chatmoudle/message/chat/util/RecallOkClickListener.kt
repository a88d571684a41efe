package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import android.app.Activity
import android.view.View

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog

/**
 * 撤回详情弹框的确定: 关闭弹框和已撤回消息的预览
 */
class RecallOkClickListener(private val activity: Activity) : OnDialogButtonClickListener {
    override fun onClick(baseDialog: BaseDialog, v: View?): Boolean {
        baseDialog.doDismiss()
        activity.finish()
        return false
    }
}
