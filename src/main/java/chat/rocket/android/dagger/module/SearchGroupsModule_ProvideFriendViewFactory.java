/*
 * Supplies an IGroupsView by calling SearchGroupsModule.provideFriendView with the
 * SearchGroupsActivity from activityProvider. get() goes to provideInstance, which resolves the
 * activity, and then to proxyProvideFriendView, which calls the module. Nothing is cached, so each
 * get() asks the provider and the module afresh.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.ui.SearchGroupsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchGroupsModule_ProvideFriendViewFactory implements Factory<IGroupsView> {
  private final SearchGroupsModule module;

  private final Provider<SearchGroupsActivity> activityProvider;

  public SearchGroupsModule_ProvideFriendViewFactory(
      SearchGroupsModule module,
      Provider<SearchGroupsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IGroupsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IGroupsView provideInstance(
      SearchGroupsModule module, Provider<SearchGroupsActivity> activityProvider) {
    // The activity is fetched here on every call, so it reflects whatever the provider currently
    // supplies.
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static SearchGroupsModule_ProvideFriendViewFactory create(
      SearchGroupsModule module, Provider<SearchGroupsActivity> activityProvider) {
    return new SearchGroupsModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IGroupsView proxyProvideFriendView(
      SearchGroupsModule instance, SearchGroupsActivity activity) {
    // Rejects a null view from the module by throwing a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
