/*
 * Yields an IMemberChatView for AllSearchModule. Each get resolves a SearchAllActivity through its
 * provider, hands it to provideMemberChatView, and null-checks the view, storing nothing between
 * calls.
 */
package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.ui.SearchAllActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllSearchModule_ProvideMemberChatViewFactory implements Factory<IMemberChatView> {
  private final AllSearchModule module;

  /**
   * Kept as a provider, so the activity is resolved at get time and not when the factory is made.
   */
  private final Provider<SearchAllActivity> activityProvider;

  public AllSearchModule_ProvideMemberChatViewFactory(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMemberChatView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMemberChatView provideInstance(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    // proxyProvideMemberChatView takes the activity itself, so it can also be called directly when
    // an instance is already at hand.
    return proxyProvideMemberChatView(module, activityProvider.get());
  }

  public static AllSearchModule_ProvideMemberChatViewFactory create(AllSearchModule module,
      Provider<SearchAllActivity> activityProvider) {
    return new AllSearchModule_ProvideMemberChatViewFactory(module, activityProvider);
  }

  public static IMemberChatView proxyProvideMemberChatView(AllSearchModule instance,
      SearchAllActivity activity) {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMemberChatView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
