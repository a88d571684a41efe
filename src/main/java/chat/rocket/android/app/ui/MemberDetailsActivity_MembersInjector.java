/*
 * Dagger members injector for MemberDetailsActivity: create wraps a GroupsPresenter provider, and
 * injectMembers takes a presenter from it and assigns the package-visible presenter field through
 * injectPresenter.
 */
package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.GroupsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDetailsActivity_MembersInjector implements MembersInjector<MemberDetailsActivity> {
  private final Provider<GroupsPresenter> presenterProvider;

  public MemberDetailsActivity_MembersInjector(Provider<GroupsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberDetailsActivity> create(
      Provider<GroupsPresenter> presenterProvider) {
    return new MemberDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberDetailsActivity instance) {
    // Calls get on each injection; the provider decides whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MemberDetailsActivity instance, GroupsPresenter presenter) {
    instance.presenter = presenter;
  }
}
