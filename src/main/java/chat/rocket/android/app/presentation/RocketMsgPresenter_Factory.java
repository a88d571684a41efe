/*
 * Builds RocketMsgPresenter instances for Dagger from a Provider of IRocketMsgView. get calls
 * provideInstance, which fetches a view from the provider every time and wraps it in a new
 * presenter, so no instance is kept. create returns a factory around a provider, while
 * newRocketMsgPresenter accepts a view directly.
 */
package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IRocketMsgView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocketMsgPresenter_Factory implements Factory<RocketMsgPresenter> {
  private final Provider<IRocketMsgView> iRocketMsgViewProvider;

  public RocketMsgPresenter_Factory(Provider<IRocketMsgView> iRocketMsgViewProvider) {
    this.iRocketMsgViewProvider = iRocketMsgViewProvider;
  }

  @Override
  public RocketMsgPresenter get() {
    return provideInstance(iRocketMsgViewProvider);
  }

  public static RocketMsgPresenter provideInstance(
      Provider<IRocketMsgView> iRocketMsgViewProvider) {
    return new RocketMsgPresenter(iRocketMsgViewProvider.get());
  }

  public static RocketMsgPresenter_Factory create(
      Provider<IRocketMsgView> iRocketMsgViewProvider) {
    return new RocketMsgPresenter_Factory(iRocketMsgViewProvider);
  }

  public static RocketMsgPresenter newRocketMsgPresenter(IRocketMsgView iRocketMsgView) {
    return new RocketMsgPresenter(iRocketMsgView);
  }
}
