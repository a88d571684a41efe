package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.FriendsPresenter;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupsActivity_MembersInjector implements MembersInjector<CreateGroupsActivity> {
  private final Provider<MemberInfoPresenter> chatRoomsPresenterProvider;

  private final Provider<FriendsPresenter> friendsPresenterProvider;

  private final Provider<GroupsPresenter> groupsPresenterProvider;

  private final Provider<FriendsSearchPresenter> friendsSearchPresenterProvider;

  public CreateGroupsActivity_MembersInjector(Provider<MemberInfoPresenter> chatRoomsPresenterProvider,
      Provider<FriendsPresenter> friendsPresenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<FriendsSearchPresenter> friendsSearchPresenterProvider) {
    this.chatRoomsPresenterProvider = chatRoomsPresenterProvider;
    this.friendsPresenterProvider = friendsPresenterProvider;
    this.groupsPresenterProvider = groupsPresenterProvider;
    this.friendsSearchPresenterProvider = friendsSearchPresenterProvider;
  }

  public static MembersInjector<CreateGroupsActivity> create(Provider<MemberInfoPresenter> chatRoomsPresenterProvider,
      Provider<FriendsPresenter> friendsPresenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<FriendsSearchPresenter> friendsSearchPresenterProvider) {
    return new CreateGroupsActivity_MembersInjector(chatRoomsPresenterProvider, friendsPresenterProvider, groupsPresenterProvider, friendsSearchPresenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupsActivity instance) {
    injectChatRoomsPresenter(instance, chatRoomsPresenterProvider.get());
    injectFriendsPresenter(instance, friendsPresenterProvider.get());
    injectGroupsPresenter(instance, groupsPresenterProvider.get());
    injectFriendsSearchPresenter(instance, friendsSearchPresenterProvider.get());
  }

  public static void injectChatRoomsPresenter(CreateGroupsActivity instance,
      MemberInfoPresenter chatRoomsPresenter) {
    instance.chatRoomsPresenter = chatRoomsPresenter;
  }

  public static void injectFriendsPresenter(CreateGroupsActivity instance,
      FriendsPresenter friendsPresenter) {
    instance.friendsPresenter = friendsPresenter;
  }

  public static void injectGroupsPresenter(CreateGroupsActivity instance,
      GroupsPresenter groupsPresenter) {
    instance.groupsPresenter = groupsPresenter;
  }

  public static void injectFriendsSearchPresenter(CreateGroupsActivity instance,
      FriendsSearchPresenter friendsSearchPresenter) {
    instance.friendsSearchPresenter = friendsSearchPresenter;
  }
}
