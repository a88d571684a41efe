package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IFriendsVerificationView;
import chat.rocket.android.app.ui.VerificationMessageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerticationModule_ProvideFriendViewFactory implements Factory<IFriendsVerificationView> {
  private final VerticationModule module;

  private final Provider<VerificationMessageActivity> activityProvider;

  public VerticationModule_ProvideFriendViewFactory(VerticationModule module,
      Provider<VerificationMessageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IFriendsVerificationView get() {
    return provideInstance(module, activityProvider);
  }

  public static IFriendsVerificationView provideInstance(VerticationModule module,
      Provider<VerificationMessageActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static VerticationModule_ProvideFriendViewFactory create(VerticationModule module,
      Provider<VerificationMessageActivity> activityProvider) {
    return new VerticationModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IFriendsVerificationView proxyProvideFriendView(VerticationModule instance, VerificationMessageActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
