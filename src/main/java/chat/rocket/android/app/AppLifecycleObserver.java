package chat.rocket.android.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Follows whether the app is in front, once added to the process lifecycle
 * (ProcessLifecycleOwner).
 */
public class AppLifecycleObserver implements LifecycleObserver {
    private boolean mForeground;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        mForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        mForeground = false;
    }

    public boolean isForeground() {
        return mForeground;
    }
}
