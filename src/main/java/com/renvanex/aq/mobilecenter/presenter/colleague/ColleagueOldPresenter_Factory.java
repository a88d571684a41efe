/*
 * A Dagger Factory for ColleagueOldPresenter. get delegates to provideInstance, which takes a view
 * from the provider on every call and passes it to the constructor, so each get returns a new
 * presenter. create wraps a provider, and newColleagueOldPresenter builds a presenter directly
 * from a view.
 */
package com.renvanex.aq.mobilecenter.presenter.colleague;

import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueOldView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColleagueOldPresenter_Factory implements Factory<ColleagueOldPresenter> {
  private final Provider<IColleagueOldView> iColleagueViewProvider;

  public ColleagueOldPresenter_Factory(Provider<IColleagueOldView> iColleagueViewProvider) {
    this.iColleagueViewProvider = iColleagueViewProvider;
  }

  @Override
  public ColleagueOldPresenter get() {
    return provideInstance(iColleagueViewProvider);
  }

  public static ColleagueOldPresenter provideInstance(
      Provider<IColleagueOldView> iColleagueViewProvider) {
    return new ColleagueOldPresenter(iColleagueViewProvider.get());
  }

  public static ColleagueOldPresenter_Factory create(
      Provider<IColleagueOldView> iColleagueViewProvider) {
    return new ColleagueOldPresenter_Factory(iColleagueViewProvider);
  }

  public static ColleagueOldPresenter newColleagueOldPresenter(IColleagueOldView iColleagueView) {
    return new ColleagueOldPresenter(iColleagueView);
  }
}
