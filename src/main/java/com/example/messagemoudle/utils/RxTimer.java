/*
 * Runs one delayed or repeating callback at a time on the Android main thread, using RxJava
 * `timer` and `interval`. The shared instance keeps a single `Disposable`, and starting either
 * kind first calls `cancel`, so a new request replaces whatever was running. A timer clears itself
 * after its single emission. An interval runs until `cancel` is called.
 */
package com.example.messagemoudle.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * RxJava实现定时器
 */
public class RxTimer {

    /**
     * Used by both `timer` and `interval`, which is why only one of them can be active at once.
     */
    private Disposable mDisposable;

    private RxTimer() {
    }

    /**
     * 延时执行，在主线程回调
     * @param milliseconds
     * @param next
     */
    public void timer(long milliseconds, RxAction next) {
        
        // Stops any earlier timer or interval before scheduling, since both share mDisposable.
        cancel();
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved as soon as the subscription starts, so `cancel` can stop it before
                        // the first tick.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            // A timer emits exactly one value, 0, after the delay.
                            next.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        cancel();
                    }

                    @Override
                    public void onComplete() {

                        // Releases the reference once the single emission has completed.
                        cancel();
                    }
                });
    }

    /**
     * 取消延时
     */
    public void cancel() {

        // Null means nothing was started or it was already cancelled.
        if (mDisposable == null) {
            return;
        }
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
            // The field is cleared only when this call disposed it. An already disposed reference
            // stays set until the next start overwrites it.
            mDisposable = null;
        }
    }

    /**
     * 循环
     *
     * @param milliseconds
     * @param next
     */
    public void interval(long milliseconds, final RxAction next) {
        cancel();
        // The first tick comes after one full period, with counts 0, 1, 2 and so on.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.action(number);
                        }
                    }

                    // Errors are ignored here, and the disposable is kept until `cancel`.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    public interface RxAction {
        /**
         * Receives the count emitted by the timer or interval.
         */
        void action(long number);
    }

    private static class SingletonHolder {
        /**
         * Built lazily when `getInstance` first touches the holder, and class loading makes that
         * single creation thread-safe.
         */
        private static final RxTimer instance = new RxTimer();
    }

    public static RxTimer getInstance() {
        return RxTimer.SingletonHolder.instance;
    }
}
