/*
 * On a backspace key-down, passes the edit text's current content to
 * EmoticonsEditText.KeyDownHelper and returns its result as the handled flag. Key-up events and
 * all other keys return false. The view is cast to EmoticonsEditText.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.KeyEvent
import android.view.View

import cn.jiguang.imui.chatinput.emoji.widget.EmoticonsEditText

/**
 ** Description : 软键盘删除键监听
 **/
object DeleteKeyListener : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                return (v as EmoticonsEditText).KeyDownHelper(v.text)
            }
        }
        return false
    }


}
