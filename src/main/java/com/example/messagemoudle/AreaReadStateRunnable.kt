/*
 * Marks a one-to-one chat room as read when run, building the room id from the area and number
 * held in the shared ReadStateBean reference.
 */
package com.example.messagemoudle

import com.zenrelio.wisdomchat.base.adapter.bean.ReadStateBean
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import kotlin.jvm.internal.Ref

class AreaReadStateRunnable(val bean: Ref.ObjectRef<ReadStateBean>) : Runnable {
    override fun run() {
        val chatRoomDao = IMDataBase.create().chatRoomDao()
        chatRoomDao.markReadRoom(IDUtils.getUserIdByAreaAndNum(bean!!.element.areaId, bean!!.element.numId))
    }

}
