/*
 * Receives message-list responses from the IM client and passes each one unchanged to a
 * GetIMMsgListTask that shares this callback's MessageUtil.
 */
package com.example.messagemoudle

import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.ProcessClientIMProtocol.IMMsgInfo
import com.bf.ag33.imclient.RespGetIMMsgListCB
import com.blankj.utilcode.util.ThreadUtils

class GetMessageCallback(val messageUtil: MessageUtil) : RespGetIMMsgListCB {


    override fun onIMRespGetIMMsgList(
        flag: ProcessClientIMProtocol.RespGetIMMsgList.Flag?,
        eof: Boolean,
        imMsgList: MutableList<IMMsgInfo>?,
        cursor: Long,
        specialGroupID: Long,
        mailbox: Int
    ): Int {
        // The task runs on a fixed pool of one thread, so pages are processed one at a time, and 0
        // is returned without waiting for the task.
        ThreadUtils.executeByFixed(
            1,
            GetIMMsgListTask(
                this,
                flag,
                cursor,
                imMsgList,
                specialGroupID,
                mailbox,
                eof
            )
        )

        return 0
    }


}
