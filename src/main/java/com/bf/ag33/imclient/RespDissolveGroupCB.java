/*
 * Reports the dissolve result flag for the given long groupid.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespDissolveGroupCB {
	public int onIMRespDissolveGroup(ProcessClientIMProtocol.RespDissolveGroup.Flag flag,long groupid);
}
