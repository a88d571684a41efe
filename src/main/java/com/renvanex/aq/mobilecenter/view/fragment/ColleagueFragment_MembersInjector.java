/*
 * Dagger member injector for ColleagueFragment. injectMembers takes a presenter from the provider
 * each time it runs and writes it straight into the fragment's package-private mPresenter field,
 * which requires this class to be in the same package.
 */
package com.renvanex.aq.mobilecenter.view.fragment;

import com.renvanex.aq.mobilecenter.presenter.colleague.ColleaguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColleagueFragment_MembersInjector implements MembersInjector<ColleagueFragment> {
  private final Provider<ColleaguePresenter> mPresenterProvider;

  public ColleagueFragment_MembersInjector(Provider<ColleaguePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ColleagueFragment> create(
      Provider<ColleaguePresenter> mPresenterProvider) {
    return new ColleagueFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ColleagueFragment instance) {
    // The provider is asked again on every call, so repeated injection assigns whatever it
    // supplies at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ColleagueFragment instance, ColleaguePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
