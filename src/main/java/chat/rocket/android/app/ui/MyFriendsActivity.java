package chat.rocket.android.app.ui;

import android.os.Bundle;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.entity.res.MemberInfoRes;
import chat.rocket.android.app.entity.res.MemberOtherInfo;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IMyFriendsView;
import chat.rocket.android.app.presentation.FriendsPresenter;
import chat.rocket.android.app.presentation.GroupsPresenter;
import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMAddFriendRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMDeleteFriendRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMMemberInfoRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import dagger.android.AndroidInjection;
import java.util.List;
import javax.inject.Inject;

/**
 * The user's friends.
 */
public class MyFriendsActivity extends BaseActivity implements IMyFriendsView, IGroupsView {
    @Inject
    FriendsPresenter friendsPresenter;

    @Inject
    GroupsPresenter groupsPresenter;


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
    public void onLoadedAllFriends(List<ImCli.FriendInfo> list) {
    }

    @Override
    public void onLoadedAllFriendsFailed() {
    }

    @Override
    public void onLoadedMemberInfo(MemberInfoRes.UserBean userBean) {
    }

    @Override
    public void onLoadedMemberOntherInfo(MemberOtherInfo otherInfo) {
    }

    @Override
    public void onSuccessMemberInfo(IMMemberInfoRes.ValueBean value) {
    }

    @Override
    public void onSuccessAddMember(IMAddFriendRes.ValueBean value) {
    }

    @Override
    public void onSuccessDeleteMember(IMDeleteFriendRes.ValueBean value) {
    }

    @Override
    public void onSuccessRemarkMember(IMDeleteFriendRes.ValueBean value) {
    }

    @Override
    public void onAddFriendSuccess() {
    }

    @Override
    public void onDeleteFriendSuccess() {
    }

    @Override
    public void onAllFriends( List<IMMyFriendsRes.ValueBean> responses) {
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
    public void onInvalidTicket() {
    }

    @Override
    public void onTicketSuccess() {
    }

    @Override
    public void onFail() {
    }
}
