/*
 * Binder for the red pack dialog. It finds the close and open icons in the bound view and sets a
 * RedPackCloseClickListener on the close icon, passing itself so the listener can reach the
 * activity.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.View
import android.widget.ImageView

import com.example.chatmoudle.R
import com.kongzue.dialog.v3.CustomDialog

class RedPackBindView (val activity:ChatMsgActivity): CustomDialog.OnBindView {
        override fun onBind(dialogNormal: CustomDialog?, v: View?) {
            val ivClose = v!!.findViewById<ImageView>(R.id.iv_close)
            val ivOpen = v.findViewById<ImageView>(R.id.iv_open)
            ivClose.setOnClickListener(RedPackCloseClickListener(this, dialogNormal, ivOpen))
        }
    }
