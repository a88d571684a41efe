package chat.rocket.android.app.ui;

import androidx.fragment.app.Fragment;

import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import javax.inject.Inject;

/**
 * Creates a group from members picked in its UserListFragment and ColleagueOldFragment.
 */
public class NewCreateGroupsActivity extends ImListActivity {
    @Inject
    GroupsPresenter groupsPresenter;

    @Inject
    MemberInfoPresenter chatRoomsPresenter;

    /**
     * Closes the member search (the UserListFragment) and shows the colleague tree again.
     */
    public void hideUserListFrag() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserListFragment) {
                getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            }
        }
    }
}
