/*
 * Hands MemberInfoPresenter instances to Dagger, taking an IMemberChatView from the stored
 * provider each time get runs, so every call makes a new presenter. create builds the factory from
 * a provider, and newMemberInfoPresenter constructs one from a view with no provider involved.
 */
package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IMemberChatView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberInfoPresenter_Factory implements Factory<MemberInfoPresenter> {
  private final Provider<IMemberChatView> iSearchViewProvider;

  public MemberInfoPresenter_Factory(Provider<IMemberChatView> iSearchViewProvider) {
    this.iSearchViewProvider = iSearchViewProvider;
  }

  @Override
  public MemberInfoPresenter get() {
    return provideInstance(iSearchViewProvider);
  }

  public static MemberInfoPresenter provideInstance(
      Provider<IMemberChatView> iSearchViewProvider) {
    return new MemberInfoPresenter(iSearchViewProvider.get());
  }

  public static MemberInfoPresenter_Factory create(Provider<IMemberChatView> iSearchViewProvider) {
    return new MemberInfoPresenter_Factory(iSearchViewProvider);
  }

  public static MemberInfoPresenter newMemberInfoPresenter(IMemberChatView iSearchView) {
    return new MemberInfoPresenter(iSearchView);
  }
}
