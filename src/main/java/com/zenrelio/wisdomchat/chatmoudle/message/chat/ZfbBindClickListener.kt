/*
 * Dialog button listener that logs in to the red packet library with the stored ticket when
 * clicked. On success it records "isBindZFB" as true in preferences. On failure it toasts the
 * message the library returned.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.renvanex.redbug.RedBagCallback
import com.renvanex.redbug.RedBagEntity
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog

internal class ZfbBindClickListener(private val context: AppCompatActivity) :
    OnDialogButtonClickListener {
    override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
        RedBagEntity.getInstance()
            .onLogin(context, TicketSp.getInstance().ticket, object : RedBagCallback {
                override fun onSuccess(code: Int, msg: String, data: String) {
                    // The flag is written through the application instance rather than the
                    // activity. The success code, message and data are ignored.
                    PreferenceUtil.putBoolean(
                        BaseApplication.getInstance(),
                        "isBindZFB",
                        true
                    )
                }

                override fun onFail(code: Int, msg: String, data: String) {
                    // The failure code and data are ignored, and only msg is shown.
                    ToastUtil.show(msg)
                }
            })
        // The return value does not depend on the login outcome. False is returned as soon as the
        // login call has been made.
        return false
    }
}
