/*
 * Gets the heartbeat result flag and the askid of its request.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface ReqVideoHeartBeatCB 
{
	public int onReqVideoHeartBeatCB(ProcessClientIMProtocol.RespVideoHeartBeat.Flag resp,int iAskId);
}
