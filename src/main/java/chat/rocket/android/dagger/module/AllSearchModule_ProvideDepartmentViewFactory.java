/*
 * Yields an IMyDepartmentView for AllSearchModule from a SearchAllActivity. Each get fetches the
 * activity from its provider, passes it to provideDepartmentView and checks the result for null.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.ui.SearchAllActivity;

import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllSearchModule_ProvideDepartmentViewFactory implements Factory<IMyDepartmentView> {
  private final AllSearchModule module;

  private final Provider<SearchAllActivity> activityProvider;

  public AllSearchModule_ProvideDepartmentViewFactory(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMyDepartmentView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMyDepartmentView provideInstance(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    // The activity is fetched here on every call, so each view is made from the provider's current
    // answer.
    return proxyProvideDepartmentView(module, activityProvider.get());
  }

  /**
   * Only the two references are wrapped, and no activity is requested until get runs.
   */
  public static AllSearchModule_ProvideDepartmentViewFactory create(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    return new AllSearchModule_ProvideDepartmentViewFactory(module, activityProvider);
  }

  public static IMyDepartmentView proxyProvideDepartmentView(AllSearchModule instance,
      SearchAllActivity activity) {
    // Null from provideDepartmentView ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDepartmentView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
