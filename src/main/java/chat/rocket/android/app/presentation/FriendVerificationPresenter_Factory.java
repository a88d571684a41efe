/*
 * Builds FriendVerificationPresenter instances for Dagger from a provider of the view. get() asks
 * the provider for a view and constructs a new presenter on each call, so instances are not
 * shared. The static helpers build one from a provider or straight from a view.
 */
package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IFriendsVerificationView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendVerificationPresenter_Factory implements Factory<FriendVerificationPresenter> {
  private final Provider<IFriendsVerificationView> iFriendsVerificationViewProvider;

  public FriendVerificationPresenter_Factory(
      Provider<IFriendsVerificationView> iFriendsVerificationViewProvider) {
    this.iFriendsVerificationViewProvider = iFriendsVerificationViewProvider;
  }

  @Override
  public FriendVerificationPresenter get() {
    return provideInstance(iFriendsVerificationViewProvider);
  }

  public static FriendVerificationPresenter provideInstance(
      Provider<IFriendsVerificationView> iFriendsVerificationViewProvider) {
    // The provider is queried at each call, so each presenter gets whatever view the provider
    // supplies at that moment.
    return new FriendVerificationPresenter(iFriendsVerificationViewProvider.get());
  }

  public static FriendVerificationPresenter_Factory create(
      Provider<IFriendsVerificationView> iFriendsVerificationViewProvider) {
    return new FriendVerificationPresenter_Factory(iFriendsVerificationViewProvider);
  }

  public static FriendVerificationPresenter newFriendVerificationPresenter(
      IFriendsVerificationView iFriendsVerificationView) {
    return new FriendVerificationPresenter(iFriendsVerificationView);
  }
}
