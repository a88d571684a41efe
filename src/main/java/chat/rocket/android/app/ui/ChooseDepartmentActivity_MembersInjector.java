package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDepartmentActivity_MembersInjector implements MembersInjector<ChooseDepartmentActivity> {
  private final Provider<GroupsPresenter> groupsPresenterProvider;

  private final Provider<MemberInfoPresenter> chatRoomsPresenterProvider;

  public ChooseDepartmentActivity_MembersInjector(Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    this.groupsPresenterProvider = groupsPresenterProvider;
    this.chatRoomsPresenterProvider = chatRoomsPresenterProvider;
  }

  public static MembersInjector<ChooseDepartmentActivity> create(Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    return new ChooseDepartmentActivity_MembersInjector(groupsPresenterProvider, chatRoomsPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseDepartmentActivity instance) {
    injectGroupsPresenter(instance, groupsPresenterProvider.get());
    injectChatRoomsPresenter(instance, chatRoomsPresenterProvider.get());
  }

  public static void injectGroupsPresenter(ChooseDepartmentActivity instance,
      GroupsPresenter groupsPresenter) {
    instance.groupsPresenter = groupsPresenter;
  }

  public static void injectChatRoomsPresenter(ChooseDepartmentActivity instance,
      MemberInfoPresenter chatRoomsPresenter) {
    instance.chatRoomsPresenter = chatRoomsPresenter;
  }
}
