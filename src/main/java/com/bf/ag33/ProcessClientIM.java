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
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client for the IM module. Every request method builds a protobuf request, stamps an askid and
 * sends it through SRSClient with its command number, the current ofs values and module ID 88. All
 * state lives in the single shared instance.
 */
public class ProcessClientIM implements ProcessClient {

	public static final short ID = 88;
	private int ofsgroupid;
	private int ofsappid;
	private SRSClient sc = SRSClient.getInstance();

	private callBack cb = null;

	private HashMap<String, Integer> CursorOnOffLineList = new HashMap<String, Integer>();
	private HashMap<Integer, Integer> maxCursorMsgSend = new HashMap<Integer, Integer>();
	/**
	 * When true, reqGetIMMsgList called with cursor 0 reads the last cursor from local storage
	 * instead of sending none.
	 */
	private boolean needHandleNotify = false;
	/** 执行消息回调函数 */
	private HashMap<Integer, Object> cbList = new HashMap<Integer, Object>();

	private List<ProcessClientIMProtocol.FriendInfo> friendList = new ArrayList<ProcessClientIMProtocol.FriendInfo>();
	private List<ProcessClientIMProtocol.FriendApplyInfo> friendApplyList = new ArrayList<ProcessClientIMProtocol.FriendApplyInfo>();
	private List<ProcessClientIMProtocol.RespSearchUserInfos.UserInfo> searchList = new ArrayList<ProcessClientIMProtocol.RespSearchUserInfos.UserInfo>();
	private List<ProcessClientIMProtocol.RespGroupInfos.GroupInfo> groupList = new ArrayList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>();
	private List<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo> groupPlayerList = new ArrayList<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo>();
	private List<ProcessClientIMProtocol.NotifyStatus.Builder> notifyList = new ArrayList<ProcessClientIMProtocol.NotifyStatus.Builder>();
	private List<ProcessClientIMProtocol.RespSaveGroupList.SaveGroupInfo> saveGroupList = new ArrayList<ProcessClientIMProtocol.RespSaveGroupList.SaveGroupInfo>();

	private StringBuffer generalResult = new StringBuffer();

	private boolean isGetingMsg = false;

	public static ProcessClientIM getInstance() {
		return SingletonHolder.INSTANCE;
	}

	// 使用静态内部类方式，在内存中只实例化一个，java虚拟机识别
	private static class SingletonHolder {
		private static final ProcessClientIM INSTANCE = new ProcessClientIM();
	}

	// 初始化应用
	public void init(callBack callBack, boolean needHandleNotify) {
		this.cb = callBack;
		this.ofsgroupid = 0;
		this.ofsappid = 0;
		this.needHandleNotify = needHandleNotify;
	}

	/**
	 * Callbacks are keyed by command number. A second registration for the same command overwrites
	 * the first.
	 */
	public void regCallback(int cmd, Object cb) {
		cbList.put(cmd, cb);
	}

    public int reqJoin(final int userid, RespJoinCB cb) {
        ProcessClientIMProtocol.ReqJoin.Builder req = ProcessClientIMProtocol.ReqJoin.newBuilder();
        req.setAskid(sc.getAskid());
        // The userid argument is written as the raw client type value.
        req.setClientTypeValue(userid);
        return sc.send((short) 1, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
    }
	
	/**
	 * 订阅相关聊天室的状态
	 * @param gameid 游戏id (discussid)
	 * @param subid  聊天室id（roomid）
	 */
	public int reqSubscribe(int gameid, int subid) {
		ProcessClientIMProtocol.ReqSubscribe.Builder req = ProcessClientIMProtocol.ReqSubscribe.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGameId(gameid);				
		req.setRoomId(subid);
		// No callback is passed, so any reply to the subscription reaches no per-request handler
		// here.
		return sc.send((short) 0x03, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), null);
	}
	

	public int reqLeave(final int subid, RespLeaveCB cb) {
		ProcessClientIMProtocol.ReqLeave.Builder req = ProcessClientIMProtocol.ReqLeave.newBuilder();
		req.setAskid(sc.getAskid());
		return sc.send((short) 9, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 请求获取好友列表
	 */
	public int reqFriendList(RespFriendListCB cb) {
		ProcessClientIMProtocol.ReqFriendList.Builder req = ProcessClientIMProtocol.ReqFriendList.newBuilder();
		req.setAskid(sc.getAskid());
		return sc.send((short) 13, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}
	
	/**
	 * 请求获取推荐好友
	 */
	public int reqFriendRecommend( RespFriendRecommendCB cb) {
		ProcessClientIMProtocol.ReqFriendRecommend.Builder req = ProcessClientIMProtocol.ReqFriendRecommend.newBuilder();
		req.setAskid(sc.getAskid());
		return sc.send((short) 15, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}
	
	// 请求取得好友申请列表
	public int reqGetFriendApplyList(RespGetFriendApplyListCB cb) {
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
		ProcessClientIMProtocol.ReqSendMsg.Builder req = ProcessClientIMProtocol.ReqSendMsg.newBuilder();
		req.setTargetAreaid(targetAreaid);
		req.setTargetNumid(targetNumid);
		// getBytes() uses the platform default charset, and a null msg or msgExt throws before the
		// request is sent.
		req.setMsg(ByteString.copyFrom(msg.getBytes()));
		req.setMsgExt(ByteString.copyFrom(msgExt.getBytes()));
		req.setAskid(askid);
		req.setMailboxid(mailboxid);
		// A null type falls back to kSendNormal. The other send variants take a raw int and have
		// no such default.
		if (typeSendMsgType == null){
			req.setTypeSendMsg(ProcessClientIMProtocol.TypeSendMsg.kSendNormal);
		}else{
			req.setTypeSendMsg(typeSendMsgType);
		}
		// This logs the whole request, message text included, at error level on every send.
		Log.e("sendMsg", req.build().toString());
		// The header gets a fresh askid from sc, while the body carries the caller's askid, so the
		// two can differ.
		return sc.send((short) 23, ofsgroupid, ofsappid, ID, sc.getAskid(),req.build().toByteArray(), cb);
	}

	/**
	 * 发送请求者自己的客户端消息，同一个用户的信息
	 */
	public int reqSendMsgOwner(int targetAreaid, int targetNumid, ByteString msg, ByteString msgExt,
			int askid, ProcessClientIMProtocol.ClientType ownCts, int typesendmsgValue, int mailboxid,RespSendMsgCB cb) {
		ProcessClientIMProtocol.ReqSendMsg.Builder req = ProcessClientIMProtocol.ReqSendMsg.newBuilder();
		req.setTargetAreaid(targetAreaid);
		req.setTargetNumid(targetNumid);
		req.setMsg(msg);
		req.setMsgExt(msgExt);
		req.setMailboxid(mailboxid);
		// Exactly one own client type is added, so the message is limited to that one client type
		// of the sender.
		req.addOwnCts(ownCts);
		req.setTypeSendMsgValue(typesendmsgValue);
		req.setAskid(askid);
		// As in reqSendMsg, the header askid is new and the body keeps the caller's askid.
		return sc.send((short) 23, ofsgroupid, ofsappid, ID, sc.getAskid(),req.build().toByteArray(), cb);
	}

	/**
	 * 发送给目标用户指定客户端类型的消息
	 */
	public int reqSendMsgTarget(int targetAreaid, int targetNumid, ByteString msg, ByteString msgExt,
			int askid, ProcessClientIMProtocol.ClientType targetCts, int typesendmsgValue, int mailboxid,RespSendMsgCB cb) {
		ProcessClientIMProtocol.ReqSendMsg.Builder req = ProcessClientIMProtocol.ReqSendMsg.newBuilder();
		req.setTargetAreaid(targetAreaid);
		req.setTargetNumid(targetNumid);
		req.setMsg(msg);
		req.setMsgExt(msgExt);
		req.setMailboxid(mailboxid);
		// Exactly one target client type is added, so only that client type of the receiver is
		// addressed.
		req.addTargetCts(targetCts);
		req.setTypeSendMsgValue(typesendmsgValue);
		req.setAskid(askid);
		return sc.send((short) 23, ofsgroupid, ofsappid, ID, sc.getAskid(),req.build().toByteArray(), cb);
	}
	

	/*******************    群聊    *******************/
	
	public int reqGetIMMsgList(final long groupid, long cursor,int mailboxid, RespGetIMMsgListCB cb) {
		// 1、注册到cb表
		if (cb != null) {
			// Only one callback is kept per command, so this replaces any callback registered
			// earlier for command 26.
			this.regCallback(26, cb);
		}
		// 2、创建数据
		ProcessClientIMProtocol.ReqGetIMMsgList.Builder req = ProcessClientIMProtocol.ReqGetIMMsgList.newBuilder();

		// 需要接受离线消息，并且不带有游标
		if ((needHandleNotify) && (cursor == 0)) {
			// With offline handling on and no cursor given, resume from the cursor stored for this
			// app, user and group. Example: ofsgroupid 0, ofsappid 0, area 3, numid 1001, group 55
			// gives the key "IMMsgCursor_0_0_3_1001_55".
			String cursorKey = String.format("IMMsgCursor_%d_%d_%d_%d_%d",this.ofsgroupid,this.ofsappid,this.sc.getUserAreaid(),
					this.sc.getUserNumid(),groupid);
			// If nothing usable is stored, the cursor field is left unset rather than set to 0.
			String cursorValue = this.sc.localData.getKVData(cursorKey);
			if (cursorValue != "") {
				// The stored text must be a plain decimal that fits in an int, or parseInt throws
				// NumberFormatException before anything is sent.
				cursor = Integer.parseInt(cursorValue);
				req.setCursor(cursor);
			}
		} else {
			// A caller's cursor is sent as given. With offline handling off, this includes 0.
			req.setCursor(cursor);
		}

		req.setSpecialGroupid(groupid);

		// 3、获取askid
		int askid = sc.getAskid();
		req.setAskid(askid);
		req.setMailboxid(mailboxid);
		// 4、发送数据
		Log.d("imclient", String.format("reqGetIMMsgList:cursor=%d,groupid=%d,askid=%d", req.getCursor(), req.getSpecialGroupid(), req.getAskid()));
		return sc.send((short) 25, ofsgroupid, ofsappid, ID,req.getAskid(), req.build().toByteArray(), cb);
	}

	
	public int reqGeneral(int xyid, String general, RespGenneralCB cb){
		ProcessClientIMProtocol.ReqGeneral.Builder req = ProcessClientIMProtocol.ReqGeneral.newBuilder();
		req.setAskid(sc.getAskid());
		req.setXyid(xyid);
		// eof is always true, so the whole general payload goes in this single request. The
		// command number equals the module ID, 88.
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
		// The SRS entry for this usertick is removed first, then all local data is cleared,
		// including the stored message cursors.
		sc.removeSRS(usertick);
		// 移除所有本地存储
		sc.removeAllLocalData();
	}

	
	/**
	 * 搜索用户
	 */
	public int reqSearchUserInfos(final String searchString, RespSearchUserInfosCB cb){
		ProcessClientIMProtocol.ReqSearchUserInfos.Builder req = ProcessClientIMProtocol.ReqSearchUserInfos.newBuilder();
		req.setAskid(sc.getAskid());
		req.setSearchstr(ByteString.copyFrom(searchString.getBytes()));
		return this.sc.send((short) 50,ofsgroupid,ofsappid , ID, req.getAskid(), req.build().toByteArray(), cb);
	}
	
	/**
	 * 删除好友
	 */
	public int reqUnfriend(final int areaId, final int receiverId, RespUnfriendCB cb){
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
		ProcessClientIMProtocol.ReqCreateGroup.Builder req = ProcessClientIMProtocol.ReqCreateGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGrouptype(groupType);
		// As with the other string fields, the name is encoded with the platform default charset.
		req.setGroupname(ByteString.copyFrom(groupName.getBytes()));
		return this.sc.send((short) 30, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 解散群组
	 */
	public int reqDissolveGroup(final long groupid, RespDissolveGroupCB cb){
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
		ProcessClientIMProtocol.ReqSendMsg2Group.Builder req = ProcessClientIMProtocol.ReqSendMsg2Group.newBuilder();
		req.setAskid(askid);
		req.setGroupid(groupid);
		req.setMsg(ByteString.copyFrom(msg.getBytes()));
		req.setMsgExt(ByteString.copyFrom(msgExt.getBytes()));
		req.setTypeSendMsgValue(typesendmsgValue);
		req.setMailboxid(mailboxid); 
		Log.e("sendGroupMsg", req.build().toString());
		// The body uses the caller's askid and the header uses a fresh one from sc.
		return this.sc.send((short) 34, ofsgroupid, ofsappid, ID, sc.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 加入群组
	 */
	public int reqJoinGroup(final long groupid, RespJoinGroupCB cb){
		ProcessClientIMProtocol.ReqJoinGroup.Builder req = ProcessClientIMProtocol.ReqJoinGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		return this.sc.send((short) 36, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 获取群组信息
	 */
	public int reqGroupInfos(long lastGroupid,  boolean exactOne, RespGroupInfosCB cb){
		ProcessClientIMProtocol.ReqGroupInfos.Builder req = ProcessClientIMProtocol.ReqGroupInfos.newBuilder();
		req.setAskid(sc.getAskid());
		// exactOne and lastGroupid are passed through unchanged, and the server decides what they
		// select.
		req.setExactOne(exactOne);
		req.setLastGroupid(lastGroupid);
		return this.sc.send((short) 38, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 获取群成员信息
	 */
	public int reqGroupPlayers(final long groupid, RespGroupPlayersCB cb){
		ProcessClientIMProtocol.ReqGroupPlayers.Builder req = ProcessClientIMProtocol.ReqGroupPlayers.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		return this.sc.send((short) 40, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}

	/**
	 * 群主踢成员
	 */
	public int reqKickFromGroup(final long groupId, final int areaId, final int numId, RespKickFromGroupCB cb){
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
		ProcessClientIMProtocol.ReqLeaveGroup.Builder req = ProcessClientIMProtocol.ReqLeaveGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		return this.sc.send((short) 44, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}


	/**
	 * 添加好友备注信息
	 */
	public int reqModifyFriendRemark(final int areaId, final int numId, final String remark, RespModifyFriendRemarkCB cb){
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
		ProcessClientIMProtocol.ReqBlockGroup.Builder req = ProcessClientIMProtocol.ReqBlockGroup.newBuilder();
		req.setAskid(sc.getAskid());
		req.setGroupid(groupid);
		// One command covers blocking, unblocking and querying, chosen by the two flags.
		req.setCancelBlock(cancelBlock);
		req.setGetBlockInfo(getBlockInfo);
		return this.sc.send((short) 62, ofsgroupid, ofsappid, ID, req.getAskid(), req.build().toByteArray(), cb);
	}
}
