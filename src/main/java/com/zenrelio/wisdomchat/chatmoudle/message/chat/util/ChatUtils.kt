/*
 * Declares ChatUtils with an empty companion object and no members.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

class ChatUtils {

    companion object

}
