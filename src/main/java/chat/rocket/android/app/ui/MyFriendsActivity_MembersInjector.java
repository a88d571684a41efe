package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.FriendsPresenter;
import chat.rocket.android.app.presentation.GroupsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFriendsActivity_MembersInjector implements MembersInjector<MyFriendsActivity> {
  private final Provider<FriendsPresenter> friendsPresenterProvider;

  private final Provider<GroupsPresenter> groupsPresenterProvider;

  public MyFriendsActivity_MembersInjector(Provider<FriendsPresenter> friendsPresenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider) {
    this.friendsPresenterProvider = friendsPresenterProvider;
    this.groupsPresenterProvider = groupsPresenterProvider;
  }

  public static MembersInjector<MyFriendsActivity> create(Provider<FriendsPresenter> friendsPresenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider) {
    return new MyFriendsActivity_MembersInjector(friendsPresenterProvider, groupsPresenterProvider);
  }

  @Override
  public void injectMembers(MyFriendsActivity instance) {
    injectFriendsPresenter(instance, friendsPresenterProvider.get());
    injectGroupsPresenter(instance, groupsPresenterProvider.get());
  }

  public static void injectFriendsPresenter(MyFriendsActivity instance,
      FriendsPresenter friendsPresenter) {
    instance.friendsPresenter = friendsPresenter;
  }

  public static void injectGroupsPresenter(MyFriendsActivity instance,
      GroupsPresenter groupsPresenter) {
    instance.groupsPresenter = groupsPresenter;
  }
}
