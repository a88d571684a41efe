/*
 * Receives the result of an asynchronous log insert and ignores success, errors and subscription
 * alike.
 */
package com.example.messagemoudle

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class MsgLogInsertObserver : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(o: Any) {

    }

    override fun onError(e: Throwable) {
    }
}
