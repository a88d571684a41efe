package chat.rocket.android.dagger.injector;

import androidx.work.Worker;

import dagger.android.AndroidInjector;

/**
 * An application that can inject its WorkManager workers.
 */
public interface HasWorkerInjector {

    AndroidInjector<Worker> workerInjector();
}
