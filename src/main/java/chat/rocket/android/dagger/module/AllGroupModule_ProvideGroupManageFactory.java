/*
 * Supplies an IGroupsView by passing the AllGroupMemberActivity from activityProvider to
 * AllGroupModule.provideGroupManage. get goes through provideInstance, which resolves the
 * activity. It then calls the static proxy method, which calls the module and rejects null. No
 * result is cached here, so every get asks the provider and the module again.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.AllGroupMemberActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllGroupModule_ProvideGroupManageFactory implements Factory<IGroupsView> {
  /**
   * Module whose provideGroupManage method maps the activity to its IGroupsView.
   */
  private final AllGroupModule module;

  /**
   * Resolved on each get, so the activity used is whichever instance the subcomponent currently
   * binds.
   */
  private final Provider<AllGroupMemberActivity> activityProvider;

  public AllGroupModule_ProvideGroupManageFactory(AllGroupModule module,
      Provider<AllGroupMemberActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(AllGroupModule module,
      Provider<AllGroupMemberActivity> activityProvider) {
    // The activity is fetched before the module call, so the proxy also works for callers that
    // already hold an activity.
    return proxyProvideGroupManage(module, activityProvider.get());
  }

  public static AllGroupModule_ProvideGroupManageFactory create(AllGroupModule module,
      Provider<AllGroupMemberActivity> activityProvider) {
    // Static builder that stores the module and provider unchanged.
    return new AllGroupModule_ProvideGroupManageFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideGroupManage(AllGroupModule instance,
      AllGroupMemberActivity activity) {
    // A null view from provideGroupManage ends in a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideGroupManage(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
