/*
 * Builds the LifecycleOwner for injection by taking a SearchHelpersActivity from a provider and
 * passing it to the module's provideLifecycleOwner. get hands off to the static provideInstance,
 * which resolves the activity and then calls proxyProvideLifecycleOwner, where a null result is
 * rejected. The factory stores only the module and the provider and keeps no result of its own, so
 * each get asks the provider and calls the module again.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.app.ui.SearchHelpersActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LifecycleOwner by passing the SearchHelpersActivity from activityProvider to
 * SearchHelpersModule.provideLifecycleOwner.
 */
public final class SearchHelpersModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final SearchHelpersModule module;

  private final Provider<SearchHelpersActivity> activityProvider;

  public SearchHelpersModule_ProvideLifecycleOwnerFactory(SearchHelpersModule module,
      Provider<SearchHelpersActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(SearchHelpersModule module,
      Provider<SearchHelpersActivity> activityProvider) {
    // The activity is resolved when a LifecycleOwner is requested, not when the factory is built,
    // so an activity that is not yet available does not break construction.
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static SearchHelpersModule_ProvideLifecycleOwnerFactory create(SearchHelpersModule module,
      Provider<SearchHelpersActivity> activityProvider) {
    return new SearchHelpersModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(SearchHelpersModule module,
      SearchHelpersActivity activity) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null is ever injected.
    return Preconditions.checkNotNull(
        module.provideLifecycleOwner(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
