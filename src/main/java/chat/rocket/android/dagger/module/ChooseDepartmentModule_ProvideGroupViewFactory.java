package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.ChooseDepartmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseDepartmentModule_ProvideGroupViewFactory implements Factory<IGroupsView> {
  private final ChooseDepartmentModule module;

  private final Provider<ChooseDepartmentActivity> activityProvider;

  public ChooseDepartmentModule_ProvideGroupViewFactory(ChooseDepartmentModule module,
      Provider<ChooseDepartmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(ChooseDepartmentModule module,
      Provider<ChooseDepartmentActivity> activityProvider) {
    return proxyProvideGroupView(module, activityProvider.get());
  }

  public static ChooseDepartmentModule_ProvideGroupViewFactory create(ChooseDepartmentModule module,
      Provider<ChooseDepartmentActivity> activityProvider) {
    return new ChooseDepartmentModule_ProvideGroupViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupView(ChooseDepartmentModule instance, ChooseDepartmentActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideGroupView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
