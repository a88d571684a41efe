/*
 * Fills the two presenter fields of SearchGroupsActivity from providers when the activity injects
 * itself. injectMembers asks each provider for an instance on every call and writes it straight
 * into the field, which is why those fields are package-visible and not private. The static inject
 * methods let each field be set on its own with a given object.
 */
package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGroupsActivity_MembersInjector implements MembersInjector<SearchGroupsActivity> {
  private final Provider<GroupsPresenter> groupsPresenterProvider;

  private final Provider<MemberInfoPresenter> chatRoomsPresenterProvider;

  public SearchGroupsActivity_MembersInjector(Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    this.groupsPresenterProvider = groupsPresenterProvider;
    this.chatRoomsPresenterProvider = chatRoomsPresenterProvider;
  }

  public static MembersInjector<SearchGroupsActivity> create(
      Provider<GroupsPresenter> groupsPresenterProvider,
      Provider<MemberInfoPresenter> chatRoomsPresenterProvider) {
    return new SearchGroupsActivity_MembersInjector(groupsPresenterProvider, chatRoomsPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGroupsActivity instance) {
    // Groups presenter first, then member-info presenter; whether get() returns a new or a shared
    // instance depends on how each provider is scoped.
    injectGroupsPresenter(instance, groupsPresenterProvider.get());
    injectChatRoomsPresenter(instance, chatRoomsPresenterProvider.get());
  }

  public static void injectGroupsPresenter(SearchGroupsActivity instance,
      GroupsPresenter groupsPresenter) {
    instance.groupsPresenter = groupsPresenter;
  }

  public static void injectChatRoomsPresenter(SearchGroupsActivity instance,
      MemberInfoPresenter chatRoomsPresenter) {
    instance.chatRoomsPresenter = chatRoomsPresenter;
  }
}
