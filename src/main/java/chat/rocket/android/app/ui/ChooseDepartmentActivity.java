package chat.rocket.android.app.ui;

import android.content.Context;
import android.content.Intent;

import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;

import javax.inject.Inject;

/**
 * Picks members from one department to start a chat or a group with.
 */
public class ChooseDepartmentActivity extends ImListActivity {
    @Inject
    GroupsPresenter groupsPresenter;

    @Inject
    MemberInfoPresenter chatRoomsPresenter;

    /**
     * Opens the department departmentId (path shown as its title); editType and groupId tell what
     * the picked members are for (GroupEditType, and the group when adding to one).
     */
    public static void chooseDepartmentActivity(Context context, String departmentId, String departmentPath, boolean hasChild,
                                                String editType, int groupId) {
        context.startActivity(new Intent(context, ChooseDepartmentActivity.class)
                .putExtra("departmentId", departmentId)
                .putExtra("departmentPath", departmentPath)
                .putExtra("hasChild", hasChild)
                .putExtra("editType", editType)
                .putExtra("groupID", groupId));
    }
}
