/*
 * Fills MyCreateGroupActivity's two presenter fields from Dagger providers. injectMembers takes
 * one instance from each provider and passes it to a static helper that assigns the field
 * directly, so those fields must not be private.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCreateGroupActivity_MembersInjector implements MembersInjector<MyCreateGroupActivity> {
  private final Provider<GroupsPresenter> groupsPresenterProvider;

  private final Provider<MemberInfoPresenter> chatRoomsPresenterProvider;

  public MyCreateGroupActivity_MembersInjector(
      Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    this.groupsPresenterProvider = groupsPresenterProvider;
    this.chatRoomsPresenterProvider = chatRoomsPresenterProvider;
  }

  public static MembersInjector<MyCreateGroupActivity> create(
      Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    return new MyCreateGroupActivity_MembersInjector(groupsPresenterProvider, chatRoomsPresenterProvider);
  }

  /**
   * Each call asks the providers again, so whether the activity gets a shared or a fresh presenter
   * depends on each provider's binding scope.
   */
  @Override
  public void injectMembers(MyCreateGroupActivity instance) {
    injectGroupsPresenter(instance, groupsPresenterProvider.get());
    injectChatRoomsPresenter(instance, chatRoomsPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectGroupsPresenter(MyCreateGroupActivity instance,
      GroupsPresenter groupsPresenter) {
    instance.groupsPresenter = groupsPresenter;
  }

  public static void injectChatRoomsPresenter(MyCreateGroupActivity instance,
      MemberInfoPresenter chatRoomsPresenter) {
    instance.chatRoomsPresenter = chatRoomsPresenter;
  }
}
