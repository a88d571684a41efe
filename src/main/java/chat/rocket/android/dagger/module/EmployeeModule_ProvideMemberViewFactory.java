package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMemberChatView;

import com.renvanex.aq.mobilecenter.view.activity.EmployeeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeModule_ProvideMemberViewFactory implements Factory<IMemberChatView> {
  private final EmployeeModule module;

  private final Provider<EmployeeActivity> activityProvider;

  public EmployeeModule_ProvideMemberViewFactory(EmployeeModule module,
      Provider<EmployeeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMemberChatView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMemberChatView provideInstance(EmployeeModule module,
      Provider<EmployeeActivity> activityProvider) {
    return proxyProvideMemberView(module, activityProvider.get());
  }

  public static EmployeeModule_ProvideMemberViewFactory create(EmployeeModule module,
      Provider<EmployeeActivity> activityProvider) {
    return new EmployeeModule_ProvideMemberViewFactory(module, activityProvider);
  }

  public static IMemberChatView proxyProvideMemberView(EmployeeModule instance, EmployeeActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideMemberView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
