package com.bf.ag33;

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

/**
 * Turns a report that a queued request could not be delivered into a failure callback for that
 * request type. The type is chosen by waitData.xyid.
 */
public class ProcessClientIM implements ProcessClient{
    /**
     * Shared fallback listener. While it is null, only callbacks that getCB finds for a request
     * hear about failures.
     */
    private callBack cb = null;

    
    /**
     * Only waitData decides what happens; the SRS type, sub-type, values, flags and source player
     * id are never read. Returns what the chosen callback returns, or 0 when no callback answers,
     * the xyid is unknown or an exception is thrown.
     */
    @Override
	public int onReportSRSErr(int srsType,int srsSubType,int srsValue0,int srsValue1,short srsFlagA,short srsFlagB,int srcPlayerid,final WaitDataQueue.WaitData waitData) {
		// Any exception is printed, and the method then returns 0 without calling a callback. This
		// includes a parse failure of waitData.obj.
		try {
			switch(waitData.xyid) {			
			case 1:
			{
				// The callback found for this request takes precedence, and the shared one is
				// tried only when getCB returns null. The third argument is the paired response
				// id, one above the request id (1 → 2, 13 → 14).
				RespJoinCB cb = (RespJoinCB)getCB(waitData,RespJoinCB.class,2);
				if(cb != null)
				{
					// With no reply to read, the join failure carries 0 in all three numeric
					// fields.
					return cb.onIMRespJoin(RespJoin.Flag.kSendFail,0,0,0);
				}
				if(this.cb!=null)
					return this.cb.onIMRespJoin(RespJoin.Flag.kSendFail,0,0,0);
			}
				break;
			case 3:
				return this.cb.onIMRespSubscribe(RespSubScribe.Flag.kFail,0);
			case 13:
			{
				// The two listeners get different argument shapes: the per-request one a null
				// list, the shared one a true flag and a 0 count.
				RespFriendListCB cb = (RespFriendListCB)getCB(waitData,RespFriendListCB.class,14);
				if(cb != null)
				{
					return cb.onIMRespFriendList(RespFriendList.Flag.kPlayerNotFound, null);
				}	
				if(this.cb!=null)
					return this.cb.onIMRespFriendList(RespFriendList.Flag.kPlayerNotFound,true,0);
			}
				break;	
			case 15:
			{
				RespFriendRecommendCB cb = (RespFriendRecommendCB)getCB(waitData,RespFriendRecommendCB.class,16);
				if(cb != null)
				{
					return cb.onIMRespFriendRecommend(RespFriendRecommend.Flag.kFail, null);
				}
				if(this.cb!=null)
					return this.cb.onIMRespFriendRecommend(RespFriendRecommend.Flag.kFail,0);
			}
			case 19://获取好友申请信息  被关注
			{
				RespGetFriendApplyListCB cb = (RespGetFriendApplyListCB)getCB(waitData,RespGetFriendApplyListCB.class,20);
				if(cb != null)
				{
					return cb.onIMRespGetFriendApplyList(RespGetFriendApplyList.Flag.kFail, null);
				}
				if(this.cb!=null)
					return this.cb.onIMRespGetFriendApplyList(RespGetFriendApplyList.Flag.kFail,true,0);
			}
			case 21:
			{
				// waitData.obj must hold the serialized request for this xyid. Its askid is echoed
				// back so the caller can match the failure to the request it sent.
				ReqFriendApprove.Builder req = ReqFriendApprove.parseFrom(waitData.obj).toBuilder();	
				RespFriendApproveCB cb = (RespFriendApproveCB)getCB(waitData,RespFriendApproveCB.class,22);
				if(cb != null)
				{
					return cb.onIMRespFriendApprove(RespFriendApprove.Flag.kFail,req.getAskid());
				}
				if(this.cb!=null)
					return this.cb.onIMRespFriendApprove(RespFriendApprove.Flag.kFail,req.getAskid());
			}
			case 23:
			{
				ReqSendMsg.Builder req = ReqSendMsg.parseFrom(waitData.obj).toBuilder();	
				ReqSendMsg.Builder req2 = ReqSendMsg.parseFrom(waitData.obj).toBuilder();
				RespSendMsgCB cb = (RespSendMsgCB)getCB(waitData,RespSendMsgCB.class,24);
				if(cb != null)
				{
					return cb.onIMRespSendMsg(RespSendMsg.Flag.kFail,null,req.getAskid(),req2.getTargetAreaid(),req2.getTargetNumid());
				}	
				else if(this.cb!=null)
				{
					return this.cb.onIMRespSendMsg(RespSendMsg.Flag.kFail,req.getAskid(),req2.getTargetAreaid(),req2.getTargetNumid());
				}	
			}
			case 25:
			{
				ReqGetIMMsgList.Builder req = ReqGetIMMsgList.parseFrom(waitData.obj).toBuilder();
				RespGetIMMsgListCB cb = (RespGetIMMsgListCB)getCB(waitData,RespGetIMMsgListCB.class,26);
				if(cb != null)
				{
					// The cursor, special group id and mailbox id are handed back as they were
					// sent. The shared callback gets no mailbox id.
					return cb.onIMRespGetIMMsgList(RespGetIMMsgList.Flag.kFail,true,null,req.getCursor(),req.getSpecialGroupid(),req.getMailboxid());
				}
				if(this.cb!=null)
					return this.cb.onIMRespGetIMMsgList(RespGetIMMsgList.Flag.kFail,true,0,req.getCursor(),req.getSpecialGroupid());
			}
			case 50://通过搜索  关注对象
			{
				RespSearchUserInfosCB cb = (RespSearchUserInfosCB)getCB(waitData,RespSearchUserInfosCB.class,51);
				if(cb != null)
					return cb.onIMRespSearchUserInfos(RespSearchUserInfos.Flag.kFail, null);
				if(this.cb!=null)
					return this.cb.onIMRespSearchUserInfos(RespSearchUserInfos.Flag.kFail,true,0);
			}
			case 28:
			{
				ReqUnfriend.Builder req = ReqUnfriend.parseFrom(waitData.obj).toBuilder();		
				RespUnfriendCB cb = (RespUnfriendCB)getCB(waitData,RespUnfriendCB.class,29);
				if(cb != null)
					return cb.onIMRespUnfriend(RespUnfriend.Flag.kFail,0,req.getTargetAreaid(),req.getTargetNumid());
				if(this.cb!=null)
					return this.cb.onIMRespUnfriend(RespUnfriend.Flag.kFail,0,req.getTargetAreaid(),req.getTargetNumid());
			}
			case 30:
			{
				ReqCreateGroup.Builder req = ReqCreateGroup.parseFrom(waitData.obj).toBuilder();		
				RespCreateGroupCB cb = (RespCreateGroupCB)getCB(waitData,RespCreateGroupCB.class,31);
				// The group name is decoded as UTF-8 from the request, and the group id is
				// reported as 0L.
				if(cb != null)
					return cb.onIMRespCreateGroup(RespCreateGroup.Flag.kFail,0L,req.getGroupname().toStringUtf8());
				if(this.cb!=null)
					return this.cb.onIMRespCreateGroup(RespCreateGroup.Flag.kFail,0L,req.getGroupname().toStringUtf8());
			}
			case 32:
			{
				ReqDissolveGroup.Builder req = ReqDissolveGroup.parseFrom(waitData.obj).toBuilder();		
				RespDissolveGroupCB cb = (RespDissolveGroupCB)getCB(waitData,RespDissolveGroupCB.class,33);
				if(cb != null)
					return cb.onIMRespDissolveGroup(RespDissolveGroup.Flag.kFail, req.getGroupid());
				if(this.cb!=null)
					return this.cb.onIMRespDissolveGroup(RespDissolveGroup.Flag.kFail,req.getGroupid());
			}
			case 34:
			{
				ReqSendMsg2Group.Builder req = ReqSendMsg2Group.parseFrom(waitData.obj).toBuilder();		
				RespSendMsg2GroupCB cb = (RespSendMsg2GroupCB)getCB(waitData,RespSendMsg2GroupCB.class,35);
				// Group id and askid come from the request; every other field is an empty string
				// or 0L.
				if(cb != null)
					return cb.onIMRespSendMsg2Group(RespSendMsg2Group.Flag.kFail,req.getGroupid(),"","",req.getAskid(),0L);
				if(this.cb!=null)
					return this.cb.onIMRespSendMsg2Group(RespSendMsg2Group.Flag.kFail,req.getGroupid(),"","",req.getAskid(),0L);
			}
			case 36:
			{
				ReqJoinGroup.Builder req = ReqJoinGroup.parseFrom(waitData.obj).toBuilder();		
				RespJoinGroupCB cb = (RespJoinGroupCB)getCB(waitData,RespJoinGroupCB.class,37);
				if(cb != null)
					return cb.onIMRespJoinGroup(RespJoinGroup.Flag.kFail,req.getGroupid());
				if(this.cb!=null)
					return this.cb.onIMRespJoinGroup(RespJoinGroup.Flag.kFail,req.getGroupid());
			}
			case 38://关注群信息
			{
				RespGroupInfosCB cb = (RespGroupInfosCB)getCB(waitData,RespGroupInfosCB.class,39);
				if(cb != null)  
					return cb.onIMRespGroupInfos(RespGroupInfos.Flag.kFail,null);
				if(this.cb!=null)
					return this.cb.onIMRespGroupInfos(RespGroupInfos.Flag.kFail,true,0);
			}
			case 40://获取群成员
			{
				ReqGroupPlayers.Builder req = ReqGroupPlayers.parseFrom(waitData.obj).toBuilder();		
				RespGroupPlayersCB cb = (RespGroupPlayersCB)getCB(waitData,RespGroupPlayersCB.class,41);
				if(cb != null)
					return cb.onIMRespGroupPlayers(RespGroupPlayers.Flag.kFail,req.getGroupid(),null);
				if(this.cb!=null)
					return this.cb.onIMRespGroupPlayers(RespGroupPlayers.Flag.kFail,req.getGroupid(),true,0);
			}
			case 42:
			{
				ReqKickFromGroup.Builder req = ReqKickFromGroup.parseFrom(waitData.obj).toBuilder();		
				RespKickFromGroupCB cb = (RespKickFromGroupCB)getCB(waitData,RespKickFromGroupCB.class,43);
				if(cb != null)
					return cb.onIMRespKickFromGroup(RespKickFromGroup.Flag.kFail,req.getGroupid(),req.getTargetAreaid(),req.getTargetNumid());
				if(this.cb!=null)
					return this.cb.onIMRespKickFromGroup(RespKickFromGroup.Flag.kFail,req.getGroupid(),req.getTargetAreaid(),req.getTargetNumid());
			}
			case 44:
			{
				ReqLeaveGroup.Builder req = ReqLeaveGroup.parseFrom(waitData.obj).toBuilder();		
				RespLeaveGroupCB cb = (RespLeaveGroupCB)getCB(waitData,RespLeaveGroupCB.class,45);
				if(cb != null)
					return cb.onIMRespLeaveGroup(RespLeaveGroup.Flag.kFail,req.getGroupid());
				if(this.cb!=null)
					return this.cb.onIMRespLeaveGroup(RespLeaveGroup.Flag.kFail,req.getGroupid());
			}
			case 46:
			{
				ReqModifyFriendRemark.Builder req = ReqModifyFriendRemark.parseFrom(waitData.obj).toBuilder();		
				RespModifyFriendRemarkCB cb = (RespModifyFriendRemarkCB)getCB(waitData,RespModifyFriendRemarkCB.class,47);
				if(cb != null)
					return cb.onIMRespModifyFriendRemark(RespModifyFriendRemark.Flag.kFail,req.getTargetAreaid(),req.getTargetNumid(),"");
				if(this.cb!=null)
				return this.cb.onIMRespModifyFriendRemark(RespModifyFriendRemark.Flag.kFail,req.getTargetAreaid(),req.getTargetNumid(),"");
			}
			case 48://单个对象信息查询
			{
				ReqUserDetails.Builder req = ReqUserDetails.parseFrom(waitData.obj).toBuilder();
				RespUserDetailsCB cb = (RespUserDetailsCB)getCB(waitData,RespUserDetailsCB.class,49);
				if(cb != null)
					return cb.onIMRespUserDetails(RespUserDetails.Flag.kFail,req.getAreaid(),req.getNumid(),"",0,"","");
				if(this.cb!=null)
					return this.cb.onIMRespUserDetails(RespUserDetails.Flag.kFail,req.getAreaid(),req.getNumid(),"",0,"");
			}
			case 52:
			{
				ReqChangeGroupInfo.Builder req = ReqChangeGroupInfo.parseFrom(waitData.obj).toBuilder();
				RespChangeGroupInfoCB cb = (RespChangeGroupInfoCB)getCB(waitData,RespChangeGroupInfoCB.class,53);
				if(cb != null)
					return cb.onIMRespChangeGroupInfo(RespChangeGroupInfo.Flag.kFail,req.getGroupid(),"");
				if(this.cb!=null)
					return this.cb.onIMRespChangeGroupInfo(RespChangeGroupInfo.Flag.kFail,req.getGroupid(),"");
			}
			case 54:
			{
				ReqInviteIntoGroup.Builder req = ReqInviteIntoGroup.parseFrom(waitData.obj).toBuilder();	
				RespInviteIntoGroupCB cb = (RespInviteIntoGroupCB)getCB(waitData,RespInviteIntoGroupCB.class,55);
				if(cb != null)
					return cb.onIMRespInviteIntoGroup(RespInviteIntoGroup.Flag.kFail,req.getGroupid(),req.getAreaid(),req.getNumid());
				if(this.cb!=null)
					return this.cb.onIMRespInviteIntoGroup(RespInviteIntoGroup.Flag.kFail,req.getGroupid(),req.getAreaid(),req.getNumid());
				
			}
			case 58:
			{
				RespInfoByUseridCB cb = (RespInfoByUseridCB)getCB(waitData,RespInfoByUseridCB.class,59);
				if(cb != null)
					return cb.onIMRespInfoByUserid(RespInfoByUserid.Flag.kFail,0,0,"",0,"");
				if(this.cb!=null)
					return this.cb.onIMRespInfoByUserid(RespInfoByUserid.Flag.kFail,0,0,"",0,"");
			}
			case 62:
			{
				ReqBlockGroup.Builder resp= ReqBlockGroup.parseFrom(waitData.obj).toBuilder();
				RespBlockGroupCB cb = (RespBlockGroupCB)getCB(waitData, RespBlockGroupCB.class, 63);
				if(cb != null)
				{
					// Both listeners receive the same arguments here: kFail, false and the group
					// id from the request.
					return cb.onIMRespBlockGroup(RespBlockGroup.Flag.kFail,false,resp.getGroupid());
				}	
				else if (this.cb != null)
				{
					return this.cb.onIMRespBlockGroup(RespBlockGroup.Flag.kFail,false,resp.getGroupid());
				}
			}
				break;
			case 61:
			{
				// The parsed value is not kept. The parse still matters: bytes that do not parse
				// throw, which skips the callback and returns 0. The same holds for the bare
				// parses in cases 66, 68, 86, 88, 90, 94, 98 and 107.
				RespGrabRedPacket.parseFrom(waitData.obj).toBuilder();
				// Here the response id passed to getCB equals the request id (61), not one above
				// it. Cases 107, 109, 117, 119 and 121 do the same.
				RespOpenRedBagCB cb = (RespOpenRedBagCB)getCB(waitData, RespOpenRedBagCB.class, 61);
				if(cb != null)
					cb.onRespOpenRedBagCB(RespGrabRedPacket.Flag.kFail, 0);
			}
				// Any value the callback returns is ignored, and there is no shared-callback
				// fallback. Most cases below behave the same way.
				return 0;
			case 64:
			{
				ReqSilence.Builder resp = ReqSilence.parseFrom(waitData.obj).toBuilder();
				RespSilenceCB cb = (RespSilenceCB)getCB(waitData,RespSilenceCB.class,65);
				if(cb != null)
				{
					return cb.onIMRespSilence(RespSilence.Flag.kFail,false,resp.getGroupid());
				}	
				else if(this.cb != null )
				{
					return this.cb.onIMRespSilence(RespSilence.Flag.kFail,false,resp.getGroupid());
				}
			}
				break;
			case 66:
			{
				ReqGetOauthCode.parseFrom(waitData.obj).toBuilder();
				RespGetOauthInfoCB cb = (RespGetOauthInfoCB)getCB(waitData, RespGetOauthCode.class, 67);
				if(cb != null)
				{
					cb.onIMRespGetOauthInfo(RespGetOauthCode.Flag.kFail, "", "");
				}	
			}
				return 0;
			case 68:
			{
				ReqSaveGroupList.parseFrom(waitData.obj).toBuilder();
				RespSaveGroupListCB cb = (RespSaveGroupListCB)getCB(waitData, RespSaveGroupListCB.class, 69);
				if(cb != null)
				{
					// Unlike its neighbours, this case returns the callback's value when a
					// callback is found.
					return cb.onIMRespSaveGroupList(RespSaveGroupList.Flag.kFail,true,null);
				}	
			}
				return 0;
			case 70:
			{
				ReqGroupSave.Builder resp= ReqGroupSave.parseFrom(waitData.obj).toBuilder();
				RespGroupSaveCB cb = (RespGroupSaveCB)getCB(waitData, RespGroupSaveCB.class, 71);
				if(cb != null)
				{
					return cb.onIMRespGroupSave(RespGroupSave.Flag.kFail,resp.getCancel(),resp.getGroupid());
				}	
			}
				return 0;
			case 72:
			{
				ReqBlockPlayer.Builder resp= ReqBlockPlayer.parseFrom(waitData.obj).toBuilder();
				RespBlockPlayerCB cb = (RespBlockPlayerCB)getCB(waitData, RespBlockPlayerCB.class, 73);
				if(cb != null)
				{
					cb.onIMRespBlockPlayer(RespBlockPlayer.Flag.kFail,false,resp.getTargetAreaid(),resp.getTargetNumid());
				}	
			}
				return 0;
			case 74:
			{
				ReqChangeGroupAttr.Builder resp= ReqChangeGroupAttr.parseFrom(waitData.obj).toBuilder();
				RespChangeGroupAttrCB cb = (RespChangeGroupAttrCB)getCB(waitData, RespChangeGroupAttrCB.class, 75);
				if(cb != null)
				{
					cb.onIMRespChangeGroupAttr(RespChangeGroupAttr.Flag.kFail,resp.getChangeAttrValue(),resp.getGroupid(),resp.getGroupOwnerInvite(),resp.getGroupMsgBurn(),resp.getGroupScreenShotNotify());
				}	
			}
				return 0;
			case 76:
			{
				ReqGiveGroupOwner.Builder resp= ReqGiveGroupOwner.parseFrom(waitData.obj).toBuilder();
				RespGiveGroupOwnerCB cb = (RespGiveGroupOwnerCB)getCB(waitData, RespGiveGroupOwnerCB.class, 77);
				if(cb != null)
				{
					cb.onIMRespGiveGroupOwner(RespGiveGroupOwner.Flag.kFail,resp.getGroupid(),resp.getAreaid(),resp.getNumid());
				}	
			}
				return 0;
			case 78:
			{
				ReqSetClientSetting.Builder resp= ReqSetClientSetting.parseFrom(waitData.obj).toBuilder();
				RespSetClientSettingCB cb = (RespSetClientSettingCB)getCB(waitData, RespSetClientSettingCB.class, 79);
				if(cb != null)
				{
					cb.onIMRespSetClientSetting(RespSetClientSetting.Flag.kFail,resp.getKeyname(),resp.getItemvalue().toStringUtf8());
				}	
			}
				return 0;
			case 80:
			{
				ReqGetClientSetting.Builder resp= ReqGetClientSetting.parseFrom(waitData.obj).toBuilder();
				RespGetClientSettingCB cb = (RespGetClientSettingCB)getCB(waitData, RespGetClientSettingCB.class, 81);
				if(cb != null)
				{
					cb.onIMRespGetClientSetting(RespGetClientSetting.Flag.kFail,resp.getKeyname(),"");
				}	
			}
				return 0;
			case 82:
			{
				ReqSetChatSessionAttr.Builder resp= ReqSetChatSessionAttr.parseFrom(waitData.obj).toBuilder();
				RespSetChatSessionAttrCB cb = (RespSetChatSessionAttrCB)getCB(waitData, RespSetChatSessionAttrCB.class, 83);
				if(cb != null)
				{
					cb.onIMRespSetChatSessionAttr(RespSetChatSessionAttr.Flag.kFail,resp.getTargetAreaid(),resp.getTargetNumid(),resp.getChatAttrValue(),resp.getChatMsgBurn(),resp.getScreenShotNotify());
				}	
			}
				return 0;
			case 84:
			{
				ReqGetChatSessionAttr.Builder resp= ReqGetChatSessionAttr.parseFrom(waitData.obj).toBuilder();
				RespGetChatSessionAttrCB cb = (RespGetChatSessionAttrCB)getCB(waitData, RespGetChatSessionAttrCB.class, 85);
				if(cb != null)
				{
					cb.onIMRespGetChatSessionAttr(RespGetChatSessionAttr.Flag.kFail,false,false,0,resp.getTargetAreaid(),resp.getTargetNumid());
				}	
			}
				return 0;
			case 86:
			{
				ReqSTSOfOSS.parseFrom(waitData.obj).toBuilder();
				RespSTSOfOSSCB cb = (RespSTSOfOSSCB)getCB(waitData, RespSTSOfOSSCB.class, 87);
				if(cb != null)
				{
					cb.onIMRespSTSOfOSS(RespSTSOfOSS.Flag.kFail,"","","","","");
				}	
			}
				return 0;
			case 88:
			{
				ReqGeneral.parseFrom(waitData.obj).toBuilder();
				RespGenneralCB cb = (RespGenneralCB)getCB(waitData, RespGenneralCB.class, 89);
				if(cb != null)
				{
					cb.onIMRespGenneralResult(RespGeneral.Flag.kFail,0,"");
				}	
			}
				return 0;
			case 90:
			{
				ReqCatchMsgListFromTarget.parseFrom(waitData.obj).toBuilder();
				ReqSpecialUserMsgCB cb =(ReqSpecialUserMsgCB)getCB(waitData, ReqSpecialUserMsgCB.class, 91);
				if(cb != null)
				{
					// For the same undelivered request, the per-request listener gets kFail plus a
					// trailing 0, while the shared listener gets kTimeout.
					cb.onReqSpecialUserMsgCB(RespCatchMsgListFromTarget.Flag.kFail, true, null,0);
					return 0;
				}	
				else if(this.cb != null)
				{
					this.cb.onReqSpecialUserMsgCB(RespCatchMsgListFromTarget.Flag.kTimeout, true, null);
					return 0;
				}	
			}
				return 0;
			case 94:
			{
				ReqVideoHeartBeat.parseFrom(waitData.obj).toBuilder();
				ReqVideoHeartBeatCB cb =(ReqVideoHeartBeatCB)getCB(waitData, ReqVideoHeartBeatCB.class, 95);
				if(cb != null)
				{
					cb.onReqVideoHeartBeatCB(RespVideoHeartBeat.Flag.kFail, 0);
				}	
			}
				return 0;
			case 98:
			{
				ReqVideoCallRoomInfo.parseFrom(waitData.obj).toBuilder();
				
				ReqVideoCallRoomInfoCB cb =(ReqVideoCallRoomInfoCB)getCB(waitData, ReqVideoCallRoomInfoCB.class, 99);
				if(cb != null)
				{
					cb.onImReqVideoCallRoomInfoCB(RespVideoCallRoomInfo.Flag.kFail, null);
				}	
			}
				return 0;
				
			case 107:
			{
				RespGetRedpackStatus.parseFrom(waitData.obj).toBuilder();
				
				RespGetRedpackStatusCB cb =(RespGetRedpackStatusCB)getCB(waitData, RespGetRedpackStatusCB.class, 107);
				if(cb != null)
				{
					cb.onIMRespGetRedPackStatue(RespGetRedpackStatus.Flag.kFail, false, "", "", 0, true, 0);
				}	
			}
				return 0;
			case 109:
			{
				RespGetRedpackGrabListCB cb =(RespGetRedpackGrabListCB)getCB(waitData, RespGetRedpackGrabListCB.class, 109);
				if(cb != null)
				{
					// Locks the callback object so this report cannot interleave with other code
					// that synchronizes on the same callback. Grab totals and counts are reported
					// as 0.
					synchronized (cb) 
					{
						int grabTotalCount=0;
						int grabTotalMoney=0;
						cb.onIMRespGetRedPackGrabList(RespGetRedpackGrabList.Flag.kFail, false, "", grabTotalMoney, grabTotalCount,0, 0, null);
					}
				}	
			}
				return 0;
			case 117:
			{
				RespAddStructuredCB cb =(RespAddStructuredCB)getCB(waitData, RespAddStructuredCB.class,117);
				if(cb != null)
				{
					// Same locking as the grab-list case: callers that synchronize on this
					// callback see the failure report as one step.
					synchronized (cb) 
					{
						cb.onAddStructured(RespAddStructuredClientSetting.Flag.kFail, null);
					}
				}	
			}
			return 0;
			case 119:
			{
				RespRemoveStructuredCB cb =(RespRemoveStructuredCB)getCB(waitData, RespRemoveStructuredCB.class,119);
				if(cb != null)
				{
					synchronized (cb) 
					{
						cb.onRemoveStructured(RespRemoveStructuredClientSetting.Flag.kFail, null);
					}
				}
			}
			return 0;
			case 121:
			{
				RespGetStructuredCB cb =(RespGetStructuredCB)getCB(waitData, RespGetStructuredCB.class,121);
				if(cb != null)
				{
					synchronized (cb) 
					{
						// The function type is always SCST_CHAT_SESSION_TOP on failure, whichever
						// type was requested, because the request is not read here.
						cb.onGetStructured(RespGetStructuredClientSetting.Flag.kFail, StructuredClientSettingFuncType.SCST_CHAT_SESSION_TOP, 0, 0, 0, null);
					}
				}	
			}
				return 0;
			// An unknown xyid fires no callback and returns 0.
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
}
