/*
 * Stores a user's nickname and spreads it. The user id is built from the area and number, the user
 * row is inserted, chat rooms for that id take the nickname as their title and last-message name,
 * then an AddNewMember event is posted.
 */
package com.example.messagemoudle

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.event.AddNewMember
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils

fun addUserDetail(areaid: Int, numid: Int, nickname: String) {
    val userEntity = UserEntity(IDUtils.getUserIdByAreaAndNum(areaid, numid), nickname)
    IMDataBase.create().userInfoDao().insertUser(userEntity)
    IMDataBase.create().chatRoomDao()
        .updateRoomLastMsgNameByUserId(userEntity.uid, userEntity.nickName)
    IMDataBase.create().chatRoomDao().updateRoomTitleName(userEntity.uid, userEntity.nickName)
    EventBusUtil.postEvent(AddNewMember(userEntity.uid, userEntity.nickName, numid))
}
