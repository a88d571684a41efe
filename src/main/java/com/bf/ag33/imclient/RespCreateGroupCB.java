/*
 * Reports group creation result with the new groupid and name.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespCreateGroupCB {
	public int onIMRespCreateGroup(ProcessClientIMProtocol.RespCreateGroup.Flag flag,long groupid,String groupname);
}
