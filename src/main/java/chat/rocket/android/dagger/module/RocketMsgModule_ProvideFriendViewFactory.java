package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IRocketMsgView;
import chat.rocket.android.app.ui.RocketMsgActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocketMsgModule_ProvideFriendViewFactory implements Factory<IRocketMsgView> {
  private final RocketMsgModule module;

  private final Provider<RocketMsgActivity> activityProvider;

  public RocketMsgModule_ProvideFriendViewFactory(RocketMsgModule module,
      Provider<RocketMsgActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IRocketMsgView get() {
    return provideInstance(module, activityProvider);
  }

  public static IRocketMsgView provideInstance(RocketMsgModule module,
      Provider<RocketMsgActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static RocketMsgModule_ProvideFriendViewFactory create(RocketMsgModule module,
      Provider<RocketMsgActivity> activityProvider) {
    return new RocketMsgModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IRocketMsgView proxyProvideFriendView(RocketMsgModule instance, RocketMsgActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
