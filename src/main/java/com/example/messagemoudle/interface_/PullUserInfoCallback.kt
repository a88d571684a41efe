/*
 * Reports a user lookup's outcome as a success flag and a user entity.
 */
package com.example.messagemoudle.interface_

import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity

interface PullUserInfoCallback {
    fun getUser(success: Boolean, user: UserEntity)
}
