/*
 * Builds FriendsPresenter instances for Dagger from a Provider of IMyFriendsView. get and
 * provideInstance ask the provider for a view on every call and wrap it in a new presenter, so no
 * instance is cached. create wraps a provider, and newFriendsPresenter skips the provider and
 * takes a view directly.
 */
package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IMyFriendsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsPresenter_Factory implements Factory<FriendsPresenter> {
  private final Provider<IMyFriendsView> iMemDetailViewProvider;

  public FriendsPresenter_Factory(Provider<IMyFriendsView> iMemDetailViewProvider) {
    this.iMemDetailViewProvider = iMemDetailViewProvider;
  }

  @Override
  public FriendsPresenter get() {
    return provideInstance(iMemDetailViewProvider);
  }

  public static FriendsPresenter provideInstance(Provider<IMyFriendsView> iMemDetailViewProvider) {
    return new FriendsPresenter(iMemDetailViewProvider.get());
  }

  public static FriendsPresenter_Factory create(
      Provider<IMyFriendsView> iMemDetailViewProvider) {
    return new FriendsPresenter_Factory(iMemDetailViewProvider);
  }

  public static FriendsPresenter newFriendsPresenter(IMyFriendsView iMemDetailView) {
    return new FriendsPresenter(iMemDetailView);
  }
}
