/*
 * Data flows from get() to provideInstance, which resolves the activity, and then to
 * proxyProvideLifecycleOwner, which calls the module. The static provideInstance and proxy methods
 * let a caller supply the module and the provider, or the activity, directly instead of going
 * through a factory instance. The module result is the only value checked for null.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.app.ui.SearchChatHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LifecycleOwner for SearchChatHistoryModule, taken from a SearchChatHistoryActivity
 * provider. No result is kept, so every get() asks the module again.
 */
public final class SearchChatHistoryModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final SearchChatHistoryModule module;

  private final Provider<SearchChatHistoryActivity> activityProvider;

  public SearchChatHistoryModule_ProvideLifecycleOwnerFactory(
      SearchChatHistoryModule module,
      Provider<SearchChatHistoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(
      SearchChatHistoryModule module,
      Provider<SearchChatHistoryActivity> activityProvider) {
    // The activity is requested from its provider at this point on each call. The factory never
    // holds an activity itself.
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static SearchChatHistoryModule_ProvideLifecycleOwnerFactory create(
      SearchChatHistoryModule module,
      Provider<SearchChatHistoryActivity> activityProvider) {
    return new SearchChatHistoryModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(
      SearchChatHistoryModule instance,
      SearchChatHistoryActivity activity) {
    // If provideLifecycleOwner returns null, this throws a NullPointerException with the message
    // below, so no null LifecycleOwner is returned.
    return Preconditions.checkNotNull(
        instance.provideLifecycleOwner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
