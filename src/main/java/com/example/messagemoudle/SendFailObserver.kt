/*
 * A Single observer whose subscribe, success and error callbacks do nothing, so every result and
 * error is discarded.
 */
package com.example.messagemoudle

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Observer that ignores all events.
 */
class SendFailObserver internal constructor() : SingleObserver<Any> {
    override fun onError(e: Throwable) {
    }

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onSuccess(t: Any) {
    }
}
