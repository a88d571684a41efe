package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * groupid is an int here, unlike the long groupid in RespJoinGroupCB.
 */
public interface RespJoinCB {
	public int onIMRespJoin(ProcessClientIMProtocol.RespJoin.Flag flag,int ability,int groupid,int userid);
}
