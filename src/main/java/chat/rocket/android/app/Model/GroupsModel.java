package chat.rocket.android.app.Model;

import com.bf.ag33.ProcessClientIMProtocol;
import com.google.protobuf.ByteString;
import com.melnotro.network.MessageCallBackInterface;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;

import io.reactivex.subjects.PublishSubject;

/**
 * Groups over the IM connection: list, members, create, rename, invite, leave, dissolve, hand
 * over, and do-not-disturb of a group or a member.
 */
public class GroupsModel {
    private static final GroupsModel instance = new GroupsModel();

    public static GroupsModel getInstance() {
        return instance;
    }

    public void searchGroups(MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(38, ProcessClientIMProtocol.ReqGroupInfos.newBuilder()
                .setAskid(Ask.getAskId())
                .setLastGroupid(0L)
                .setExactOne(false)
                .build(), callback);
    }

    public void searchGroupMembers(long groupId, MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(40, ProcessClientIMProtocol.ReqGroupPlayers.newBuilder()
                .setAskid(Ask.getAskId())
                .setGroupid(groupId)
                .build(), callback);
    }

    public void createGroup(String groupName, MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(30, ProcessClientIMProtocol.ReqCreateGroup.newBuilder()
                .setAskid(Ask.getAskId())
                .setGroupname(ByteString.copyFromUtf8(groupName))
                .build(), callback);
    }

    public void updateGroupName(long groupId, String groupName, MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(52, ProcessClientIMProtocol.ReqChangeGroupInfo.newBuilder()
                .setAskid(Ask.getAskId())
                .setGroupid(groupId)
                .setGroupname(ByteString.copyFromUtf8(groupName))
                .build(), callback);
    }

    public void groupAddMember(int areaId, int numId, long groupId, MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(54, ProcessClientIMProtocol.ReqInviteIntoGroup.newBuilder()
                .setAskid(Ask.getAskId())
                .setGroupid(groupId)
                .setAreaid(areaId)
                .setNumid(numId)
                .build(), callback);
    }

    public void groupDeleteMember(long groupId, int areaId, int numId, MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(42, ProcessClientIMProtocol.ReqKickFromGroup.newBuilder()
                .setAskid(Ask.getAskId())
                .setGroupid(groupId)
                .setTargetAreaid(areaId)
                .setTargetNumid(numId)
                .build(), callback);
    }

    public void groupLeave(long groupId, MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(44, ProcessClientIMProtocol.ReqLeaveGroup.newBuilder()
                .setAskid(Ask.getAskId())
                .setGroupid(groupId)
                .build(), callback);
    }

    public void dissolveGroup(long groupId, MessageCallBackInterface callback) {
        ImRequest.send(32, ProcessClientIMProtocol.ReqDissolveGroup.newBuilder()
                .setAskid(Ask.getAskId())
                .setGroupid(groupId)
                .build(), callback);
    }

    public void giveOwnerGroup(long groupId, int areaId, int numId, MessageCallBackInterface callback) {
        ImRequest.send(76, ProcessClientIMProtocol.ReqGiveGroupOwner.newBuilder()
                .setAskid(Ask.getAskId())
                .setGroupid(groupId)
                .setAreaid(areaId)
                .setNumid(numId)
                .build(), callback);
    }

    /**
     * Sets (isBlock) or, with isSearch, reads the do-not-disturb state of a group.
     */
    public void blockOrSearchGroupShield(long groupId, boolean isBlock, boolean isSearch, MessageCallBackInterface callback) {
        ImRequest.send(62, ProcessClientIMProtocol.ReqBlockGroup.newBuilder()
                .setAskid(Ask.getAskId())
                .setGroupid(groupId)
                .setCancelBlock(!isBlock)
                .setGetBlockInfo(isSearch)
                .build(), callback);
    }

    /**
     * Sets (isBlock) or, with isSearch, reads whether a member is blocked.
     */
    public void blockOrSearchMemberShield(int areaId, int numId, boolean isBlock, boolean isSearch, MessageCallBackInterface callback) {
        ImRequest.send(72, ProcessClientIMProtocol.ReqBlockPlayer.newBuilder()
                .setAskid(Ask.getAskId())
                .setTargetAreaid(areaId)
                .setTargetNumid(numId)
                .setCancelBlock(!isBlock)
                .setGetBlockInfo(isSearch)
                .build(), callback);
    }
}
