/*
 * Empty generic model that the contact-list view model installs in initModel.
 */
package com.zenrelio.wisdomchat.contractmoudle.link

import com.zenrelio.wisdomchat.base.adapter.model.BaseModel

class MineLinkModel<T> : BaseModel<T>() {
}
