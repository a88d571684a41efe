package com.renvanex.aq.mobilecenter.view.fragment;

import chat.rocket.android.app.presentation.RedBagHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPackHisFrament_MembersInjector implements MembersInjector<RedPackHisFrament> {
  private final Provider<RedBagHistoryPresenter> presenterProvider;

  public RedPackHisFrament_MembersInjector(Provider<RedBagHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedPackHisFrament> create(Provider<RedBagHistoryPresenter> presenterProvider) {
    return new RedPackHisFrament_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedPackHisFrament instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RedPackHisFrament instance,
      RedBagHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
