/*
 * Sets AllGroupMemberActivity's groupsPresenter field from a Provider. Each injectMembers call
 * asks the provider for a presenter at that moment and assigns it through the static
 * injectGroupsPresenter. That method can also be called directly with a ready presenter.
 */
package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.GroupsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGroupMemberActivity_MembersInjector implements MembersInjector<AllGroupMemberActivity> {
    private final Provider<GroupsPresenter> groupsPresenterProvider;

    public AllGroupMemberActivity_MembersInjector(Provider<GroupsPresenter> groupsPresenterProvider) {
        this.groupsPresenterProvider = groupsPresenterProvider;
    }

    public static MembersInjector<AllGroupMemberActivity> create(Provider<GroupsPresenter> groupsPresenterProvider) {
        return new AllGroupMemberActivity_MembersInjector(groupsPresenterProvider);
    }

    @Override
    public void injectMembers(AllGroupMemberActivity instance) {
        // The provider is asked at injection time, not at construction, so each injected activity
        // gets whatever the provider returns then.
        injectGroupsPresenter(instance, groupsPresenterProvider.get());
    }

    public static void injectGroupsPresenter(AllGroupMemberActivity instance, GroupsPresenter groupsPresenter) {
        instance.groupsPresenter = groupsPresenter;
    }
}
