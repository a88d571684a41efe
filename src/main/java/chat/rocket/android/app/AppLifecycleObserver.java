package chat.rocket.android.app;

public class AppLifecycleObserver {
}
