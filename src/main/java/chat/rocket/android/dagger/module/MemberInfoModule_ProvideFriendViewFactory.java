package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMyFriendsView;
import chat.rocket.android.app.ui.MemberInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberInfoModule_ProvideFriendViewFactory implements Factory<IMyFriendsView> {
  private final MemberInfoModule module;

  private final Provider<MemberInfoActivity> activityProvider;

  public MemberInfoModule_ProvideFriendViewFactory(MemberInfoModule module,
      Provider<MemberInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMyFriendsView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMyFriendsView provideInstance(MemberInfoModule module,
      Provider<MemberInfoActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static MemberInfoModule_ProvideFriendViewFactory create(MemberInfoModule module,
      Provider<MemberInfoActivity> activityProvider) {
    return new MemberInfoModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IMyFriendsView proxyProvideFriendView(MemberInfoModule instance, MemberInfoActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
