/*
 * Supplies FriendsSearchPresenter instances to Dagger from a Provider of IFriendsSearchView. Each
 * get goes through provideInstance, which fetches a view from the provider and builds a new
 * presenter, so nothing is cached between calls. create wraps a provider in a factory, and
 * newFriendsSearchPresenter builds directly from a view.
 */
package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IFriendsSearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsSearchPresenter_Factory implements Factory<FriendsSearchPresenter> {
  private final Provider<IFriendsSearchView> iSearchViewProvider;

  public FriendsSearchPresenter_Factory(Provider<IFriendsSearchView> iSearchViewProvider) {
    this.iSearchViewProvider = iSearchViewProvider;
  }

  @Override
  public FriendsSearchPresenter get() {
    return provideInstance(iSearchViewProvider);
  }

  public static FriendsSearchPresenter provideInstance(
      Provider<IFriendsSearchView> iSearchViewProvider) {
    return new FriendsSearchPresenter(iSearchViewProvider.get());
  }

  public static FriendsSearchPresenter_Factory create(
      Provider<IFriendsSearchView> iSearchViewProvider) {
    return new FriendsSearchPresenter_Factory(iSearchViewProvider);
  }

  public static FriendsSearchPresenter newFriendsSearchPresenter(IFriendsSearchView iSearchView) {
    return new FriendsSearchPresenter(iSearchView);
  }
}
