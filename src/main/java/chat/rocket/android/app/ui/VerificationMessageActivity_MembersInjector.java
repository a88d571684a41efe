/*
 * Sets the activity's friendsPresenter field from a provider, taking a new value from the provider
 * on each injectMembers call. The static injectFriendsPresenter writes the package-private field
 * directly, so it must stay in the same package as the activity.
 */
package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.FriendVerificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationMessageActivity_MembersInjector
    implements MembersInjector<VerificationMessageActivity> {
  private final Provider<FriendVerificationPresenter> friendsPresenterProvider;

  public VerificationMessageActivity_MembersInjector(
      Provider<FriendVerificationPresenter> friendsPresenterProvider) {
    this.friendsPresenterProvider = friendsPresenterProvider;
  }

  public static MembersInjector<VerificationMessageActivity> create(
      Provider<FriendVerificationPresenter> friendsPresenterProvider) {
    return new VerificationMessageActivity_MembersInjector(friendsPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationMessageActivity instance) {
    // Exactly one field is injected; the provider decides whether the same presenter instance is
    // returned each time.
    injectFriendsPresenter(instance, friendsPresenterProvider.get());
  }

  public static void injectFriendsPresenter(
      VerificationMessageActivity instance, FriendVerificationPresenter friendsPresenter) {
    instance.friendsPresenter = friendsPresenter;
  }
}
