package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Takes an int errorcode, while RespLeaveGroupCB takes a long groupid.
 */
public interface RespLeaveCB {
	public int onIMRespLeave(ProcessClientIMProtocol.RespLeave.Flag flag,int errorcode);
}
