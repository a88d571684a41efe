package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.FriendsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInfoActivity_MembersInjector implements MembersInjector<MemberInfoActivity> {
  private final Provider<FriendsPresenter> presenterProvider;

  private final Provider<MemberInfoPresenter> chatRoomsPresenterProvider;

  public MemberInfoActivity_MembersInjector(Provider<FriendsPresenter> presenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.chatRoomsPresenterProvider = chatRoomsPresenterProvider;
  }

  public static MembersInjector<MemberInfoActivity> create(Provider<FriendsPresenter> presenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    return new MemberInfoActivity_MembersInjector(presenterProvider, chatRoomsPresenterProvider);
  }

  @Override
  public void injectMembers(MemberInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectChatRoomsPresenter(instance, chatRoomsPresenterProvider.get());
  }

  public static void injectPresenter(MemberInfoActivity instance,
      FriendsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatRoomsPresenter(MemberInfoActivity instance,
      MemberInfoPresenter chatRoomsPresenter) {
    instance.chatRoomsPresenter = chatRoomsPresenter;
  }
}
