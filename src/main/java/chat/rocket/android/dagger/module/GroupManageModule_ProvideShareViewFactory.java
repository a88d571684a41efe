/*
 * Yields an IGroupsView for GroupManageModule from a GroupManageActivity. Each get fetches the
 * activity from its provider and passes it to provideShareView, then null-checks the view before
 * returning it.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.GroupManageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupManageModule_ProvideShareViewFactory implements Factory<IGroupsView> {
  private final GroupManageModule module;

  private final Provider<GroupManageActivity> activityProvider;

  public GroupManageModule_ProvideShareViewFactory(GroupManageModule module,
      Provider<GroupManageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(GroupManageModule module,
      Provider<GroupManageActivity> activityProvider) {
    // The activity is requested here on each call, and the factory itself holds no activity
    // between calls.
    return proxyProvideShareView(module, activityProvider.get());
  }

  public static GroupManageModule_ProvideShareViewFactory create(GroupManageModule module,
      Provider<GroupManageActivity> activityProvider) {
    return new GroupManageModule_ProvideShareViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideShareView(GroupManageModule instance,
      GroupManageActivity activity) {
    // A null view makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShareView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
