package com.renvanex.aq.mobilecenter.view.fragment;

import com.renvanex.aq.mobilecenter.presenter.colleague.ColleagueOldPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColleagueOldFragment_MembersInjector implements MembersInjector<ColleagueOldFragment> {
  private final Provider<ColleagueOldPresenter> mPresenterProvider;

  public ColleagueOldFragment_MembersInjector(Provider<ColleagueOldPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColleagueOldFragment> create(Provider<ColleagueOldPresenter> mPresenterProvider) {
    return new ColleagueOldFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColleagueOldFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ColleagueOldFragment instance,
      ColleagueOldPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
