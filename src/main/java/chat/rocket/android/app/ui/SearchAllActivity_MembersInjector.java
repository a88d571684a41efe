/*
 * A Dagger members injector for SearchAllActivity. It holds one Provider for each of the
 * activity's four injected presenter fields. injectMembers calls get() on each provider and writes
 * the result straight into the field. The static inject methods set a single field on their own,
 * and create is the factory that builds the injector from the four providers.
 */
package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import com.renvanex.aq.mobilecenter.presenter.colleague.DepartmeantIMPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Direct field writes work because the activity's injected fields are package-private and this
 * class is in the same package.
 */
public final class SearchAllActivity_MembersInjector implements MembersInjector<SearchAllActivity> {
  private final Provider<FriendsSearchPresenter> mPresenterProvider;
  private final Provider<GroupsPresenter> groupsPresenterProvider;
  private final Provider<DepartmeantIMPresenter> helperPresenterProvider;
  private final Provider<MemberInfoPresenter> chatRoomsPresenterProvider;

  public SearchAllActivity_MembersInjector(Provider<FriendsSearchPresenter> mPresenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<DepartmeantIMPresenter> helperPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.groupsPresenterProvider = groupsPresenterProvider;
    this.helperPresenterProvider = helperPresenterProvider;
    this.chatRoomsPresenterProvider = chatRoomsPresenterProvider;
  }

  public static MembersInjector<SearchAllActivity> create(
      Provider<FriendsSearchPresenter> mPresenterProvider,
      Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<DepartmeantIMPresenter> helperPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    return new SearchAllActivity_MembersInjector(mPresenterProvider, groupsPresenterProvider, helperPresenterProvider, chatRoomsPresenterProvider);
  }

  /**
   * Fields are set in a fixed order, with one get() per provider per call, so injecting the same
   * activity again replaces all four presenters.
   */
  @Override
  public void injectMembers(SearchAllActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectGroupsPresenter(instance, groupsPresenterProvider.get());
    injectHelperPresenter(instance, helperPresenterProvider.get());
    injectChatRoomsPresenter(instance, chatRoomsPresenterProvider.get());
  }

  /**
   * The static setters let a caller set one field with a given instance, with no Provider
   * involved.
   */
  public static void injectMPresenter(SearchAllActivity instance, FriendsSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectGroupsPresenter(SearchAllActivity instance,
      GroupsPresenter groupsPresenter) {
    instance.groupsPresenter = groupsPresenter;
  }

  public static void injectHelperPresenter(SearchAllActivity instance,
      DepartmeantIMPresenter helperPresenter) {
    instance.helperPresenter = helperPresenter;
  }

  public static void injectChatRoomsPresenter(SearchAllActivity instance,
      MemberInfoPresenter chatRoomsPresenter) {
    instance.chatRoomsPresenter = chatRoomsPresenter;
  }
}
