/*
 * Observes a Single of any value and takes no action on subscription, success or error.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DeleteMsgObserver : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(any: Any) {
    }

    override fun onError(e: Throwable) {}
}
