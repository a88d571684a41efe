/*
 * Reports block result, the block state and the long groupid.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespBlockGroupCB {
	public int onIMRespBlockGroup(ProcessClientIMProtocol.RespBlockGroup.Flag flag,boolean block,long groupid);
}
