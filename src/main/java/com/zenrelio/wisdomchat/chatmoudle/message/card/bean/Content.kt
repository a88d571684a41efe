/*
 * Mutable data holder whose fields default to empty strings and zero.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.card.bean

class Content {
    var title: String = ""
    var groupId = 0
    var picUrl: String = ""
    var route: String = ""
}
