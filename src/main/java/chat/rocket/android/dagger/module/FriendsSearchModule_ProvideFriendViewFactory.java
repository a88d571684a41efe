package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.ui.SearchFriendsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsSearchModule_ProvideFriendViewFactory implements Factory<IFriendsSearchView> {
  private final FriendsSearchModule module;

  private final Provider<SearchFriendsActivity> activityProvider;

  public FriendsSearchModule_ProvideFriendViewFactory(FriendsSearchModule module,
      Provider<SearchFriendsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IFriendsSearchView get() {
    return provideInstance(module, activityProvider);
  }

  public static IFriendsSearchView provideInstance(FriendsSearchModule module,
      Provider<SearchFriendsActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static FriendsSearchModule_ProvideFriendViewFactory create(FriendsSearchModule module,
      Provider<SearchFriendsActivity> activityProvider) {
    return new FriendsSearchModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IFriendsSearchView proxyProvideFriendView(FriendsSearchModule instance, SearchFriendsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
