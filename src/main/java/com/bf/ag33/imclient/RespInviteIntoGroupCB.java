package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Carries an int reason alongside the long groupid and int userid.
 */
public interface RespInviteIntoGroupCB {
	public int onIMRespInviteIntoGroup(ProcessClientIMProtocol.RespInviteIntoGroup.Flag flag,long groupid,int userid,int reason);
}
