/*
 * A SingleObserver of Int whose callbacks all do nothing, so any result or error delivered to it
 * is dropped.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class UnreadCountObserver : SingleObserver<Int> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: Int) {

    }

    override fun onError(e: Throwable) {

    }

}
