/*
 * For each given message whose stored read_state is 1, writes 0 back through the message DAO;
 * messages with any other read_state are left alone.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr

fun updateMsg(messageAndStateEtrs: List<MessageAndStateEtr>) {
    messageAndStateEtrs.forEach { bean ->
        if (bean.msgInfo.read_state == 1) {//把读取状态刷成0
            IMDataBase.create().messageInfoDao().updateReadState(bean.msgInfo.messageId, 0)
        }
    }
}
