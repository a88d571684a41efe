/*
 * Turns a SearchAllActivity into a LifecycleOwner for AllSearchModule. Each get fetches the
 * activity from its provider, passes it with the module to provideLifecycleOwner, and null-checks
 * the owner before returning it.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.app.ui.SearchAllActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllSearchModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final AllSearchModule module;

  private final Provider<SearchAllActivity> activityProvider;

  public AllSearchModule_ProvideLifecycleOwnerFactory(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    // The activity is requested here on every call, so the owner is built from whatever the
    // provider supplies at that moment.
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  /**
   * This only stores references, and nothing is resolved yet.
   */
  public static AllSearchModule_ProvideLifecycleOwnerFactory create(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    return new AllSearchModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(AllSearchModule instance,
      SearchAllActivity activity) {
    // Null from provideLifecycleOwner triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLifecycleOwner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
