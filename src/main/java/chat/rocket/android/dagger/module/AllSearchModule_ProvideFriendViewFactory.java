/*
 * Yields an IFriendsSearchView for AllSearchModule. Each get asks the activity provider for a
 * SearchAllActivity, passes it with the module to provideFriendView, and null-checks the view
 * before returning it.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.ui.SearchAllActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllSearchModule_ProvideFriendViewFactory implements Factory<IFriendsSearchView> {
  private final AllSearchModule module;

  /**
   * The provider is held rather than its value, so the activity is looked up anew on each call.
   */
  private final Provider<SearchAllActivity> activityProvider;

  public AllSearchModule_ProvideFriendViewFactory(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IFriendsSearchView get() {
    return provideInstance(module, activityProvider);
  }

  public static IFriendsSearchView provideInstance(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  /**
   * Building the factory stores the module and provider only, and no activity is requested until
   * get or provideInstance runs.
   */
  public static AllSearchModule_ProvideFriendViewFactory create(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    return new AllSearchModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IFriendsSearchView proxyProvideFriendView(AllSearchModule instance,
      SearchAllActivity activity) {
    // A null view makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
