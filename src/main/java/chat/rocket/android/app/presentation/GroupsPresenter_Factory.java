/*
 * Produces GroupsPresenter instances for Dagger, drawing an IGroupsView from the stored provider
 * on every get, so each call yields a new presenter. create builds the factory around a provider,
 * and newGroupsPresenter constructs a presenter from a view without any provider.
 */
package chat.rocket.android.app.presentation;

import chat.rocket.android.app.iView.IGroupsView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsPresenter_Factory implements Factory<GroupsPresenter> {
  private final Provider<IGroupsView> iSearchViewProvider;

  public GroupsPresenter_Factory(Provider<IGroupsView> iSearchViewProvider) {
    this.iSearchViewProvider = iSearchViewProvider;
  }

  @Override
  public GroupsPresenter get() {
    return provideInstance(iSearchViewProvider);
  }

  public static GroupsPresenter provideInstance(Provider<IGroupsView> iSearchViewProvider) {
    return new GroupsPresenter(iSearchViewProvider.get());
  }

  public static GroupsPresenter_Factory create(Provider<IGroupsView> iSearchViewProvider) {
    return new GroupsPresenter_Factory(iSearchViewProvider);
  }

  public static GroupsPresenter newGroupsPresenter(IGroupsView iSearchView) {
    return new GroupsPresenter(iSearchView);
  }
}
