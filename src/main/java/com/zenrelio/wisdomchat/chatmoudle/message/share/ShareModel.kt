/*
 * Bare model subclass that adds nothing to BaseModel.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.share

import com.zenrelio.wisdomchat.base.adapter.model.BaseModel

class ShareModel<T> : BaseModel<T>() {

}
