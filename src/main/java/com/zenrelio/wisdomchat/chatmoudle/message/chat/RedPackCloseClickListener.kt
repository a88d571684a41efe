/*
 * Close button of the red pack dialog. It dismisses the dialog, clears the activity's readBadView,
 * and stops any animation running on the open icon.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.View
import android.widget.ImageView

import com.kongzue.dialog.v3.CustomDialog

class RedPackCloseClickListener (private val bindView: RedPackBindView, private val dialog: CustomDialog?,private val ivOpen:ImageView) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog!!.doDismiss()
            bindView.activity.readBadView = null
            ivOpen.clearAnimation()
        }
    }
