/*
 * Handles the response to an emoji-add request. A code of 0 shows a success toast, stores the
 * returned expression package id as the default emoji package and then calls initEmojiContent. Any
 * other code shows the server's message.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import com.zenrelio.wisdomchat.base.adapter.bean.EmojiUpBean
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil

class SaveEmojiCallBack(val initEmojiContent: () -> Unit)  : StringNetCallBack<String>(){
    override fun response(bean: String?) {
        var bean = GsonUtils.fromLocalJson(bean, EmojiUpBean::class.java)
        if (bean.code == 0) {
            ToastUtil.show("添加成功")
            ConfigGlobalSp.getInstance().saveDefaultEmojiId(bean.value.expression_package_id)
            initEmojiContent()
        } else {
            ToastUtil.show(bean.message)
        }
    }

    override fun onError(e: String?) {

    }
}
