package chat.rocket.android.app.ui;

import android.content.Context;
import android.content.Intent;

import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import javax.inject.Inject;

/**
 * The groups the user belongs to.
 */
public class AllGroupsActivity extends ImListActivity {
    @Inject
    GroupsPresenter groupsPresenter;

    @Inject
    MemberInfoPresenter chatRoomsPresenter;

    public static void toAllGroupsActivity(Context context) {
        context.startActivity(new Intent(context, AllGroupsActivity.class));
    }
}
