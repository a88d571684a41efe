/*
 * Supplies ShareActivity with its RocketMsgPresenter: the injector keeps a Provider, and
 * injectMembers takes one presenter from it and writes it straight into the activity's
 * package-visible presenter field through injectPresenter.
 */
package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.RocketMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<RocketMsgPresenter> presenterProvider;

  public ShareActivity_MembersInjector(Provider<RocketMsgPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareActivity> create(Provider<RocketMsgPresenter> presenterProvider) {
    return new ShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShareActivity instance, RocketMsgPresenter presenter) {
    instance.presenter = presenter;
  }
}
