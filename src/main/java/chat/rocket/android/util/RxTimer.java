package chat.rocket.android.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * A one-shot or repeating timer whose action runs on the main thread. A new start cancels the
 * previous one.
 */
public class RxTimer {
    private Disposable mDisposable;

    public interface RxAction {
        void action(long number);
    }

    /**
     * Runs next once after milliseconds.
     */
    public void timer(long milliseconds, RxAction next) {
        start(Observable.timer(milliseconds, TimeUnit.MILLISECONDS), next);
    }

    /**
     * Runs next every milliseconds, with the tick count.
     */
    public void interval(long milliseconds, RxAction next) {
        start(Observable.interval(milliseconds, TimeUnit.MILLISECONDS), next);
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void start(Observable<Long> source, final RxAction next) {
        cancel();
        mDisposable = source.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long number) {
                next.action(number);
            }
        });
    }
}
