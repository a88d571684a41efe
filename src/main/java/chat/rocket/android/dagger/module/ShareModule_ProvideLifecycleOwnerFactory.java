/*
 * Resolves a ShareActivity through a provider and asks ShareModule.provideLifecycleOwner for the
 * owner, rejecting null. get delegates to the static provideInstance and then to the proxy. The
 * factory stores only the module and the activity provider and keeps no result between calls.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import chat.rocket.android.app.ui.ShareActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The LifecycleOwner here comes from a ShareActivity, the same activity the share view in this
 * module is built from.
 */
public final class ShareModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final ShareModule module;

  private final Provider<ShareActivity> activityProvider;

  public ShareModule_ProvideLifecycleOwnerFactory(ShareModule module,
      Provider<ShareActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(ShareModule module,
      Provider<ShareActivity> activityProvider) {
    // The activity is resolved per request, so each call sees whatever the provider supplies at
    // that moment.
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static ShareModule_ProvideLifecycleOwnerFactory create(ShareModule module,
      Provider<ShareActivity> activityProvider) {
    return new ShareModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(ShareModule module,
      ShareActivity activity) {
    // A null owner from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideLifecycleOwner(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
