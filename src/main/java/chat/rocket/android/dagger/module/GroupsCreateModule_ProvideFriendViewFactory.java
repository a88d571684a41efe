package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMyFriendsView;
import chat.rocket.android.app.ui.CreateGroupsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsCreateModule_ProvideFriendViewFactory implements Factory<IMyFriendsView> {
  private final GroupsCreateModule module;

  private final Provider<CreateGroupsActivity> activityProvider;

  public GroupsCreateModule_ProvideFriendViewFactory(GroupsCreateModule module,
      Provider<CreateGroupsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMyFriendsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMyFriendsView provideInstance(GroupsCreateModule module,
      Provider<CreateGroupsActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static GroupsCreateModule_ProvideFriendViewFactory create(GroupsCreateModule module,
      Provider<CreateGroupsActivity> activityProvider) {
    return new GroupsCreateModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IMyFriendsView proxyProvideFriendView(GroupsCreateModule instance, CreateGroupsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
