/*
 * Fills the three @Inject presenter fields of SharePersonCardActivity from one provider each.
 * injectMembers takes a fresh value from every provider in a fixed order and assigns it straight
 * to the package-visible field, and the static inject methods let a caller set one field alone.
 * The activity asks for this injection through AndroidInjection.inject at the start of initView,
 * before its presenters are used.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.app.presentation.RocketMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePersonCardActivity_MembersInjector implements MembersInjector<SharePersonCardActivity> {
  private final Provider<RocketMsgPresenter> presenterProvider;

  private final Provider<GroupsPresenter> groupsPresenterProvider;

  private final Provider<MemberInfoPresenter> chatRoomsPresenterProvider;

  public SharePersonCardActivity_MembersInjector(Provider<RocketMsgPresenter> presenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.groupsPresenterProvider = groupsPresenterProvider;
    this.chatRoomsPresenterProvider = chatRoomsPresenterProvider;
  }

  public static MembersInjector<SharePersonCardActivity> create(
      Provider<RocketMsgPresenter> presenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    return new SharePersonCardActivity_MembersInjector(presenterProvider, groupsPresenterProvider, chatRoomsPresenterProvider);
  }

  @Override
  public void injectMembers(SharePersonCardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGroupsPresenter(instance, groupsPresenterProvider.get());
    injectChatRoomsPresenter(instance, chatRoomsPresenterProvider.get());
  }

  public static void injectPresenter(SharePersonCardActivity instance, RocketMsgPresenter presenter)
  {instance.presenter = presenter;}

  public static void injectGroupsPresenter(SharePersonCardActivity instance,
      GroupsPresenter groupsPresenter) {instance.groupsPresenter = groupsPresenter;}

  public static void injectChatRoomsPresenter(SharePersonCardActivity instance,
      MemberInfoPresenter chatRoomsPresenter) {instance.chatRoomsPresenter = chatRoomsPresenter;}
}
