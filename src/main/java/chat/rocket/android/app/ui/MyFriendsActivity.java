package chat.rocket.android.app.ui;

import chat.rocket.android.app.entity.res.MemberInfoRes;
import chat.rocket.android.app.entity.res.MemberOtherInfo;
import chat.rocket.android.app.iView.IMyFriendsView;
import chat.rocket.android.app.presentation.FriendsPresenter;
import chat.rocket.android.app.presentation.GroupsPresenter;
import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMAddFriendRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMMemberInfoRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMDeleteFriendRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import java.util.List;
import javax.inject.Inject;

/**
 * The user's friends.
 */
public class MyFriendsActivity extends ImListActivity implements IMyFriendsView {
    @Inject
    FriendsPresenter friendsPresenter;

    @Inject
    GroupsPresenter groupsPresenter;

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
}
