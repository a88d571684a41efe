package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Carries an int numid alongside the long groupid and int areaid.
 */
public interface RespInviteIntoGroupCB {
	public int onIMRespInviteIntoGroup(ProcessClientIMProtocol.RespInviteIntoGroup.Flag flag,long groupid,int areaid,int numid);
}
