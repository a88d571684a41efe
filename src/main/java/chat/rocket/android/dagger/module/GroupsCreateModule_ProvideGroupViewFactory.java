package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.CreateGroupsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsCreateModule_ProvideGroupViewFactory implements Factory<IGroupsView> {
  private final GroupsCreateModule module;

  private final Provider<CreateGroupsActivity> activityProvider;

  public GroupsCreateModule_ProvideGroupViewFactory(GroupsCreateModule module,
      Provider<CreateGroupsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(GroupsCreateModule module,
      Provider<CreateGroupsActivity> activityProvider) {
    return proxyProvideGroupView(module, activityProvider.get());
  }

  public static GroupsCreateModule_ProvideGroupViewFactory create(GroupsCreateModule module,
      Provider<CreateGroupsActivity> activityProvider) {
    return new GroupsCreateModule_ProvideGroupViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupView(GroupsCreateModule instance, CreateGroupsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideGroupView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
