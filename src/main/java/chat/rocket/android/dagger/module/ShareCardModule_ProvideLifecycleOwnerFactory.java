/*
 * Supplies a LifecycleOwner for injection from the SharePersonCardActivity given by a provider,
 * through ShareCardModule.provideLifecycleOwner. get delegates to provideInstance, which resolves
 * the activity, and then to the proxy, which enforces a non-null result. The factory stores only
 * the module and the activity provider.
 */
package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import com.renvanex.aq.mobilecenter.view.activity.SharePersonCardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareCardModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final ShareCardModule module;

  private final Provider<SharePersonCardActivity> activityProvider;

  public ShareCardModule_ProvideLifecycleOwnerFactory(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    // The activity is fetched per request; a CancelStrategy factory that takes a LifecycleOwner
    // provider would receive its owner through a path like this one.
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static ShareCardModule_ProvideLifecycleOwnerFactory create(ShareCardModule module,
      Provider<SharePersonCardActivity> activityProvider) {
    return new ShareCardModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(ShareCardModule module,
      SharePersonCardActivity activity) {
    // A null owner makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLifecycleOwner(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
