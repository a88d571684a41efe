/*
 * Supplies the about-menu rows by querying the user database each time aboutData is read, without
 * keeping a cached copy.
 */
package com.example.minemoudle.about

import com.zenrelio.wisdomchat.base.adapter.db.UserDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel

class AboutModel<T> : BaseModel<T>() {
    val aboutData: List<UserCenterItem>
        get() = UserDataBase.create().userCenterItemDao().loadUserCenterItems()
}
