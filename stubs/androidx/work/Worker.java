// Stand-in for WorkManager (androidx.work, work-runtime is not served): the worker type that the Dagger injectors are keyed on.
package androidx.work;

import android.content.Context;

/** A unit of background work; the project names it only as an injection target type. */
public abstract class Worker {
    private final Context mAppContext;

    public Worker(Context appContext) {
        mAppContext = appContext;
    }

    public final Context getApplicationContext() {
        return mAppContext;
    }
}
