package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.RedBagReceivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedBagReceiveDetailActivity_MembersInjector implements MembersInjector<RedBagReceiveDetailActivity> {
  private final Provider<RedBagReceivePresenter> presenterProvider;

  public RedBagReceiveDetailActivity_MembersInjector(Provider<RedBagReceivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedBagReceiveDetailActivity> create(Provider<RedBagReceivePresenter> presenterProvider) {
    return new RedBagReceiveDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedBagReceiveDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RedBagReceiveDetailActivity instance,
      RedBagReceivePresenter presenter) {
    instance.presenter = presenter;
  }
}
