package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.ui.ChooseDepartmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseDepartmentModule_ProvideChatViewFactory implements Factory<IMemberChatView> {
  private final ChooseDepartmentModule module;

  private final Provider<ChooseDepartmentActivity> activityProvider;

  public ChooseDepartmentModule_ProvideChatViewFactory(ChooseDepartmentModule module,
      Provider<ChooseDepartmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMemberChatView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMemberChatView provideInstance(ChooseDepartmentModule module,
      Provider<ChooseDepartmentActivity> activityProvider) {
    return proxyProvideChatView(module, activityProvider.get());
  }

  public static ChooseDepartmentModule_ProvideChatViewFactory create(ChooseDepartmentModule module,
      Provider<ChooseDepartmentActivity> activityProvider) {
    return new ChooseDepartmentModule_ProvideChatViewFactory(module, activityProvider);
  }

  public static IMemberChatView proxyProvideChatView(ChooseDepartmentModule instance, ChooseDepartmentActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideChatView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
