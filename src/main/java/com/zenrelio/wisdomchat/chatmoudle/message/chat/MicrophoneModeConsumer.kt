/*
 * Receives the microphone permission result; accept ignores it.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import io.reactivex.functions.Consumer

/**
 ** Description : 录音
 **/
object MicrophoneModeConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
    }
}
