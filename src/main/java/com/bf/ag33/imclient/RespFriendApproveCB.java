package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * The approval result carries the int askid of the request.
 */
public interface RespFriendApproveCB {
	public int onIMRespFriendApprove(ProcessClientIMProtocol.RespFriendApprove.Flag flag,int askid);
}
