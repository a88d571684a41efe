/*
 * Reports a group rename result with the groupid and new name.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespChangeGroupInfoCB {
	public int onIMRespChangeGroupInfo(ProcessClientIMProtocol.RespChangeGroupInfo.Flag flag,long groupid,String newname);
}
