/*
 * Reports the join result flag for the long groupid.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespJoinGroupCB {
	public int onIMRespJoinGroup(ProcessClientIMProtocol.RespJoinGroup.Flag flag,long groupid);
}
