package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Same shape as RespInviteIntoGroupCB: long groupid, int areaid and int numid.
 */
public interface RespKickFromGroupCB {
	public int onIMRespKickFromGroup(ProcessClientIMProtocol.RespKickFromGroup.Flag flag,long groupid,int areaid,int numid);
}
