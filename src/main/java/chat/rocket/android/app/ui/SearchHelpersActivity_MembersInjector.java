/*
 * Sets SearchHelpersActivity's presenter field from a provider when the activity injects itself.
 * injectMembers takes one instance from the provider on each call and assigns it straight to the
 * package-visible field, and injectHelperPresenter does the same with a given presenter.
 */
package chat.rocket.android.app.ui;

import com.renvanex.aq.mobilecenter.presenter.colleague.DepartmeantIMPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHelpersActivity_MembersInjector implements MembersInjector<SearchHelpersActivity> {
  private final Provider<DepartmeantIMPresenter> helperPresenterProvider;

  public SearchHelpersActivity_MembersInjector(
      Provider<DepartmeantIMPresenter> helperPresenterProvider) {
    this.helperPresenterProvider = helperPresenterProvider;
  }

  public static MembersInjector<SearchHelpersActivity> create(
      Provider<DepartmeantIMPresenter> helperPresenterProvider) {
    return new SearchHelpersActivity_MembersInjector(helperPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHelpersActivity instance) {
    // Asks the provider for a presenter on every call; whether that is a new or a shared instance
    // depends on the provider's scope.
    injectHelperPresenter(instance, helperPresenterProvider.get());
  }

  public static void injectHelperPresenter(SearchHelpersActivity instance,
      DepartmeantIMPresenter helperPresenter) {
    instance.helperPresenter = helperPresenter;
  }
}
