package com.bf.ag33;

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
import com.google.protobuf.ByteString;
import java.util.HashMap;
import java.util.List;

/**
 * Each public request method builds a protobuf message, stamps it with a fresh id from
 * sc.getAskid(), and sends it with its own command code. All of them pass the same 88 and the
 * ofsgroupid/ofsappid pair. The value returned is the status from sc.send, and ReqSTSOfOSSSync
 * treats 0 as sent.
 */
public class ProcessClientIM implements ProcessClient {

	private SRSClient sc = SRSClient.getInstance();
	private callBack cb = null;
	/**
	 * Callbacks are keyed by ask id. getCB falls back to this map when the waiting request carries
	 * no callback of the expected type.
	 */
	private HashMap<Integer, Object> cbList = new HashMap<Integer, Object>();
    private int ofsappid;
    private int ofsgroupid;

    public int reqSetClientSetting(String keyname, String itemvalue, RespSetClientSettingCB cb)
    {
    	ProcessClientIMProtocol.ReqSetClientSetting.Builder p = ProcessClientIMProtocol.ReqSetClientSetting.newBuilder();
    	// The ask id is set on the builder first and then read back for send, so the header and
    	// the payload always carry the same id.
    	p.setAskid(sc.getAskid());
    	p.setKeyname(keyname);
    	// getBytes() uses the platform default charset, unlike the UTF-8 conversions used for
    	// group text. A null itemvalue throws here before anything is sent.
    	p.setItemvalue(ByteString.copyFrom(itemvalue.getBytes()));
    	int ret = sc.send((short) 78, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
    }
    
    public int reqGetClientSetting(String keyname)
    {
    	ProcessClientIMProtocol.ReqGetClientSetting.Builder p = ProcessClientIMProtocol.ReqGetClientSetting.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setKeyname(keyname);
    	// This overload passes the instance field cb, not a parameter, so the reply goes to
    	// whatever callback that field holds.
    	int ret = sc.send((short) 80, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
    }
    
    public int reqSilence(long groupid, boolean silence, boolean getsilenceinfo, int areaid, int numid, RespSilenceCB cb)
	{
    	ProcessClientIMProtocol.ReqSilence.Builder p = ProcessClientIMProtocol.ReqSilence.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setSilence(silence);
    	p.setGetSilenceInfo(getsilenceinfo);
    	p.setTargetAreaid(areaid);
    	p.setTargetNumid(numid);
    	int ret = sc.send((short) 64, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}

	public int reqSaveGroupList(RespSaveGroupListCB cb)
	{
		ProcessClientIMProtocol.ReqSaveGroupList.Builder p = ProcessClientIMProtocol.ReqSaveGroupList.newBuilder();
    	p.setAskid(sc.getAskid());
    	int ret = sc.send((short) 68, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}

	public int reqGroupSave(long groupid, boolean cancel, RespGroupSaveCB cb)
	{
		ProcessClientIMProtocol.ReqGroupSave.Builder p = ProcessClientIMProtocol.ReqGroupSave.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setCancel(cancel);
    	int ret = sc.send((short) 70, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}
    
    
	public int reqSpecialMsg(long lasttime, int targetareaid, int targetnumid, long groupid, int pagesize, boolean isgroup, int mailboxid, ReqSpecialUserMsgCB cb)
	{
		// Single-user messages are the default, and isgroup switches the fetch to the group's
		// messages.
		ProcessClientIMProtocol.CatchTargetType catchType = ProcessClientIMProtocol.CatchTargetType.CT_SINGLE_USER_MSG;
    	if(isgroup)
    		catchType = ProcessClientIMProtocol.CatchTargetType.CT_GROUP_MSG;
    	ProcessClientIMProtocol.ReqCatchMsgListFromTarget.Builder p = ProcessClientIMProtocol.ReqCatchMsgListFromTarget.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	// lasttime is used as the paging cursor for the fetch.
    	p.setCursor(lasttime);
    	p.setPageSize(pagesize);
    	p.setTargetAreaId(targetareaid);
    	p.setCatchType(catchType);
    	p.setTargetNumId(targetnumid);
    	p.setMailboxid(mailboxid);
		int ret = sc.send((short) 90, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
		return ret;
	}
	
	public int reqBlockPlayer(int targetareaid, int targetnumid, boolean cancel, boolean getblockinfo, RespBlockPlayerCB cb)
	{
		ProcessClientIMProtocol.ReqBlockPlayer.Builder p = ProcessClientIMProtocol.ReqBlockPlayer.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setTargetAreaid(targetareaid);
    	p.setTargetNumid(targetnumid);
    	p.setCancelBlock(cancel);
    	p.setGetBlockInfo(getblockinfo);
    	int ret = sc.send((short) 72, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}
	
	public int reqChangeGroupAnnounce(long groupid, String announce, RespChangeGroupAttrCB cb)
	{
		ProcessClientIMProtocol.ReqChangeGroupAttr.Builder p = ProcessClientIMProtocol.ReqChangeGroupAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setAnnounce(ByteString.copyFromUtf8(announce));
    	// Announce, head and expire-time changes all share command 74. The changeAttr value tells
    	// the receiver which field of the message applies.
    	p.setChangeAttr(ProcessClientIMProtocol.ReqChangeGroupAttr.Attr.kGroupChangeAnnounce);
    	int ret = sc.send((short) 74, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}
	
	public int reqChangeGroupHead(long groupid, String photo, RespChangeGroupAttrCB cb)
	{
		ProcessClientIMProtocol.ReqChangeGroupAttr.Builder p = ProcessClientIMProtocol.ReqChangeGroupAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setPhoto(ByteString.copyFromUtf8(photo));
    	p.setChangeAttr(ProcessClientIMProtocol.ReqChangeGroupAttr.Attr.kGroupChangePhoto);
    	int ret = sc.send((short) 74, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}
	
	public int reqChangeGroupExpireTime(long groupid, int expire, RespChangeGroupAttrCB cb)
	{
		ProcessClientIMProtocol.ReqChangeGroupAttr.Builder p = ProcessClientIMProtocol.ReqChangeGroupAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setMsgExpireSec(expire);
    	p.setChangeAttr(ProcessClientIMProtocol.ReqChangeGroupAttr.Attr.kGroupMsgExpireSeconds);
    	int ret = sc.send((short) 74, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}
	
	public int reqGiveGroupOwner(long groupid, int areaid, int numid, RespGiveGroupOwnerCB cb)
	{
		ProcessClientIMProtocol.ReqGiveGroupOwner.Builder p = ProcessClientIMProtocol.ReqGiveGroupOwner.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setGroupid(groupid);
    	p.setAreaid(areaid);
    	p.setNumid(numid);
    	int ret = sc.send((short) 76, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}
	
    public int reqGetClientSetting(String keyname, RespGetClientSettingCB cb)
    {
    	ProcessClientIMProtocol.ReqGetClientSetting.Builder p = ProcessClientIMProtocol.ReqGetClientSetting.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setKeyname(keyname);
    	int ret = sc.send((short) 80, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
    }
    
    public int reqSetChatSessionAttr(int targetareaid, int targetnumid, int chatAttr, 
    		boolean isChatMsgBurn, boolean isScreenShotNotify, int msgExpireSeconds, RespSetChatSessionAttrCB cb)
	{
    	ProcessClientIMProtocol.ReqSetChatSessionAttr.Builder p = ProcessClientIMProtocol.ReqSetChatSessionAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setTargetAreaid(targetareaid);
    	p.setTargetNumid(targetnumid);
    	// The attribute is passed as a raw enum number, so any int value reaches the message
    	// unchecked. reqSetChatExpireTime below sends the same command 82 with the attribute fixed
    	// to kChatMsgExpireSeconds.
    	p.setChatAttrValue(chatAttr);
    	p.setChatMsgBurn(isChatMsgBurn);
    	p.setScreenShotNotify(isScreenShotNotify);
    	p.setMsgExpireSec(msgExpireSeconds);
    	int ret = sc.send((short) 82, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}
    
    public int reqSetChatExpireTime(int targetareaid, int targetnumid, int expiretime, RespSetChatSessionAttrCB cb)
	{
    	ProcessClientIMProtocol.ReqSetChatSessionAttr.Builder p = ProcessClientIMProtocol.ReqSetChatSessionAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setTargetAreaid(targetareaid);
    	p.setTargetNumid(targetnumid);
    	p.setChatAttr(ProcessClientIMProtocol.ReqSetChatSessionAttr.Attr.kChatMsgExpireSeconds);
    	p.setMsgExpireSec(expiretime);
    	int ret = sc.send((short) 82, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}
    
    public int reqGetChatSessionAttr(int targetareaid, int targetnumid, RespGetChatSessionAttrCB cb)
   	{
    	ProcessClientIMProtocol.ReqGetChatSessionAttr.Builder p = ProcessClientIMProtocol.ReqGetChatSessionAttr.newBuilder();
    	p.setAskid(sc.getAskid());
    	p.setTargetAreaid(targetareaid);
    	p.setTargetNumid(targetnumid);
    	int ret = sc.send((short) 84, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), cb);
    	return ret;
	}
    
    public int ReqSTSOfOSS(RespSTSOfOSSCB osscb)
    {
    	ProcessClientIMProtocol.ReqSTSOfOSS.Builder p = ProcessClientIMProtocol.ReqSTSOfOSS.newBuilder();
    	p.setAskid(sc.getAskid());
    	int ret = sc.send((short) 86, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), osscb);
    	return ret;
    }

    public int ReqVideoHearBeat(String callId, ReqVideoHeartBeatCB cb) {
        ProcessClientIMProtocol.ReqVideoHeartBeat.Builder req = ProcessClientIMProtocol.ReqVideoHeartBeat.newBuilder();

        req.setAskid(sc.getAskid());
        // A null or empty callId leaves the field unset rather than sending an empty value.
        if (!TextUtils.isEmpty(callId))
            req.setCallId(ByteString.copyFromUtf8(callId));

        int ret = sc.send((short) 94, ofsgroupid, ofsappid,
                (short) 88, req.getAskid(), req.build().toByteArray(), cb);

        return ret;
    }

    public int ReqVideoCallRoomInfo(String callId, ReqVideoCallRoomInfoCB cb) {
        ProcessClientIMProtocol.ReqVideoCallRoomInfo.Builder req = ProcessClientIMProtocol.ReqVideoCallRoomInfo.newBuilder();

        req.setAskid(sc.getAskid());
        // There is no emptiness check here, unlike the heartbeat. A null callId fails during
        // conversion before send.
        req.setCallid(ByteString.copyFromUtf8(callId));

        int ret = sc.send((short) 98, ofsgroupid, ofsappid,
                (short) 88, req.getAskid(), req.build().toByteArray(), cb);

        return ret;
    }

    public int ReqVideoCallRoomInfoByGroupId(int groupId, ReqVideoCallRoomInfoListCB cb) {
        // Group id is an int here, while the other group requests take a long.
        ProcessClientIMProtocol.ReqGroupVideoRoomInfo req = ProcessClientIMProtocol.ReqGroupVideoRoomInfo.newBuilder()
                .setAskid(sc.getAskid())
                .setGroupid(groupId)
                .build();
        int ret = sc.send((short) 96, ofsgroupid, ofsappid,
                (short) 88, req.getAskid(), req.toByteArray(), cb);
        return ret;
    }

    public int ReqVideoCallInvited(ReqVideoInvitedCB cb) {
        ProcessClientIMProtocol.ReqBeInvitedToVideoRoom req = ProcessClientIMProtocol.ReqBeInvitedToVideoRoom.newBuilder()
                .setAskid(sc.getAskid())
                .build();
        int ret = sc.send((short) 110, ofsgroupid, ofsappid,
                (short) 88, req.getAskid(), req.toByteArray(), cb);
        return ret;
    }

    public int SendSystemCommand(int sysCmdType, SendSystemCmdCB cb) {
        ProcessClientIMProtocol.ReqSysCommand req = ProcessClientIMProtocol.ReqSysCommand.newBuilder()
                .setAskid(sc.getAskid())
                .setSysCmdType(sysCmdType)
                .build();
        int ret = sc.send((short) 92, ofsgroupid, ofsappid,
                (short) 88, req.getAskid(), req.toByteArray(), cb);
        return ret;
    }

    public int reqOpenRedbag(String orderId, RespOpenRedBagCB cb) {
        ProcessClientIMProtocol.ReqGrabRedPacket grabReq = ProcessClientIMProtocol.ReqGrabRedPacket.newBuilder()
                .setAskid(sc.getAskid())
                .setOrderid(ByteString.copyFrom(orderId.getBytes()))
                .build();

        int ret = sc.send((short) 60, ofsgroupid, ofsappid, (short) 88,
                grabReq.getAskid(), grabReq.toByteArray(), cb);
        return ret;
    }

    public int reqGetRedpackStatus(String outBizNo, RespGetRedpackStatusCB cb) {
        ProcessClientIMProtocol.ReqGetRedpackStatus req = ProcessClientIMProtocol.ReqGetRedpackStatus.newBuilder()
                .setAskid(sc.getAskid())
                .setOutBizNo(outBizNo)
                .build();

        int ret = sc.send((short) 106, ofsgroupid, ofsappid, (short) 88,
                req.getAskid(), req.toByteArray(), cb);
        return ret;
    }

    public int reqGetRedpackGrabList(String outBizNo, int page, int perPage, RespGetRedpackGrabListCB cb) {
        ProcessClientIMProtocol.ReqGetRedpackGrabList req = ProcessClientIMProtocol.ReqGetRedpackGrabList.newBuilder()
                .setAskid(sc.getAskid())
                .setOutBizNo(outBizNo)
                .setPage(page)
                .setPerPage(perPage)
                .build();

        int ret = sc.send((short) 108, ofsgroupid, ofsappid, (short) 88,
                req.getAskid(), req.toByteArray(), cb);
        return ret;
    }

    public int reqAddStructuredClientSetting(ProcessClientIMProtocol.StructuredClientSettingFuncType funcType, List<String> items, RespAddStructuredCB cb) {
        ProcessClientIMProtocol.ReqAddStructuredClientSetting req = ProcessClientIMProtocol.ReqAddStructuredClientSetting.newBuilder()
                .setAskid(sc.getAskid())
                .setClientSettingType(funcType)
                .addAllSettingItems(items)
                .build();

        int ret = sc.send((short) 116, ofsgroupid, ofsappid, (short) 88,
                req.getAskid(), req.toByteArray(), cb);
        return ret;
    }

    public int reqRemoveStructuredClientSetting(ProcessClientIMProtocol.StructuredClientSettingFuncType funcType, List<Long> ids, RespRemoveStructuredCB cb) {
        ProcessClientIMProtocol.ReqRemoveStructuredClientSetting req = ProcessClientIMProtocol.ReqRemoveStructuredClientSetting.newBuilder()
                .setAskid(sc.getAskid())
                .setClientSettingType(funcType)
                .addAllSettingids(ids)
                .build();

        int ret = sc.send((short) 118, ofsgroupid, ofsappid, (short) 88,
                req.getAskid(), req.toByteArray(), cb);
        return ret;
    }

    public int reqGetStructuredClientSetting(ProcessClientIMProtocol.StructuredClientSettingFuncType funcType, int page, int perPage, RespGetStructuredCB cb) {
        ProcessClientIMProtocol.ReqGetStructuredClientSetting req = ProcessClientIMProtocol.ReqGetStructuredClientSetting.newBuilder()
                .setAskid(sc.getAskid())
                .setPage(page)
                .setPerPage(perPage)
                .build();

        int ret = sc.send((short) 120, ofsgroupid, ofsappid, (short) 88,
                req.getAskid(), req.toByteArray(), cb);
        return ret;
    }

    public int reqGetOnlineState(int areaId, int numId, RespOnlineStateCB cb) {
        ProcessClientIMProtocol.ReqGetTargetOnlineInfo req = ProcessClientIMProtocol.ReqGetTargetOnlineInfo.newBuilder()
                .setAskid(sc.getAskid())
                .setAreaid(areaId)
                .setNumid(numId)
                .build();

        int ret = sc.send((short) 100, ofsgroupid, ofsappid, (short) 88,
                req.getAskid(), req.toByteArray(), cb);
        return ret;
    }

    /* Sends the STS request and blocks on the callback for up to two seconds, then copies its result. */
    public ProcessClientIMProtocol.RespSTSOfOSS.Builder ReqSTSOfOSSSync(RespSTSOfOSSCB osscb)
    {
    	// The monitor is taken before sending so a reply thread that synchronizes on osscb to
    	// notify cannot do so until wait() has released it. Without this, a fast reply could
    	// notify before the wait starts and be missed.
    	synchronized(osscb)
    	{
	    	ProcessClientIMProtocol.RespSTSOfOSS.Builder ret = ProcessClientIMProtocol.RespSTSOfOSS.newBuilder();
	    	ProcessClientIMProtocol.ReqSTSOfOSS.Builder p = ProcessClientIMProtocol.ReqSTSOfOSS.newBuilder();
	    	p.setAskid(sc.getAskid());
	    	// This is the upper bound in milliseconds. wait() also returns normally when it times
	    	// out, and the fields below are then copied from whatever osscb holds at that moment.
	    	long waittimeout = 2000;
	    	int err = sc.send((short) 86, ofsgroupid, ofsappid, (short) 88, p.getAskid(), p.build().toByteArray(), osscb);
	    	if(err == 0)
	    	{
		    	try {
		    		// wait() releases the monitor on osscb while blocked and reacquires it before
		    		// returning.
		    		osscb.wait(waittimeout);
		    		// The response carries the ask id of this request rather than one read back
		    		// from the callback.
		    		ret.setAskid(p.getAskid());
		    		ret.setFlag(osscb.getFlag());
		    		ret.setAccesskeyId(ByteString.copyFrom(osscb.getAccessKeyid().getBytes()));
		    		ret.setAccesskeySecret(ByteString.copyFrom(osscb.getAccessKeySecret().getBytes()));
		    		ret.setErrmsg(ByteString.copyFrom(osscb.getErrmsg().getBytes()));
		    		ret.setExpiration(ByteString.copyFrom(osscb.getExpiration().getBytes()));
		    		ret.setSecurityToken(ByteString.copyFrom(osscb.getSecurityToken().getBytes()));
				} catch (InterruptedException e) {
					e.printStackTrace();
					// Only an interrupted wait is reported as kTimeout. A plain timeout falls
					// through to the copy above.
					ret.setFlag(ProcessClientIMProtocol.RespSTSOfOSS.Flag.kTimeout);
				}
	    	}
	    	else {
	    		// A non-zero send status skips the wait entirely, so the caller gets kFail without
	    		// delay.
	    		ret.setFlag(ProcessClientIMProtocol.RespSTSOfOSS.Flag.kFail);
			}
	    	return ret;
    	}
    }
    
    /* Prefers the callback stored with the waiting request, else the one registered under the given id. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	private Object getCB(WaitDataQueue.WaitData wd, Class type,int ask)
    {
    	// The callback stored with the waiting request takes precedence over the map. It is used
    	// only when it is an instance of the expected type.
    	if(wd != null && wd.cb != null && type.isInstance(wd.cb))
    	{
    		return wd.cb;
    	}
    	Object ret = cbList.get(ask);
    	if (ret != null && type.isInstance(ret)) {
    		return ret;
    	}
    	// When neither source has a callback of the requested type, null is returned, and callers
    	// must handle it.
    	return null;
    }
    
}
