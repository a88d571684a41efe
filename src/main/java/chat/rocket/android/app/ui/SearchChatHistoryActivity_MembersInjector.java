/*
 * Sets the presenter field of a SearchChatHistoryActivity from a Provider. On each call,
 * injectMembers asks the provider for a FriendsSearchPresenter and writes it straight into
 * mPresenter, so that field cannot be private.
 */
package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.FriendsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SearchChatHistoryActivity_MembersInjector
    implements MembersInjector<SearchChatHistoryActivity> {
  private final Provider<FriendsSearchPresenter> mPresenterProvider;

  public SearchChatHistoryActivity_MembersInjector(
      Provider<FriendsSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchChatHistoryActivity> create(
      Provider<FriendsSearchPresenter> mPresenterProvider) {
    return new SearchChatHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchChatHistoryActivity instance) {
    // Calls get() once per injection. Whether the provider returns a new or a shared presenter
    // depends on its binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchChatHistoryActivity instance,
      FriendsSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
