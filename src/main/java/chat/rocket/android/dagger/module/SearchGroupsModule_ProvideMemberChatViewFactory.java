/*
 * Supplies an IMemberChatView built by SearchGroupsModule.provideMemberChatView from the
 * SearchGroupsActivity behind activityProvider. get() calls provideInstance, which resolves the
 * activity, and then proxyProvideMemberChatView, which calls the module and rejects null. No
 * result is kept, so each get() repeats the lookup and the module call.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.ui.SearchGroupsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchGroupsModule_ProvideMemberChatViewFactory 
    implements Factory<IMemberChatView> {
  private final SearchGroupsModule module;

  private final Provider<SearchGroupsActivity> activityProvider;

  public SearchGroupsModule_ProvideMemberChatViewFactory(
      SearchGroupsModule module,
        Provider<SearchGroupsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMemberChatView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMemberChatView provideInstance(
      SearchGroupsModule module,
        Provider<SearchGroupsActivity> activityProvider) {
    // The activity provider is asked here on each call, not when the factory is constructed.
    return proxyProvideMemberChatView(module, activityProvider.get());
  }

  public static SearchGroupsModule_ProvideMemberChatViewFactory create(
      SearchGroupsModule module,
        Provider<SearchGroupsActivity> activityProvider) {
    return new SearchGroupsModule_ProvideMemberChatViewFactory(module, activityProvider);
  }

  public static IMemberChatView proxyProvideMemberChatView(
      SearchGroupsModule instance,
      SearchGroupsActivity activity) {
    // A null from the module ends in a NullPointerException with the message below, so get() never
    // yields null.
    return Preconditions.checkNotNull(
        instance.provideMemberChatView(activity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
