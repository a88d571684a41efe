/*
 * Yields an IMyDepartmentView for MainModule. Each get pulls a MainActivity from its provider,
 * passes it to provideMyDepartmentView, and null-checks the view before returning it, and no
 * result is stored.
 */
package chat.rocket.android.dagger.module;

import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;
import com.renvanex.aq.mobilecenter.view.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMyDepartmentViewFactory implements Factory<IMyDepartmentView> {
  private final MainModule module;

  /**
   * Only the provider is held, so the activity is looked up when a view is requested.
   */
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideMyDepartmentViewFactory(MainModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMyDepartmentView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMyDepartmentView provideInstance(MainModule module,
      Provider<MainActivity> activityProvider) {
    return proxyProvideMyDepartmentView(module, activityProvider.get());
  }

  public static MainModule_ProvideMyDepartmentViewFactory create(MainModule module,
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideMyDepartmentViewFactory(module, activityProvider);
  }

  /**
   * This accepts the activity directly, so it can be called without a provider when an activity is
   * already at hand.
   */
  public static IMyDepartmentView proxyProvideMyDepartmentView(MainModule instance,
      MainActivity activity) {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyDepartmentView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
