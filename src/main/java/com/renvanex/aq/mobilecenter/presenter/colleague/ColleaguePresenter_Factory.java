/*
 * A Dagger Factory for ColleaguePresenter. get delegates to provideInstance, which takes a view
 * from the provider on every call and passes it to the constructor, so each get returns a new
 * presenter. create wraps a provider, and newColleaguePresenter builds a presenter directly from a
 * view.
 */
package com.renvanex.aq.mobilecenter.presenter.colleague;

import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColleaguePresenter_Factory implements Factory<ColleaguePresenter> {
  private final Provider<IColleagueView> iColleagueViewProvider;

  public ColleaguePresenter_Factory(Provider<IColleagueView> iColleagueViewProvider) {
    this.iColleagueViewProvider = iColleagueViewProvider;
  }

  @Override
  public ColleaguePresenter get() {
    return provideInstance(iColleagueViewProvider);
  }

  public static ColleaguePresenter provideInstance(
      Provider<IColleagueView> iColleagueViewProvider) {
    return new ColleaguePresenter(iColleagueViewProvider.get());
  }

  public static ColleaguePresenter_Factory create(
      Provider<IColleagueView> iColleagueViewProvider) {
    return new ColleaguePresenter_Factory(iColleagueViewProvider);
  }

  public static ColleaguePresenter newColleaguePresenter(IColleagueView iColleagueView) {
    return new ColleaguePresenter(iColleagueView);
  }
}
