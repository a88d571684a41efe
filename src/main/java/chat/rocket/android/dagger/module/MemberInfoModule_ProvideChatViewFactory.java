package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.ui.MemberInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberInfoModule_ProvideChatViewFactory implements Factory<IMemberChatView> {
  private final MemberInfoModule module;

  private final Provider<MemberInfoActivity> activityProvider;

  public MemberInfoModule_ProvideChatViewFactory(MemberInfoModule module,
      Provider<MemberInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMemberChatView get() {
    return provideInstance(module, activityProvider);
  }

  public static IMemberChatView provideInstance(MemberInfoModule module,
      Provider<MemberInfoActivity> activityProvider) {
    return proxyProvideChatView(module, activityProvider.get());
  }

  public static MemberInfoModule_ProvideChatViewFactory create(MemberInfoModule module,
      Provider<MemberInfoActivity> activityProvider) {
    return new MemberInfoModule_ProvideChatViewFactory(module, activityProvider);
  }

  public static IMemberChatView proxyProvideChatView(MemberInfoModule instance, MemberInfoActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideChatView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
