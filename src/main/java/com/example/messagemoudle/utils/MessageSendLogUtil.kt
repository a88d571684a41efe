/*
 * Wraps the send record DAO: saveMsgEvent stores a message snapshot and returns the DAO's Long
 * result, and updateMsgState changes a stored record's state by id.
 */
package com.example.messagemoudle.utils

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageSendRecord

class MessageSendLogUtil {
    companion object {

        /**
         * 保存消息快照
         *
         */
        fun saveMsgEvent(record:MessageSendRecord):Long {
            return IMDataBase.create().messageSendRecordDao().insertRecord(record)
        }

        /**
         * 更新消息发送状态
         */
        fun updateMsgState(id: Int, state: Int) {
            IMDataBase.create().messageSendRecordDao().updateState(id, state)
        }
    }
}
