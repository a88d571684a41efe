package com.bf.ag33;
import java.util.List;

public class ProcessClientIM implements ProcessClient {

    @Override
    public short getID() {
        // Returns a fixed value, so every instance reports the same ID on every call.
        return 88;
    }

    @Override
    public int onClose(int i, int i1, int i2, int i3) {
        return 0;
    }

    @Override
    public int onReqSyncData(int i, int i1, int i2, int i3, String s) {
        return 0;
    }

    public int reqUnSubscribe(int i, int i1) {
        return 0;
    }

    /**
     * Holder-class idiom: INSTANCE is built only when SingletonHolder is first initialized, and
     * JVM class initialization runs that once, even when several threads reach it at the same
     * moment.
     */
    private static class SingletonHolder {
        private static final ProcessClientIM INSTANCE = new ProcessClientIM();
    }



    /**
     * Listener for IM results. The int-returning methods hand a status back to the caller, while
     * the void ones only receive data. Callbacks that carry isEnd may be called repeatedly, and
     * only the call with isEnd true marks the end of that sequence.
     */
    public interface callBack {
        /**
         * sendTime is an int here, while onIMRespSendMsg2Group passes sendTime as a long and
         * onIMGetFriendApplyListInfo passes time as a String. Implementations must not assume one
         * width or format for time values across callbacks.
         */
        int onIMPublicMsg(String senderName, String content, int senderId, int channel, int msgType, int sendTime, int level, int flags);
        /**
         * The list is passed as a java.util.List, and its ownership after the call is not defined
         * here.
         */
        int onReqSpecialUserMsgCB(ProcessClientIMProtocol.RespCatchMsgListFromTarget.Flag flag, boolean isEnd,
                                  List<ProcessClientIMProtocol.IMMsgInfo> msgList);
        void onIMSearchUserInfos(int userId, int avatar, String nickname, String signature, int level, String extra, boolean isEnd);
        void onIMFriendListInfo(int userId, int avatar, String nickname, int level, String remark, boolean online, long lastLoginTime,
                                boolean isEnd);
        void onIMFriendRecommendInfo(int userId, int avatar, String nickname, int level, String signature, boolean online, long lastLoginTime);
        void onIMNotifyStatus(ProcessClientIMProtocol.NotifyStatus.Type type, long groupId,
                              long time, int userId, int targetId, boolean status, String name, int value, String text, String extra);
        void onIMGetFriendApplyListInfo(int userId, int avatar, String nickname, int level, String message, String time,
                                        boolean isEnd);
        void onIMGroupInfos(long groupId, int ownerId, String groupName, int memberCount, int maxMembers, boolean blocked, boolean isEnd);
        void onIMGroupPlayers(long groupId, int userId, int avatar, String nickname, int level, String remark,
                              boolean online, long lastLoginTime, int role, boolean isEnd);
        void onIMGetIMMsgListInfo(ProcessClientIMProtocol.IMMsgInfo msgInfo, boolean isEnd);
        int onIMRespChangeGroupInfo(ProcessClientIMProtocol.RespChangeGroupInfo.Flag flag, long groupId, String groupName);
        int onIMRespSendMsg2Group(ProcessClientIMProtocol.RespSendMsg2Group.Flag flag, long groupId, String senderName, String content, int senderId, long sendTime);
        int onIMRespKickFromGroup(ProcessClientIMProtocol.RespKickFromGroup.Flag flag, long groupId, int operatorId, int targetId);
        int onIMRespDissolveGroup(ProcessClientIMProtocol.RespDissolveGroup.Flag flag, long groupId);
        int onIMRespLeaveGroup(ProcessClientIMProtocol.RespLeaveGroup.Flag flag, long groupId);
        int onIMRespJoinGroup(ProcessClientIMProtocol.RespJoinGroup.Flag flag, long groupId);
        int onIMRespInviteIntoGroup(ProcessClientIMProtocol.RespInviteIntoGroup.Flag flag, long groupId, int inviterId, int targetId);
        int onIMRespCreateGroup(ProcessClientIMProtocol.RespCreateGroup.Flag flag, long groupId, String groupName);
        int onIMRespGroupPlayers(ProcessClientIMProtocol.RespGroupPlayers.Flag flag, long groupId, boolean isEnd, int count);
        int onIMRespGroupInfos(ProcessClientIMProtocol.RespGroupInfos.Flag flag, boolean isEnd, int count);
        int onIMRespGetIMMsgList(ProcessClientIMProtocol.RespGetIMMsgList.Flag flag, boolean isEnd, int count,
                                 long startTime, long endTime);
        int onIMRespSearchUserInfos(ProcessClientIMProtocol.RespSearchUserInfos.Flag flag, boolean isEnd, int count);
        int onIMRespSilence(ProcessClientIMProtocol.RespSilence.Flag flag, boolean silenced, long groupId);
        int onIMRespBlockGroup(ProcessClientIMProtocol.RespBlockGroup.Flag flag, boolean blocked, long groupId);
        int onIMRespSubscribe(ProcessClientIMProtocol.RespSubScribe.Flag flag, int targetId);
        int onIMRespUnSubscribe(ProcessClientIMProtocol.RespUnsubscribe.Flag flag, int targetId);
        int onIMRespFriendApprove(ProcessClientIMProtocol.RespFriendApprove.Flag flag, int friendId);
        int onIMRespFriendApply(ProcessClientIMProtocol.RespFriendApply.Flag flag, boolean success);
        int onIMRespUnfriend(ProcessClientIMProtocol.RespUnfriend.Flag flag, int userId, int friendId, int result);
        int onIMRespGetFriendApplyList(ProcessClientIMProtocol.RespGetFriendApplyList.Flag flag, boolean isEnd, int count);
        int onIMRespModifyFriendRemark(ProcessClientIMProtocol.RespModifyFriendRemark.Flag flag, int userId, int friendId, String remark);
        int onIMRespFriendList(ProcessClientIMProtocol.RespFriendList.Flag flag, boolean isEnd, int count);
        int onIMRespFriendRecommend(ProcessClientIMProtocol.RespFriendRecommend.Flag flag, int count);
        int onIMRespJoin(ProcessClientIMProtocol.RespJoin.Flag flag, int userId, int roomId, int count);
        int onIMRespLeave(ProcessClientIMProtocol.RespLeave.Flag flag, int userId);
        int onIMRespSendMsg(ProcessClientIMProtocol.RespSendMsg.Flag flag, int senderId, int targetId, int msgId);
        int onIMRespUserDetails(ProcessClientIMProtocol.RespUserDetails.Flag flag, int userId, int avatar, String nickname, int level, String signature);
        int onIMRespInfoByUserid(ProcessClientIMProtocol.RespInfoByUserid.Flag flag, int userId, int avatar, String nickname,
                                 int level, String signature);
    }
}
