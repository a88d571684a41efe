package com.bf.ag33;

import android.text.TextUtils;
import android.util.Log;

import com.bf.ag33.ProcessClientIMProtocol.FriendApplyInfo;
import com.bf.ag33.ProcessClientIMProtocol.FriendInfo;
import com.bf.ag33.ProcessClientIMProtocol.NotifyStatus;
import com.bf.ag33.ProcessClientIMProtocol.NotifyStructuredClientSettingChange;
import com.bf.ag33.ProcessClientIMProtocol.ReqBlockGroup;
import com.bf.ag33.ProcessClientIMProtocol.ReqBlockPlayer;
import com.bf.ag33.ProcessClientIMProtocol.ReqCatchMsgListFromTarget;
import com.bf.ag33.ProcessClientIMProtocol.ReqChangeGroupAttr;
import com.bf.ag33.ProcessClientIMProtocol.ReqChangeGroupInfo;
import com.bf.ag33.ProcessClientIMProtocol.ReqCreateGroup;
import com.bf.ag33.ProcessClientIMProtocol.ReqDissolveGroup;
import com.bf.ag33.ProcessClientIMProtocol.ReqGetChatSessionAttr;
import com.bf.ag33.ProcessClientIMProtocol.ReqGetClientSetting;
import com.bf.ag33.ProcessClientIMProtocol.ReqGetIMMsgList;
import com.bf.ag33.ProcessClientIMProtocol.ReqGetOauthCode;
import com.bf.ag33.ProcessClientIMProtocol.ReqGiveGroupOwner;
import com.bf.ag33.ProcessClientIMProtocol.ReqGroupPlayers;
import com.bf.ag33.ProcessClientIMProtocol.ReqGroupSave;
import com.bf.ag33.ProcessClientIMProtocol.ReqInviteIntoGroup;
import com.bf.ag33.ProcessClientIMProtocol.ReqJoinGroup;
import com.bf.ag33.ProcessClientIMProtocol.ReqKickFromGroup;
import com.bf.ag33.ProcessClientIMProtocol.ReqLeaveGroup;
import com.bf.ag33.ProcessClientIMProtocol.ReqModifyFriendRemark;
import com.bf.ag33.ProcessClientIMProtocol.ReqSTSOfOSS;
import com.bf.ag33.ProcessClientIMProtocol.ReqSendMsg;
import com.bf.ag33.ProcessClientIMProtocol.ReqSendMsg2Group;
import com.bf.ag33.ProcessClientIMProtocol.ReqSetChatSessionAttr;
import com.bf.ag33.ProcessClientIMProtocol.ReqSetClientSetting;
import com.bf.ag33.ProcessClientIMProtocol.ReqSilence;
import com.bf.ag33.ProcessClientIMProtocol.ReqUnfriend;
import com.bf.ag33.ProcessClientIMProtocol.ReqVideoCallRoomInfo;
import com.bf.ag33.ProcessClientIMProtocol.RespAddStructuredClientSetting;
import com.bf.ag33.ProcessClientIMProtocol.RespBeInvitedToVideoRoom;
import com.bf.ag33.ProcessClientIMProtocol.RespBlockGroup;
import com.bf.ag33.ProcessClientIMProtocol.RespBlockPlayer;
import com.bf.ag33.ProcessClientIMProtocol.RespCatchMsgListFromTarget;
import com.bf.ag33.ProcessClientIMProtocol.RespChangeGroupAttr;
import com.bf.ag33.ProcessClientIMProtocol.RespChangeGroupInfo;
import com.bf.ag33.ProcessClientIMProtocol.RespCreateGroup;
import com.bf.ag33.ProcessClientIMProtocol.RespDissolveGroup;
import com.bf.ag33.ProcessClientIMProtocol.RespFriendApprove;
import com.bf.ag33.ProcessClientIMProtocol.RespFriendList;
import com.bf.ag33.ProcessClientIMProtocol.RespFriendRecommend;
import com.bf.ag33.ProcessClientIMProtocol.RespGeneral;
import com.bf.ag33.ProcessClientIMProtocol.RespGetChatSessionAttr;
import com.bf.ag33.ProcessClientIMProtocol.RespGetClientSetting;
import com.bf.ag33.ProcessClientIMProtocol.RespGetFriendApplyList;
import com.bf.ag33.ProcessClientIMProtocol.RespGetIMMsgList;
import com.bf.ag33.ProcessClientIMProtocol.RespGetOauthCode;
import com.bf.ag33.ProcessClientIMProtocol.RespGetRedpackGrabList;
import com.bf.ag33.ProcessClientIMProtocol.RespGetRedpackStatus;
import com.bf.ag33.ProcessClientIMProtocol.RespGetStructuredClientSetting;
import com.bf.ag33.ProcessClientIMProtocol.RespGetTargetOnlineInfo;
import com.bf.ag33.ProcessClientIMProtocol.RespGiveGroupOwner;
import com.bf.ag33.ProcessClientIMProtocol.RespGrabRedPacket;
import com.bf.ag33.ProcessClientIMProtocol.RespGroupInfos;
import com.bf.ag33.ProcessClientIMProtocol.RespGroupInfos.GroupInfo;
import com.bf.ag33.ProcessClientIMProtocol.RespGroupPlayers;
import com.bf.ag33.ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo;
import com.bf.ag33.ProcessClientIMProtocol.RespGroupSave;
import com.bf.ag33.ProcessClientIMProtocol.RespGroupVideoRoomInfo;
import com.bf.ag33.ProcessClientIMProtocol.RespInfoByUserid;
import com.bf.ag33.ProcessClientIMProtocol.RespInviteIntoGroup;
import com.bf.ag33.ProcessClientIMProtocol.RespJoin;
import com.bf.ag33.ProcessClientIMProtocol.RespJoinGroup;
import com.bf.ag33.ProcessClientIMProtocol.RespKickFromGroup;
import com.bf.ag33.ProcessClientIMProtocol.RespLeave;
import com.bf.ag33.ProcessClientIMProtocol.RespLeaveGroup;
import com.bf.ag33.ProcessClientIMProtocol.RespModifyFriendRemark;
import com.bf.ag33.ProcessClientIMProtocol.RespRemoveStructuredClientSetting;
import com.bf.ag33.ProcessClientIMProtocol.RespSTSOfOSS;
import com.bf.ag33.ProcessClientIMProtocol.RespSaveGroupList;
import com.bf.ag33.ProcessClientIMProtocol.RespSaveGroupList.SaveGroupInfo;
import com.bf.ag33.ProcessClientIMProtocol.RespSearchUserInfos;
import com.bf.ag33.ProcessClientIMProtocol.RespSearchUserInfos.UserInfo;
import com.bf.ag33.ProcessClientIMProtocol.RespSendMsg;
import com.bf.ag33.ProcessClientIMProtocol.RespSendMsg2Group;
import com.bf.ag33.ProcessClientIMProtocol.RespSetChatSessionAttr;
import com.bf.ag33.ProcessClientIMProtocol.RespSetClientSetting;
import com.bf.ag33.ProcessClientIMProtocol.RespSilence;
import com.bf.ag33.ProcessClientIMProtocol.RespSysCommand;
import com.bf.ag33.ProcessClientIMProtocol.RespUnfriend;
import com.bf.ag33.ProcessClientIMProtocol.RespUserDetails;
import com.bf.ag33.ProcessClientIMProtocol.RespVideoCallRoomInfo;
import com.bf.ag33.imclient.NotifyStatusCB;
import com.bf.ag33.imclient.NotifyStructuredClientSettingChangeCB;
import com.bf.ag33.imclient.ReqSpecialUserMsgCB;
import com.bf.ag33.imclient.ReqVideoCallRoomInfoCB;
import com.bf.ag33.imclient.ReqVideoCallRoomInfoListCB;
import com.bf.ag33.imclient.ReqVideoInvitedCB;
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
import com.bf.ag33.imclient.RespLeaveCB;
import com.bf.ag33.imclient.RespLeaveGroupCB;
import com.bf.ag33.imclient.RespModifyFriendRemarkCB;
import com.bf.ag33.imclient.RespOnlineStateCB;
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
import com.bf.ag33.imclient.SendSystemCmdCB;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dispatches IM replies and notifications by xyid, either to a callback from getCB or to the
 * general callback cb. Paged replies are collected in the list fields below until a page with eof
 * set arrives. So only one paged request of each kind can be in flight at a time; pages of two
 * such requests would merge into one result.
 */
public class ProcessClientIM implements ProcessClient  {
	private int ofsgroupid;
	private int ofsappid;
	/**
	 * Accumulators for paged replies. Each is cleared only after its final page has been
	 * delivered, so the next request of that kind starts empty.
	 */
	private List<FriendInfo> friendList = new ArrayList<ProcessClientIMProtocol.FriendInfo>();
	private List<FriendApplyInfo> friendApplyList = new ArrayList<ProcessClientIMProtocol.FriendApplyInfo>();
	private SRSClient sc = SRSClient.getInstance();
	private callBack cb = null;
	private List<UserInfo> searchList = new ArrayList<ProcessClientIMProtocol.RespSearchUserInfos.UserInfo>();
	private List<GroupInfo> groupList = new ArrayList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>();
	private List<PlayerInfo> groupPlayerList = new ArrayList<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo>();
	/**
	 * Last known online cursor per contact, keyed "<areaid>_<numid>", for example "1_42".
	 * kOnOffLine notifications are compared against it.
	 */
	private HashMap<String, Integer> CursorOnOffLineList = new HashMap<String, Integer>();
	/**
	 * Highest kMsgSend cursor per group that actually started a fetch, keyed by the group id
	 * narrowed to int. Notifications that were only queued do not raise it.
	 */
	private HashMap<Integer, Integer> maxCursorMsgSend = new HashMap<Integer, Integer>();
	/**
	 * Keyed by xyid. Entry 26 is the callback passed to the message fetches this class starts on
	 * its own from notifications.
	 */
	private HashMap<Integer, Object> cbList = new HashMap<Integer, Object>();
	/**
	 * kMsgSend notifications that arrived while a fetch was running, oldest first. The queue is
	 * drained when a fetch ends with an empty final page.
	 */
	private List<NotifyStatus.Builder> notifyList = new ArrayList<ProcessClientIMProtocol.NotifyStatus.Builder>();
	/**
	 * True while a fetch started from notification handling is running. While it is set, a new
	 * kMsgSend is queued rather than starting a second fetch.
	 */
	private boolean isGetingMsg = false;
	private boolean needHandleNotify = false;
	private List<SaveGroupInfo> saveGroupList = new ArrayList<RespSaveGroupList.SaveGroupInfo>();
	/**
	 * Text of paged general replies, appended page by page and emptied after the final page.
	 */
	private StringBuffer generalResult = new StringBuffer();
	/**
	 * Always returns 0. Packets for another ofs group or app are dropped before any parsing.
	 */
	@Override
	public int onRecv(int srsgid, int srsappid, short xyid, int ofsgid,
					  int ofsappid, short pid, int askid, byte[] body,
					  WaitDataQueue.WaitData data) {
		Log.d("imclient", String.format("onRecv:srsgid=%d,srsappid=%d,xyid=%d,ofsgid=%d,ofsappid=%d,pid=%d,askid=%d", srsgid,srsappid,xyid,ofsgid,ofsappid,pid,askid));
		// An ofsgid of 0 counts as this client's group, so such packets pass the check below.
		// Example: with ofsgroupid 3, a packet with ofsgid 0 is handled as group 3, and one with
		// ofsgid 4 is dropped.
		if (ofsgid == 0)
		{
			ofsgid = this.ofsgroupid;
		}
		// With no app id set, the first packet's app id is adopted. That packet always passes, and
		// later packets must match it.
		if (this.ofsappid == 0)
		{
			this.ofsappid = ofsappid;
		}
		if (ofsgid != this.ofsgroupid || ofsappid != this.ofsappid)
		{
			return 0;
		}
		// Each case parses body into a builder. A null body leaves every field at its protobuf
		// default, so the callbacks get zeros, false and empty strings. Cases that also parse
		// data.obj need it to hold the serialized request. If either parse fails, the exception is
		// printed and no callback runs.
		switch (xyid) {
			/************************** 登录与离开登录 ************************************/
			case 2:
			{
				try {
					RespJoin.Builder resp = RespJoin.newBuilder();
					if (body != null) {
						resp = RespJoin.parseFrom(body).toBuilder();
					}
					// A callback from getCB takes precedence. The break inside the try leaves the
					// whole switch, so cb is not called as well. Most cases below follow the same
					// order.
					Object xcb = getCB(data, RespJoinCB.class, 2);
					if (xcb != null)
					{
						((RespJoinCB)xcb).onIMRespJoin(resp.getFlag(), resp.getAppid(),resp.getInAppid(),resp.getErrorCode());
						break;
					}
					if (cb != null) {
						Log.e("登录回调方法","cb");
						cb.onIMRespJoin(resp.getFlag(), resp.getAppid(),resp.getInAppid(),resp.getErrorCode());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 10: //离开回包
			{
				try {
					RespLeave.Builder resp = RespLeave.newBuilder();
					if (body != null) {
						resp = RespLeave.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, RespLeaveCB.class, 10);
					if (xcb != null)
					{
						((RespLeaveCB)xcb).onIMRespLeave(resp.getFlag(), resp.getErrorCode());
						break;
					}
					if (cb != null) {
						cb.onIMRespLeave(resp.getFlag(), resp.getErrorCode());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			};	break;

			/************************** 好友列表 ************************************/
			case 14: // 好友列表回包
			{
				try {
					RespFriendList.Builder resp = RespFriendList.newBuilder();
					if (body != null) {
						resp = RespFriendList.parseFrom(body).toBuilder();
					}
					// Pages are appended before the eof check, so friendList holds every page
					// received so far.
					friendList.addAll(resp.getFriendInfoListList());
					if (resp.getEof() == false)
					{
						// For a page without eof, the ids, askid and data.cb go back to
						// addWaitData with no request body, and nothing is delivered yet. This
						// case never reads data.obj.
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								null, data.cb, 0);
						break;
					}
					Object xcb = getCB(data, RespFriendListCB.class, 14);
					if (xcb != null)
					{
						((RespFriendListCB)xcb).onIMRespFriendList(resp.getFlag(), friendList);
					}
					else
					if (cb != null) {
						// The general callback gets the total count first, then one call per
						// friend.
						cb.onIMRespFriendList(resp.getFlag(), resp.getEof(),friendList.size());
						for (int i = 0; i < friendList.size(); i++) {
							// Stored online cursors are loaded only on this path, not when a getCB
							// callback took the list. Key example: ofsgid 3, ofsappid 7, areaid 1
							// and numid 42 give "OnLineCursor_3_7_1_42". A stored value that is
							// not a decimal int makes parseInt throw NumberFormatException, which
							// the catch below does not handle.
							String cursordate = sc.localData.getKVData(String.format("OnLineCursor_%d_%d_%d_%d",ofsgid,ofsappid,friendList.get(i).getAreaId(),friendList.get(i).getNumId()));
							if (TextUtils.isEmpty(cursordate) == false)
								CursorOnOffLineList.put(friendList.get(i).getAreaId() + "_" + friendList.get(i).getNumId(), Integer.parseInt(cursordate));
							// & binds looser than ==, so the last argument is eof & (i == size -
							// 1). eof is always true at this point, so with 3 friends only i == 2
							// gets true. An empty list makes no per-item calls.
							cb.onIMFriendListInfo(friendList.get(i).getAreaId(),
									friendList.get(i).getNumId(), friendList.get(i)
											.getNickname().toStringUtf8(), friendList
											.get(i).getSex(), friendList.get(i).getHead()
											.toStringUtf8(), friendList.get(i)
											.getIsOnline(),
									friendList.get(i).getLogincount(),resp.getEof()&i == friendList.size()-1);
						}
					}
					// The getCB callback received this same list object, and the list is emptied
					// right after that call returns.
					friendList.clear();
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			/************************** 严选好友推荐  ************************************/
			case 16: // 获取严选好友回包
			{
				try {
					RespFriendRecommend.Builder resp = RespFriendRecommend.newBuilder();
					if (body != null) {
						resp = RespFriendRecommend.parseFrom(body).toBuilder();
					}
					// This reply is not paged. The getCB callback gets the player list; cb gets
					// the count and then one call per player.
					Object xcb = getCB(data, RespFriendRecommendCB.class, 16);
					if (xcb != null)
					{
						((RespFriendRecommendCB)xcb).onIMRespFriendRecommend(resp.getFlag(), resp.getPlayersList());
						break;
					}
					if(cb != null) {
						cb.onIMRespFriendRecommend(resp.getFlag(),resp.getPlayersCount());
						for (int i = 0; i < resp.getPlayersCount(); i++) {
							cb.onIMFriendRecommendInfo(resp.getPlayers(i).getAreaId(),
									resp.getPlayers(i).getNumId(), resp.getPlayers(i)
											.getNickname().toStringUtf8(), resp.getPlayers(i).getSex(), resp.getPlayers(i).getHead()
											.toStringUtf8(), resp.getPlayers(i)
											.getIsOnline(),
									resp.getPlayers(i).getLogincount());
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}; break;
			/************************** 好友请求列表 ************************************/
			case 20: // 获取好友请求列表回包
			{
				try {
					RespGetFriendApplyList.Builder resp = RespGetFriendApplyList.newBuilder();
					if (body != null) {
						resp = RespGetFriendApplyList.parseFrom(body).toBuilder();
					}
					// Same paging scheme as the friend list: append, then wait for eof.
					friendApplyList.addAll(resp.getFriendApplyListList());
					if (resp.getEof() == false)
					{
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								null, data.cb, 0);
						break;
					}
					Object xcb = getCB(data, RespGetFriendApplyListCB.class, 20);
					if (xcb != null)
					{
						((RespGetFriendApplyListCB)xcb).onIMRespGetFriendApplyList(resp.getFlag(), friendApplyList);
					}
					else
					if (cb != null) {
						// The last-item flag works as in the friend list: true only for the final
						// entry.
						cb.onIMRespGetFriendApplyList(resp.getFlag(),resp.getEof(),friendApplyList.size());
						for (int i = 0; i < friendApplyList.size(); i++) {
							cb.onIMGetFriendApplyListInfo(
									friendApplyList.get(i).getAreaid(),
									friendApplyList.get(i).getNumid(),
									friendApplyList.get(i).getNickname().toStringUtf8(),
									friendApplyList.get(i).getSex(),
									friendApplyList.get(i).getHead().toStringUtf8(),
									friendApplyList.get(i).getExtraMsg().toStringUtf8(),
									resp.getEof()&i == friendApplyList.size()-1);
						}

					}
					// Emptied after delivery, including the list object just handed to a getCB
					// callback.
					friendApplyList.clear();
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			/************************** 同意添加好友 ************************************/
			case 22: // 同意添加好友回包
			{
				try {
					RespFriendApprove.Builder resp = RespFriendApprove.newBuilder();
					if (body != null) {
						resp = RespFriendApprove.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, RespFriendApproveCB.class, 22);
					if (xcb != null)
					{
						((RespFriendApproveCB)xcb).onIMRespFriendApprove(resp.getFlag(), resp.getAskid());
						break;
					}
					if (cb != null) {
						cb.onIMRespFriendApprove(resp.getFlag(), resp.getAskid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;

			/************************** 发送消息 ************************************/
			case 24: // 发送消息回包
			{
				try {
					RespSendMsg.Builder resp = RespSendMsg.newBuilder();
					// data.obj must hold the serialized ReqSendMsg. It is parsed before the reply
					// body so its target ids can be reported, and a failure skips both callbacks.
					ReqSendMsg.Builder oldreq = ReqSendMsg.parseFrom(data.obj)
							.toBuilder();
					if (body != null) {
						resp = RespSendMsg.parseFrom(body).toBuilder();
					}
					Log.d("sendMsgResp",resp.build().toString());
					Object xcb = getCB(data, RespSendMsgCB.class, 24);
					if (xcb != null)
					{
						((RespSendMsgCB)xcb).onIMRespSendMsg(resp.getFlag(), resp.build(),
								resp.getAskid(), oldreq.getTargetAreaid(), oldreq.getTargetNumid());
						break;
					}
					if (cb != null) {
						cb.onIMRespSendMsg(resp.getFlag(), resp.getAskid(),
								oldreq.getTargetAreaid(), oldreq.getTargetNumid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;

			case 26: // 获取消息回包
			{
				try {
					RespGetIMMsgList.Builder resp = RespGetIMMsgList.newBuilder();
					if (body != null) {
						resp = RespGetIMMsgList.parseFrom(body).toBuilder();
					}
					// Unlike the other paged cases, each message page is delivered as it arrives.
					// The wait entry is re-added with the original request, because every page
					// parses it again below.
					if (resp.getEof() == false)
					{
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								data.obj, data.cb, 0);
					}
					ReqGetIMMsgList.Builder oldreq = ReqGetIMMsgList.parseFrom(
							data.obj).toBuilder();
					// Group id, cursor and mailbox id come from the original request, so every
					// page reports the same ones.
					long groupid = oldreq.getSpecialGroupid();
					Object xcb = getCB(data, RespGetIMMsgListCB.class, 26);
					if (xcb != null)
					{
						((RespGetIMMsgListCB)xcb).onIMRespGetIMMsgList(resp.getFlag(), resp.getEof(),
								resp.getImMsgListList(), oldreq.getCursor(), groupid,resp.getMailboxid());
					}
					else
					if (cb != null) {
						cb.onIMRespGetIMMsgList(resp.getFlag(), resp.getEof(), resp.getImMsgListCount(),oldreq.getCursor(), groupid);
						for (int i = 0;i < resp.getImMsgListCount();i ++)
						{
							// True only for the last message of the final page.
							cb.onIMGetIMMsgListInfo(resp.getImMsgList(i),resp.getEof()&i == resp.getImMsgListCount()-1);
						}
					}
					// Cursor bookkeeping runs only on the final page, and only while
					// needHandleNotify is set.
					if (resp.getEof() && needHandleNotify)
					{
						// Cleared here and set again below whenever another fetch starts. It
						// therefore stays true across chained fetches.
						isGetingMsg = false;
						if (resp.getImMsgListCount() > 0)
						{
							// Stores the last message's cursor under
							// "IMMsgCursor_<ofsgroupid>_<ofsappid>_<areaid>_<numid>_<groupid>",
							// for example "IMMsgCursor_3_7_1_42_9" for group 9. The key uses the
							// field ids, not the packet's.
							sc.localData.addKVData(
									String.format("IMMsgCursor_%d_%d_%d_%d_%d",this.ofsgroupid,this.ofsappid,
											sc.getUserAreaid(),
											sc.getUserNumid(),groupid),
									String.format("%d",resp.getImMsgList(resp.getImMsgListCount() - 1)
											.getCursor()));
							isGetingMsg = true;
							// A non-empty final page starts another fetch for the same group. The
							// chain ends only when a fetch returns an empty final page.
							reqGetIMMsgList(groupid, 0, oldreq.getMailboxid(), (RespGetIMMsgListCB)this.cbList.get(26));
						}else
						{
							// take queued notifications until one is newer than the stored cursor
							NotifyStatus.Builder notify = null;
							while (true)
							{
								if (notifyList.isEmpty())
								{
									// If the queue runs out with no newer entry, isGetingMsg stays
									// false, so the next kMsgSend starts a fetch directly.
									break;
								}
								// Each entry is removed before it is checked, so entries that are
								// not newer are dropped rather than kept.
								notify = notifyList.get(0);
								notifyList.remove(0);
								int cursor = 0;
								String cursordate = sc.localData.getKVData(String.format("IMMsgCursor_%d_%d_%d_%d_%d",this.ofsgroupid,this.ofsappid,sc.getUserAreaid(),sc.getUserNumid(),notify.getSpecialGroupid()));
								if (TextUtils.isEmpty(cursordate) == false)
								{
									// A missing stored cursor counts as 0. Example: stored 12 with
									// queued cursors 10 and then 15. 10 is dropped, 15 starts a
									// fetch for its group, and any later entries stay queued.
									cursor = Integer.parseInt(cursordate);
								}
								if (notify.getCursor() > cursor)
								{
									isGetingMsg = true;
									reqGetIMMsgList(notify.getSpecialGroupid(),0,oldreq.getMailboxid(), (RespGetIMMsgListCB)cbList.get(26));
									break;
								}
							}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;

			/************************** 状态改变通知 ************************************/
			case 27: // 消息通知
			{
				try {
					NotifyStatus.Builder resp = NotifyStatus.newBuilder();
					if (body != null) {
						resp = NotifyStatus.parseFrom(body).toBuilder();
					}
					// Without needHandleNotify every notification goes to a callback. With it,
					// kMsgSend is never passed on, and kOnOffLine is passed on only when the
					// cursor rules below allow it.
					boolean needCallBack = true;
					if (needHandleNotify == true)
					{
						if (resp.getType() == NotifyStatus.Type.kMsgSend)
						{
							needCallBack = false;
							// The first notification for a group starts from a max of 0.
							if (maxCursorMsgSend.get((int) resp.getSpecialGroupid()) == null)
							{
								maxCursorMsgSend.put((int) resp.getSpecialGroupid(), 0);
							}
							int maxcursor = maxCursorMsgSend.get((int) resp.getSpecialGroupid());
							// Only a cursor above the highest one that already started a fetch
							// counts; repeats and older ones are dropped. Example: with max 20 and
							// a fetch running, cursors 21 and 25 are both queued and the max stays
							// 20.
							if (resp.getCursor() > maxcursor)
							{
								if (isGetingMsg == false)
								{
									isGetingMsg = true;
									maxCursorMsgSend.put((int) resp.getSpecialGroupid(), (int)resp.getCursor());
									reqGetIMMsgList(resp.getSpecialGroupid(), 0, resp.getMailboxid(), (RespGetIMMsgListCB)cbList.get(26));
								} else
								{
									// The max is not raised here. A queued entry is checked
									// against the stored message cursor only when the queue is
									// drained.
									notifyList.add(resp);
								}
							}
						}else if (resp.getType() == NotifyStatus.Type.kOnOffLine)
						{
							// A contact with no known cursor starts at 0.
							int cursor = 0;
							if (CursorOnOffLineList.get(resp.getAreaid() + "_" + resp.getNumid()) != null)
							{
								cursor = CursorOnOffLineList.get(resp.getAreaid() + "_" + resp.getNumid());
							}
							// Example with stored 5: online with cursor 7 stores 7 and is passed
							// on. Offline with cursor 7 is then passed on. Offline with cursor 6,
							// or online with 7 again, is dropped.
							if (resp.getCursor() > cursor && resp.getIsOnline())
							{
								int cur = (int)resp.getCursor();
								CursorOnOffLineList.put(resp.getAreaid() + "_" + resp.getNumid(), cur);
								// Persisted under "<areaid>_<numid>" with no prefix, for example
								// "1_42".
								sc.localData.addKVData(resp.getAreaid() + "_" + resp.getNumid(), cur+"");
							}else if (resp.getCursor() == cursor && resp.getIsOnline() == false)
							{
								// An offline notification passes only when its cursor equals the
								// stored one.
								needCallBack = true;
							}else
							{
								needCallBack = false;
							}
						}
					}
					if (needCallBack)
					{
						Object xcb = getCB(data, NotifyStatusCB.class, 27);
						if (xcb != null)
						{
							((NotifyStatusCB)xcb).onIMNotifyStatus(resp.getType(), resp.getSpecialGroupid(), resp.getCursor(),
									resp.getAreaid(), resp.getNumid(), resp.getIsOnline(), resp.getNickname().toStringUtf8(),
									resp.getSex(),resp.getHead().toStringUtf8(), resp.getRemark().toStringUtf8(),resp.getMailboxid());
							break;
						}
						if (cb != null) {
							cb.onIMNotifyStatus(resp.getType(), resp.getSpecialGroupid(), resp.getCursor(),
									resp.getAreaid(), resp.getNumid(), resp.getIsOnline(), resp.getNickname().toStringUtf8(),
									resp.getSex(),resp.getHead().toStringUtf8(), resp.getRemark().toStringUtf8());
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;

			/************************** 删除好友通知 ************************************/
			case 29: // 删除好友回包
			{
				try {
					RespUnfriend.Builder resp = RespUnfriend.newBuilder();
					if (body != null) {
						resp = RespUnfriend.parseFrom(body).toBuilder();
					}
					ReqUnfriend.Builder oldreq = ReqUnfriend.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespUnfriendCB.class, 29);
					if (xcb != null)
					{
						((RespUnfriendCB)xcb).onIMRespUnfriend(resp.getFlag(), resp.getErrorCode(), oldreq.getTargetAreaid(), oldreq.getTargetNumid());
						break;
					}
					if (cb != null) {
						cb.onIMRespUnfriend(resp.getFlag(), resp.getErrorCode(), oldreq.getTargetAreaid(), oldreq.getTargetNumid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			/************************** 创建群组 ************************************/
			case 31: // 创建群组回包
			{
				try {
					RespCreateGroup.Builder resp = RespCreateGroup.newBuilder();
					if (body != null) {
						resp = RespCreateGroup.parseFrom(body).toBuilder();
					}
					ReqCreateGroup.Builder oldreq = ReqCreateGroup.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespCreateGroupCB.class, 31);
					if (xcb != null)
					{
						((RespCreateGroupCB)xcb).onIMRespCreateGroup(resp.getFlag(), resp.getGroupid(), oldreq.getGroupname().toStringUtf8());
						break;
					}
					if (cb != null) {
						cb.onIMRespCreateGroup(resp.getFlag(), resp.getGroupid(), oldreq.getGroupname().toStringUtf8());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 33: // 解散群回包
			{
				try {
					RespDissolveGroup.Builder resp = RespDissolveGroup.newBuilder();
					if (body != null) {
						resp = RespDissolveGroup.parseFrom(body).toBuilder();
					}
					ReqDissolveGroup.Builder oldreq = ReqDissolveGroup.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespDissolveGroupCB.class, 33);
					if (xcb != null)
					{
						((RespDissolveGroupCB)xcb).onIMRespDissolveGroup(resp.getFlag(), oldreq.getGroupid());
						break;
					}
					if (cb != null) {
						cb.onIMRespDissolveGroup(resp.getFlag(), oldreq.getGroupid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 35: // 发送群消息回包
			{
				try {
					RespSendMsg2Group.Builder resp = RespSendMsg2Group.newBuilder();
					if (body != null) {
						resp = RespSendMsg2Group.parseFrom(body).toBuilder();
					}
					ReqSendMsg2Group.Builder oldreq = ReqSendMsg2Group.parseFrom(
							data.obj).toBuilder();
					Object xcb = getCB(data, RespSendMsg2GroupCB.class, 35);
					if (xcb != null)
					{
						((RespSendMsg2GroupCB)xcb).onIMRespSendMsg2Group(resp.getFlag(), oldreq.getGroupid(), oldreq
										.getMsg().toStringUtf8(), oldreq.getMsgExt()
										.toStringUtf8(), resp.getAskid(),
								resp.getOwnMsgCursor());
						break;
					}
					if (cb != null) {
						cb.onIMRespSendMsg2Group(resp.getFlag(), oldreq.getGroupid(), oldreq
								.getMsg().toStringUtf8(), oldreq.getMsgExt()
								.toStringUtf8(), resp.getAskid(),
								resp.getOwnMsgCursor());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 37: // 加群回包
			{
				try {
					RespJoinGroup.Builder resp = RespJoinGroup.newBuilder();
					if (body != null) {
						resp = RespJoinGroup.parseFrom(body).toBuilder();
					}
					ReqJoinGroup.Builder oldreq = ReqJoinGroup.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespJoinGroupCB.class, 37);
					if (xcb != null)
					{
						((RespJoinGroupCB)xcb).onIMRespJoinGroup(resp.getFlag(), oldreq.getGroupid());
						break;
					}
					if (cb != null) {
						cb.onIMRespJoinGroup(resp.getFlag(), oldreq.getGroupid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 39: // 获取群详情回包
			{
				try {
					RespGroupInfos.Builder resp = RespGroupInfos.newBuilder();
					if (body != null) {
						resp = RespGroupInfos.parseFrom(body).toBuilder();
					}
					// Same paging scheme, but the original request is carried forward with each
					// page.
					groupList.addAll(resp.getGroupInfosList());
					if (resp.getEof() == false)
					{
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								data.obj, data.cb, 0);
						break;
					}
					Object xcb = getCB(data, RespGroupInfosCB.class, 39);
					if (xcb != null)
					{
						((RespGroupInfosCB)xcb).onIMRespGroupInfos(resp.getFlag(), groupList);
					}
					else
					if (cb != null) {
						cb.onIMRespGroupInfos(resp.getFlag(), resp.getEof(),groupList.size());
						for (int i = 0; i < groupList.size(); i++) {
							cb.onIMGroupInfos(groupList.get(i).getGroupid(),
									groupList.get(i).getPlayernum(), groupList.get(i)
											.getGroupname().toStringUtf8(), groupList
											.get(i).getGrouptype(), groupList.get(i).getStatus(),
									groupList.get(i).getSpecial(), resp.getEof()&i == groupList.size()-1);
						}
					}
					groupList.clear();
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 41: // 获取群成员回包
			{
				try {
					RespGroupPlayers.Builder resp = RespGroupPlayers.newBuilder();
					if (body != null) {
						resp = RespGroupPlayers.parseFrom(body).toBuilder();
					}
					groupPlayerList.addAll(resp.getPlayerInfosList());
					if (resp.getEof() == false)
					{
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								data.obj, data.cb, 0);
						break;
					}
					// The original request is parsed only after the final page, for the group id.
					// This is why it was passed along with every page.
					ReqGroupPlayers.Builder req = ReqGroupPlayers.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespGroupPlayersCB.class, 41);
					if (xcb != null)
					{
						((RespGroupPlayersCB)xcb).onIMRespGroupPlayers(resp.getFlag(), req.getGroupid(), groupPlayerList);
					}
					else
					if (cb != null) {
						cb.onIMRespGroupPlayers(resp.getFlag(), req.getGroupid(), resp.getEof(), groupPlayerList.size());
						for (int i = 0; i < groupPlayerList.size(); i++) {
							cb.onIMGroupPlayers(req.getGroupid(),groupPlayerList.get(i).getAreaId(),
									groupPlayerList.get(i).getNumId(), groupPlayerList.get(i)
											.getNickname().toStringUtf8(), groupPlayerList
											.get(i).getSex(), groupPlayerList.get(i).getHead()
											.toStringUtf8(), groupPlayerList.get(i).getIsOnline(),
									groupPlayerList.get(i).getLogincount(),
									groupPlayerList.get(i).getRole(), resp.getEof()&i == groupPlayerList.size()-1);
						}
					}
					groupPlayerList.clear();
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 43: // 群踢人回包
			{
				try {
					RespKickFromGroup.Builder resp = RespKickFromGroup.newBuilder();
					if (body != null) {
						resp = RespKickFromGroup.parseFrom(body).toBuilder();
					}
					ReqKickFromGroup.Builder req = ReqKickFromGroup.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespKickFromGroupCB.class, 43);
					if (xcb != null)
					{
						((RespKickFromGroupCB)xcb).onIMRespKickFromGroup(resp.getFlag(), req.getGroupid(),
								req.getTargetAreaid(), req.getTargetNumid());
						break;
					}
					if (cb != null) {
						cb.onIMRespKickFromGroup(resp.getFlag(), req.getGroupid(),
								req.getTargetAreaid(), req.getTargetNumid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 45: // 离开群回包
			{
				try {
					RespLeaveGroup.Builder resp = RespLeaveGroup.newBuilder();
					if (body != null) {
						resp = RespLeaveGroup.parseFrom(body).toBuilder();
					}
					ReqLeaveGroup.Builder req = ReqLeaveGroup.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespLeaveGroupCB.class, 45);
					if (xcb != null)
					{
						((RespLeaveGroupCB)xcb).onIMRespLeaveGroup(resp.getFlag(), req.getGroupid());
						break;
					}
					if (cb != null) {
						cb.onIMRespLeaveGroup(resp.getFlag(), req.getGroupid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 47: // 修改好友备注回包
			{
				try {
					RespModifyFriendRemark.Builder resp = RespModifyFriendRemark
							.newBuilder();
					if (body != null) {
						resp = RespModifyFriendRemark.parseFrom(body).toBuilder();
					}
					ReqModifyFriendRemark.Builder req = ReqModifyFriendRemark
							.parseFrom(data.obj).toBuilder();
					Object xcb = getCB(data, RespModifyFriendRemarkCB.class, 47);
					if (xcb != null)
					{
						((RespModifyFriendRemarkCB)xcb).onIMRespModifyFriendRemark(resp.getFlag(), req.getTargetAreaid(),
								req.getTargetNumid(), req.getTargetRemark().toStringUtf8());
						break;
					}
					if (cb != null) {
						cb.onIMRespModifyFriendRemark(resp.getFlag(),
								req.getTargetAreaid(), req.getTargetNumid(), req
										.getTargetRemark().toStringUtf8());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 49: // 获取好友详情回包
			{
				try {
					RespUserDetails.Builder resp = RespUserDetails.newBuilder();
					if (body != null) {
						resp = RespUserDetails.parseFrom(body)
								.toBuilder();
					}
					Object xcb = getCB(data, RespUserDetailsCB.class, 49);
					if (xcb != null)
					{
						((RespUserDetailsCB)xcb).onIMRespUserDetails(resp.getFlag(), resp.getAreaid(), resp.getNumid(),
								resp.getNickname().toStringUtf8(), resp.getSex(),resp.getHead().toStringUtf8(),
								resp.getDetail().toStringUtf8());
						break;
					}
					if (cb != null) {
						cb.onIMRespUserDetails(resp.getFlag(), resp.getAreaid(),
								resp.getNumid(), resp.getNickname().toStringUtf8(),
								resp.getSex(),resp.getHead().toStringUtf8());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 51:
			{
				try {
					RespSearchUserInfos.Builder resp = RespSearchUserInfos.newBuilder();
					if (body != null) {
						resp = RespSearchUserInfos.parseFrom(body).toBuilder();
					}
					// Search results are paged like the friend list and reported the same way.
					searchList.addAll(resp.getUserInfosList());
					if (resp.getEof() == false)
					{
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								null, data.cb, 0);
						break;
					}
					Object xcb = getCB(data, RespSearchUserInfosCB.class, 51);
					if (xcb != null)
					{
						((RespSearchUserInfosCB)xcb).onIMRespSearchUserInfos(resp.getFlag(), searchList);
					}
					else
					if (cb != null) {
						cb.onIMRespSearchUserInfos(resp.getFlag(), resp.getEof(),searchList.size());
						for (int i = 0; i < searchList.size(); i++) {
							cb.onIMSearchUserInfos(searchList.get(i).getAreaid(),
									searchList.get(i).getNumid(), searchList
											.get(i).getNickname().toStringUtf8(), searchList
											.get(i).getUserid().toStringUtf8(), searchList
											.get(i).getSex(), searchList.get(i).getHead().toStringUtf8(),
									resp.getEof()&i == searchList.size()-1);
						}
					}
					searchList.clear();
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 53:
			{
				try {
					RespChangeGroupInfo.Builder resp = RespChangeGroupInfo.newBuilder();
					if (body != null) {
						resp = RespChangeGroupInfo.parseFrom(body).toBuilder();
					}
					ReqChangeGroupInfo.Builder oldreq = ReqChangeGroupInfo.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespChangeGroupInfoCB.class, 53);
					if (xcb != null)
					{
						((RespChangeGroupInfoCB)xcb).onIMRespChangeGroupInfo(resp.getFlag(), oldreq.getGroupid(),
								oldreq.getGroupname().toStringUtf8());
						break;
					}
					if (cb != null) {
						cb.onIMRespChangeGroupInfo(resp.getFlag(), oldreq.getGroupid(), oldreq.getGroupname().toStringUtf8());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 55:
			{
				try {
					RespInviteIntoGroup.Builder resp = RespInviteIntoGroup.newBuilder();
					if (body != null) {
						resp = RespInviteIntoGroup.parseFrom(body).toBuilder();
					}
					ReqInviteIntoGroup.Builder oldreq = ReqInviteIntoGroup.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespInviteIntoGroupCB.class, 55);
					if (xcb != null)
					{
						((RespInviteIntoGroupCB)xcb).onIMRespInviteIntoGroup(resp.getFlag(), oldreq.getGroupid(), oldreq.getAreaid(),
								oldreq.getNumid());
						break;
					}
					if (cb != null) {
						cb.onIMRespInviteIntoGroup(resp.getFlag(), oldreq.getGroupid(), oldreq.getAreaid(),
								oldreq.getNumid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 59:
			{
				try {
					RespInfoByUserid.Builder resp = RespInfoByUserid.newBuilder();
					if (body != null) {
						resp = RespInfoByUserid.parseFrom(body)
								.toBuilder();
					}
					Object xcb = getCB(data, RespInfoByUseridCB.class, 59);
					if (xcb != null)
					{
						((RespInfoByUseridCB)xcb).onIMRespInfoByUserid(resp.getFlag(), resp.getAreaid(),
								resp.getNumid(), resp.getNickname().toStringUtf8(), resp.getSex(),
								resp.getHead().toStringUtf8());
						break;
					}
					if (cb != null) {
						cb.onIMRespInfoByUserid(resp.getFlag(), resp.getAreaid(),
								resp.getNumid(), resp.getNickname().toStringUtf8(),
								resp.getSex(),resp.getHead().toStringUtf8());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 61:
			{
				try {
					RespGrabRedPacket.Builder resp = RespGrabRedPacket.newBuilder();
					if (body != null)
						resp = RespGrabRedPacket.parseFrom(body).toBuilder();
					RespGrabRedPacket.Builder oldreq = RespGrabRedPacket.parseFrom(data.obj).toBuilder();
					Object xcb = getCB(data, RespOpenRedBagCB.class,
							61);
					// From here on, most replies reach only a getCB callback; with none, the
					// parsed reply is dropped.
					if (xcb != null) {
						// The callback object's monitor is held during the call. The break inside
						// the block releases it as control leaves the switch.
						synchronized (xcb) {
							((RespOpenRedBagCB) xcb).onRespOpenRedBagCB(
									resp.getFlag(), resp.getMoney());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 63: // 群禁言回包
			{
				try {
					RespBlockGroup.Builder resp = RespBlockGroup.newBuilder();
					if (body != null) {
						resp = RespBlockGroup.parseFrom(body).toBuilder();
					}
					ReqBlockGroup.Builder oldreq = ReqBlockGroup.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespBlockGroupCB.class,
							63);
					if (xcb != null) {
						((RespBlockGroupCB) xcb).onIMRespBlockGroup(
								resp.getFlag(), resp.getBlockInfo(),
								oldreq.getGroupid());
						break;
					}
					if (cb != null) {
						cb.onIMRespBlockGroup(resp.getFlag(),
								resp.getBlockInfo(), oldreq.getGroupid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 65: // 个人禁言回包
			{
				try {
					RespSilence.Builder resp = RespSilence.newBuilder();
					if (body != null) {
						resp = RespSilence.parseFrom(body).toBuilder();
					}
					ReqSilence.Builder oldreq = ReqSilence.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespSilenceCB.class,
							65);
					if (xcb != null) {
						((RespSilenceCB) xcb).onIMRespSilence(resp.getFlag(),
								resp.getSilence(), oldreq.getGroupid());
						break;
					}
					if (cb != null) {
						cb.onIMRespSilence(resp.getFlag(), resp.getSilence(),
								oldreq.getGroupid());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 67:
			{
				try {
					RespGetOauthCode.Builder resp = RespGetOauthCode.newBuilder();
					if (body != null) {
						resp = RespGetOauthCode.parseFrom(body).toBuilder();
					}
					ReqGetOauthCode.Builder oldreq = ReqGetOauthCode.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespGetOauthInfoCB.class,
							67);
					if (xcb != null) {
						((RespGetOauthInfoCB) xcb).onIMRespGetOauthInfo(resp.getFlag(), resp.getCode(),
								resp.getState());
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 69:
			{
				try {
					RespSaveGroupList.Builder resp = RespSaveGroupList.newBuilder();
					if (body != null) {
						resp = RespSaveGroupList.parseFrom(body).toBuilder();
					}
					Log.d("ProcessClientIM", "RespSaveGroupList flag=" + resp.getFlag().toString()  + ",eof=" + resp.getEof());
					saveGroupList.addAll(resp.getSaveGroupInfosList());

					if (resp.getEof() == false)
					{
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								data.obj, data.cb, 0);
						break;
					}
					Object xcb = getCB(data, RespSaveGroupListCB.class,
							69);
					if (xcb != null) {
						((RespSaveGroupListCB) xcb).onIMRespSaveGroupList(resp.getFlag(),resp.getEof(),resp.getSaveGroupInfosList());
					}
					saveGroupList.clear();
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 71:
			{
				try {
					RespGroupSave.Builder resp = RespGroupSave.newBuilder();
					if (body != null) {
						resp = RespGroupSave.parseFrom(body).toBuilder();
					}
					ReqGroupSave.Builder oldreq = ReqGroupSave.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespGroupSaveCB.class,
							71);
					if (xcb != null) {
						((RespGroupSaveCB) xcb).onIMRespGroupSave(resp.getFlag(), oldreq.getCancel(), oldreq.getGroupid());
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 73:
			{
				try {
					RespBlockPlayer.Builder resp = RespBlockPlayer.newBuilder();
					if (body != null) {
						resp = RespBlockPlayer.parseFrom(body).toBuilder();
					}
					ReqBlockPlayer.Builder oldreq = ReqBlockPlayer.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespBlockPlayerCB.class,
							73);
					if (xcb != null) {
						((RespBlockPlayerCB) xcb).onIMRespBlockPlayer(resp.getFlag(), resp.getBlockInfo(),
								oldreq.getTargetAreaid(), oldreq.getTargetNumid());
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 75:
			{
				try {
					RespChangeGroupAttr.Builder resp = RespChangeGroupAttr.newBuilder();
					if (body != null) {
						resp = RespChangeGroupAttr.parseFrom(body).toBuilder();
					}
					ReqChangeGroupAttr.Builder oldreq = ReqChangeGroupAttr.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespChangeGroupAttrCB.class,
							75);
					if (xcb != null) {
						((RespChangeGroupAttrCB) xcb).onIMRespChangeGroupAttr(resp.getFlag(), oldreq.getChangeAttrValue(),
								oldreq.getGroupid(),oldreq.getGroupOwnerInvite(),oldreq.getGroupMsgBurn(),
								oldreq.getGroupScreenShotNotify());
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 77:
			{
				try {
					RespGiveGroupOwner.Builder resp = RespGiveGroupOwner.newBuilder();
					if (body != null) {
						resp = RespGiveGroupOwner.parseFrom(body).toBuilder();
					}
					ReqGiveGroupOwner.Builder oldreq = ReqGiveGroupOwner.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespGiveGroupOwnerCB.class,
							77);
					if (xcb != null) {
						((RespGiveGroupOwnerCB) xcb).onIMRespGiveGroupOwner(resp.getFlag(), oldreq.getGroupid(),
								oldreq.getAreaid(), oldreq.getNumid());
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 79:
			{
				try {
					RespSetClientSetting.Builder resp = RespSetClientSetting.newBuilder();
					if (body != null) {
						resp = RespSetClientSetting.parseFrom(body).toBuilder();
					}
					ReqSetClientSetting.Builder oldreq = ReqSetClientSetting.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespSetClientSettingCB.class,
							79);
					if (xcb != null) {
						((RespSetClientSettingCB) xcb).onIMRespSetClientSetting(resp.getFlag(), oldreq.getKeyname(),
								oldreq.getItemvalue().toStringUtf8());
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 81:
			{
				try {
					RespGetClientSetting.Builder resp = RespGetClientSetting.newBuilder();
					if (body != null) {
						resp = RespGetClientSetting.parseFrom(body).toBuilder();
					}
					ReqGetClientSetting.Builder oldreq = ReqGetClientSetting.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespGetClientSettingCB.class,
							81);
					if (xcb != null) {
						((RespGetClientSettingCB) xcb).onIMRespGetClientSetting(resp.getFlag(), oldreq.getKeyname(),
								resp.getItemvalue().toStringUtf8());
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 83:
			{
				try {
					RespSetChatSessionAttr.Builder resp = RespSetChatSessionAttr.newBuilder();
					if (body != null) {
						resp = RespSetChatSessionAttr.parseFrom(body).toBuilder();
					}
					ReqSetChatSessionAttr.Builder oldreq = ReqSetChatSessionAttr.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespSetChatSessionAttrCB.class,
							83);
					if (xcb != null) {
						((RespSetChatSessionAttrCB) xcb).onIMRespSetChatSessionAttr(resp.getFlag(), oldreq.getTargetAreaid(),
								oldreq.getTargetNumid(),oldreq.getChatAttrValue(),oldreq.getChatMsgBurn(),
								oldreq.getScreenShotNotify());
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 85:
			{
				try {
					RespGetChatSessionAttr.Builder resp = RespGetChatSessionAttr.newBuilder();
					if (body != null) {
						resp = RespGetChatSessionAttr.parseFrom(body).toBuilder();
					}
					ReqGetChatSessionAttr.Builder oldreq = ReqGetChatSessionAttr.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespGetChatSessionAttrCB.class,
							85);
					if (xcb != null) {
						((RespGetChatSessionAttrCB) xcb).onIMRespGetChatSessionAttr(resp.getFlag(), resp.getChatMsgBurn(),
								resp.getScreenShotNotify(),resp.getMsgExpireSec(), oldreq.getTargetAreaid(),
								oldreq.getTargetNumid());
						break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 87:
			{
				try {
					RespSTSOfOSS.Builder resp = RespSTSOfOSS.newBuilder();
					if (body != null) {
						resp = RespSTSOfOSS.parseFrom(body).toBuilder();
					}
					ReqSTSOfOSS.Builder oldreq = ReqSTSOfOSS.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespSTSOfOSSCB.class,
							87);
					if (xcb != null) {
						synchronized (xcb) {
							((RespSTSOfOSSCB) xcb).onIMRespSTSOfOSS(resp.getFlag(), resp.getErrmsg().toStringUtf8(),
									resp.getAccesskeyId().toStringUtf8(), resp.getAccesskeySecret().toStringUtf8(),
									resp.getSecurityToken().toStringUtf8(),resp.getExpiration().toStringUtf8());
							break;
						}

					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 89:
				try {
					RespGeneral.Builder resp = RespGeneral.newBuilder();
					if (body != null) {
						resp = RespGeneral.parseFrom(body).toBuilder();
					}
					Log.d("ProcessClientIM", "RespGeneral flag=" + resp.getFlag().toString()  + ",eof=" + resp.getEof());
					// Each page's text is appended as UTF-8. The callback gets all pages
					// concatenated, together with the xyid from the final page.
					generalResult.append(resp.getGeneral().toStringUtf8());
					if (resp.getEof() == false)
					{
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								data.obj, data.cb, 0);
						break;
					}
					Object xcb = getCB(data, RespGenneralCB.class, 89);
					if (xcb != null) {
						((RespGenneralCB) xcb).onIMRespGenneralResult(resp.getFlag(), resp.getXyid(),
								generalResult.toString());
					}
					// Emptied after the final page so the next general request starts fresh.
					generalResult.delete(0,generalResult.length());
					break;
				}catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				} ;

				// Reached only after a parse failure, since the successful paths break inside the
				// try.
				break;
			case 91:
			{
				try {
					RespCatchMsgListFromTarget.Builder resp = RespCatchMsgListFromTarget.newBuilder();
					if (body != null) {
						resp = RespCatchMsgListFromTarget.parseFrom(body).toBuilder();
					}
					ReqCatchMsgListFromTarget.Builder oldreq = ReqCatchMsgListFromTarget.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, ReqSpecialUserMsgCB.class,
							91);
					if (xcb != null) {
						synchronized (xcb) {
							((ReqSpecialUserMsgCB) xcb).onReqSpecialUserMsgCB(resp.getFlag(),resp.getEof(),resp.getImMsgListList(),resp.getMailboxid());
							// notify() requires the monitor taken by the synchronized block. It
							// wakes one thread waiting on this callback object, after the callback
							// has run.
							xcb.notify();
							break;
						}
					}
					// Reached only when getCB returned no callback.
					if (cb != null) {
						cb.onReqSpecialUserMsgCB(resp.getFlag(),resp.getEof(),resp.getImMsgListList());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 93:
			{
				try {
					RespSysCommand.Builder resp = RespSysCommand.newBuilder();
					if (body != null) {
						resp = RespSysCommand.parseFrom(body).toBuilder();
					}
					RespSysCommand.Builder oldreq = RespSysCommand.parseFrom(data.obj).toBuilder();
					Object xcb = getCB(data, SendSystemCmdCB.class, 93);
					if (xcb != null) {
						synchronized (xcb) {
							((SendSystemCmdCB) xcb).onSendSystemCmdCB(resp.getFlag(),resp.build());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 101:
			{
				try {
					RespGetTargetOnlineInfo.Builder resp = RespGetTargetOnlineInfo.newBuilder();
					if (body != null) {
						resp = RespGetTargetOnlineInfo.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, RespOnlineStateCB.class,
							101);
					if (xcb != null) {
						synchronized (xcb) {
							((RespOnlineStateCB) xcb)
									.onRespOnlineState(resp.getOnlineClientTypesList(),resp.getStatus());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 107:
			{
				try {
					RespGetRedpackStatus.Builder resp = RespGetRedpackStatus.newBuilder();
					if (body != null) {
						resp = RespGetRedpackStatus.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, RespGetRedpackStatusCB.class,
							107);
					if (xcb != null) {
						synchronized (xcb) {
							((RespGetRedpackStatusCB) xcb)
									.onIMRespGetRedPackStatue(resp.getFlag(),resp.getExist(),
											resp.getOutBizNo(),resp.getTransAmount(),
											resp.getUsedCount(),resp.getExpired(),
											resp.getStatus());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 109:
			{
				try {
					RespGetRedpackGrabList.Builder resp = RespGetRedpackGrabList.newBuilder();
					if (body != null) {
						resp = RespGetRedpackGrabList.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, RespGetRedpackGrabListCB.class,
							109);
					if (xcb != null) {
						synchronized (xcb) {

							((RespGetRedpackGrabListCB) xcb)
									.onIMRespGetRedPackGrabList(resp.getFlag(),resp.getExist(),
											resp.getOutBizNo(),resp.getBestNumid(),resp.getCurrentPage()
											,resp.getPerPage(),resp.getTotal(),resp.getGrabitemsList());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 111:
			{
				try {
					RespBeInvitedToVideoRoom.Builder resp = RespBeInvitedToVideoRoom.newBuilder();
					if (body != null) {
						resp = RespBeInvitedToVideoRoom.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, ReqVideoInvitedCB.class,
							111);
					if (xcb != null) {
						synchronized (xcb) {
							((ReqVideoInvitedCB) xcb)
									.onImReqVideoInvitedCB(resp.getFlag(),resp.getRoomInfo());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 97:
			{
				try {
					RespGroupVideoRoomInfo.Builder resp = RespGroupVideoRoomInfo.newBuilder();
					if (body != null) {
						resp = RespGroupVideoRoomInfo.parseFrom(body).toBuilder();
					}
					RespGroupVideoRoomInfo.Builder oldreq = RespGroupVideoRoomInfo.parseFrom(data.obj).toBuilder();
					Object xcb = getCB(data, ReqVideoCallRoomInfoListCB.class,
							97);
					if (xcb != null) {
						synchronized (xcb) {
							((ReqVideoCallRoomInfoListCB) xcb)
									.onImReqVideoCallRoomInfoCB(resp.getFlag(),resp.getRoomInfosList());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 99:
			{
				try {
					RespVideoCallRoomInfo.Builder resp = RespVideoCallRoomInfo.newBuilder();
					if (body != null) {
						resp = RespVideoCallRoomInfo.parseFrom(body).toBuilder();
					}
					ReqVideoCallRoomInfo.Builder oldreq = ReqVideoCallRoomInfo.parseFrom(data.obj).toBuilder();
					Object xcb = getCB(data, ReqVideoCallRoomInfoCB.class,
							99);
					if (xcb != null) {
						synchronized (xcb) {
							((ReqVideoCallRoomInfoCB) xcb)
									.onImReqVideoCallRoomInfoCB(resp.getFlag(),resp.getRoomInfo());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			case 117:
			{
				try {
					RespAddStructuredClientSetting.Builder resp = RespAddStructuredClientSetting.newBuilder();
					if (body != null) {
						resp = RespAddStructuredClientSetting.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, RespAddStructuredCB.class,
							117);
					if (xcb != null) {
						synchronized (xcb) {
							((RespAddStructuredCB) xcb).onAddStructured(resp.getFlag(), resp.getSuccessSettingItemsList());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			break;
			case 119:
			{
				try {
					RespRemoveStructuredClientSetting.Builder resp = RespRemoveStructuredClientSetting.newBuilder();
					if (body != null) {
						resp = RespRemoveStructuredClientSetting.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, RespRemoveStructuredCB.class,
							119);
					if (xcb != null) {
						synchronized (xcb) {
							((RespRemoveStructuredCB) xcb).onRemoveStructured(resp.getFlag(), resp.getSuccessRemoveidsList());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			break;
			case 121:
			{
				try {
					RespGetStructuredClientSetting.Builder resp = RespGetStructuredClientSetting.newBuilder();
					if (body != null) {
						resp = RespGetStructuredClientSetting.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, RespGetStructuredCB.class,
							121);
					if (xcb != null) {
						synchronized (xcb) {
							((RespGetStructuredCB) xcb).onGetStructured(resp.getFlag(), resp.getClientSettingType(), resp.getPage(), resp.getPerPage(), resp.getMaxPage(), resp.getSettingItemsList());
							break;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			break;
			case 122:
			{
				try {
					NotifyStructuredClientSettingChange.Builder resp = NotifyStructuredClientSettingChange.newBuilder();
					if (body != null) {
						resp = NotifyStructuredClientSettingChange.parseFrom(body).toBuilder();
					}
					Object xcb = getCB(data, NotifyStructuredClientSettingChangeCB.class,
							122);
					if (xcb != null) {
							((NotifyStructuredClientSettingChangeCB) xcb).onNotifyStructuredClientSettingChange(resp.getToClienttype(),
									resp.getClientSettingType(),resp.getOperate(),resp.getRemoveSettingidsList(),resp.getAddSettingItemsList());
							break;
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			break;
		}
		return 0;
	}

	/**
	 * Sets the ids that onRecv filters on. An ofsappid of 0 lets the next packet's app id be
	 * adopted.
	 */
	@Override
	public void setOFS(int ofsgroupid, int ofsappid) {
		this.ofsgroupid = ofsgroupid;
		this.ofsappid = ofsappid;
	}

	@Override
	public void setSRSClient(SRSClient sc) {
		this.sc = sc;
	}

}
