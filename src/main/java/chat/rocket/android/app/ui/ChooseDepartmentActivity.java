package chat.rocket.android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import dagger.android.AndroidInjection;
import java.util.List;
import javax.inject.Inject;

/**
 * Picks a department to start a chat or a group with.
 */
public class ChooseDepartmentActivity extends BaseActivity implements IGroupsView, IMemberChatView {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_old_list);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void obtainData() {
    }

    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> allGroups) {
    }

    @Override
    public void onLoadedAllGroupsFailed() {
    }

    @Override
    public void onAddMemberGroupSuccess() {
    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean group) {
    }

    @Override
    public void onCreatedGroupSuccess(String gn, long gid) {
    }

    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> list) {
    }

    @Override
    public void onLoadedGroupMembersFailed() {
    }

    @Override
    public void onLeaveGroupSuccess() {
    }

    @Override
    public void onEditGroupNameSuccess(int gId, String gn) {
    }

    @Override
    public void onDissolveGroupSuccess() {
    }

    @Override
    public void onDeleteMemberGroupSuccess(int playId) {
    }

    @Override
    public void navigatorToChatRoom(String roomId, int areaId, int numId, String headImgUrl, String name, String nickname) {
    }

    @Override
    public void onInvalidTicket() {
    }

    @Override
    public void onTicketSuccess() {
    }

    @Override
    public void onFail() {
    }
}
