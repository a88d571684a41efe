/*
 * Generic model for person-card sharing that adds nothing to BaseModel.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.card

import com.zenrelio.wisdomchat.base.adapter.model.BaseModel

class SharePersonCardModel<T> : BaseModel<T>()
