package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.MyFriendsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsModule_ProvideGroupViewFactory implements Factory<IGroupsView> {
  private final FriendsModule module;

  private final Provider<MyFriendsActivity> activityProvider;

  public FriendsModule_ProvideGroupViewFactory(FriendsModule module,
      Provider<MyFriendsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(FriendsModule module,
      Provider<MyFriendsActivity> activityProvider) {
    return proxyProvideGroupView(module, activityProvider.get());
  }

  public static FriendsModule_ProvideGroupViewFactory create(FriendsModule module,
      Provider<MyFriendsActivity> activityProvider) {
    return new FriendsModule_ProvideGroupViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupView(FriendsModule instance, MyFriendsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideGroupView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
