/*
 * Handles big-image preview callbacks for expired or recalled messages by showing a modal dialog
 * over the preview activity.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cc.shinichi.library.view.listener.OnBigImageRecallListener

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.MessageDialog

class PreviewImageRecallListener : OnBigImageRecallListener {
    override fun onSecret(activity: Activity?, position: Int, sendName: String?) {
        // The cast throws if activity is null or is not an AppCompatActivity. The dialog is made
        // non-cancelable, so the OK button, which dismisses it and finishes the preview activity,
        // is the way to close it.
        val dialog = MessageDialog.show(
            activity as AppCompatActivity, "消息过期",
            "该条消息已过期", "确定"
        ).setOnOkButtonClickListener(object : OnDialogButtonClickListener {
            override fun onClick(baseDialog: BaseDialog, v: View?): Boolean {
                baseDialog.doDismiss()
                activity.finish()
                return false
            }

        })
        dialog.setCancelable(false)
    }

    override fun onRecall(activity: Activity, position: Int, sendName: String) {
        // Puts sendName in the message text; what OK does is left to RecallOkClickListener.
        val dialog = MessageDialog.show(
            activity as AppCompatActivity, "撤回详情",
            "${sendName}\"撤回了一条消息\"", "确定"
        ).setOnOkButtonClickListener(RecallOkClickListener(activity))
        dialog.setCancelable(false)
    }
}
