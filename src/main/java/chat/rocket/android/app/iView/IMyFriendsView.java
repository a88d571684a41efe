/*
 * Callbacks a friends screen implements; FriendsPresenter calls them with socket friend lists,
 * member details and the results of adding, deleting and remarking friends over HTTP.
 */
package chat.rocket.android.app.iView;

import chat.rocket.android.app.entity.res.MemberInfoRes;
import chat.rocket.android.app.entity.res.MemberOtherInfo;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMAddFriendRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMDeleteFriendRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMMemberInfoRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IMyFriendsView extends IBaseView {

    void onLoadedAllFriends(List<ImCli.FriendInfo> list);

    void onLoadedAllFriendsFailed();

    void onLoadedMemberInfo(MemberInfoRes.UserBean userBean);

    void onLoadedMemberOntherInfo(MemberOtherInfo otherInfo);

    void onSuccessMemberInfo(IMMemberInfoRes.ValueBean value);

    void onSuccessAddMember(IMAddFriendRes.ValueBean value);

    void onSuccessDeleteMember(IMDeleteFriendRes.ValueBean value);

    /**
     * A remark update returns the same IMDeleteFriendRes value type as a delete.
     */
    void onSuccessRemarkMember(IMDeleteFriendRes.ValueBean value);

    void onAddFriendSuccess();

    void onDeleteFriendSuccess();

    /**
     * Receives the HTTP friend list from getAllFriendsIM, which saves that list to the database
     * right after this call.
     */
    void onAllFriends( List<IMMyFriendsRes.ValueBean>  responses);
}
