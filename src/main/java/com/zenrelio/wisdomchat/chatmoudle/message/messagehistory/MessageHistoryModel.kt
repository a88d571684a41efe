/*
 * Model with no members beyond what BaseModel supplies.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.messagehistory

import com.zenrelio.wisdomchat.base.adapter.model.BaseModel

class MessageHistoryModel<T> : BaseModel<T>()
