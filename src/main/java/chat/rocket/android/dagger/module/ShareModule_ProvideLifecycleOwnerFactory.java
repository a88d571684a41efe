package chat.rocket.android.dagger.module;

import androidx.lifecycle.LifecycleOwner;

import com.renvanex.aq.mobilecenter.view.activity.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The LifecycleOwner here comes from a SplashActivity, while the share view in this module is
 * built from a ShareActivity.
 */
public final class ShareModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final ShareModule module;

  private final Provider<SplashActivity> activityProvider;

  public ShareModule_ProvideLifecycleOwnerFactory(ShareModule module,
      Provider<SplashActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * The activity is fetched again on each call and no owner is kept.
   */
  public static LifecycleOwner provideInstance(ShareModule module,
      Provider<SplashActivity> activityProvider) {
    return proxyProvideLifecycleOwner(module, activityProvider.get());
  }

  public static ShareModule_ProvideLifecycleOwnerFactory create(ShareModule module,
      Provider<SplashActivity> activityProvider) {
    return new ShareModule_ProvideLifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner proxyProvideLifecycleOwner(ShareModule module,
      SplashActivity activity) {
    // Throws NullPointerException with this message if provideLifecycleOwner returns null.
    return Preconditions.checkNotNull(
        module.provideLifecycleOwner(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
