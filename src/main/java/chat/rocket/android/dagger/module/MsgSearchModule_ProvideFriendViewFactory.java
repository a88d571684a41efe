package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.ui.SearchHistoryMsgActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgSearchModule_ProvideFriendViewFactory implements Factory<IFriendsSearchView> {
  private final MsgSearchModule module;

  private final Provider<SearchHistoryMsgActivity> activityProvider;

  public MsgSearchModule_ProvideFriendViewFactory(MsgSearchModule module,
      Provider<SearchHistoryMsgActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IFriendsSearchView get() {
    return provideInstance(module, activityProvider);
  }

  public static IFriendsSearchView provideInstance(MsgSearchModule module,
      Provider<SearchHistoryMsgActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static MsgSearchModule_ProvideFriendViewFactory create(MsgSearchModule module,
      Provider<SearchHistoryMsgActivity> activityProvider) {
    return new MsgSearchModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IFriendsSearchView proxyProvideFriendView(MsgSearchModule instance, SearchHistoryMsgActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
