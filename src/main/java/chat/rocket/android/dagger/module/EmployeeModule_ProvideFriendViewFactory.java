package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IFriendsSearchView;

import com.renvanex.aq.mobilecenter.view.activity.EmployeeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeModule_ProvideFriendViewFactory implements Factory<IFriendsSearchView> {
  private final EmployeeModule module;

  private final Provider<EmployeeActivity> activityProvider;

  public EmployeeModule_ProvideFriendViewFactory(EmployeeModule module,
      Provider<EmployeeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IFriendsSearchView get() {
    return provideInstance(module, activityProvider);
  }

  public static IFriendsSearchView provideInstance(EmployeeModule module,
      Provider<EmployeeActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static EmployeeModule_ProvideFriendViewFactory create(EmployeeModule module,
      Provider<EmployeeActivity> activityProvider) {
    return new EmployeeModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IFriendsSearchView proxyProvideFriendView(EmployeeModule instance, EmployeeActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
