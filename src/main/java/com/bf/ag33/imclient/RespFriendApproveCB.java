package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * The approval result identifies the user by an int userid.
 */
public interface RespFriendApproveCB {
	public int onIMRespFriendApprove(ProcessClientIMProtocol.RespFriendApprove.Flag flag,int userid);
}
