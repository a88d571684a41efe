package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.AllGroupsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvideFriendViewFactory implements Factory<IGroupsView> {
  private final GroupsModule module;

  private final Provider<AllGroupsActivity> activityProvider;

  public GroupsModule_ProvideFriendViewFactory(GroupsModule module,
      Provider<AllGroupsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(GroupsModule module,
      Provider<AllGroupsActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static GroupsModule_ProvideFriendViewFactory create(GroupsModule module,
      Provider<AllGroupsActivity> activityProvider) {
    return new GroupsModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideFriendView(GroupsModule instance, AllGroupsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
