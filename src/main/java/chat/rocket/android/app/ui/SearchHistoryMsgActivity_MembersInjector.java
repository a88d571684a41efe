/*
 * Supplies SearchHistoryMsgActivity with its FriendsSearchPresenter. create wraps a Provider;
 * injectMembers asks that provider for a presenter on each call and writes it straight into the
 * activity's mPresenter field, which is why that field cannot be private.
 */
package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.FriendsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryMsgActivity_MembersInjector implements MembersInjector<SearchHistoryMsgActivity> {
  private final Provider<FriendsSearchPresenter> mPresenterProvider;

  public SearchHistoryMsgActivity_MembersInjector(Provider<FriendsSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchHistoryMsgActivity> create(Provider<FriendsSearchPresenter> mPresenterProvider) {
    return new SearchHistoryMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryMsgActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a caller already holding a presenter can set the field without going through a
   * Provider.
   */
  public static void injectMPresenter(SearchHistoryMsgActivity instance,
      FriendsSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
