package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Takes an int groupid, while RespLeaveGroupCB uses a long one.
 */
public interface RespLeaveCB {
	public int onIMRespLeave(ProcessClientIMProtocol.RespLeave.Flag flag,int groupid);
}
