package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.app.ui.SearchAllActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LifecycleOwner by passing the SearchAllActivity from activityProvider to
 * SearchHelpersModule.provideLifecycleOwner.
 */
public final class SearchHelpersModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final SearchHelpersModule module;

  private final Provider<SearchAllActivity> activityProvider;

  public SearchHelpersModule_ProvideLifecycleOwnerFactory(SearchHelpersModule module,
      Provider<SearchAllActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Nothing is cached here, so every call fetches the activity again and calls the module method
   * again.
   */
  public static LifecycleOwner provideInstance(SearchHelpersModule module,
      Provider<SearchAllActivity> activityProvider) {
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static SearchHelpersModule_ProvideLifecycleOwnerFactory create(SearchHelpersModule module,
      Provider<SearchAllActivity> activityProvider) {
    return new SearchHelpersModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(SearchHelpersModule module,
      SearchAllActivity activity) {
    // If the module returns null, this throws NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideLifecycleOwner(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
