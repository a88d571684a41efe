/*
 * Client side of an instant-messaging protocol carried over SRSClient. Each req method builds a
 * protobuf request with an askid and sends it under a numeric xyid. The reply returns through
 * onRecv under the next xyid up (13 out, 14 back). onRecv hands each parsed reply to the callback
 * stored with the request, else to one added through regCallback, else, for many reply kinds, to
 * the callBack given to init. onTimeOut and onReportSRSErr report unanswered or unsent requests
 * through the same callbacks. Paged replies collect in instance lists until eof. init zeroes the
 * ofs ids, so setOFS must come after it.
 */
package com.bf.ag33;

import android.util.Log;
import com.bf.ag33.imclient.RespBlockGroupCB;
import com.bf.ag33.imclient.RespChangeGroupInfoCB;
import com.bf.ag33.imclient.RespCreateGroupCB;
import com.bf.ag33.imclient.RespDissolveGroupCB;
import com.bf.ag33.imclient.RespFriendListCB;
import com.bf.ag33.imclient.RespFriendRecommendCB;
import com.bf.ag33.imclient.RespGenneralCB;
import com.bf.ag33.imclient.RespGetFriendApplyListCB;
import com.bf.ag33.imclient.RespGetIMMsgListCB;
import com.bf.ag33.imclient.RespGroupInfosCB;
import com.bf.ag33.imclient.RespGroupPlayersCB;
import com.bf.ag33.imclient.RespInfoByUseridCB;
import com.bf.ag33.imclient.RespInviteIntoGroupCB;
import com.bf.ag33.imclient.RespJoinCB;
import com.bf.ag33.imclient.RespJoinGroupCB;
import com.bf.ag33.imclient.RespKickFromGroupCB;
import com.bf.ag33.imclient.RespLeaveCB;
import com.bf.ag33.imclient.RespLeaveGroupCB;
import com.bf.ag33.imclient.RespModifyFriendRemarkCB;
import com.bf.ag33.imclient.RespSearchUserInfosCB;
import com.bf.ag33.imclient.RespSendMsg2GroupCB;
import com.bf.ag33.imclient.RespSendMsgCB;
import com.bf.ag33.imclient.RespUnfriendCB;
import com.bf.ag33.imclient.RespUserDetailsCB;
import android.text.TextUtils;
import com.bf.ag33.imclient.ReqSpecialUserMsgCB;
import com.bf.ag33.imclient.ReqVideoCallRoomInfoCB;
import com.bf.ag33.imclient.ReqVideoCallRoomInfoListCB;
import com.bf.ag33.imclient.ReqVideoHeartBeatCB;
import com.bf.ag33.imclient.ReqVideoInvitedCB;
import com.bf.ag33.imclient.RespAddStructuredCB;
import com.bf.ag33.imclient.RespBlockPlayerCB;
import com.bf.ag33.imclient.RespChangeGroupAttrCB;
import com.bf.ag33.imclient.RespGetChatSessionAttrCB;
import com.bf.ag33.imclient.RespGetClientSettingCB;
import com.bf.ag33.imclient.RespGetRedpackGrabListCB;
import com.bf.ag33.imclient.RespGetRedpackStatusCB;
import com.bf.ag33.imclient.RespGetStructuredCB;
import com.bf.ag33.imclient.RespGiveGroupOwnerCB;
import com.bf.ag33.imclient.RespGroupSaveCB;
import com.bf.ag33.imclient.RespOnlineStateCB;
import com.bf.ag33.imclient.RespOpenRedBagCB;
import com.bf.ag33.imclient.RespRemoveStructuredCB;
import com.bf.ag33.imclient.RespSTSOfOSSCB;
import com.bf.ag33.imclient.RespSaveGroupListCB;
import com.bf.ag33.imclient.RespSetChatSessionAttrCB;
import com.bf.ag33.imclient.RespSetClientSettingCB;
import com.bf.ag33.imclient.RespSilenceCB;
import com.bf.ag33.imclient.SendSystemCmdCB;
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
import com.bf.ag33.imclient.RespFriendApproveCB;
import com.bf.ag33.imclient.RespGetOauthInfoCB;
import com.google.protobuf.InvalidProtocolBufferException;
import com.bf.ag33.ProcessClientIMProtocol.*;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProcessClientIM implements ProcessClient {

	/**
	 * Passed as the fourth argument of every sc.send call in this class and returned unchanged by
	 * getID.
	 */
	public static final short ID = 88;
	/**
	 * Group id stamped on every outgoing request and compared with the group id of each incoming
	 * reply in onRecv. init sets it to 0, and afterwards only setOFS changes it.
	 */
	private int ofsgroupid;
	/**
	 * App id stamped on every request and checked in onRecv. Unlike the group id, onRecv copies
	 * the incoming app id into this field while the field is still 0, so after init without setOFS
	 * the first reply that carries a non-zero app id fixes it.
	 */
	private int ofsappid;
	/**
	 * Transport used for askids, sending, re-registering wait entries for later pages and the
	 * local key-value store. It starts as the SRSClient singleton, and setSRSClient can replace
	 * it.
	 */
	private SRSClient sc = SRSClient.getInstance();

    /**
     * This is the class-wide fallback callback. It stays null unless assigned, and the fallback
     * branches below check it before use.
     */
	private callBack cb = null;

	/**
	 * Last online-notice cursor per friend, keyed "areaid_numid", for example "1_1001". It is
	 * seeded from local storage while the fallback friend list is delivered, and raised by
	 * kOnOffLine notices in case 27. A key that is absent counts as cursor 0.
	 */
	private HashMap<String, Integer> CursorOnOffLineList = new HashMap<String, Integer>();
	/**
	 * Highest kMsgSend cursor that has started a fetch, keyed by the special group id narrowed to
	 * int. A notice at or below the stored value is ignored, and a group's first notice compares
	 * against 0.
	 */
	private HashMap<Integer, Integer> maxCursorMsgSend = new HashMap<Integer, Integer>();
	/**
	 * Set only by init. When true, case 27 consumes kMsgSend notices and filters kOnOffLine ones,
	 * case 26 saves cursors and chains fetches, and reqGetIMMsgList replaces a zero cursor with
	 * the saved one.
	 */
	private boolean needHandleNotify = false;
	/** 执行消息回调函数 */
	private HashMap<Integer, Object> cbList = new HashMap<Integer, Object>();

	/**
	 * Friend-list pages are appended here until a reply with eof arrives, then delivered and
	 * cleared. Pages from two overlapping friend-list requests would be appended to the same list.
	 */
	private List<ProcessClientIMProtocol.FriendInfo> friendList = new ArrayList<ProcessClientIMProtocol.FriendInfo>();
	/**
	 * Accumulates friend-apply pages from case 20 in the same way, delivered and cleared once eof
	 * arrives.
	 */
	private List<ProcessClientIMProtocol.FriendApplyInfo> friendApplyList = new ArrayList<ProcessClientIMProtocol.FriendApplyInfo>();
	/**
	 * Accumulates search-result pages from case 51 until eof, then delivered and cleared.
	 */
	private List<ProcessClientIMProtocol.RespSearchUserInfos.UserInfo> searchList = new ArrayList<ProcessClientIMProtocol.RespSearchUserInfos.UserInfo>();
	/**
	 * Accumulates group-info pages from case 39 until eof, then delivered and cleared.
	 */
	private List<ProcessClientIMProtocol.RespGroupInfos.GroupInfo> groupList = new ArrayList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>();
	/**
	 * Accumulates group-member pages from case 41 until eof. The group id for the delivery comes
	 * from the stored request, not from these entries.
	 */
	private List<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo> groupPlayerList = new ArrayList<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo>();
	/**
	 * FIFO of kMsgSend notices that arrived while isGetingMsg was true. The final-page branch of
	 * case 26 takes entries from the front until one is newer than its group's stored cursor, then
	 * fetches that group.
	 */
	private List<ProcessClientIMProtocol.NotifyStatus.Builder> notifyList = new ArrayList<ProcessClientIMProtocol.NotifyStatus.Builder>();
	/**
	 * Saved-group pages from case 69. They reach only a RespSaveGroupListCB and are cleared after
	 * the final page whether or not one was found.
	 */
	private List<ProcessClientIMProtocol.RespSaveGroupList.SaveGroupInfo> saveGroupList = new ArrayList<ProcessClientIMProtocol.RespSaveGroupList.SaveGroupInfo>();

	/**
	 * Concatenated UTF-8 text of a multi-part general reply (case 89). Emptied after the final
	 * part so the next reply starts fresh.
	 */
	private StringBuffer generalResult = new StringBuffer();

	/**
	 * True while a message-list fetch started by the notify logic is outstanding. kMsgSend notices
	 * seen meanwhile are queued in notifyList instead of starting a second fetch. Case 26 clears
	 * it on a final page and sets it again whenever it chains another request.
	 */
	private boolean isGetingMsg = false;

	/**
	 * Returns the single shared instance, so every caller shares the callbacks, paging lists,
	 * cursors and ofs ids held in its fields.
	 */
	public static ProcessClientIM getInstance() {
		return SingletonHolder.INSTANCE;
	}

	// 使用静态内部类方式，在内存中只实例化一个，java虚拟机识别
	private static class SingletonHolder {
		/**
		 * Built the first time SingletonHolder is touched, which happens on the first getInstance
		 * call. The JVM runs that class initialisation once, under its class-initialisation lock.
		 */
		private static final ProcessClientIM INSTANCE = new ProcessClientIM();
	}

	// 初始化应用
	public void init(callBack callBack, boolean needHandleNotify) {
		// Replaces the class-wide fallback receiver. The fallback branches in onRecv check it for
		// null, so a null here leaves replies without a typed callback undelivered.
		this.cb = callBack;
		// With both ids at 0, onRecv handles only replies whose group id is 0 until setOFS runs. A
		// reply with group 0 is rewritten to the configured 0, while group 4 would not match. The
		// app id is taken over from incoming replies.
		this.ofsgroupid = 0;
		this.ofsappid = 0;
		// Decides whether cursors are saved, notices batched and chained fetches started, in
		// reqGetIMMsgList and onRecv cases 26 and 27.
		this.needHandleNotify = needHandleNotify;
	}

	/**
	 * Stores cb as the handler for reply id cmd, for example 26 for message lists. A later call
	 * with the same cmd replaces the earlier entry. getCB uses these entries when the callback
	 * stored with a request is missing or of another type.
	 */
	public void regCallback(int cmd, Object cb) {
		cbList.put(cmd, cb);
	}

    /**
     * Sent as xyid 1. The reply is handled as 2 in onRecv. onTimeOut reports kTimeout and
     * onReportSRSErr reports kSendFail, both with zero app ids and error code.
     */
    public int reqJoin(final int clientType, RespJoinCB cb) {
        ProcessClientIMProtocol.ReqJoin.Builder req = ProcessClientIMProtocol.ReqJoin.newBuilder();
        // Every request body in this class starts with an askid. Here the same value read back
        // from the builder is passed to send as its askid argument.
        req.setAskid(sc.getAskid());
        // The clientType argument is written as the raw client type value.
        req.setClientTypeValue(clientType);
        return sc.send((short) 1, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
    }
	
	/**
	 * 订阅相关聊天室的状态
	 * @param gameid 游戏id (discussid)
	 * @param subid  聊天室id（roomid）
	 */
	public int reqSubscribe(int gameid, int subid) {
		// Sent as xyid 3 with no callback object. Timeouts and send errors therefore reach only
		// the class-wide callBack's onIMRespSubscribe, with kFail and target 0.
		ProcessClientIMProtocol.ReqSubscribe.Builder req = ProcessClientIMProtocol.ReqSubscribe.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGameId(gameid);				
		req.setRoomId(subid);
		// The hex constant 0x03 is the same xyid 3 that onTimeOut and onReportSRSErr switch on.
		return sc.send((short) 0x03, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), null);
	}
	

	/**
	 * Sent as xyid 9 with only an askid in the body. The reply is handled as 10 in onRecv, with
	 * the same callback precedence as the join reply.
	 */
	public int reqLeave(final int subid, RespLeaveCB cb) {
		ProcessClientIMProtocol.ReqLeave.Builder req = ProcessClientIMProtocol.ReqLeave.newBuilder();
		req.setAskid(sc.getAskid());
		return sc.send((short) 9, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 请求获取好友列表
	 */
	public int reqFriendList(RespFriendListCB cb) {
		// Xyid 13. The friend list may arrive over several replies numbered 14, which onRecv joins
		// into friendList before calling back once.
		ProcessClientIMProtocol.ReqFriendList.Builder req = ProcessClientIMProtocol.ReqFriendList.newBuilder();
		req.setAskid(sc.getAskid());
		return sc.send((short) 13, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}
	
	/**
	 * 请求获取推荐好友
	 */
	public int reqFriendRecommend( RespFriendRecommendCB cb) {
		// Xyid 15. The recommendation list arrives whole in one reply 16 and is not accumulated
		// across pages.
		ProcessClientIMProtocol.ReqFriendRecommend.Builder req = ProcessClientIMProtocol.ReqFriendRecommend.newBuilder();
		req.setAskid(sc.getAskid());
		return sc.send((short) 15, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}
	
	// 请求取得好友申请列表
	public int reqGetFriendApplyList(RespGetFriendApplyListCB cb) {
		// Xyid 19. Replies 20 are paged and joined in friendApplyList before delivery.
		ProcessClientIMProtocol.ReqGetFriendApplyList.Builder req = ProcessClientIMProtocol.ReqGetFriendApplyList.newBuilder();
		req.setAskid(sc.getAskid());
		return sc.send((short) 19, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 客户端主动发言
	 * @param targetAreaid		发往区
	 * @param targetNumid		发往玩家
	 * @param msg				内容
	 * @param msgExt			扩展数据
	 * @param askid				请求id
	 * @param typeSendMsgType	消息发往类型
	 * @param mailboxid			字段
	 */
	public int reqSendMsg(int targetAreaid, int targetNumid, String msg, String msgExt,int askid, ProcessClientIMProtocol.TypeSendMsg typeSendMsgType,int mailboxid,
			RespSendMsgCB cb) {
		// Sent as xyid 23. Reply 24 reads the target area and num ids back from these stored
		// request bytes. msg and msgExt must be non-null. getBytes uses the platform charset,
		// which on Android is UTF-8 and so matches the toStringUtf8 decoding used on replies.
		ProcessClientIMProtocol.ReqSendMsg.Builder req = ProcessClientIMProtocol.ReqSendMsg.newBuilder();
		req.setTargetAreaid(targetAreaid);
		req.setTargetNumid(targetNumid);
		req.setMsg(ByteString.copyFrom(msg.getBytes()));
		req.setMsgExt(ByteString.copyFrom(msgExt.getBytes()));
		// The body keeps the caller's askid, while send below receives a fresh one from sc.
		// onTimeOut and onReportSRSErr report the body's value, and reply 24 reports the askid the
		// reply carries.
		req.setAskid(askid);
		req.setMailboxid(mailboxid);
		// A null send type falls back to kSendNormal. reqSendMsgOwner and reqSendMsgTarget take
		// the type as a raw enum number instead.
		if (typeSendMsgType == null){
			req.setTypeSendMsg(ProcessClientIMProtocol.TypeSendMsg.kSendNormal);
		}else{
			req.setTypeSendMsg(typeSendMsgType);
		}
		// Logs the whole request text, message content included, at error level on every call.
		Log.e("sendMsg", req.build().toString());
		return sc.send((short) 23, ofsgroupid, ofsappid, ID, sc.getAskid(),req.build().toByteArray(), cb);
	}

	/**
	 * 发送请求者自己的客户端消息，同一个用户的信息
	 */
	public int reqSendMsgOwner(int targetAreaid, int targetNumid, ByteString msg, ByteString msgExt,
			int askid, ProcessClientIMProtocol.ClientType ownCts, int typesendmsgValue, int mailboxid,RespSendMsgCB cb) {
		// Same xyid 23 request as reqSendMsg, except that the message comes already encoded as
		// ByteStrings and one entry is added to the own-client-type list. The target-client-type
		// list stays empty.
		ProcessClientIMProtocol.ReqSendMsg.Builder req = ProcessClientIMProtocol.ReqSendMsg.newBuilder();
		req.setTargetAreaid(targetAreaid);
		req.setTargetNumid(targetNumid);
		req.setMsg(msg);
		req.setMsgExt(msgExt);
		req.setMailboxid(mailboxid);
		req.addOwnCts(ownCts);
		// setTypeSendMsgValue writes the enum's number as given, so the caller must pass a number
		// the protocol defines.
		req.setTypeSendMsgValue(typesendmsgValue);
		req.setAskid(askid);
		return sc.send((short) 23, ofsgroupid, ofsappid, ID, sc.getAskid(),req.build().toByteArray(), cb);
	}

	/**
	 * 发送给目标用户指定客户端类型的消息
	 */
	public int reqSendMsgTarget(int targetAreaid, int targetNumid, ByteString msg, ByteString msgExt,
			int askid, ProcessClientIMProtocol.ClientType targetCts, int typesendmsgValue, int mailboxid,RespSendMsgCB cb) {
		// Same xyid 23 request as reqSendMsgOwner, but the single client type goes into the
		// target-client-type list and the own list stays empty.
		ProcessClientIMProtocol.ReqSendMsg.Builder req = ProcessClientIMProtocol.ReqSendMsg.newBuilder();
		req.setTargetAreaid(targetAreaid);
		req.setTargetNumid(targetNumid);
		req.setMsg(msg);
		req.setMsgExt(msgExt);
		req.setMailboxid(mailboxid);
		req.addTargetCts(targetCts);
		req.setTypeSendMsgValue(typesendmsgValue);
		req.setAskid(askid);
		return sc.send((short) 23, ofsgroupid, ofsappid, ID, sc.getAskid(),req.build().toByteArray(), cb);
	}
	

	/*******************    群聊    *******************/
	
	public int reqGetIMMsgList(final long groupid, long cursor,int mailboxid, RespGetIMMsgListCB cb) {
		// 1、注册到cb表
		if (cb != null) {
			// Registering under 26 makes this callback the default for later fetches: the chained
			// calls in case 26 and the kMsgSend path in case 27 both pass cbList.get(26). A null
			// cb leaves any earlier registration in place.
			this.regCallback(26, cb);
		}
		// 2、创建数据
		ProcessClientIMProtocol.ReqGetIMMsgList.Builder req = ProcessClientIMProtocol.ReqGetIMMsgList.newBuilder();

		// 需要接受离线消息，并且不带有游标
		if ((needHandleNotify) && (cursor == 0)) {
			// Example key: ofs ids 3 and 5, user 1/1001 and group 77 give
			// "IMMsgCursor_3_5_1_1001_77". Case 26 writes the same key after every non-empty final
			// page, and a notice for that group is compared with it.
			String cursorKey = String.format("IMMsgCursor_%d_%d_%d_%d_%d",this.ofsgroupid,this.ofsappid,this.sc.getUserAreaid(),
					this.sc.getUserNumid(),groupid);
			String cursorValue = this.sc.localData.getKVData(cursorKey);
			if (cursorValue != "") {
				// The stored text is parsed as an int and sent as the cursor. A fetch asked for
				// with cursor 0 therefore continues from the value saved by the previous non-empty
				// fetch of this group.
				cursor = Integer.parseInt(cursorValue);
				req.setCursor(cursor);
			}
		} else {
			// Without notify handling, or with a non-zero cursor, the given value is sent as it
			// is, including 0.
			req.setCursor(cursor);
		}

		// The group id goes into the special-group field. Case 26 parses it back from the stored
		// request to know which group's cursor to save and which group to fetch next.
		req.setSpecialGroupid(groupid);

		// 3、获取askid
		req.setAskid(sc.getAskid());
		// The mailbox id is carried along when case 26 chains the next fetch, and it is reported
		// on timeout and send failure.
		req.setMailboxid(mailboxid);
		// 4、发送数据
		Log.d("imclient", String.format("reqGetIMMsgList:cursor=%d,groupid=%d,askid=%d", req.getCursor(), req.getSpecialGroupid(), req.getAskid()));
		// Sent as xyid 25. Every page comes back as 26, and the stored request bytes are parsed
		// again for each page.
		return sc.send((short) 25, ofsgroupid, ofsappid, ID,req.getAskid(), req.build().toByteArray(), cb);
	}

	
	/**
	 * Sends an arbitrary string under an inner xyid as xyid 88, always as a single part since eof
	 * is fixed to true. The possibly multi-part answer is joined in generalResult by case 89 and
	 * delivered once.
	 */
	public int reqGeneral(int xyid, String general, RespGenneralCB cb){
		ProcessClientIMProtocol.ReqGeneral.Builder req = ProcessClientIMProtocol.ReqGeneral.newBuilder();
		req.setAskid(sc.getAskid());
		req.setXyid(xyid);
		req.setEof(true);
		req.setGeneral(ByteString.copyFrom(general.getBytes()));
		return sc.send((short) 88, ofsgroupid, ofsappid, ID,req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 注销消息
	 * 
	 * @param usertick
	 */
	public void loginOut(int usertick) {
		// Hands usertick to sc.removeSRS, then asks sc to drop all local data. The in-memory state
		// of this singleton is not reset here, including CursorOnOffLineList, maxCursorMsgSend,
		// notifyList, cbList and the fallback callback.
		sc.removeSRS(usertick);
		// 移除所有本地存储
		sc.removeAllLocalData();
	}

	
	/**
	 * 搜索用户
	 */
	public int reqSearchUserInfos(final String searchString, RespSearchUserInfosCB cb){
		// Xyid 50. Paged replies 51 collect in searchList. The search text is encoded with the
		// platform charset.
		ProcessClientIMProtocol.ReqSearchUserInfos.Builder req = ProcessClientIMProtocol.ReqSearchUserInfos.newBuilder();
		req.setAskid(sc.getAskid());
		req.setSearchstr(ByteString.copyFrom(searchString.getBytes()));
		return this.sc.send((short) 50,ofsgroupid,ofsappid , ID, req.getAskid(), req.build().toByteArray(), cb);
	}
	
	/**
	 * 删除好友
	 */
	public int reqUnfriend(final int areaId, final int receiverId, RespUnfriendCB cb){
		// Xyid 28. Reply 29 reports areaId and receiverId read back from these request bytes, not
		// from the reply.
		ProcessClientIMProtocol.ReqUnfriend.Builder req = ProcessClientIMProtocol.ReqUnfriend.newBuilder();
		req.setAskid(sc.getAskid());
		req.setTargetAreaid(areaId);
		req.setTargetNumid(receiverId);
		return this.sc.send((short) 28, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 创建群组
	 */
	public int reqCreateGroup(final String groupName, final int groupType, RespCreateGroupCB cb){
		// Xyid 30. Reply 31 supplies the new group id, and the group name it reports is read from
		// this request.
		ProcessClientIMProtocol.ReqCreateGroup.Builder req = ProcessClientIMProtocol.ReqCreateGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGrouptype(groupType);
		req.setGroupname(ByteString.copyFrom(groupName.getBytes()));
		return this.sc.send((short) 30, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 解散群组
	 */
	public int reqDissolveGroup(final long groupid, RespDissolveGroupCB cb){
		// Xyid 32. Reply 33 reports the group id from this request together with the reply's flag.
		ProcessClientIMProtocol.ReqDissolveGroup.Builder req = ProcessClientIMProtocol.ReqDissolveGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		return this.sc.send((short) 32, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}


	/**
	 * 	给群组发消息
	 */
	public int reqSendMsg2Group(final long groupid, String msg, String msgExt, int typesendmsgValue, int askid,int mailboxid,
			RespSendMsg2GroupCB cb){
		// Xyid 34. As in reqSendMsg, the body carries the caller's askid while send gets a fresh
		// one, and the send type is a raw enum number. msg and msgExt must be non-null.
		ProcessClientIMProtocol.ReqSendMsg2Group.Builder req = ProcessClientIMProtocol.ReqSendMsg2Group.newBuilder();
		req.setAskid(askid);
		req.setGroupid(groupid);
		req.setMsg(ByteString.copyFrom(msg.getBytes()));
		req.setMsgExt(ByteString.copyFrom(msgExt.getBytes()));
		req.setTypeSendMsgValue(typesendmsgValue);
		req.setMailboxid(mailboxid); 
		// Logs the whole request, message included, at error level.
		Log.e("sendGroupMsg", req.build().toString());
		return this.sc.send((short) 34, ofsgroupid, ofsappid, ID, sc.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 加入群组
	 */
	public int reqJoinGroup(final long groupid, RespJoinGroupCB cb){
		// Xyid 36. Reply 37 reports the group id taken from this request.
		ProcessClientIMProtocol.ReqJoinGroup.Builder req = ProcessClientIMProtocol.ReqJoinGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		return this.sc.send((short) 36, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 获取群组信息
	 */
	public int reqGroupInfos(long lastGroupid,  boolean exactOne, RespGroupInfosCB cb){
		// Xyid 38. Replies 39 are paged into groupList and delivered once eof arrives. exactOne
		// and lastGroupid are passed through unchanged.
		ProcessClientIMProtocol.ReqGroupInfos.Builder req = ProcessClientIMProtocol.ReqGroupInfos.newBuilder();
		req.setAskid(sc.getAskid());
		req.setExactOne(exactOne);
		req.setLastGroupid(lastGroupid);
		return this.sc.send((short) 38, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 获取群成员信息
	 */
	public int reqGroupPlayers(final long groupid, RespGroupPlayersCB cb){
		// Xyid 40. Replies 41 are paged into groupPlayerList, and only the final page parses this
		// request for the group id.
		ProcessClientIMProtocol.ReqGroupPlayers.Builder req = ProcessClientIMProtocol.ReqGroupPlayers.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		return this.sc.send((short) 40, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 群主踢成员
	 */
	public int reqKickFromGroup(final long groupId, final int areaId, final int numId, RespKickFromGroupCB cb){
		// Xyid 42. Reply 43 echoes all three ids from this request rather than from the reply.
		ProcessClientIMProtocol.ReqKickFromGroup.Builder req = ProcessClientIMProtocol.ReqKickFromGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupId);
		req.setTargetAreaid(areaId);
		req.setTargetNumid(numId);
		return this.sc.send((short) 42, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 离开群组
	 */
	public int reqLeaveGroup(final long groupid, RespLeaveGroupCB cb){
		// Xyid 44. Reply 45 reports the group id from this request.
		ProcessClientIMProtocol.ReqLeaveGroup.Builder req = ProcessClientIMProtocol.ReqLeaveGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		return this.sc.send((short) 44, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}


	/**
	 * 添加好友备注信息
	 */
	public int reqModifyFriendRemark(final int areaId, final int numId, final String remark, RespModifyFriendRemarkCB cb){
		// Xyid 46. Reply 47 reports the remark text taken from this request, not text returned by
		// the server.
		ProcessClientIMProtocol.ReqModifyFriendRemark.Builder req = ProcessClientIMProtocol.ReqModifyFriendRemark.newBuilder();
		req.setAskid(sc.getAskid());
		req.setTargetAreaid(areaId);
		req.setTargetNumid(numId);
		req.setTargetRemark(ByteString.copyFrom(remark.getBytes()));
		return this.sc.send((short) 46, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 获取用户详情信息
	 */
	public int reqUserDetails(final int areaId, final int numId, RespUserDetailsCB cb){
		// Xyid 48. Reply 49 carries the details. A per-request or registered callback also gets
		// the detail text, which the fallback signature lacks.
		ProcessClientIMProtocol.ReqUserDetails.Builder req = ProcessClientIMProtocol.ReqUserDetails.newBuilder();
		req.setAskid(sc.getAskid());
		req.setAreaid(areaId);
		req.setNumid(numId);
		return this.sc.send((short) 48, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 群主修改群组信息
	 */
	public int reqChangeGroupInfo(final long groupid, final String groupName, RespChangeGroupInfoCB cb){
		// Xyid 52. Reply 53 reports the group name sent here.
		ProcessClientIMProtocol.ReqChangeGroupInfo.Builder req = ProcessClientIMProtocol.ReqChangeGroupInfo.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		req.setGroupname(ByteString.copyFrom(groupName.getBytes()));
		return this.sc.send((short) 52, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 邀请玩家加入群组
	 */
	public int reqInviteIntoGroup(final long groupid, final int areaid, final int numid, RespInviteIntoGroupCB cb){
		// Xyid 54. Reply 55 echoes the group id and the invited player's ids from this request.
		ProcessClientIMProtocol.ReqInviteIntoGroup.Builder req = ProcessClientIMProtocol.ReqInviteIntoGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		req.setAreaid(areaid);
		req.setNumid(numid);
		return this.sc.send((short) 54, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 上行通过userid查询用户区号和玩家id
	 */
	public int reqInfoByUserid(final String userid, RespInfoByUseridCB cb){
		// Xyid 58. Reply 59 takes all ids from the reply. On timeout or send failure both ids are
		// reported as 0, because only the user id string was sent.
		ProcessClientIMProtocol.ReqInfoByUserid.Builder req = ProcessClientIMProtocol.ReqInfoByUserid.newBuilder();
		req.setAskid(sc.getAskid());
		req.setUserid(ByteString.copyFrom(userid.getBytes()));
		return this.sc.send((short) 58, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 屏蔽信息
	 * 
	 * @param groupid 		群组id
	 * @param cancelBlock 	是否取消屏蔽
	 * @param getBlockInfo 	是否获取屏蔽信息
	 * @param cb 			回调
	 * @return 
	 */
	public int reqBlockGroup(final long groupid, boolean cancelBlock, boolean getBlockInfo, RespBlockGroupCB cb){
		// Xyid 62 carries both flags exactly as given. Reply 63 reports the block state from the
		// reply together with the group id from this request.
		ProcessClientIMProtocol.ReqBlockGroup.Builder req = ProcessClientIMProtocol.ReqBlockGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		req.setCancelBlock(cancelBlock);
		req.setGetBlockInfo(getBlockInfo);
		return this.sc.send((short) 62, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

    /**
     * Xyid 78. Reply 79 reports the key and value sent here, and the value is encoded with the
     * platform charset.
     */
    public int reqSetClientSetting(String keyname, String itemvalue, RespSetClientSettingCB cb)
    {
    	ProcessClientIMProtocol.ReqSetClientSetting.Builder p = ProcessClientIMProtocol.ReqSetClientSetting.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setKeyname(keyname);
    	p.setItemvalue(ByteString.copyFrom(itemvalue.getBytes()));
    	return sc.send((short) 78, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
    }
    
    /**
     * Sends xyid 80 with the class-wide callBack field as the request's callback object. Case 81
     * uses that object only if it is also a RespGetClientSettingCB, and otherwise falls back to
     * the entry registered under 81.
     */
    public int reqGetClientSetting(String keyname)
    {
    	ProcessClientIMProtocol.ReqGetClientSetting.Builder p = ProcessClientIMProtocol.ReqGetClientSetting.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setKeyname(keyname);
    	return sc.send((short) 80, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
    }
    
    /**
     * Xyid 64. Reply 65 reports the silence state from the reply and the group id from this
     * request.
     */
    public int reqSilence(long groupid, boolean silence, boolean getsilenceinfo, int areaid, int numid, RespSilenceCB cb)
	{
    	ProcessClientIMProtocol.ReqSilence.Builder p = ProcessClientIMProtocol.ReqSilence.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setSilence(silence);
    	p.setGetSilenceInfo(getsilenceinfo);
    	p.setTargetAreaid(areaid);
    	p.setTargetNumid(numid);
    	return sc.send((short) 64, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}

	/**
	 * Xyid 68. Paged replies 69 collect in saveGroupList, which only a RespSaveGroupListCB
	 * receives.
	 */
	public int reqSaveGroupList(RespSaveGroupListCB cb)
	{
		ProcessClientIMProtocol.ReqSaveGroupList.Builder p = ProcessClientIMProtocol.ReqSaveGroupList.newBuilder();
    	p.setAskid(sc.getAskid());
    	return sc.send((short) 68, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}

	/**
	 * Xyid 70. Reply 71 reports cancel and groupid read back from this request.
	 */
	public int reqGroupSave(long groupid, boolean cancel, RespGroupSaveCB cb)
	{
		ProcessClientIMProtocol.ReqGroupSave.Builder p = ProcessClientIMProtocol.ReqGroupSave.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setCancel(cancel);
    	return sc.send((short) 70, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
    
    
	/**
	 * Fetches a page of history from one user or one group under xyid 90. Reply 91 calls the
	 * callback and then notify on it under its monitor, so a caller may wait on the callback
	 * object.
	 */
	public int reqSpecialMsg(long lasttime, int targetareaid, int targetnumid, long groupid, int pagesize, boolean isgroup, int mailboxid, ReqSpecialUserMsgCB cb)
	{
		// isgroup selects CT_GROUP_MSG, otherwise CT_SINGLE_USER_MSG. groupid and the target ids
		// are sent in both cases.
		ProcessClientIMProtocol.CatchTargetType catchType = ProcessClientIMProtocol.CatchTargetType.CT_SINGLE_USER_MSG;
    	if(isgroup)
    		catchType = ProcessClientIMProtocol.CatchTargetType.CT_GROUP_MSG;
    	ProcessClientIMProtocol.ReqCatchMsgListFromTarget.Builder p = ProcessClientIMProtocol.ReqCatchMsgListFromTarget.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	// lasttime is sent in the cursor field.
    	p.setCursor(lasttime);
    	p.setPageSize(pagesize);
    	p.setTargetAreaId(targetareaid);
    	p.setCatchType(catchType);
    	p.setTargetNumId(targetnumid);
    	p.setMailboxid(mailboxid);
		return sc.send((short) 90, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
	
	/**
	 * Xyid 72. Reply 73 reports the block state from the reply and the target ids from this
	 * request.
	 */
	public int reqBlockPlayer(int targetareaid, int targetnumid, boolean cancel, boolean getblockinfo, RespBlockPlayerCB cb)
	{
		ProcessClientIMProtocol.ReqBlockPlayer.Builder p = ProcessClientIMProtocol.ReqBlockPlayer.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setTargetAreaid(targetareaid);
    	p.setTargetNumid(targetnumid);
    	p.setCancelBlock(cancel);
    	p.setGetBlockInfo(getblockinfo);
    	return sc.send((short) 72, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
	
	/**
	 * The three group-attribute setters share xyid 74 and differ only in the value they set and
	 * the Attr tag. Reply 75 reports the tag as a number. The announcement is encoded as UTF-8
	 * explicitly.
	 */
	public int reqChangeGroupAnnounce(long groupid, String announce, RespChangeGroupAttrCB cb)
	{
		ProcessClientIMProtocol.ReqChangeGroupAttr.Builder p = ProcessClientIMProtocol.ReqChangeGroupAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setAnnounce(ByteString.copyFromUtf8(announce));
    	p.setChangeAttr(ProcessClientIMProtocol.ReqChangeGroupAttr.Attr.kGroupChangeAnnounce);
    	return sc.send((short) 74, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
	
	/**
	 * Same xyid 74 request, carrying the photo string with kGroupChangePhoto.
	 */
	public int reqChangeGroupHead(long groupid, String photo, RespChangeGroupAttrCB cb)
	{
		ProcessClientIMProtocol.ReqChangeGroupAttr.Builder p = ProcessClientIMProtocol.ReqChangeGroupAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setPhoto(ByteString.copyFromUtf8(photo));
    	p.setChangeAttr(ProcessClientIMProtocol.ReqChangeGroupAttr.Attr.kGroupChangePhoto);
    	return sc.send((short) 74, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
	
	/**
	 * Same xyid 74 request, carrying the message lifetime in seconds with kGroupMsgExpireSeconds.
	 */
	public int reqChangeGroupExpireTime(long groupid, int expire, RespChangeGroupAttrCB cb)
	{
		ProcessClientIMProtocol.ReqChangeGroupAttr.Builder p = ProcessClientIMProtocol.ReqChangeGroupAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setMsgExpireSec(expire);
    	p.setChangeAttr(ProcessClientIMProtocol.ReqChangeGroupAttr.Attr.kGroupMsgExpireSeconds);
    	return sc.send((short) 74, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
	
	/**
	 * Xyid 76. Reply 77 reports the group id and the new owner's ids from this request.
	 */
	public int reqGiveGroupOwner(long groupid, int areaid, int numid, RespGiveGroupOwnerCB cb)
	{
		ProcessClientIMProtocol.ReqGiveGroupOwner.Builder p = ProcessClientIMProtocol.ReqGiveGroupOwner.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setAreaid(areaid);
    	p.setNumid(numid);
    	return sc.send((short) 76, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
	
    /**
     * Same xyid 80 request as the one-argument overload, but with an explicit callback that case
     * 81 finds directly through getCB.
     */
    public int reqGetClientSetting(String keyname, RespGetClientSettingCB cb)
    {
    	ProcessClientIMProtocol.ReqGetClientSetting.Builder p = ProcessClientIMProtocol.ReqGetClientSetting.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setKeyname(keyname);
    	return sc.send((short) 80, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
    }
    
    /**
     * Xyid 82, with the attribute tag given as a raw number. Reply 83 echoes the tag and both
     * flags from this request.
     */
    public int reqSetChatSessionAttr(int targetareaid, int targetnumid, int chatAttr, 
    		boolean isChatMsgBurn, boolean isScreenShotNotify, int msgExpireSeconds, RespSetChatSessionAttrCB cb)
	{
    	ProcessClientIMProtocol.ReqSetChatSessionAttr.Builder p = ProcessClientIMProtocol.ReqSetChatSessionAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setTargetAreaid(targetareaid);
    	p.setTargetNumid(targetnumid);
    	p.setChatAttrValue(chatAttr);
    	p.setChatMsgBurn(isChatMsgBurn);
    	p.setScreenShotNotify(isScreenShotNotify);
    	p.setMsgExpireSec(msgExpireSeconds);
    	return sc.send((short) 82, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
    
    /**
     * Narrow form of reqSetChatSessionAttr on the same xyid 82. It sends only the
     * kChatMsgExpireSeconds tag and the lifetime, so the burn and screenshot flags stay at the
     * protobuf default of false.
     */
    public int reqSetChatExpireTime(int targetareaid, int targetnumid, int expiretime, RespSetChatSessionAttrCB cb)
	{
    	ProcessClientIMProtocol.ReqSetChatSessionAttr.Builder p = ProcessClientIMProtocol.ReqSetChatSessionAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setTargetAreaid(targetareaid);
    	p.setTargetNumid(targetnumid);
    	p.setChatAttr(ProcessClientIMProtocol.ReqSetChatSessionAttr.Attr.kChatMsgExpireSeconds);
    	p.setMsgExpireSec(expiretime);
    	return sc.send((short) 82, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
    
    /**
     * Xyid 84. Reply 85 adds the target ids from this request to the attributes taken from the
     * reply.
     */
    public int reqGetChatSessionAttr(int targetareaid, int targetnumid, RespGetChatSessionAttrCB cb)
   	{
    	ProcessClientIMProtocol.ReqGetChatSessionAttr.Builder p = ProcessClientIMProtocol.ReqGetChatSessionAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setTargetAreaid(targetareaid);
    	p.setTargetNumid(targetnumid);
    	return sc.send((short) 84, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), cb);
	}
    
    /**
     * Asynchronous xyid 86. Reply 87 hands the credential strings to osscb. ReqSTSOfOSSSync sends
     * the same request and blocks for the answer.
     */
    public int ReqSTSOfOSS(RespSTSOfOSSCB osscb)
    {
    	ProcessClientIMProtocol.ReqSTSOfOSS.Builder p = ProcessClientIMProtocol.ReqSTSOfOSS.newBuilder();
    	p.setAskid(sc.getAskid());
    	return sc.send((short) 86, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), osscb);
    }

    /**
     * Xyid 94. A null or empty callId is left unset, so the field keeps its empty default.
     * Timeouts and send errors look the callback up under 95.
     */
    public int ReqVideoHearBeat(String callId, ReqVideoHeartBeatCB cb) {
        ProcessClientIMProtocol.ReqVideoHeartBeat.Builder req = ProcessClientIMProtocol.ReqVideoHeartBeat.newBuilder();

        req.setAskid(sc.getAskid());
        if (!TextUtils.isEmpty(callId))
            req.setCallId(ByteString.copyFromUtf8(callId));

        return sc.send((short) 94, ofsgroupid, ofsappid,
                ID, req.getAskid(), req.build().toByteArray(), cb);
    }

    /**
     * Xyid 98, with reply 99. Unlike the heartbeat, callId must be non-null here because it is
     * encoded unconditionally.
     */
    public int ReqVideoCallRoomInfo(String callId, ReqVideoCallRoomInfoCB cb) {
        ProcessClientIMProtocol.ReqVideoCallRoomInfo.Builder req = ProcessClientIMProtocol.ReqVideoCallRoomInfo.newBuilder();

        req.setAskid(sc.getAskid());
        req.setCallid(ByteString.copyFromUtf8(callId));

        return sc.send((short) 98, ofsgroupid, ofsappid,
                ID, req.getAskid(), req.build().toByteArray(), cb);
    }

    /**
     * Xyid 96. Reply 97 delivers a list of room infos to a ReqVideoCallRoomInfoListCB.
     */
    public int ReqVideoCallRoomInfoByGroupId(int groupId, ReqVideoCallRoomInfoListCB cb) {
        ProcessClientIMProtocol.ReqGroupVideoRoomInfo req = ProcessClientIMProtocol.ReqGroupVideoRoomInfo.newBuilder()
                .setAskid(sc.getAskid())
                .setGroupid(groupId)
                .build();
        return sc.send((short) 96, ofsgroupid, ofsappid,
                ID, req.getAskid(), req.toByteArray(), cb);
    }

    /**
     * Xyid 110 with only an askid. Reply 111 forwards the invitation's room info.
     */
    public int ReqVideoCallInvited(ReqVideoInvitedCB cb) {
        ProcessClientIMProtocol.ReqBeInvitedToVideoRoom req = ProcessClientIMProtocol.ReqBeInvitedToVideoRoom.newBuilder()
                .setAskid(sc.getAskid())
                .build();
        return sc.send((short) 110, ofsgroupid, ofsappid,
                ID, req.getAskid(), req.toByteArray(), cb);
    }

    /**
     * Xyid 92. Reply 93 passes both the flag and the whole built reply to the callback.
     */
    public int SendSystemCommand(int sysCmdType, SendSystemCmdCB cb) {
        ProcessClientIMProtocol.ReqSysCommand req = ProcessClientIMProtocol.ReqSysCommand.newBuilder()
                .setAskid(sc.getAskid())
                .setSysCmdType(sysCmdType)
                .build();
        return sc.send((short) 92, ofsgroupid, ofsappid,
                ID, req.getAskid(), req.toByteArray(), cb);
    }

    /**
     * Xyid 60. Reply 61 reports flag and money. orderId is encoded with the platform charset.
     */
    public int reqOpenRedbag(String orderId, RespOpenRedBagCB cb) {
        ProcessClientIMProtocol.ReqGrabRedPacket grabReq = ProcessClientIMProtocol.ReqGrabRedPacket.newBuilder()
                .setAskid(sc.getAskid())
                .setOrderid(ByteString.copyFrom(orderId.getBytes()))
                .build();

        return sc.send((short) 60, ofsgroupid, ofsappid, ID,
                grabReq.getAskid(), grabReq.toByteArray(), cb);
    }

    /**
     * Xyid 106. Reply 107 passes every status field of the reply through to the callback.
     */
    public int reqGetRedpackStatus(String outBizNo, RespGetRedpackStatusCB cb) {
        ProcessClientIMProtocol.ReqGetRedpackStatus req = ProcessClientIMProtocol.ReqGetRedpackStatus.newBuilder()
                .setAskid(sc.getAskid())
                .setOutBizNo(outBizNo)
                .build();

        return sc.send((short) 106, ofsgroupid, ofsappid, ID,
                req.getAskid(), req.toByteArray(), cb);
    }

    /**
     * Xyid 108, with page and perPage passed through. Reply 109 carries the current page, totals
     * and the grab items.
     */
    public int reqGetRedpackGrabList(String outBizNo, int page, int perPage, RespGetRedpackGrabListCB cb) {
        ProcessClientIMProtocol.ReqGetRedpackGrabList req = ProcessClientIMProtocol.ReqGetRedpackGrabList.newBuilder()
                .setAskid(sc.getAskid())
                .setOutBizNo(outBizNo)
                .setPage(page)
                .setPerPage(perPage)
                .build();

        return sc.send((short) 108, ofsgroupid, ofsappid, ID,
                req.getAskid(), req.toByteArray(), cb);
    }

    /**
     * Xyid 116. Reply 117 lists the setting items the server accepted.
     */
    public int reqAddStructuredClientSetting(ProcessClientIMProtocol.StructuredClientSettingFuncType funcType, List<String> items, RespAddStructuredCB cb) {
        ProcessClientIMProtocol.ReqAddStructuredClientSetting req = ProcessClientIMProtocol.ReqAddStructuredClientSetting.newBuilder()
                .setAskid(sc.getAskid())
                .setClientSettingType(funcType)
                .addAllSettingItems(items)
                .build();

        return sc.send((short) 116, ofsgroupid, ofsappid, ID,
                req.getAskid(), req.toByteArray(), cb);
    }

    /**
     * Xyid 118. Reply 119 lists the setting ids that were removed.
     */
    public int reqRemoveStructuredClientSetting(ProcessClientIMProtocol.StructuredClientSettingFuncType funcType, List<Long> ids, RespRemoveStructuredCB cb) {
        ProcessClientIMProtocol.ReqRemoveStructuredClientSetting req = ProcessClientIMProtocol.ReqRemoveStructuredClientSetting.newBuilder()
                .setAskid(sc.getAskid())
                .setClientSettingType(funcType)
                .addAllSettingids(ids)
                .build();

        return sc.send((short) 118, ofsgroupid, ofsappid, ID,
                req.getAskid(), req.toByteArray(), cb);
    }

    /**
     * Xyid 120. Reply 121 returns the page, page size and max page together with the items.
     */
    public int reqGetStructuredClientSetting(ProcessClientIMProtocol.StructuredClientSettingFuncType funcType, int page, int perPage, RespGetStructuredCB cb) {
        ProcessClientIMProtocol.ReqGetStructuredClientSetting req = ProcessClientIMProtocol.ReqGetStructuredClientSetting.newBuilder()
                .setAskid(sc.getAskid())
                .setClientSettingType(funcType)
                .setPage(page)
                .setPerPage(perPage)
                .build();

        return sc.send((short) 120, ofsgroupid, ofsappid, ID,
                req.getAskid(), req.toByteArray(), cb);
    }

    /**
     * Xyid 100. Reply 101 lists the client types online for the target, plus a status.
     */
    public int reqGetOnlineState(int areaId, int numId, RespOnlineStateCB cb) {
        ProcessClientIMProtocol.ReqGetTargetOnlineInfo req = ProcessClientIMProtocol.ReqGetTargetOnlineInfo.newBuilder()
                .setAskid(sc.getAskid())
                .setAreaid(areaId)
                .setNumid(numId)
                .build();

        return sc.send((short) 100, ofsgroupid, ofsappid, ID,
                req.getAskid(), req.toByteArray(), cb);
    }

    /* Sends the STS request and blocks on the callback for up to two seconds, then copies its result. */
    public ProcessClientIMProtocol.RespSTSOfOSS.Builder ReqSTSOfOSSSync(RespSTSOfOSSCB osscb)
    {
    	// Holding osscb's monitor from before the send means case 87 in onRecv, which synchronizes
    	// on the same object, cannot run its callback until this thread reaches wait.
    	synchronized(osscb)
    	{
	    	ProcessClientIMProtocol.RespSTSOfOSS.Builder ret = ProcessClientIMProtocol.RespSTSOfOSS.newBuilder();
	    	ProcessClientIMProtocol.ReqSTSOfOSS.Builder p = ProcessClientIMProtocol.ReqSTSOfOSS.newBuilder();
	    	p.setAskid(sc.getAskid());
	    	// Upper bound in milliseconds. The wait also ends early on osscb.notify, which case 87
	    	// in onRecv does not call itself.
	    	long waittimeout = 2000;
	    	int err = sc.send((short) 86, ofsgroupid, ofsappid, ID, p.getAskid(), p.build().toByteArray(), osscb);
	    	// A non-zero send result skips the wait entirely and reports kFail.
	    	if(err == 0)
	    	{
		    	try {
		    		// A wait that ends by timing out is not told apart from one ended by notify.
		    		// The fields below are copied from osscb either way.
		    		osscb.wait(waittimeout);
		    		// The askid reported is the one from this request, not one taken from a reply.
		    		ret.setAskid(p.getAskid());
		    		ret.setFlag(osscb.getFlag());
		    		ret.setAccesskeyId(ByteString.copyFrom(osscb.getAccessKeyid().getBytes()));
		    		ret.setAccesskeySecret(ByteString.copyFrom(osscb.getAccessKeySecret().getBytes()));
		    		ret.setErrmsg(ByteString.copyFrom(osscb.getErrmsg().getBytes()));
		    		ret.setExpiration(ByteString.copyFrom(osscb.getExpiration().getBytes()));
		    		ret.setSecurityToken(ByteString.copyFrom(osscb.getSecurityToken().getBytes()));
				} catch (InterruptedException e) {
					e.printStackTrace();
					// An interrupt is reported as kTimeout, and none of the credential fields are
					// filled in.
					ret.setFlag(ProcessClientIMProtocol.RespSTSOfOSS.Flag.kTimeout);
				}
	    	}
	    	else {
	    		ret.setFlag(ProcessClientIMProtocol.RespSTSOfOSS.Flag.kFail);
			}
	    	// Returns the builder, so the caller receives an unbuilt message it can still read or
	    	// change.
	    	return ret;
    	}
    }
    
    /* Prefers the callback stored with the waiting request, else the one registered under the given id. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	private Object getCB(WaitDataQueue.WaitData wd, Class type,int cmd)
    {
    	// The callback stored with the waiting request wins when it implements the requested type.
    	// For example, a RespSendMsgCB passed to reqSendMsg is used before anything registered for
    	// 24. A null wd skips this step.
    	if(wd != null && wd.cb != null && type.isInstance(wd.cb))
    	{
    		return wd.cb;
    	}
    	// Otherwise the regCallback entry for the reply id is used, again only if it has the right
    	// type. A mismatch yields null, and callers then try the class-wide callBack where they
    	// have that branch.
    	Object ret = cbList.get(cmd);
    	if (ret != null && type.isInstance(ret)) {
    		return ret;
    	}
    	return null;
    }

	/**
	 * Handles every reply and push for this module. Replies for another group or app are dropped.
	 * Otherwise the body is parsed by xyid and each case calls at most one callback, while paged
	 * kinds re-register wait data until eof. Parse errors are printed and swallowed, and the
	 * result is always 0.
	 */
	@Override
	public int onRecv(int srsgid, int srsappid, short xyid, int ofsgid,
					  int ofsappid, short pid, int askid, byte[] body,
					  WaitDataQueue.WaitData data) {
		Log.d("imclient", String.format("onRecv:srsgid=%d,srsappid=%d,xyid=%d,ofsgid=%d,ofsappid=%d,pid=%d,askid=%d", srsgid,srsappid,xyid,ofsgid,ofsappid,pid,askid));
		// A reply without a group id is treated as belonging to the configured group.
		if (ofsgid == 0)
		{
			ofsgid = this.ofsgroupid;
		}
		// While no app id is configured, the incoming one is copied into the field; the parameter
		// shadows the field here. After init without setOFS, the first reply carrying a non-zero
		// app id fixes it.
		if (this.ofsappid == 0)
		{
			this.ofsappid = ofsappid;
		}
		// Example: with group 3 configured, a reply for group 4 returns 0 with no callback, while
		// a reply for group 0 is rewritten to 3 and handled.
		if (ofsgid != this.ofsgroupid || ofsappid != this.ofsappid)
		{
			return 0;
		}
		// Cases are reply xyids, one above the request that caused them. Cases that read data.obj
		// or data.cb need the waiting request, while the others pass data only to getCB, which
		// accepts null.
		switch (xyid) {
			/************************** 登录与离开登录 ************************************/
			case 2:
			{
				try {
					RespJoin.Builder resp = RespJoin.newBuilder();
					// A null body leaves the builder at protobuf defaults, so callbacks still run
					// with a default flag and zero values. Every case below follows this pattern.
					if (body != null) {
						resp = RespJoin.parseFrom(body).toBuilder();
					}
					// A join callback given to reqJoin, or one registered for 2, takes precedence,
					// and its break skips the class-wide call.
					Object xcb = getCB(data, RespJoinCB.class, 2);
					if (xcb != null)
					{
						((RespJoinCB)xcb).onIMRespJoin(resp.getFlag(), resp.getAppid(),resp.getInAppid(),resp.getErrorCode());
						break;
					}
					if (cb != null) {
						// Logs at error level before each fallback join call.
						Log.e("登录回调方法","cb");
						cb.onIMRespJoin(resp.getFlag(), resp.getAppid(),resp.getInAppid(),resp.getErrorCode());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			;
			break;
			// Leave reply. Same precedence as the join reply, reporting flag and error code.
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
					// Each page is appended before the eof check, so the delivered list holds
					// every page in arrival order.
					friendList.addAll(resp.getFriendInfoListList());
					// A non-final page re-registers a wait entry with the same ids and callback
					// and a null request body, so the next page is routed back here. data must be
					// non-null on this path because data.cb is read.
					if (resp.getEof() == false)
					{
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
						// The fallback receives a summary call, then one call per friend. isEnd is
						// computed as eof & (i == size - 1), because == binds tighter than &. With
						// 3 friends, calls 0 and 1 get false and call 2 gets true.
						cb.onIMRespFriendList(resp.getFlag(), resp.getEof(),friendList.size());
						for (int i = 0; i < friendList.size(); i++) {
							// Example key: ofs ids 3 and 5 with friend 1/1001 read
							// "OnLineCursor_3_5_1_1001", the same key case 27 writes. Only this
							// fallback branch reloads those cursors into CursorOnOffLineList.
							String cursordate = sc.localData.getKVData(String.format("OnLineCursor_%d_%d_%d_%d",ofsgid,ofsappid,friendList.get(i).getAreaId(),friendList.get(i).getNumId()));
							if (TextUtils.isEmpty(cursordate) == false)
								CursorOnOffLineList.put(friendList.get(i).getAreaId() + "_" + friendList.get(i).getNumId(), Integer.parseInt(cursordate));
							cb.onIMFriendListInfo(friendList.get(i).getAreaId(),
									friendList.get(i).getNumId(), friendList.get(i)
											.getNickname().toStringUtf8(), friendList
											.get(i).getSex(), friendList.get(i).getHead()
											.toStringUtf8(), friendList.get(i)
											.getIsOnline(),
									friendList.get(i).getLogincount(),resp.getEof()&i == friendList.size()-1);
						}
					}
					// Cleared after delivery on both paths. The per-request callback receives this
					// same list object, so it must copy the entries if it keeps them past the
					// call.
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
					// The per-request callback gets the protobuf player list. The fallback gets a
					// count, then one call per player with no end marker.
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
					// Apply pages accumulate in arrival order, exactly like friend-list pages.
					friendApplyList.addAll(resp.getFriendApplyListList());
					if (resp.getEof() == false)
					{
						// As in the friend list, the wait entry is re-registered with a null
						// request body, which is enough because this case never reads data.obj.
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
						// Same summary-then-items shape as the friend list. Only the last
						// applicant gets isEnd true.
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
					// Cleared after delivery; a callback that keeps the list must copy it first.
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
					// Approval reply. Both callback kinds get the askid carried in the reply
					// itself.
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
					// data.obj is the stored request, parsed back to report which target the
					// message was for, since the reply does not carry it. An unparsable stored
					// request skips every callback.
					ReqSendMsg.Builder oldreq = ReqSendMsg.parseFrom(data.obj)
							.toBuilder();
					if (body != null) {
						resp = RespSendMsg.parseFrom(body).toBuilder();
					}
					Log.d("sendMsgResp",resp.build().toString());
					// The per-request callback also receives the built reply. The fallback gets
					// only flag, askid and target.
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

			// Unlike the other paged replies, every page is passed on as it arrives and nothing is
			// accumulated. With notify handling on, the final page also decides whether another
			// fetch follows.
			case 26: // 获取消息回包
			{
				try {
					RespGetIMMsgList.Builder resp = RespGetIMMsgList.newBuilder();
					if (body != null) {
						resp = RespGetIMMsgList.parseFrom(body).toBuilder();
					}
					// A non-final page re-registers with the request bytes kept and does not
					// break, because every later page parses them again for group, cursor and
					// mailbox.
					if (resp.getEof() == false)
					{
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								data.obj, data.cb, 0);
					}
					// The stored request supplies the group id and the cursor that was sent, both
					// reported with every page.
					ReqGetIMMsgList.Builder oldreq = ReqGetIMMsgList.parseFrom(
							data.obj).toBuilder();
					long groupid = oldreq.getSpecialGroupid();
					Object xcb = getCB(data, RespGetIMMsgListCB.class, 26);
					if (xcb != null)
					{
						((RespGetIMMsgListCB)xcb).onIMRespGetIMMsgList(resp.getFlag(), resp.getEof(),
								resp.getImMsgListList(), oldreq.getCursor(), groupid,resp.getMailboxid());
					}
					else
					if (cb != null) {
						// The fallback's count is the size of this page only, not a running total.
						cb.onIMRespGetIMMsgList(resp.getFlag(), resp.getEof(), resp.getImMsgListCount(),oldreq.getCursor(), groupid);
						for (int i = 0;i < resp.getImMsgListCount();i ++)
						{
							// isEnd is true only for the last message of a final page. On a
							// non-final page every call gets false.
							cb.onIMGetIMMsgListInfo(resp.getImMsgList(i),resp.getEof()&i == resp.getImMsgListCount()-1);
						}
					}
					// Chaining happens only after a final page with notify handling on; otherwise
					// the fetch simply ends here.
					if (resp.getEof() && needHandleNotify)
					{
						// Cleared first, so a kMsgSend notice may start the next fetch. The
						// branches below set it back to true whenever they send another request.
						isGetingMsg = false;
						// A non-empty final page saves its last cursor and fetches the same group
						// again with cursor 0, which reqGetIMMsgList replaces with the saved
						// value. The chain stops at the first final page that holds no messages.
						if (resp.getImMsgListCount() > 0)
						{
							// Example: a final page whose last message has cursor 130 stores "130"
							// under the group's IMMsgCursor key. The next fetch then asks from
							// 130.
							sc.localData.addKVData(
									String.format("IMMsgCursor_%d_%d_%d_%d_%d",this.ofsgroupid,this.ofsappid,
											sc.getUserAreaid(),
											sc.getUserNumid(),groupid),
									String.format("%d",resp.getImMsgList(resp.getImMsgListCount() - 1)
											.getCursor()));
							isGetingMsg = true;
							// Reuses the callback registered under 26, because the chained call
							// has no caller of its own. With none registered, the request goes out
							// without a callback object.
							reqGetIMMsgList(groupid, 0, oldreq.getMailboxid(), (RespGetIMMsgListCB)this.cbList.get(26));
						}else
						{
							// take queued notifications until one is newer than the stored cursor
							NotifyStatus.Builder notify = null;
							// Drains queued notices front to back. Example: group 5 has stored
							// cursor 120, so a queued group-5 notice at 118 is dropped, and the
							// loop moves on to the next notice.
							while (true)
							{
								if (notifyList.isEmpty())
								{
									break;
								}
								notify = notifyList.get(0);
								notifyList.remove(0);
								int cursor = 0;
								// A group with no stored cursor counts as 0, so any positive
								// notice cursor for it starts a fetch.
								String cursordate = sc.localData.getKVData(String.format("IMMsgCursor_%d_%d_%d_%d_%d",this.ofsgroupid,this.ofsappid,sc.getUserAreaid(),sc.getUserNumid(),notify.getSpecialGroupid()));
								if (TextUtils.isEmpty(cursordate) == false)
								{
									cursor = Integer.parseInt(cursordate);
								}
								// Only a notice strictly newer than the stored cursor triggers a
								// fetch. Equal or older ones have already been dropped from the
								// queue.
								if (notify.getCursor() > cursor)
								{
									isGetingMsg = true;
									// Only one queued group is fetched at a time. The remaining
									// notices stay queued until that fetch's final empty page runs
									// this loop again.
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
				// Status push. With notify handling off, every notice goes straight to the
				// callbacks. With it on, kMsgSend notices feed the fetch logic and kOnOffLine
				// notices are filtered by cursor.
				try {
					NotifyStatus.Builder resp = NotifyStatus.newBuilder();
					if (body != null) {
						resp = NotifyStatus.parseFrom(body).toBuilder();
					}
					// Every notice reaches the callbacks unless notify handling is on and one of
					// the rules below clears this flag. Types other than kMsgSend and kOnOffLine
					// always pass.
					boolean needCallBack = true;
					if (needHandleNotify == true)
					{
						// With notify handling on, kMsgSend notices never reach the callbacks;
						// they only start a fetch or join the queue.
						if (resp.getType() == NotifyStatus.Type.kMsgSend)
						{
							needCallBack = false;
							// The group id is narrowed to int for the map key, and a group's first
							// notice is compared against 0.
							if (maxCursorMsgSend.get((int) resp.getSpecialGroupid()) == null)
							{
								maxCursorMsgSend.put((int) resp.getSpecialGroupid(), 0);
							}
							int maxcursor = maxCursorMsgSend.get((int) resp.getSpecialGroupid());
							// Example: stored max 0 and no fetch running, so a notice at 15 sets
							// the max to 15 and fetches. A notice at 16 during that fetch is
							// queued, and a later one at 15 or below is ignored.
							if (resp.getCursor() > maxcursor)
							{
								if (isGetingMsg == false)
								{
									isGetingMsg = true;
									maxCursorMsgSend.put((int) resp.getSpecialGroupid(), (int)resp.getCursor());
									reqGetIMMsgList(resp.getSpecialGroupid(), 0, resp.getMailboxid(), (RespGetIMMsgListCB)cbList.get(26));
								} else
								{
									// Queued notices do not raise maxCursorMsgSend. Case 26 later
									// judges them against the saved IMMsgCursor value instead.
									notifyList.add(resp);
								}
							}
						}else if (resp.getType() == NotifyStatus.Type.kOnOffLine)
						{
							int cursor = 0;
							// A friend never seen before counts as cursor 0.
							if (CursorOnOffLineList.get(resp.getAreaid() + "_" + resp.getNumid()) != null)
							{
								cursor = CursorOnOffLineList.get(resp.getAreaid() + "_" + resp.getNumid());
							}
							// Example with stored cursor 7: online at 9 is saved as 9 and passed
							// on, and offline at 9 is equal, so it is passed on. Offline at 8, or
							// online at 9 a second time, is suppressed.
							if (resp.getCursor() > cursor && resp.getIsOnline())
							{
								int cur = (int)resp.getCursor();
								CursorOnOffLineList.put(resp.getAreaid() + "_" + resp.getNumid(), cur);
								// Persisted under the "OnLineCursor_..." key that the friend list
								// reads back.
								sc.localData.addKVData(String.format("OnLineCursor_%d_%d_%d_%d",ofsgid,ofsappid,resp.getAreaid(),resp.getNumid()), cur+"");
							}else if (resp.getCursor() == cursor && resp.getIsOnline() == false)
							{
								needCallBack = true;
							}else
							{
								needCallBack = false;
							}
						}
					}
					if (needCallBack)
					{
						// The per-request or registered NotifyStatusCB also gets the mailbox id,
						// which the fallback signature lacks.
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
					// Target ids come from the stored request, so data must hold the original
					// ReqUnfriend bytes, or the parse failure skips every callback.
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
					// The group name comes from the stored request; the reply supplies only the
					// flag and the new group id.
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
					// The group id comes from the stored ReqDissolveGroup, not from the reply.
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
					// Message text and extension are read back from the stored request and decoded
					// as UTF-8. The reply adds its askid and the sender's own message cursor.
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
					// The joined group's id is recovered from the stored ReqJoinGroup.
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
					// Group pages accumulate in arrival order until eof.
					groupList.addAll(resp.getGroupInfosList());
					if (resp.getEof() == false)
					{
						// Non-final pages keep the request bytes with the re-registered wait
						// entry, although this case does not parse them.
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
						// Summary call, then one call per group. Only the last gets isEnd true,
						// since eof is always true here.
						cb.onIMRespGroupInfos(resp.getFlag(), resp.getEof(),groupList.size());
						for (int i = 0; i < groupList.size(); i++) {
							cb.onIMGroupInfos(groupList.get(i).getGroupid(),
									groupList.get(i).getPlayernum(), groupList.get(i)
											.getGroupname().toStringUtf8(), groupList
											.get(i).getGrouptype(), groupList.get(i).getStatus(),
									groupList.get(i).getSpecial(), resp.getEof()&i == groupList.size()-1);
						}
					}
					// Cleared after delivery; a kept reference needs copying by the callback.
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
						// The request bytes must travel with each re-registered page, because the
						// final page parses them for the group id.
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								data.obj, data.cb, 0);
						break;
					}
					// Parsed only once the last page is in; earlier pages broke out above.
					ReqGroupPlayers.Builder req = ReqGroupPlayers.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespGroupPlayersCB.class, 41);
					if (xcb != null)
					{
						((RespGroupPlayersCB)xcb).onIMRespGroupPlayers(resp.getFlag(), req.getGroupid(), groupPlayerList);
					}
					else
					if (cb != null) {
						// Both the summary and every member call carry the group id from the
						// stored request.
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
					// All three ids reported come from the stored ReqKickFromGroup.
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
					// The group id comes from the stored ReqLeaveGroup.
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
					// The remark reported back is the one from the request, decoded as UTF-8.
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
					// Only a per-request or registered callback receives the detail field.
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
					// Search pages accumulate until eof, like friend-list pages.
					searchList.addAll(resp.getUserInfosList());
					if (resp.getEof() == false)
					{
						// Re-registers with a null request body, which this case never reads.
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
						// Summary, then one call per user. Each item also carries the userid
						// string, and the last gets isEnd true.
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
					// The group id and new name come from the stored request.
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
					// The group id and invited ids come from the stored request.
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
					// Here the area and num ids come from the reply, unlike the echo cases that
					// read the stored request.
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
					// data.obj is parsed as RespGrabRedPacket and the result is not read. If those
					// bytes fail to parse, the catch below skips the callback.
					RespGrabRedPacket.Builder oldreq = RespGrabRedPacket.parseFrom(data.obj).toBuilder();
					Object xcb = getCB(data, RespOpenRedBagCB.class,
							61);
					if (xcb != null) {
						// The callback runs while holding its own monitor, so it does not overlap
						// other code synchronized on that object. No notify is issued, and there
						// is no class-wide fallback.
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
					// Block reply. The block state comes from the reply and the group id from the
					// stored ReqBlockGroup.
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
					// Silence reply. The silence state comes from the reply and the group id from
					// the stored ReqSilence.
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
					// The stored bytes must parse as ReqGetOauthCode even though only the reply's
					// code and state are delivered. A parse failure skips the callback.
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
					// Pages accumulate as in the friend list, but only a RespSaveGroupListCB
					// receives the joined list.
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
						((RespSaveGroupListCB) xcb).onIMRespSaveGroupList(resp.getFlag(),resp.getEof(),saveGroupList);
					}
					// Cleared even when no callback was found, so pages without a receiver are
					// dropped.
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
					// Cancel and group id reported are those of the stored request.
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
					// The block state comes from the reply and the target ids from the stored
					// request.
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
					// Reply 75 echoes the attribute tag as a number, plus the invite, burn and
					// screenshot flags from the stored request. The three setters above never set
					// those flags, so they arrive as false.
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
					// The group id and new owner's ids come from the stored request.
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
					// The key and value reported are the ones that were sent, not values read from
					// the reply.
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
					// The key comes from the stored request and the value from the reply, decoded
					// as UTF-8.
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
					// Target ids, tag and flags are all echoed from the stored request.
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
					// Attributes come from the reply, and target ids from the stored request.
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
					// The stored ReqSTSOfOSS must parse before delivery, although the credentials
					// themselves come from the reply.
					ReqSTSOfOSS.Builder oldreq = ReqSTSOfOSS.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, RespSTSOfOSSCB.class,
							87);
					if (xcb != null) {
						// Synchronizing on the callback means that, when ReqSTSOfOSSSync holds the
						// same object, delivery proceeds only once that thread is inside wait or
						// has left its block.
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
					// Each part's text is appended. Example: parts "ab" then "cd", with eof on the
					// second, deliver "abcd".
					generalResult.append(resp.getGeneral().toStringUtf8());
					// Non-final parts re-register and stop. This case has no braces, so the break
					// leaves the switch.
					if (resp.getEof() == false)
					{
						sc.addWaitData(xyid, ofsgid, ofsappid, pid, askid,
								data.obj, data.cb, 0);
						break;
					}
					// The inner xyid reported is the one carried by the final part.
					Object xcb = getCB(data, RespGenneralCB.class, 89);
					if (xcb != null) {
						((RespGenneralCB) xcb).onIMRespGenneralResult(resp.getFlag(), resp.getXyid(),
								generalResult.toString());
					}
					// Emptied after the final part whether or not a callback was found, so the
					// next general request starts from an empty buffer.
					generalResult.delete(0,generalResult.length());
					break;
				}catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				} ;

				break;
			case 91:
			{
				try {
					RespCatchMsgListFromTarget.Builder resp = RespCatchMsgListFromTarget.newBuilder();
					if (body != null) {
						resp = RespCatchMsgListFromTarget.parseFrom(body).toBuilder();
					}
					// Parses the stored history request before delivery; a parse failure skips
					// both callbacks.
					ReqCatchMsgListFromTarget.Builder oldreq = ReqCatchMsgListFromTarget.parseFrom(data.obj)
							.toBuilder();
					Object xcb = getCB(data, ReqSpecialUserMsgCB.class,
							91);
					if (xcb != null) {
						// Delivery and notify both happen under the callback's monitor, waking one
						// thread waiting on that object. The break inside also skips the fallback
						// below.
						synchronized (xcb) {
							((ReqSpecialUserMsgCB) xcb).onReqSpecialUserMsgCB(resp.getFlag(),resp.getEof(),resp.getImMsgListList(),resp.getMailboxid());
							xcb.notify();
							break;
						}
					}
					if (cb != null) {
						// Reached only when no ReqSpecialUserMsgCB matched. The fallback receives
						// no mailbox id and no notify is sent.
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
					// data.obj is parsed as RespSysCommand and not read further. A parse failure
					// skips the callback.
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
					// Online client types and status reach only a per-request or registered
					// RespOnlineStateCB, under that callback's monitor.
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
						// Every status field of the reply is passed through, under the callback's
						// monitor.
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
					// Paging and totals come straight from the reply, together with the grab
					// items.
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
					// Invitation reply. Only the flag and room info are forwarded.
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
					// data.obj is parsed as RespGroupVideoRoomInfo and left unused. A parse
					// failure skips the room-list callback.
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
					// The stored ReqVideoCallRoomInfo must parse before the single room info is
					// delivered.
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
					// The reply lists only the items that were added successfully.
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
					// Only the ids actually removed are reported.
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
					// Paging fields and the setting type come straight from the reply.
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
			// Push with no matching request, so data may be null here. With nothing registered
			// under 122, it is dropped.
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
		// Always 0, including for dropped, unknown or unparsable replies.
		return 0;
	}

	/**
	 * Sets the ids that stamp requests and filter replies. It must run after init, which resets
	 * both to 0.
	 */
	@Override
	public void setOFS(int ofsgroupid, int ofsappid) {
		this.ofsgroupid = ofsgroupid;
		this.ofsappid = ofsappid;
	}

	/**
	 * Swaps the transport used by every later send, askid, wait entry and local-data access.
	 */
	@Override
	public void setSRSClient(SRSClient sc) {
		this.sc = sc;
	}

    /**
     * Called with a request's wait data when no reply came. Cases are request xyids, each looking
     * up its callback by the reply id one higher and reporting a timeout flag with whatever the
     * stored request can supply. Exceptions, including parse failures, are printed and yield 0.
     */
    @Override
    public int onTimeOut(WaitDataQueue.WaitData data) {
        try {
            switch(data.xyid) {
            // A join timeout reports zero app ids and error code to either callback kind.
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

            // Subscribe was sent without a callback object, so only the class-wide callBack hears
            // of it, with kFail and target 0.
            case 3:
                return this.cb.onIMRespSubscribe(RespSubScribe.Flag.kFail, 0);

            // A friend-list timeout is reported with kPlayerNotFound, a null list or a zero count,
            // the same flag the send-error path uses.
            case 13: {
                RespFriendListCB cb = (RespFriendListCB) getCB(data,
                        RespFriendListCB.class, 14);
                if (cb != null) {
                    return cb.onIMRespFriendList(RespFriendList.Flag.kPlayerNotFound, null);
                } else if (this.cb != null) {
                    // isEnd true tells the fallback that no item calls will follow.
                    return this.cb.onIMRespFriendList(
                            RespFriendList.Flag.kPlayerNotFound, true, 0);
                }
            }
            break;
            // Each case from here up to 58 ends with a break, so a request that no callback
            // handles does not reach the following case.
            case 15: {
                RespFriendRecommendCB cb = (RespFriendRecommendCB) getCB(data,
                        RespFriendRecommendCB.class, 16);
                if (cb != null) {
                    return cb.onIMRespFriendRecommend(RespFriendRecommend.Flag.kTimeout, null);
                } else if (this.cb != null) {
                    return this.cb.onIMRespFriendRecommend(RespFriendRecommend.Flag.kTimeout, 0);
                }
            }
            break;
            // Each case from 15 to 58 ends with a break, so the order of these cases does not
            // decide which handler runs for an unhandled request.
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
            break;
            // The askid reported comes from the stored ReqFriendApprove body.
            case 21: {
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
            break;
            case 23: {
                // The stored bytes are parsed twice into equal builders. One supplies the askid
                // from the body and the other the target ids.
                ReqSendMsg.Builder rbuilder = ReqSendMsg.parseFrom(data.obj).toBuilder();
                Log.d("sendMsgResp", rbuilder.build().toString());

                ReqSendMsg.Builder rbuilder1 = ReqSendMsg.parseFrom(data.obj).toBuilder();
                RespSendMsgCB cb = (RespSendMsgCB) getCB(data,
                        RespSendMsgCB.class, 24);
                if (cb != null) {
                    return cb.onIMRespSendMsg(RespSendMsg.Flag.kTimeout, null, rbuilder.getAskid(),
                            rbuilder1.getTargetAreaid(),
                            rbuilder1.getTargetNumid());
                } else if (this.cb != null) {
                    return this.cb.onIMRespSendMsg(RespSendMsg.Flag.kTimeout, rbuilder.getAskid(),
                            rbuilder1.getTargetAreaid(),
                            rbuilder1.getTargetNumid());
                }
            }
            break;
            // Reports the requested cursor, group and mailbox with isEnd true and no messages.
            case 25: {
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
            break;
            // The search string is not read back; only the flag and an empty result are reported.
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
            break;
            // Target ids come from the stored request, and the error code is reported as 0.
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
            break;
            // The group id is reported as 0L, and the name comes from the stored request.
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
            break;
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
            break;
            // Message and extension are reported as empty strings and the own cursor as 0.
            case 34: {
                ReqSendMsg2Group.Builder rbuilder = ReqSendMsg2Group.parseFrom(data.obj).toBuilder();
                RespSendMsg2GroupCB cb = (RespSendMsg2GroupCB) getCB(data,
                        RespSendMsg2GroupCB.class, 35);
                if (cb != null) {
                    return cb.onIMRespSendMsg2Group(RespSendMsg2Group.Flag.kTimeout,
                            rbuilder.getGroupid(), "", "", rbuilder.getAskid(), 0L);
                } else if (this.cb != null) {
                    return this.cb.onIMRespSendMsg2Group(RespSendMsg2Group.Flag.kTimeout,
                            rbuilder.getGroupid(), "", "", rbuilder.getAskid(), 0L);
                }
            }
            break;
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
            break;
            // No request fields are needed; a null list or zero count is reported.
            case 38: {

                RespGroupInfosCB cb = (RespGroupInfosCB) getCB(data,
                        RespGroupInfosCB.class, 39);
                if (cb != null) {
                    return cb.onIMRespGroupInfos(RespGroupInfos.Flag.kTimeout, null);
                } else if (this.cb != null) {
                    return this.cb.onIMRespGroupInfos(RespGroupInfos.Flag.kTimeout, true, 0);
                }
            }

            break;
            // The group id from the stored request accompanies a null list or zero count.
            case 40: {
                ReqGroupPlayers.Builder rbuilder = ReqGroupPlayers.parseFrom(data.obj).toBuilder();

                RespGroupPlayersCB cb = (RespGroupPlayersCB) getCB(data,
                        RespGroupPlayersCB.class, 41);
                if (cb != null) {
                    return cb.onIMRespGroupPlayers(RespGroupPlayers.Flag.kTimeout,
                            rbuilder.getGroupid(), null);
                } else if (this.cb != null) {
                    return this.cb.onIMRespGroupPlayers(RespGroupPlayers.Flag.kTimeout,
                            rbuilder.getGroupid(), true, 0);
                }
            }
            break;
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
            break;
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
            break;
            // The remark is reported empty, not the text that was sent.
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
            break;
            // The per-request callback receives one extra empty string for the details.
            case 48: {
                ReqUserDetails.Builder rbuilder = ReqUserDetails.parseFrom(data.obj).toBuilder();
                RespUserDetailsCB cb = (RespUserDetailsCB) getCB(data,
                        RespUserDetailsCB.class, 49);
                if (cb != null) {
                    return cb.onIMRespUserDetails(RespUserDetails.Flag.kTimeout,
                            rbuilder.getAreaid(), rbuilder.getNumid(),
                            "", 0, "", "");
                } else if (this.cb != null) {
                    return this.cb.onIMRespUserDetails(RespUserDetails.Flag.kTimeout,
                            rbuilder.getAreaid(), rbuilder.getNumid(),
                            "", 0, "");
                }
            }
            break;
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
            break;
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
            break;
            // All ids are reported as 0 and the strings empty.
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
            break;
            // the block-group handling
            case 62: {
                // The body is parsed as ReqBlockGroup. If that parse throws, the catch below
                // returns 0.
                ReqBlockGroup.Builder rbuilder = ReqBlockGroup.parseFrom(data.obj).toBuilder();
                RespBlockGroupCB cb = (RespBlockGroupCB) getCB(data,
                        RespBlockGroupCB.class, 63);
                if (cb != null) {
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
            // (RespGrabRedPacket).
            case 60: {
                RespGrabRedPacket.Builder rbuilder
                        = RespGrabRedPacket.parseFrom(data.obj).toBuilder();
                // Only a RespOpenRedBagCB is told. The method then returns 0 whatever the callback
                // returns.
                RespOpenRedBagCB cb = (RespOpenRedBagCB) getCB(data,
                        RespOpenRedBagCB.class, 61);
                if (cb != null) {
                    cb.onRespOpenRedBagCB(RespGrabRedPacket.Flag.kTimeout, 0);
                }
            }
            break;
            // The group id comes from the stored request, with silence false.
            case 64: {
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
            // The parsed request is not used. Only a callback stored or registered for 67 is told,
            // with empty code and state.
            case 66: {
                ReqGetOauthCode.Builder rbuilder = ReqGetOauthCode.parseFrom(data.obj).toBuilder();
                RespGetOauthInfoCB cb = (RespGetOauthInfoCB) getCB(data,
                        RespGetOauthInfoCB.class, 67);
                if (cb != null) {
                    cb.onIMRespGetOauthInfo(RespGetOauthCode.Flag.kTimeout,
                            "",
                            "");
                }
            }
            break;
            // The parsed request is not used. The callback gets isEnd true and a null list.
            case 68: {
                ReqSaveGroupList.Builder rbuilder
                        = ReqSaveGroupList.parseFrom(data.obj).toBuilder();
                RespSaveGroupListCB cb = (RespSaveGroupListCB) getCB(data,
                        RespSaveGroupListCB.class, 69);
                if (cb != null) {
                    return cb.onIMRespSaveGroupList(RespSaveGroupList.Flag.kTimeout,
                            true,
                            null);
                }
            }
            break;
            // Cancel and group id come from the stored request.
            case 70: {
                ReqGroupSave.Builder rbuilder = ReqGroupSave.parseFrom(data.obj).toBuilder();
                RespGroupSaveCB cb = (RespGroupSaveCB) getCB(data,
                        RespGroupSaveCB.class, 71);
                if (cb != null) {
                    return cb.onIMRespGroupSave(RespGroupSave.Flag.kTimeout,
                            rbuilder.getCancel(),
                            rbuilder.getGroupid());
                }
            }
            break;
            // The callback's return value is dropped, and the method returns 0.
            case 72: {
                ReqBlockPlayer.Builder rbuilder = ReqBlockPlayer.parseFrom(data.obj).toBuilder();
                RespBlockPlayerCB cb = (RespBlockPlayerCB) getCB(data,
                        RespBlockPlayerCB.class, 73);
                if (cb != null) {
                    cb.onIMRespBlockPlayer(RespBlockPlayer.Flag.kTimeout,
                            false,
                            rbuilder.getTargetAreaid(),
                            rbuilder.getTargetNumid());
                }
            }
            break;
            // Echoes the attribute tag and the three flags from the stored request with kTimeout.
            case 74: {
                ReqChangeGroupAttr.Builder rbuilder
                        = ReqChangeGroupAttr.parseFrom(data.obj).toBuilder();
                RespChangeGroupAttrCB cb = (RespChangeGroupAttrCB) getCB(data,
                        RespChangeGroupAttrCB.class, 75);
                if (cb != null) {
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
            // The key and value from the stored request are reported with kTimeout.
            case 78: {
                ReqSetClientSetting.Builder rbuilder
                        = ReqSetClientSetting.parseFrom(data.obj).toBuilder();
                RespSetClientSettingCB cb = (RespSetClientSettingCB) getCB(data,
                        RespSetClientSettingCB.class, 79);
                if (cb != null) {
                    cb.onIMRespSetClientSetting(RespSetClientSetting.Flag.kTimeout,
                            rbuilder.getKeyname(), rbuilder.getItemvalue().toStringUtf8());
                }
            }
            break;
            // The key from the stored request is reported with an empty value.
            case 80: {
                ReqGetClientSetting.Builder rbuilder
                        = ReqGetClientSetting.parseFrom(data.obj).toBuilder();
                RespGetClientSettingCB cb = (RespGetClientSettingCB) getCB(data,
                        RespGetClientSettingCB.class, 81);
                if (cb != null) {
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
            // The flags are reported false and the lifetime 0, with the target ids from the stored
            // request.
            case 84: {
                ReqGetChatSessionAttr.Builder rbuilder
                        = ReqGetChatSessionAttr.parseFrom(data.obj).toBuilder();
                RespGetChatSessionAttrCB cb = (RespGetChatSessionAttrCB) getCB(data,
                        RespGetChatSessionAttrCB.class, 85);
                if (cb != null) {
                    cb.onIMRespGetChatSessionAttr(RespGetChatSessionAttr.Flag.kTimeout,
                            false,
                            false,
                            0,
                            rbuilder.getTargetAreaid(),
                            rbuilder.getTargetNumid());
                }
            }
            break;
            // All credential strings are reported empty.
            case 86: {
                ReqSTSOfOSS.Builder rbuilder = ReqSTSOfOSS.parseFrom(data.obj).toBuilder();

                RespSTSOfOSSCB cb = (RespSTSOfOSSCB) getCB(data,
                        RespSTSOfOSSCB.class, 87);
                if (cb != null) {
                    cb.onIMRespSTSOfOSS(RespSTSOfOSS.Flag.kTimeout, "",
                            "", "", "", "");
                }
            }
            break;
            // The inner xyid is reported as 0, with empty text.
            case 88: {
                ReqGeneral.Builder rbuilder = ReqGeneral.parseFrom(data.obj).toBuilder();
                RespGenneralCB cb = (RespGenneralCB) getCB(data,
                        RespGenneralCB.class, 89);
                if (cb != null) {
                    cb.onIMRespGenneralResult(RespGeneral.Flag.kTimeout, 0, "");
                }
            }
            break;
            // The per-request callback gets kTimeout and mailbox 0, and the fallback gets kTimeout
            // without a mailbox.
            case 90: {
                ReqCatchMsgListFromTarget.Builder rbuilder =
                        ReqCatchMsgListFromTarget.parseFrom(data.obj).toBuilder();
                ReqSpecialUserMsgCB cb = (ReqSpecialUserMsgCB) getCB(data,
                        ReqSpecialUserMsgCB.class, 91);
                if (cb != null) {
                    cb.onReqSpecialUserMsgCB(RespCatchMsgListFromTarget.Flag.kTimeout,
                            true, null, 0);
                } else if (this.cb != null) {
                    this.cb.onReqSpecialUserMsgCB(RespCatchMsgListFromTarget.Flag.kTimeout,
                            true, null);
                }
            }
            break;
            // The heartbeat callback is looked up under 95 and gets kTimeout with 0.
            case 94: {
                ReqVideoHeartBeat.Builder rbuilder =
                        ReqVideoHeartBeat.parseFrom(data.obj).toBuilder();
                ReqVideoHeartBeatCB cb = (ReqVideoHeartBeatCB) getCB(data,
                        ReqVideoHeartBeatCB.class, 95);
                if (cb != null) {
                    cb.onReqVideoHeartBeatCB(RespVideoHeartBeat.Flag.kTimeout, 0);
                }
            }
            break;
            // The room info is reported as null.
            case 98: {
                ReqVideoCallRoomInfo.Builder rbuilder =
                        ReqVideoCallRoomInfo.parseFrom(data.obj).toBuilder();
                ReqVideoCallRoomInfoCB cb = (ReqVideoCallRoomInfoCB) getCB(data,
                        ReqVideoCallRoomInfoCB.class, 99);
                if (cb != null) {
                    cb.onImReqVideoCallRoomInfoCB(RespVideoCallRoomInfo.Flag.kTimeout, null);
                }
            }
            break;
            // As with 60, this parses a reply type. The result is dropped and 0 is returned.
            case 106: {
                RespGetRedpackStatus.Builder rbuilder =
                        RespGetRedpackStatus.parseFrom(data.obj).toBuilder();
                RespGetRedpackStatusCB cb = (RespGetRedpackStatusCB) getCB(data,
                        RespGetRedpackStatusCB.class, 107);
                if (cb != null) {
                    cb.onIMRespGetRedPackStatue(RespGetRedpackStatus.Flag.kTimeout, false, "", "",
                            0, true, 0);
                }
            }
            break;
            // No request fields are needed, and every numeric field is reported as 0.
            case 108: {
                RespGetRedpackGrabListCB cb = (RespGetRedpackGrabListCB) getCB(data,
                        RespGetRedpackGrabListCB.class, 109);
                if (cb != null) {
                    synchronized (cb) {
                        cb.onIMRespGetRedPackGrabList(
                                RespGetRedpackGrabList.Flag.kTimeout,
                                false, "", 0,
                                0, 0, 0, null);
                    }
                }
            }
            break;

            // Reports SCST_CHAT_SESSION_TOP as the setting type whatever type was requested, since
            // the request bytes are not parsed.
            case 120: {
                RespGetStructuredCB cb = (RespGetStructuredCB) getCB(data,
                        RespGetStructuredCB.class, 121);
                if (cb != null) {
                    synchronized (cb) {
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
            // The added-items list is reported as null.
            case 116: {
                RespAddStructuredCB cb = (RespAddStructuredCB) getCB(data,
                        RespAddStructuredCB.class, 117);
                if (cb != null) {
                    synchronized (cb) {
                        cb.onAddStructured(RespAddStructuredClientSetting.Flag.kTimeout,
                                null);
                    }
                }
            }
            break;
            // The removed-ids list is reported as null.
            case 118: {
                RespRemoveStructuredCB cb = (RespRemoveStructuredCB) getCB(data,
                        RespRemoveStructuredCB.class,
                        119);
                if (cb != null) {
                    synchronized (cb) {
                        cb.onRemoveStructured(RespRemoveStructuredClientSetting.Flag.kTimeout,
                                null);
                    }
                }
            }
            break;
            }
        } catch (Exception ex) {
            // Parse errors and exceptions thrown by callbacks end up here, and the method then
            // returns 0.
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Only waitData decides what happens; the server and sender ids, processid, xyid and flag
     * are never read. Returns what the chosen callback returns, or 0 when no callback answers,
     * the xyid is unknown or an exception is thrown.
     */
    @Override
	public int onReportSRSErr(int srsgroupid,int srsappid,int groupid,int appid,short processid,short xyid,int flag,final WaitDataQueue.WaitData waitData) {
		// Cases mirror onTimeOut. Join reports kSendFail, the friend list kPlayerNotFound, and the
		// others kFail. The fallback for history requests gets kTimeout.
		try {
			switch(waitData.xyid) {			
			case 1:
			{
				RespJoinCB cb = (RespJoinCB)getCB(waitData,RespJoinCB.class,2);
				if(cb != null)
				{
					// Zero app ids and error code accompany kSendFail.
					return cb.onIMRespJoin(RespJoin.Flag.kSendFail,0,0,0);
				}
				if(this.cb!=null)
					return this.cb.onIMRespJoin(RespJoin.Flag.kSendFail,0,0,0);
			}
				break;
			case 3:
				// As in onTimeOut, only the class-wide callBack hears about subscribe failures.
				return this.cb.onIMRespSubscribe(RespSubScribe.Flag.kFail,0);
			case 13:
			{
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
				break;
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
				break;
			case 21:
			{
				// The askid reported comes from the stored approve request.
				ReqFriendApprove.Builder req = ReqFriendApprove.parseFrom(waitData.obj).toBuilder();	
				RespFriendApproveCB cb = (RespFriendApproveCB)getCB(waitData,RespFriendApproveCB.class,22);
				if(cb != null)
				{
					return cb.onIMRespFriendApprove(RespFriendApprove.Flag.kFail,req.getAskid());
				}
				if(this.cb!=null)
					return this.cb.onIMRespFriendApprove(RespFriendApprove.Flag.kFail,req.getAskid());
			}
				break;
			case 23:
			{
				// Two equal parses of the stored request supply the askid and the target ids.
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
				break;
			// Reports the requested cursor and group, with isEnd true and no messages.
			case 25:
			{
				ReqGetIMMsgList.Builder req = ReqGetIMMsgList.parseFrom(waitData.obj).toBuilder();
				RespGetIMMsgListCB cb = (RespGetIMMsgListCB)getCB(waitData,RespGetIMMsgListCB.class,26);
				if(cb != null)
				{
					return cb.onIMRespGetIMMsgList(RespGetIMMsgList.Flag.kFail,true,null,req.getCursor(),req.getSpecialGroupid(),req.getMailboxid());
				}
				if(this.cb!=null)
					return this.cb.onIMRespGetIMMsgList(RespGetIMMsgList.Flag.kFail,true,0,req.getCursor(),req.getSpecialGroupid());
			}
				break;
			case 50://通过搜索  关注对象
			{
				RespSearchUserInfosCB cb = (RespSearchUserInfosCB)getCB(waitData,RespSearchUserInfosCB.class,51);
				if(cb != null)
					return cb.onIMRespSearchUserInfos(RespSearchUserInfos.Flag.kFail, null);
				if(this.cb!=null)
					return this.cb.onIMRespSearchUserInfos(RespSearchUserInfos.Flag.kFail,true,0);
			}
				break;
			case 28:
			{
				ReqUnfriend.Builder req = ReqUnfriend.parseFrom(waitData.obj).toBuilder();		
				RespUnfriendCB cb = (RespUnfriendCB)getCB(waitData,RespUnfriendCB.class,29);
				if(cb != null)
					return cb.onIMRespUnfriend(RespUnfriend.Flag.kFail,0,req.getTargetAreaid(),req.getTargetNumid());
				if(this.cb!=null)
					return this.cb.onIMRespUnfriend(RespUnfriend.Flag.kFail,0,req.getTargetAreaid(),req.getTargetNumid());
			}
				break;
			case 30:
			{
				ReqCreateGroup.Builder req = ReqCreateGroup.parseFrom(waitData.obj).toBuilder();		
				RespCreateGroupCB cb = (RespCreateGroupCB)getCB(waitData,RespCreateGroupCB.class,31);
				if(cb != null)
					return cb.onIMRespCreateGroup(RespCreateGroup.Flag.kFail,0L,req.getGroupname().toStringUtf8());
				if(this.cb!=null)
					return this.cb.onIMRespCreateGroup(RespCreateGroup.Flag.kFail,0L,req.getGroupname().toStringUtf8());
			}
				break;
			case 32:
			{
				ReqDissolveGroup.Builder req = ReqDissolveGroup.parseFrom(waitData.obj).toBuilder();		
				RespDissolveGroupCB cb = (RespDissolveGroupCB)getCB(waitData,RespDissolveGroupCB.class,33);
				if(cb != null)
					return cb.onIMRespDissolveGroup(RespDissolveGroup.Flag.kFail, req.getGroupid());
				if(this.cb!=null)
					return this.cb.onIMRespDissolveGroup(RespDissolveGroup.Flag.kFail,req.getGroupid());
			}
				break;
			case 34:
			{
				ReqSendMsg2Group.Builder req = ReqSendMsg2Group.parseFrom(waitData.obj).toBuilder();		
				RespSendMsg2GroupCB cb = (RespSendMsg2GroupCB)getCB(waitData,RespSendMsg2GroupCB.class,35);
				if(cb != null)
					return cb.onIMRespSendMsg2Group(RespSendMsg2Group.Flag.kFail,req.getGroupid(),"","",req.getAskid(),0L);
				if(this.cb!=null)
					return this.cb.onIMRespSendMsg2Group(RespSendMsg2Group.Flag.kFail,req.getGroupid(),"","",req.getAskid(),0L);
			}
				break;
			case 36:
			{
				ReqJoinGroup.Builder req = ReqJoinGroup.parseFrom(waitData.obj).toBuilder();		
				RespJoinGroupCB cb = (RespJoinGroupCB)getCB(waitData,RespJoinGroupCB.class,37);
				if(cb != null)
					return cb.onIMRespJoinGroup(RespJoinGroup.Flag.kFail,req.getGroupid());
				if(this.cb!=null)
					return this.cb.onIMRespJoinGroup(RespJoinGroup.Flag.kFail,req.getGroupid());
			}
				break;
			case 38://关注群信息
			{
				RespGroupInfosCB cb = (RespGroupInfosCB)getCB(waitData,RespGroupInfosCB.class,39);
				if(cb != null)  
					return cb.onIMRespGroupInfos(RespGroupInfos.Flag.kFail,null);
				if(this.cb!=null)
					return this.cb.onIMRespGroupInfos(RespGroupInfos.Flag.kFail,true,0);
			}
				break;
			case 40://获取群成员
			{
				ReqGroupPlayers.Builder req = ReqGroupPlayers.parseFrom(waitData.obj).toBuilder();		
				RespGroupPlayersCB cb = (RespGroupPlayersCB)getCB(waitData,RespGroupPlayersCB.class,41);
				if(cb != null)
					return cb.onIMRespGroupPlayers(RespGroupPlayers.Flag.kFail,req.getGroupid(),null);
				if(this.cb!=null)
					return this.cb.onIMRespGroupPlayers(RespGroupPlayers.Flag.kFail,req.getGroupid(),true,0);
			}
				break;
			case 42:
			{
				ReqKickFromGroup.Builder req = ReqKickFromGroup.parseFrom(waitData.obj).toBuilder();		
				RespKickFromGroupCB cb = (RespKickFromGroupCB)getCB(waitData,RespKickFromGroupCB.class,43);
				if(cb != null)
					return cb.onIMRespKickFromGroup(RespKickFromGroup.Flag.kFail,req.getGroupid(),req.getTargetAreaid(),req.getTargetNumid());
				if(this.cb!=null)
					return this.cb.onIMRespKickFromGroup(RespKickFromGroup.Flag.kFail,req.getGroupid(),req.getTargetAreaid(),req.getTargetNumid());
			}
				break;
			case 44:
			{
				ReqLeaveGroup.Builder req = ReqLeaveGroup.parseFrom(waitData.obj).toBuilder();		
				RespLeaveGroupCB cb = (RespLeaveGroupCB)getCB(waitData,RespLeaveGroupCB.class,45);
				if(cb != null)
					return cb.onIMRespLeaveGroup(RespLeaveGroup.Flag.kFail,req.getGroupid());
				if(this.cb!=null)
					return this.cb.onIMRespLeaveGroup(RespLeaveGroup.Flag.kFail,req.getGroupid());
			}
				break;
			case 46:
			{
				ReqModifyFriendRemark.Builder req = ReqModifyFriendRemark.parseFrom(waitData.obj).toBuilder();		
				RespModifyFriendRemarkCB cb = (RespModifyFriendRemarkCB)getCB(waitData,RespModifyFriendRemarkCB.class,47);
				if(cb != null)
					return cb.onIMRespModifyFriendRemark(RespModifyFriendRemark.Flag.kFail,req.getTargetAreaid(),req.getTargetNumid(),"");
				if(this.cb!=null)
				return this.cb.onIMRespModifyFriendRemark(RespModifyFriendRemark.Flag.kFail,req.getTargetAreaid(),req.getTargetNumid(),"");
			}
				break;
			case 48://单个对象信息查询
			{
				ReqUserDetails.Builder req = ReqUserDetails.parseFrom(waitData.obj).toBuilder();
				RespUserDetailsCB cb = (RespUserDetailsCB)getCB(waitData,RespUserDetailsCB.class,49);
				if(cb != null)
					return cb.onIMRespUserDetails(RespUserDetails.Flag.kFail,req.getAreaid(),req.getNumid(),"",0,"","");
				if(this.cb!=null)
					return this.cb.onIMRespUserDetails(RespUserDetails.Flag.kFail,req.getAreaid(),req.getNumid(),"",0,"");
			}
				break;
			case 52:
			{
				ReqChangeGroupInfo.Builder req = ReqChangeGroupInfo.parseFrom(waitData.obj).toBuilder();
				RespChangeGroupInfoCB cb = (RespChangeGroupInfoCB)getCB(waitData,RespChangeGroupInfoCB.class,53);
				if(cb != null)
					return cb.onIMRespChangeGroupInfo(RespChangeGroupInfo.Flag.kFail,req.getGroupid(),"");
				if(this.cb!=null)
					return this.cb.onIMRespChangeGroupInfo(RespChangeGroupInfo.Flag.kFail,req.getGroupid(),"");
			}
				break;
			case 54:
			{
				ReqInviteIntoGroup.Builder req = ReqInviteIntoGroup.parseFrom(waitData.obj).toBuilder();	
				RespInviteIntoGroupCB cb = (RespInviteIntoGroupCB)getCB(waitData,RespInviteIntoGroupCB.class,55);
				if(cb != null)
					return cb.onIMRespInviteIntoGroup(RespInviteIntoGroup.Flag.kFail,req.getGroupid(),req.getAreaid(),req.getNumid());
				if(this.cb!=null)
					return this.cb.onIMRespInviteIntoGroup(RespInviteIntoGroup.Flag.kFail,req.getGroupid(),req.getAreaid(),req.getNumid());
				
			}
				break;
			case 58:
			{
				RespInfoByUseridCB cb = (RespInfoByUseridCB)getCB(waitData,RespInfoByUseridCB.class,59);
				if(cb != null)
					return cb.onIMRespInfoByUserid(RespInfoByUserid.Flag.kFail,0,0,"",0,"");
				if(this.cb!=null)
					return this.cb.onIMRespInfoByUserid(RespInfoByUserid.Flag.kFail,0,0,"",0,"");
			}
				break;
			// The group id from the stored ReqBlockGroup is reported with blocked false.
			case 62:
			{
				ReqBlockGroup.Builder resp= ReqBlockGroup.parseFrom(waitData.obj).toBuilder();
				RespBlockGroupCB cb = (RespBlockGroupCB)getCB(waitData, RespBlockGroupCB.class, 63);
				if(cb != null)
				{
					return cb.onIMRespBlockGroup(RespBlockGroup.Flag.kFail,false,resp.getGroupid());
				}	
				else if (this.cb != null)
				{
					return this.cb.onIMRespBlockGroup(RespBlockGroup.Flag.kFail,false,resp.getGroupid());
				}
			}
				break;
			case 60:
			{
				// The parsed value is not kept. The parse still matters: bytes that do not parse
				// throw, which skips the callback and returns 0. The same holds for the bare
				// parses in cases 66, 68, 86, 88, 90, 94, 98 and 106.
				RespGrabRedPacket.parseFrom(waitData.obj).toBuilder();
				RespOpenRedBagCB cb = (RespOpenRedBagCB)getCB(waitData, RespOpenRedBagCB.class, 61);
				if(cb != null)
					cb.onRespOpenRedBagCB(RespGrabRedPacket.Flag.kFail, 0);
			}
				// This case returns 0 itself, even after the callback ran.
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
				RespGetOauthInfoCB cb = (RespGetOauthInfoCB)getCB(waitData, RespGetOauthInfoCB.class, 67);
				if(cb != null)
				{
					cb.onIMRespGetOauthInfo(RespGetOauthCode.Flag.kFail, "", "");
				}	
			}
				return 0;
			// Cases 68 and 70 return the callback's result; from 72 on, results are dropped.
			case 68:
			{
				ReqSaveGroupList.parseFrom(waitData.obj).toBuilder();
				RespSaveGroupListCB cb = (RespSaveGroupListCB)getCB(waitData, RespSaveGroupListCB.class, 69);
				if(cb != null)
				{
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
			// From here on the callback's return value is discarded, and each case returns 0.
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
			// A per-request callback hears kFail, but the class-wide fallback is told kTimeout.
			case 90:
			{
				ReqCatchMsgListFromTarget.parseFrom(waitData.obj).toBuilder();
				ReqSpecialUserMsgCB cb =(ReqSpecialUserMsgCB)getCB(waitData, ReqSpecialUserMsgCB.class, 91);
				if(cb != null)
				{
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
				
			case 106:
			{
				RespGetRedpackStatus.parseFrom(waitData.obj).toBuilder();
				
				RespGetRedpackStatusCB cb =(RespGetRedpackStatusCB)getCB(waitData, RespGetRedpackStatusCB.class, 107);
				if(cb != null)
				{
					cb.onIMRespGetRedPackStatue(RespGetRedpackStatus.Flag.kFail, false, "", "", 0, true, 0);
				}	
			}
				return 0;
			case 108:
			{
				RespGetRedpackGrabListCB cb =(RespGetRedpackGrabListCB)getCB(waitData, RespGetRedpackGrabListCB.class, 109);
				if(cb != null)
				{
					synchronized (cb) 
					{
						// Both locals are 0, so every numeric argument the callback receives is 0.
						int grabTotalCount=0;
						int grabTotalMoney=0;
						cb.onIMRespGetRedPackGrabList(RespGetRedpackGrabList.Flag.kFail, false, "", grabTotalMoney, grabTotalCount,0, 0, null);
					}
				}	
			}
				return 0;
			case 116:
			{
				RespAddStructuredCB cb =(RespAddStructuredCB)getCB(waitData, RespAddStructuredCB.class,117);
				if(cb != null)
				{
					synchronized (cb) 
					{
						cb.onAddStructured(RespAddStructuredClientSetting.Flag.kFail, null);
					}
				}	
			}
			return 0;
			case 118:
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
			// The setting type is fixed to SCST_CHAT_SESSION_TOP, as in onTimeOut.
			case 120:
			{
				RespGetStructuredCB cb =(RespGetStructuredCB)getCB(waitData, RespGetStructuredCB.class,121);
				if(cb != null)
				{
					synchronized (cb) 
					{
						cb.onGetStructured(RespGetStructuredClientSetting.Flag.kFail, StructuredClientSettingFuncType.SCST_CHAT_SESSION_TOP, 0, 0, 0, null);
					}
				}	
			}
				return 0;
			// Unknown xyids leave the switch and return 0 without any callback.
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

    /**
     * Returns the value passed with every send.
     */
    @Override
    public short getID() {
        return ID;
    }

    /**
     * A connection close is acknowledged with 0, with no callback and no change to any field.
     */
    @Override
    public int onClose(int groupid, int appid, int flag, int errcode) {
        return 0;
    }

    /**
     * Sync requests are answered with 0, and nothing else happens.
     */
    @Override
    public int onReqSyncData(int srsgroupid, int srsappid, int gameid, int type, String param) {
        return 0;
    }

    /**
     * Returns 0 without building or sending a request; both arguments are ignored.
     */
    public int reqUnSubscribe(int i, int i1) {
        return 0;
    }




    /**
     * Class-wide fallback receiver set by init. onRecv, onTimeOut and onReportSRSErr call it when
     * no typed per-request or registered callback matches. List replies arrive as one summary call
     * (flag, isEnd, count), then one item call per entry, the last carrying isEnd true.
     */
    public interface callBack {
        /**
         * sendTime is an int here.
         */
        int onIMPublicMsg(String senderName, String content, int senderId, int channel, int msgType, int sendTime, int level, int flags);
        /**
         * Receives the reply's page, or kTimeout with isEnd true and a null list when the history
         * request fails or times out.
         */
        int onReqSpecialUserMsgCB(ProcessClientIMProtocol.RespCatchMsgListFromTarget.Flag flag, boolean isEnd,
                                  List<ProcessClientIMProtocol.IMMsgInfo> msgList);
        /**
         * Item call after onIMRespSearchUserInfos; isEnd marks the last of the joined pages.
         */
        void onIMSearchUserInfos(int areaId, int numId, String nickname, String userId, int sex, String head, boolean isEnd);
        /**
         * Item call after onIMRespFriendList; online and loginCount come straight from the friend
         * record.
         */
        void onIMFriendListInfo(int areaId, int numId, String nickname, int sex, String head, boolean online, long loginCount,
                                boolean isEnd);
        /**
         * Item call after onIMRespFriendRecommend. It has no end marker, so the count from the
         * summary call is the only bound.
         */
        void onIMFriendRecommendInfo(int areaId, int numId, String nickname, int sex, String head, boolean online, long loginCount);
        /**
         * Receives notices that pass the filtering in case 27. From this class, kMsgSend notices
         * never arrive here while notify handling is on.
         */
        void onIMNotifyStatus(ProcessClientIMProtocol.NotifyStatus.Type type, long groupId,
                              long cursor, int areaId, int numId, boolean online, String nickname, int sex, String head, String remark);
        /**
         * Item call after onIMRespGetFriendApplyList, carrying the applicant's extra message.
         */
        void onIMGetFriendApplyListInfo(int areaId, int numId, String nickname, int sex, String head, String extraMsg,
                                        boolean isEnd);
        /**
         * Item call after onIMRespGroupInfos; isEnd marks the last group of the joined pages.
         */
        void onIMGroupInfos(long groupId, int playerNum, String groupName, int groupType, int status, boolean special, boolean isEnd);
        /**
         * Item call after onIMRespGroupPlayers. The group id comes from the stored request and
         * role from each member record.
         */
        void onIMGroupPlayers(long groupId, int areaId, int numId, String nickname, int sex, String head,
                              boolean online, long loginCount, int role, boolean isEnd);
        /**
         * One call per message of a page; isEnd is set only on the last message of a final page.
         */
        void onIMGetIMMsgListInfo(ProcessClientIMProtocol.IMMsgInfo msgInfo, boolean isEnd);
        /**
         * The group name reported is the one sent, or empty on failure.
         */
        int onIMRespChangeGroupInfo(ProcessClientIMProtocol.RespChangeGroupInfo.Flag flag, long groupId, String groupName);
        /**
         * On failure, msg and msgExt are empty and ownMsgCursor is 0.
         */
        int onIMRespSendMsg2Group(ProcessClientIMProtocol.RespSendMsg2Group.Flag flag, long groupId, String msg, String msgExt, int askId, long ownMsgCursor);
        int onIMRespKickFromGroup(ProcessClientIMProtocol.RespKickFromGroup.Flag flag, long groupId, int areaId, int numId);
        int onIMRespDissolveGroup(ProcessClientIMProtocol.RespDissolveGroup.Flag flag, long groupId);
        int onIMRespLeaveGroup(ProcessClientIMProtocol.RespLeaveGroup.Flag flag, long groupId);
        int onIMRespJoinGroup(ProcessClientIMProtocol.RespJoinGroup.Flag flag, long groupId);
        int onIMRespInviteIntoGroup(ProcessClientIMProtocol.RespInviteIntoGroup.Flag flag, long groupId, int areaId, int numId);
        int onIMRespCreateGroup(ProcessClientIMProtocol.RespCreateGroup.Flag flag, long groupId, String groupName);
        /**
         * count is the size of the joined member list, or 0 on failure.
         */
        int onIMRespGroupPlayers(ProcessClientIMProtocol.RespGroupPlayers.Flag flag, long groupId, boolean isEnd, int count);
        int onIMRespGroupInfos(ProcessClientIMProtocol.RespGroupInfos.Flag flag, boolean isEnd, int count);
        /**
         * count is the size of this page only, and cursor is the one that was requested.
         */
        int onIMRespGetIMMsgList(ProcessClientIMProtocol.RespGetIMMsgList.Flag flag, boolean isEnd, int count,
                                 long cursor, long groupId);
        int onIMRespSearchUserInfos(ProcessClientIMProtocol.RespSearchUserInfos.Flag flag, boolean isEnd, int count);
        int onIMRespSilence(ProcessClientIMProtocol.RespSilence.Flag flag, boolean silenced, long groupId);
        int onIMRespBlockGroup(ProcessClientIMProtocol.RespBlockGroup.Flag flag, boolean blocked, long groupId);
        /**
         * Called from this class only on the subscribe failure paths, with kFail and target 0.
         */
        int onIMRespSubscribe(ProcessClientIMProtocol.RespSubScribe.Flag flag, int targetId);
        int onIMRespUnSubscribe(ProcessClientIMProtocol.RespUnsubscribe.Flag flag, int targetId);
        /**
         * askId is the reply's on success, or the stored request's on failure.
         */
        int onIMRespFriendApprove(ProcessClientIMProtocol.RespFriendApprove.Flag flag, int askId);
        int onIMRespFriendApply(ProcessClientIMProtocol.RespFriendApply.Flag flag, boolean success);
        int onIMRespUnfriend(ProcessClientIMProtocol.RespUnfriend.Flag flag, int errorCode, int areaId, int numId);
        int onIMRespGetFriendApplyList(ProcessClientIMProtocol.RespGetFriendApplyList.Flag flag, boolean isEnd, int count);
        int onIMRespModifyFriendRemark(ProcessClientIMProtocol.RespModifyFriendRemark.Flag flag, int areaId, int numId, String remark);
        /**
         * On failure the flag is kPlayerNotFound, with isEnd true and count 0.
         */
        int onIMRespFriendList(ProcessClientIMProtocol.RespFriendList.Flag flag, boolean isEnd, int count);
        int onIMRespFriendRecommend(ProcessClientIMProtocol.RespFriendRecommend.Flag flag, int count);
        /**
         * appId, inAppId and errorCode are 0 on timeout or send failure.
         */
        int onIMRespJoin(ProcessClientIMProtocol.RespJoin.Flag flag, int appId, int inAppId, int errorCode);
        int onIMRespLeave(ProcessClientIMProtocol.RespLeave.Flag flag, int errorCode);
        /**
         * askId is the reply's on success, and the stored request body's on failure.
         */
        int onIMRespSendMsg(ProcessClientIMProtocol.RespSendMsg.Flag flag, int askId, int targetAreaId, int targetNumId);
        /**
         * Unlike RespUserDetailsCB, this form has no detail text.
         */
        int onIMRespUserDetails(ProcessClientIMProtocol.RespUserDetails.Flag flag, int areaId, int numId, String nickname, int sex, String head);
        int onIMRespInfoByUserid(ProcessClientIMProtocol.RespInfoByUserid.Flag flag, int areaId, int numId, String nickname,
                                 int sex, String head);
    }
}
