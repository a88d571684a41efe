/*
 * An empty BaseModel subclass; both red-packet view models build it with T as Any.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagsend

import com.zenrelio.wisdomchat.base.adapter.model.BaseModel

class RedBagSendModel<T> : BaseModel<T>() {

}
