/*
 * Callbacks a group screen implements to receive group lists, one group's details and member
 * lists, plus the outcome of creating, renaming, leaving or dissolving a group and of adding or
 * removing members.
 */
package chat.rocket.android.app.iView;

import chat.rocket.android.app.entity.res.GroupCreateRes;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IGroupsView extends IBaseView {
    void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> allGroups);
    void onLoadedAllGroupsFailed();

    void onAddMemberGroupSuccess();

    void onLoadedGroupInfo(GroupCreateRes.GroupsBean group);

    void onCreatedGroupSuccess(String gn, long gid);

    void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> list);

    void onLoadedGroupMembersFailed();

    void onLeaveGroupSuccess();

    void onEditGroupNameSuccess(int gId, String gn);

    void onDissolveGroupSuccess();

    /**
     * Receives the id of the member that was removed.
     */
    void onDeleteMemberGroupSuccess(int playId);
}
