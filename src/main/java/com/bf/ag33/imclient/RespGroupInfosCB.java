/*
 * Delivers a list of RespGroupInfos.GroupInfo entries with the result flag.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespGroupInfosCB {
	public int onIMRespGroupInfos(ProcessClientIMProtocol.RespGroupInfos.Flag flag,
			List<ProcessClientIMProtocol.RespGroupInfos.GroupInfo> lst);
}
