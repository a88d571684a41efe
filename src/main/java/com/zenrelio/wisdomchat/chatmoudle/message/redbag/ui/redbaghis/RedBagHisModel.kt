/*
 * Empty model subclass that RedBagHisViewModel creates in initModel.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis

import com.zenrelio.wisdomchat.base.adapter.model.BaseModel

class RedBagHisModel<T> : BaseModel<T>(){

}
