package com.renvanex.aq.mobilecenter.view.activity;

import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeActivity_MembersInjector implements MembersInjector<EmployeeActivity> {
  private final Provider<MemberInfoPresenter> chatRoomsPresenterProvider;

  private final Provider<FriendsSearchPresenter> friendsSearchPresenterProvider;

  public EmployeeActivity_MembersInjector(Provider<MemberInfoPresenter> chatRoomsPresenterProvider,
      Provider<FriendsSearchPresenter> friendsSearchPresenterProvider) {
    this.chatRoomsPresenterProvider = chatRoomsPresenterProvider;
    this.friendsSearchPresenterProvider = friendsSearchPresenterProvider;
  }

  public static MembersInjector<EmployeeActivity> create(Provider<MemberInfoPresenter> chatRoomsPresenterProvider,
      Provider<FriendsSearchPresenter> friendsSearchPresenterProvider) {
    return new EmployeeActivity_MembersInjector(chatRoomsPresenterProvider, friendsSearchPresenterProvider);
  }

  @Override
  public void injectMembers(EmployeeActivity instance) {
    injectChatRoomsPresenter(instance, chatRoomsPresenterProvider.get());
    injectFriendsSearchPresenter(instance, friendsSearchPresenterProvider.get());
  }

  public static void injectChatRoomsPresenter(EmployeeActivity instance,
      MemberInfoPresenter chatRoomsPresenter) {
    instance.chatRoomsPresenter = chatRoomsPresenter;
  }

  public static void injectFriendsSearchPresenter(EmployeeActivity instance,
      FriendsSearchPresenter friendsSearchPresenter) {
    instance.friendsSearchPresenter = friendsSearchPresenter;
  }
}
