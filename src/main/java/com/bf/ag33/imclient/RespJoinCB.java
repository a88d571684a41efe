package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * appid, inappid and errorcode are ints; unlike RespJoinGroupCB, no groupid is passed.
 */
public interface RespJoinCB {
	public int onIMRespJoin(ProcessClientIMProtocol.RespJoin.Flag flag,int appid,int inappid,int errorcode);
}
