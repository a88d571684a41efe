/*
 * Supplies an IFriendsSearchView to Dagger by handing the SearchChatHistoryActivity from
 * activityProvider to SearchChatHistoryModule.provideFriendView. get() delegates to
 * provideInstance, which resolves the activity and then calls proxyProvideFriendView, which
 * invokes the module and null-checks the result. No instance is cached, so every get() produces a
 * fresh lookup and module call.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.ui.SearchChatHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChatHistoryModule_ProvideFriendViewFactory 
        implements Factory<IFriendsSearchView> {
  private final SearchChatHistoryModule module;

  private final Provider<SearchChatHistoryActivity> activityProvider;

  public SearchChatHistoryModule_ProvideFriendViewFactory(
      SearchChatHistoryModule module,
      Provider<SearchChatHistoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IFriendsSearchView get() {
    return provideInstance(module, activityProvider);
  }

  public static IFriendsSearchView provideInstance(
      SearchChatHistoryModule module,
      Provider<SearchChatHistoryActivity> activityProvider) {
    // The activity provider is consulted here, at call time, not in the constructor.
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static SearchChatHistoryModule_ProvideFriendViewFactory create(
      SearchChatHistoryModule module,
      Provider<SearchChatHistoryActivity> activityProvider) {
    return new SearchChatHistoryModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IFriendsSearchView proxyProvideFriendView(
      SearchChatHistoryModule instance,
      SearchChatHistoryActivity activity) {
    // A null view from the module throws a NullPointerException carrying the message below, so
    // callers never see null.
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
