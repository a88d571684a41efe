package chat.rocket.android.dagger.module;

import chat.rocket.android.app.iView.IRedBagGetView;
import chat.rocket.android.app.ui.RedBagReceiveDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedBagGetUserListModule_ProvideFriendViewFactory implements Factory<IRedBagGetView> {
  private final RedBagGetUserListModule module;

  private final Provider<RedBagReceiveDetailActivity> activityProvider;

  public RedBagGetUserListModule_ProvideFriendViewFactory(RedBagGetUserListModule module,
      Provider<RedBagReceiveDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IRedBagGetView get() {
    return provideInstance(module, activityProvider);
  }

  public static IRedBagGetView provideInstance(RedBagGetUserListModule module,
      Provider<RedBagReceiveDetailActivity> activityProvider) {
    return proxyProvideFriendView(module, activityProvider.get());
  }

  public static RedBagGetUserListModule_ProvideFriendViewFactory create(RedBagGetUserListModule module,
      Provider<RedBagReceiveDetailActivity> activityProvider) {
    return new RedBagGetUserListModule_ProvideFriendViewFactory(module, activityProvider);
  }

  public static IRedBagGetView proxyProvideFriendView(RedBagGetUserListModule instance, RedBagReceiveDetailActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
