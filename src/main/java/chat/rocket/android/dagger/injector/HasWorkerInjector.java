package chat.rocket.android.dagger.injector;

public interface HasWorkerInjector {
}
