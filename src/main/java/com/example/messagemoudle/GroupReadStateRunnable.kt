/*
 * Marks a group chat room as read when run, using the group id from the shared ReadStateBean
 * reference as the room id.
 */
package com.example.messagemoudle

import com.zenrelio.wisdomchat.base.adapter.bean.ReadStateBean
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import kotlin.jvm.internal.Ref

class GroupReadStateRunnable(val bean: Ref.ObjectRef<ReadStateBean>)  : Runnable{
    override fun run() {
        val chatRoomDao = IMDataBase.create().chatRoomDao()


        chatRoomDao.markReadRoom(""+bean!!.element.groupId.toString())
    }

}
