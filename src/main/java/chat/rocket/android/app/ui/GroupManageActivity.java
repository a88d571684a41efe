package chat.rocket.android.app.ui;

import chat.rocket.android.app.presentation.GroupsPresenter;

import javax.inject.Inject;

/**
 * Management of one group (owner, name, members).
 */
public class GroupManageActivity extends ImListActivity {
    @Inject
    GroupsPresenter presenter;
}
