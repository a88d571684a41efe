package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.IMTalksSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchImHistoryActivity_MembersInjector implements MembersInjector<SearchImHistoryActivity> {
  private final Provider<IMTalksSearchPresenter> mPresenterProvider;

  public SearchImHistoryActivity_MembersInjector(Provider<IMTalksSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchImHistoryActivity> create(Provider<IMTalksSearchPresenter> mPresenterProvider) {
    return new SearchImHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchImHistoryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchImHistoryActivity instance,
      IMTalksSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
