package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.GroupsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupManageActivity_MembersInjector implements MembersInjector<GroupManageActivity> {
  private final Provider<GroupsPresenter> presenterProvider;

  public GroupManageActivity_MembersInjector(Provider<GroupsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupManageActivity> create(Provider<GroupsPresenter> presenterProvider) {
    return new GroupManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupManageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupManageActivity instance,
      GroupsPresenter presenter) {
    instance.presenter = presenter;
  }
}
