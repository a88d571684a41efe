package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.RocketMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RocketMsgActivity_MembersInjector implements MembersInjector<RocketMsgActivity> {
  private final Provider<RocketMsgPresenter> presenterProvider;

  private final Provider<GroupsPresenter> groupsPresenterProvider;

  public RocketMsgActivity_MembersInjector(Provider<RocketMsgPresenter> presenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.groupsPresenterProvider = groupsPresenterProvider;
  }

  public static MembersInjector<RocketMsgActivity> create(Provider<RocketMsgPresenter> presenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider) {
    return new RocketMsgActivity_MembersInjector(presenterProvider, groupsPresenterProvider);
  }

  @Override
  public void injectMembers(RocketMsgActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGroupsPresenter(instance, groupsPresenterProvider.get());
  }

  public static void injectPresenter(RocketMsgActivity instance,
      RocketMsgPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGroupsPresenter(RocketMsgActivity instance,
      GroupsPresenter groupsPresenter) {
    instance.groupsPresenter = groupsPresenter;
  }
}
