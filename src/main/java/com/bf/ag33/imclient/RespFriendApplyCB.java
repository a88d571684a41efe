/*
 * Reports only the result flag of a friend application.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespFriendApplyCB {
	public int onIMRespFriendApply(ProcessClientIMProtocol.RespFriendApply.Flag flag);
}
