package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.FriendsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendsActivity_MembersInjector implements MembersInjector<SearchFriendsActivity> {
  private final Provider<FriendsSearchPresenter> mPresenterProvider;

  public SearchFriendsActivity_MembersInjector(Provider<FriendsSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFriendsActivity> create(Provider<FriendsSearchPresenter> mPresenterProvider) {
    return new SearchFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFriendsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchFriendsActivity instance,
      FriendsSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
