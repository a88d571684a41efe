package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.ui.CreateGroupsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsCreateModule_ProvideChatViewFactory implements Factory<IMemberChatView> {
  private final GroupsCreateModule module;

  private final Provider<CreateGroupsActivity> activityProvider;

  public GroupsCreateModule_ProvideChatViewFactory(GroupsCreateModule module,
      Provider<CreateGroupsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMemberChatView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMemberChatView provideInstance(GroupsCreateModule module,
      Provider<CreateGroupsActivity> activityProvider) {
    return proxyProvideChatView(module, activityProvider.get());
  }

  public static GroupsCreateModule_ProvideChatViewFactory create(GroupsCreateModule module,
      Provider<CreateGroupsActivity> activityProvider) {
    return new GroupsCreateModule_ProvideChatViewFactory(module, activityProvider);
  }

  public static IMemberChatView proxyProvideChatView(GroupsCreateModule instance, CreateGroupsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideChatView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
