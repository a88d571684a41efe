/*
 * Reports the leave result flag for the long groupid.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespLeaveGroupCB {
	public int onIMRespLeaveGroup(ProcessClientIMProtocol.RespLeaveGroup.Flag flag,long groupid);
}
