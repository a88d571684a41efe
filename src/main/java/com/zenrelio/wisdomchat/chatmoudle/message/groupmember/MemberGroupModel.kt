/*
 * Empty generic model for the group member screen, inheriting everything from BaseModel.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.groupmember

import com.zenrelio.wisdomchat.base.adapter.model.BaseModel

class MemberGroupModel<T> : BaseModel<T>() {
}
