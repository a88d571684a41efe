package com.bf.ag33;

import android.util.Log;
import com.bf.ag33.ProcessClientIMProtocol.*;
import com.bf.ag33.imclient.ReqSpecialUserMsgCB;
import com.bf.ag33.imclient.ReqVideoCallRoomInfoCB;
import com.bf.ag33.imclient.ReqVideoHeartBeatCB;
import com.bf.ag33.imclient.RespAddStructuredCB;
import com.bf.ag33.imclient.RespBlockGroupCB;
import com.bf.ag33.imclient.RespBlockPlayerCB;
import com.bf.ag33.imclient.RespChangeGroupAttrCB;
import com.bf.ag33.imclient.RespChangeGroupInfoCB;
import com.bf.ag33.imclient.RespCreateGroupCB;
import com.bf.ag33.imclient.RespDissolveGroupCB;
import com.bf.ag33.imclient.RespFriendApproveCB;
import com.bf.ag33.imclient.RespFriendListCB;
import com.bf.ag33.imclient.RespFriendRecommendCB;
import com.bf.ag33.imclient.RespGenneralCB;
import com.bf.ag33.imclient.RespGetChatSessionAttrCB;
import com.bf.ag33.imclient.RespGetClientSettingCB;
import com.bf.ag33.imclient.RespGetFriendApplyListCB;
import com.bf.ag33.imclient.RespGetIMMsgListCB;
import com.bf.ag33.imclient.RespGetOauthInfoCB;
import com.bf.ag33.imclient.RespGetRedpackGrabListCB;
import com.bf.ag33.imclient.RespGetRedpackStatusCB;
import com.bf.ag33.imclient.RespGetStructuredCB;
import com.bf.ag33.imclient.RespGiveGroupOwnerCB;
import com.bf.ag33.imclient.RespGroupInfosCB;
import com.bf.ag33.imclient.RespGroupPlayersCB;
import com.bf.ag33.imclient.RespGroupSaveCB;
import com.bf.ag33.imclient.RespInfoByUseridCB;
import com.bf.ag33.imclient.RespInviteIntoGroupCB;
import com.bf.ag33.imclient.RespJoinCB;
import com.bf.ag33.imclient.RespJoinGroupCB;
import com.bf.ag33.imclient.RespKickFromGroupCB;
import com.bf.ag33.imclient.RespLeaveGroupCB;
import com.bf.ag33.imclient.RespModifyFriendRemarkCB;
import com.bf.ag33.imclient.RespOpenRedBagCB;
import com.bf.ag33.imclient.RespRemoveStructuredCB;
import com.bf.ag33.imclient.RespSTSOfOSSCB;
import com.bf.ag33.imclient.RespSaveGroupListCB;
import com.bf.ag33.imclient.RespSearchUserInfosCB;
import com.bf.ag33.imclient.RespSendMsg2GroupCB;
import com.bf.ag33.imclient.RespSendMsgCB;
import com.bf.ag33.imclient.RespSetChatSessionAttrCB;
import com.bf.ag33.imclient.RespSetClientSettingCB;
import com.bf.ag33.imclient.RespSilenceCB;
import com.bf.ag33.imclient.RespUnfriendCB;
import com.bf.ag33.imclient.RespUserDetailsCB;

public class ProcessClientIM implements ProcessClient {
    @Override
    public int onTimeOut(WaitDataQueue.WaitData data) {
        try {
            switch(data.xyid) {
            case 1:  {


                RespJoinCB cb = (RespJoinCB) getCB(data,
                        RespJoinCB.class, 2);
                if (cb != null) {
                    return cb.onIMRespJoin(RespJoin.Flag.kTimeout, 0, 0, 0);
                } else if (this.cb != null) {
                    return this.cb.onIMRespJoin(RespJoin.Flag.kTimeout, 0, 0, 0);
                }
            }
            break;

            // The subscribe timeout goes only to the class-wide callback, flagged kFail. There is
            // no per-request lookup for this case.
            case 3:
                return this.cb.onIMRespSubscribe(RespSubScribe.Flag.kFail, 0);

            case 13: {
                RespFriendListCB cb = (RespFriendListCB) getCB(data,
                        RespFriendListCB.class, 14);
                if (cb != null) {
                    // The per-request callback gets a null list, while the class-wide one gets
                    // (flag, true, 0) instead.
                    return cb.onIMRespFriendList(RespFriendList.Flag.kPlayerNotFound, null);
                } else if (this.cb != null) {
                    return this.cb.onIMRespFriendList(
                            RespFriendList.Flag.kPlayerNotFound, true, 0);
                }
            }
            break;
            // The cases from here up to 58 have no break: when no callback handles them,
            // they fall through into the following case.
            case 15: {
                RespFriendRecommendCB cb = (RespFriendRecommendCB) getCB(data,
                        RespFriendRecommendCB.class, 16);
                if (cb != null) {
                    return cb.onIMRespFriendRecommend(RespFriendRecommend.Flag.kTimeout, null);
                } else if (this.cb != null) {
                    return this.cb.onIMRespFriendRecommend(RespFriendRecommend.Flag.kTimeout, 0);
                }
            }
            // This case sits in the fall-through chain, so the order of the cases from 15 to 58
            // sets which handler runs next when no callback takes a case. Moving a case, such as
            // 50 between 25 and 28, changes what an unhandled request falls into.
            case 19: {
                RespGetFriendApplyListCB cb = (RespGetFriendApplyListCB) getCB(data,
                        RespGetFriendApplyListCB.class, 20);
                if (cb != null) {
                    return cb.onIMRespGetFriendApplyList(RespGetFriendApplyList.Flag.kTimeout, null);
                } else if (this.cb != null) {
                    return this.cb.onIMRespGetFriendApplyList(
                            RespGetFriendApplyList.Flag.kTimeout, true, 0);
                }
            }
            case 21: {
                // The request is parsed before the callback lookup, so a body that fails to parse
                // throws before either callback is reached. This step also recovers askid, which
                // lets the callback match the timeout to the request it sent.
                ReqFriendApprove.Builder rbuilder = ReqFriendApprove.parseFrom(data.obj).toBuilder();
                RespFriendApproveCB cb = (RespFriendApproveCB) getCB(data,
                        RespFriendApproveCB.class, 22);
                if (cb != null) {
                    return cb.onIMRespFriendApprove(
                            RespFriendApprove.Flag.kTimeout, rbuilder.getAskid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespFriendApprove(RespFriendApprove.Flag.kTimeout,
                            rbuilder.getAskid());
                }
            }
            case 23: {
                // data.obj is parsed twice into two identical builders. askid comes from the first
                // and the target ids from the second. Both parse the same bytes, so the values
                // agree.
                ReqSendMsg.Builder rbuilder = ReqSendMsg.parseFrom(data.obj).toBuilder();
                // The failed request is logged in full at debug level before the callbacks are
                // notified.
                Log.d("sendMsgResp", rbuilder.build().toString());

                ReqSendMsg.Builder rbuilder1 = ReqSendMsg.parseFrom(data.obj).toBuilder();
                RespSendMsgCB cb = (RespSendMsgCB) getCB(data,
                        RespSendMsgCB.class, 24);
                if (cb != null) {
                    // The per-request callback gets an extra null argument in second place. The
                    // class-wide overload lacks it.
                    return cb.onIMRespSendMsg(RespSendMsg.Flag.kTimeout, null, rbuilder.getAskid(),
                            rbuilder1.getTargetAreaid(),
                            rbuilder1.getTargetNumid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespSendMsg(RespSendMsg.Flag.kTimeout, rbuilder.getAskid(),
                            rbuilder1.getTargetAreaid(),
                            rbuilder1.getTargetNumid());
                }
            }
            case 25: {
                // cursor, special group id and mailbox id are echoed back so the caller can tell
                // which page request timed out. The class-wide callback gets no mailbox id.
                ReqGetIMMsgList.Builder rbuilder = ReqGetIMMsgList.parseFrom(data.obj).toBuilder();
                RespGetIMMsgListCB cb = (RespGetIMMsgListCB) getCB(data,
                        RespGetIMMsgListCB.class, 26);
                if (cb != null) {
                    return cb.onIMRespGetIMMsgList(RespGetIMMsgList.Flag.kTimeout, true, null,
                            rbuilder.getCursor(), rbuilder.getSpecialGroupid(),
                            rbuilder.getMailboxid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespGetIMMsgList(RespGetIMMsgList.Flag.kTimeout, true, 0,
                            rbuilder.getCursor(), rbuilder.getSpecialGroupid());
                }
            }
            // This case does not parse the request; the search criteria are not echoed to either
            // callback.
            case 50: {

                RespSearchUserInfosCB cb = (RespSearchUserInfosCB) getCB(data,
                        RespSearchUserInfosCB.class, 51);
                if (cb != null) {
                    return cb.onIMRespSearchUserInfos(RespSearchUserInfos.Flag.kTimeout, null);
                } else if (this.cb != null) {
                    return this.cb.onIMRespSearchUserInfos(RespSearchUserInfos.Flag.kTimeout,
                            true, 0);
                }
            }
            case 28: {
                ReqUnfriend.Builder rbuilder = ReqUnfriend.parseFrom(data.obj).toBuilder();
                RespUnfriendCB cb = (RespUnfriendCB) getCB(data,
                        RespUnfriendCB.class, 29);
                if (cb != null) {
                    return cb.onIMRespUnfriend(RespUnfriend.Flag.kTimeout, 0,
                            rbuilder.getTargetAreaid(), rbuilder.getTargetNumid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespUnfriend(RespUnfriend.Flag.kTimeout, 0,
                            rbuilder.getTargetAreaid(), rbuilder.getTargetNumid());
                }
            }
            case 30: {
                ReqCreateGroup.Builder rbuilder = ReqCreateGroup.parseFrom(data.obj).toBuilder();
                RespCreateGroupCB cb = (RespCreateGroupCB) getCB(data,
                        RespCreateGroupCB.class, 31);
                if (cb != null) {
                    return cb.onIMRespCreateGroup(RespCreateGroup.Flag.kTimeout, 0L,
                            rbuilder.getGroupname().toStringUtf8());
                } else if (this.cb != null) {
                    return this.cb.onIMRespCreateGroup(RespCreateGroup.Flag.kTimeout, 0L,
                            rbuilder.getGroupname().toStringUtf8());
                }
            }
            case 32: {
                ReqDissolveGroup.Builder rbuilder = ReqDissolveGroup.parseFrom(data.obj).toBuilder();
                RespDissolveGroupCB cb = (RespDissolveGroupCB) getCB(data,
                        RespDissolveGroupCB.class, 33);
                if (cb != null) {
                    return cb.onIMRespDissolveGroup(RespDissolveGroup.Flag.kTimeout,
                            rbuilder.getGroupid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespDissolveGroup(RespDissolveGroup.Flag.kTimeout,
                            rbuilder.getGroupid());
                }
            }
            case 34: {
                ReqSendMsg2Group.Builder rbuilder = ReqSendMsg2Group.parseFrom(data.obj).toBuilder();
                RespSendMsg2GroupCB cb = (RespSendMsg2GroupCB) getCB(data,
                        RespSendMsg2GroupCB.class, 35);
                if (cb != null) {
                    // The reply-only fields are filled with empty strings and 0L. Only groupid and
                    // askid come from the request.
                    return cb.onIMRespSendMsg2Group(RespSendMsg2Group.Flag.kTimeout,
                            rbuilder.getGroupid(), "", "", rbuilder.getAskid(), 0L);
                } else if (this.cb != null) {
                    return this.cb.onIMRespSendMsg2Group(RespSendMsg2Group.Flag.kTimeout,
                            rbuilder.getGroupid(), "", "", rbuilder.getAskid(), 0L);
                }
            }
            case 36: {
                ReqJoinGroup.Builder rbuilder = ReqJoinGroup.parseFrom(data.obj).toBuilder();
                RespJoinGroupCB cb = (RespJoinGroupCB) getCB(data,
                        RespJoinGroupCB.class, 37);
                if (cb != null) {
                    return cb.onIMRespJoinGroup(
                            RespJoinGroup.Flag.kTimeout, rbuilder.getGroupid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespJoinGroup(RespJoinGroup.Flag.kTimeout,
                            rbuilder.getGroupid());
                }
            }
            // Group info timeouts send the per-request callback a null list. The class-wide
            // callback gets (flag, true, 0).
            case 38: {

                RespGroupInfosCB cb = (RespGroupInfosCB) getCB(data,
                        RespGroupInfosCB.class, 39);
                if (cb != null) {
                    return cb.onIMRespGroupInfos(RespGroupInfos.Flag.kTimeout, null);
                } else if (this.cb != null) {
                    return this.cb.onIMRespGroupInfos(RespGroupInfos.Flag.kTimeout, true, 0);
                }
            }

            case 40: {
                ReqGroupPlayers.Builder rbuilder = ReqGroupPlayers.parseFrom(data.obj).toBuilder();

                RespGroupPlayersCB cb = (RespGroupPlayersCB) getCB(data,
                        RespGroupPlayersCB.class, 41);
                if (cb != null) {
                    // groupid is echoed to both callbacks. The per-request one gets a null member
                    // list, the class-wide one (true, 0).
                    return cb.onIMRespGroupPlayers(RespGroupPlayers.Flag.kTimeout,
                            rbuilder.getGroupid(), null);
                } else if (this.cb != null) {
                    return this.cb.onIMRespGroupPlayers(RespGroupPlayers.Flag.kTimeout,
                            rbuilder.getGroupid(), true, 0);
                }
            }
            case 42: {
                ReqKickFromGroup.Builder rbuilder = ReqKickFromGroup.parseFrom(data.obj).toBuilder();
                RespKickFromGroupCB cb = (RespKickFromGroupCB) getCB(data,
                        RespKickFromGroupCB.class, 43);
                if (cb != null) {
                    return cb.onIMRespKickFromGroup(RespKickFromGroup.Flag.kTimeout,
                            rbuilder.getGroupid(), rbuilder.getTargetAreaid(),
                            rbuilder.getTargetNumid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespKickFromGroup(RespKickFromGroup.Flag.kTimeout,
                            rbuilder.getGroupid(),  rbuilder.getTargetAreaid(),
                            rbuilder.getTargetNumid());
                }
            }
            case 44: {
                ReqLeaveGroup.Builder rbuilder = ReqLeaveGroup.parseFrom(data.obj).toBuilder();
                RespLeaveGroupCB cb = (RespLeaveGroupCB) getCB(data,
                        RespLeaveGroupCB.class, 45);
                if (cb != null) {
                    return cb.onIMRespLeaveGroup(RespLeaveGroup.Flag.kTimeout, rbuilder.getGroupid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespLeaveGroup(
                            RespLeaveGroup.Flag.kTimeout, rbuilder.getGroupid());
                }
            }
            case 46: {
                ReqModifyFriendRemark.Builder rbuilder =
                        ReqModifyFriendRemark.parseFrom(data.obj).toBuilder();
                RespModifyFriendRemarkCB cb = (RespModifyFriendRemarkCB) getCB(data,
                        RespModifyFriendRemarkCB.class, 47);
                if (cb != null) {
                    return cb.onIMRespModifyFriendRemark(
                            RespModifyFriendRemark.Flag.kTimeout,
                            rbuilder.getTargetAreaid(),
                            rbuilder.getTargetNumid(), "");
                } else if (this.cb != null) {
                    return this.cb.onIMRespModifyFriendRemark(
                            RespModifyFriendRemark.Flag.kTimeout,
                            rbuilder.getTargetAreaid(),
                            rbuilder.getTargetNumid(), "");
                }
            }
            case 48: {
                ReqUserDetails.Builder rbuilder = ReqUserDetails.parseFrom(data.obj).toBuilder();
                RespUserDetailsCB cb = (RespUserDetailsCB) getCB(data,
                        RespUserDetailsCB.class, 49);
                if (cb != null) {
                    // The per-request callback takes one more trailing string than the class-wide
                    // overload. Both get "" and 0 for every reply field.
                    return cb.onIMRespUserDetails(RespUserDetails.Flag.kTimeout,
                            rbuilder.getAreaid(), rbuilder.getNumid(),
                            "", 0, "", "");
                } else if (this.cb != null) {
                    return this.cb.onIMRespUserDetails(RespUserDetails.Flag.kTimeout,
                            rbuilder.getAreaid(), rbuilder.getNumid(),
                            "", 0, "");
                }
            }
            case 52: {
                ReqChangeGroupInfo.Builder rbuilder
                        = ReqChangeGroupInfo.parseFrom(data.obj).toBuilder();
                RespChangeGroupInfoCB cb = (RespChangeGroupInfoCB) getCB(data,
                        RespChangeGroupInfoCB.class, 53);
                if (cb != null) {
                    return cb.onIMRespChangeGroupInfo(RespChangeGroupInfo.Flag.kTimeout,
                            rbuilder.getGroupid(), "");
                } else if (this.cb != null) {
                    return this.cb.onIMRespChangeGroupInfo(RespChangeGroupInfo.Flag.kTimeout,
                            rbuilder.getGroupid(), "");
                }
            }
            case 54: {
                ReqInviteIntoGroup.Builder rbuilder
                        = ReqInviteIntoGroup.parseFrom(data.obj).toBuilder();
                RespInviteIntoGroupCB cb = (RespInviteIntoGroupCB) getCB(data,
                        RespInviteIntoGroupCB.class, 55);
                if (cb != null) {
                    return cb.onIMRespInviteIntoGroup(RespInviteIntoGroup.Flag.kTimeout,
                            rbuilder.getGroupid(), rbuilder.getAreaid(), rbuilder.getNumid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespInviteIntoGroup(RespInviteIntoGroup.Flag.kTimeout,
                            rbuilder.getGroupid(), rbuilder.getAreaid(), rbuilder.getNumid());
                }
            }
            // The user-id lookup does not parse the request, so both callbacks get zeros and empty
            // strings for every field.
            case 58: {

                RespInfoByUseridCB cb = (RespInfoByUseridCB) getCB(data,
                        RespInfoByUseridCB.class, 59);
                if (cb != null) {
                    return cb.onIMRespInfoByUserid(RespInfoByUserid.Flag.kTimeout,
                            0, 0, "", 0, "");
                } else if (this.cb != null) {
                    return this.cb.onIMRespInfoByUserid(RespInfoByUserid.Flag.kTimeout,
                            0, 0, "", 0, "");
                }
            }
            // falls through into the block-group handling
            case 62: {
                // A request that reached here by falling through from 58 or earlier still has its
                // body parsed as ReqBlockGroup. If that parse throws, the catch below returns 0.
                ReqBlockGroup.Builder rbuilder = ReqBlockGroup.parseFrom(data.obj).toBuilder();
                RespBlockGroupCB cb = (RespBlockGroupCB) getCB(data,
                        RespBlockGroupCB.class, 63);
                if (cb != null) {
                    // The boolean sent with the timeout is always false here.
                    return cb.onIMRespBlockGroup(RespBlockGroup.Flag.kTimeout,
                            false,
                            rbuilder.getGroupid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespBlockGroup(RespBlockGroup.Flag.kTimeout,
                            false,
                            rbuilder.getGroupid());
                }
            }
            break;
            // Unlike the request cases, this one parses data.obj as a reply type
            // (RespGrabRedPacket). It looks up the callback under its own id, 61, not 61 plus one.
            case 61: {
                RespGrabRedPacket.Builder rbuilder
                        = RespGrabRedPacket.parseFrom(data.obj).toBuilder();
                RespOpenRedBagCB cb = (RespOpenRedBagCB) getCB(data,
                        RespOpenRedBagCB.class, 61);
                if (cb != null) {
                    // The callback result is not returned, so this case always yields 0 from the
                    // method.
                    cb.onRespOpenRedBagCB(RespGrabRedPacket.Flag.kTimeout, 0);
                }
            }
            break;
            case 64: {
                // The silence timeout reports false plus the groupid taken from the request.
                ReqSilence.Builder rbuilder = ReqSilence.parseFrom(data.obj).toBuilder();
                RespSilenceCB cb = (RespSilenceCB) getCB(data,
                        RespSilenceCB.class, 65);
                if (cb != null) {
                    return cb.onIMRespSilence(
                            RespSilence.Flag.kTimeout,
                            false,
                            rbuilder.getGroupid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespSilence(RespSilence.Flag.kTimeout,
                            false,
                            rbuilder.getGroupid());
                }
            }
            break;
            case 66: {
                ReqGetOauthCode.Builder rbuilder = ReqGetOauthCode.parseFrom(data.obj).toBuilder();
                RespGetOauthInfoCB cb = (RespGetOauthInfoCB) getCB(data,
                        RespGetOauthCode.class, 67);
                if (cb != null) {
                    cb.onIMRespGetOauthInfo(RespGetOauthCode.Flag.kTimeout,
                            "",
                            "");
                }
            }
            break;
            // From here on, most cases call only the per-request callback. When it is absent
            // nothing is notified and 0 is returned.
            case 68: {
                ReqSaveGroupList.Builder rbuilder
                        = ReqSaveGroupList.parseFrom(data.obj).toBuilder();
                RespSaveGroupListCB cb = (RespSaveGroupListCB) getCB(data,
                        RespSaveGroupListCB.class, 69);
                if (cb != null) {
                    // The list argument is null on timeout, so callbacks must accept a null list.
                    return cb.onIMRespSaveGroupList(RespSaveGroupList.Flag.kTimeout,
                            true,
                            null);
                }
            }
            break;
            case 70: {
                ReqGroupSave.Builder rbuilder = ReqGroupSave.parseFrom(data.obj).toBuilder();
                RespGroupSaveCB cb = (RespGroupSaveCB) getCB(data,
                        RespGroupSaveCB.class, 71);
                if (cb != null) {
                    // cancel and groupid are echoed from the request so the callback can tell
                    // which save or unsave timed out.
                    return cb.onIMRespGroupSave(RespGroupSave.Flag.kTimeout,
                            rbuilder.getCancel(),
                            rbuilder.getGroupid());
                }
            }
            break;
            case 72: {
                ReqBlockPlayer.Builder rbuilder = ReqBlockPlayer.parseFrom(data.obj).toBuilder();
                RespBlockPlayerCB cb = (RespBlockPlayerCB) getCB(data,
                        RespBlockPlayerCB.class, 73);
                if (cb != null) {
                    // From this case through 98, the callback result is dropped and the method
                    // returns 0.
                    cb.onIMRespBlockPlayer(RespBlockPlayer.Flag.kTimeout,
                            false,
                            rbuilder.getTargetAreaid(),
                            rbuilder.getTargetNumid());
                }
            }
            break;
            case 74: {
                ReqChangeGroupAttr.Builder rbuilder
                        = ReqChangeGroupAttr.parseFrom(data.obj).toBuilder();
                RespChangeGroupAttrCB cb = (RespChangeGroupAttrCB) getCB(data,
                        RespChangeGroupAttrCB.class, 75);
                if (cb != null) {
                    // All attribute fields in the request are echoed back unchanged, so the
                    // callback can restore or retry the same change.
                    cb.onIMRespChangeGroupAttr(RespChangeGroupAttr.Flag.kTimeout,
                            rbuilder.getChangeAttrValue(),
                            rbuilder.getGroupid(),
                            rbuilder.getGroupOwnerInvite(),
                            rbuilder.getGroupMsgBurn(),
                            rbuilder.getGroupScreenShotNotify());
                }
            }
            break;
            case 76: {
                ReqGiveGroupOwner.Builder rbuilder
                        = ReqGiveGroupOwner.parseFrom(data.obj).toBuilder();
                RespGiveGroupOwnerCB cb = (RespGiveGroupOwnerCB) getCB(data,
                        RespGiveGroupOwnerCB.class, 77);
                if (cb != null) {
                    cb.onIMRespGiveGroupOwner(RespGiveGroupOwner.Flag.kTimeout,
                            rbuilder.getGroupid(),
                            rbuilder.getAreaid(),
                            rbuilder.getNumid());
                }
            }
            break;
            case 78: {
                ReqSetClientSetting.Builder rbuilder
                        = ReqSetClientSetting.parseFrom(data.obj).toBuilder();
                RespSetClientSettingCB cb = (RespSetClientSettingCB) getCB(data,
                        RespSetClientSettingCB.class, 79);
                if (cb != null) {
                    // The setting value is decoded from its ByteString as UTF-8 before it is
                    // handed back with its key.
                    cb.onIMRespSetClientSetting(RespSetClientSetting.Flag.kTimeout,
                            rbuilder.getKeyname(), rbuilder.getItemvalue().toStringUtf8());
                }
            }
            break;
            case 80: {
                ReqGetClientSetting.Builder rbuilder
                        = ReqGetClientSetting.parseFrom(data.obj).toBuilder();
                RespGetClientSettingCB cb = (RespGetClientSettingCB) getCB(data,
                        RespGetClientSettingCB.class, 81);
                if (cb != null) {
                    // Only the key is known on timeout; the value is sent as an empty string.
                    cb.onIMRespGetClientSetting(RespGetClientSetting.Flag.kTimeout,
                            rbuilder.getKeyname(), "");
                }
            }
            break;
            case 82: {
                ReqSetChatSessionAttr.Builder rbuilder
                        = ReqSetChatSessionAttr.parseFrom(data.obj).toBuilder();
                RespSetChatSessionAttrCB cb = (RespSetChatSessionAttrCB) getCB(data,
                        RespSetChatSessionAttrCB.class, 83);
                if (cb != null) {
                    cb.onIMRespSetChatSessionAttr(RespSetChatSessionAttr.Flag.kTimeout,
                            rbuilder.getTargetAreaid(),
                            rbuilder.getTargetNumid(),
                            rbuilder.getChatAttrValue(),
                            rbuilder.getChatMsgBurn(),
                            rbuilder.getScreenShotNotify());
                }
            }
            break;
            case 84: {
                ReqGetChatSessionAttr.Builder rbuilder
                        = ReqGetChatSessionAttr.parseFrom(data.obj).toBuilder();
                RespGetChatSessionAttrCB cb = (RespGetChatSessionAttrCB) getCB(data,
                        RespGetChatSessionAttrCB.class, 85);
                if (cb != null) {
                    // The two flags and the count are sent as false, false and 0. Only the target
                    // ids come from the request.
                    cb.onIMRespGetChatSessionAttr(RespGetChatSessionAttr.Flag.kTimeout,
                            false,
                            false,
                            0,
                            rbuilder.getTargetAreaid(),
                            rbuilder.getTargetNumid());
                }
            }
            break;
            case 86: {
                ReqSTSOfOSS.Builder rbuilder = ReqSTSOfOSS.parseFrom(data.obj).toBuilder();

                RespSTSOfOSSCB cb = (RespSTSOfOSSCB) getCB(data,
                        RespSTSOfOSSCB.class, 87);
                if (cb != null) {
                    // All five credential strings are empty on timeout.
                    cb.onIMRespSTSOfOSS(RespSTSOfOSS.Flag.kTimeout, "",
                            "", "", "", "");
                }
            }
            break;
            case 88: {
                ReqGeneral.Builder rbuilder = ReqGeneral.parseFrom(data.obj).toBuilder();
                RespGenneralCB cb = (RespGenneralCB) getCB(data,
                        RespGenneralCB.class, 89);
                if (cb != null) {
                    // The general reply reports code 0 and an empty message.
                    cb.onIMRespGenneralResult(RespGeneral.Flag.kTimeout, 0, "");
                }
            }
            break;
            case 90: {
                ReqCatchMsgListFromTarget.Builder rbuilder =
                        ReqCatchMsgListFromTarget.parseFrom(data.obj).toBuilder();
                ReqSpecialUserMsgCB cb = (ReqSpecialUserMsgCB) getCB(data,
                        ReqSpecialUserMsgCB.class, 91);
                if (cb != null) {
                    // The per-request callback gets an extra trailing 0 that the class-wide
                    // overload lacks. Neither result is returned.
                    cb.onReqSpecialUserMsgCB(RespCatchMsgListFromTarget.Flag.kTimeout,
                            true, null, 0);
                } else if (this.cb != null) {
                    this.cb.onReqSpecialUserMsgCB(RespCatchMsgListFromTarget.Flag.kTimeout,
                            true, null);
                }
            }
            break;
            case 94: {
                ReqVideoHeartBeat.Builder rbuilder =
                        ReqVideoHeartBeat.parseFrom(data.obj).toBuilder();
                ReqVideoHeartBeatCB cb = (ReqVideoHeartBeatCB) getCB(data,
                        ReqVideoHeartBeatCB.class, 95);
                if (cb != null) {
                    // The heartbeat timeout reports 0 and does not use the parsed request.
                    cb.onReqVideoHeartBeatCB(RespVideoHeartBeat.Flag.kTimeout, 0);
                }
            }
            break;
            case 98: {
                ReqVideoCallRoomInfo.Builder rbuilder =
                        ReqVideoCallRoomInfo.parseFrom(data.obj).toBuilder();
                ReqVideoCallRoomInfoCB cb = (ReqVideoCallRoomInfoCB) getCB(data,
                        ReqVideoCallRoomInfoCB.class, 99);
                if (cb != null) {
                    // The room info is null on timeout.
                    cb.onImReqVideoCallRoomInfoCB(RespVideoCallRoomInfo.Flag.kTimeout, null);
                }
            }
            break;
            // As with 61, this parses a reply type and looks up the callback under the same id,
            // 107. The result is dropped and 0 is returned.
            case 107: {
                RespGetRedpackStatus.Builder rbuilder =
                        RespGetRedpackStatus.parseFrom(data.obj).toBuilder();
                RespGetRedpackStatusCB cb = (RespGetRedpackStatusCB) getCB(data,
                        RespGetRedpackStatusCB.class, 107);
                if (cb != null) {
                    // Every status field is zero or empty except the sixth argument, which is
                    // true.
                    cb.onIMRespGetRedPackStatue(RespGetRedpackStatus.Flag.kTimeout, false, "", "",
                            0, true, 0);
                }
            }
            break;
            // Cases 109, 117, 119 and 121 look up their callback under the case id itself, not the
            // id plus one.
            case 109: {
                RespGetRedpackGrabListCB cb = (RespGetRedpackGrabListCB) getCB(data,
                        RespGetRedpackGrabListCB.class, 109);
                if (cb != null) {
                    // The callback's monitor is held while the timeout is delivered. This way
                    // delivery cannot interleave with other code that synchronizes on the same
                    // callback object.
                    synchronized (cb) {
                        cb.onIMRespGetRedPackGrabList(
                                RespGetRedpackGrabList.Flag.kTimeout,
                                false, "", 0,
                                0, 0, 0, null);
                    }
                }
            }
            break;

            case 121: {
                RespGetStructuredCB cb = (RespGetStructuredCB) getCB(data,
                        RespGetStructuredCB.class, 121);
                if (cb != null) {
                    synchronized (cb) {
                        // The timeout is always reported against SCST_CHAT_SESSION_TOP, whatever
                        // setting type was requested, with zeros and a null list.
                        cb.onGetStructured(RespGetStructuredClientSetting.Flag.kTimeout,
                                StructuredClientSettingFuncType.SCST_CHAT_SESSION_TOP,
                                0,
                                0,
                                0,
                                null);
                    }
                }
            }
            break;
            case 117: {
                RespAddStructuredCB cb = (RespAddStructuredCB) getCB(data,
                        RespAddStructuredCB.class, 117);
                if (cb != null) {
                    synchronized (cb) {
                        // The added entry is null on timeout.
                        cb.onAddStructured(RespAddStructuredClientSetting.Flag.kTimeout,
                                null);
                    }
                }
            }
            break;
            case 119: {
                RespRemoveStructuredCB cb = (RespRemoveStructuredCB) getCB(data,
                        RespRemoveStructuredCB.class,
                        119);
                if (cb != null) {
                    synchronized (cb) {
                        // The removed entry is null on timeout.
                        cb.onRemoveStructured(RespRemoveStructuredClientSetting.Flag.kTimeout,
                                null);
                    }
                }
            }
            break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }
    /**
     * This is the class-wide fallback callback. It stays null unless assigned, and the fallback
     * branches above check it before use.
     */
    private callBack cb = null;
}
