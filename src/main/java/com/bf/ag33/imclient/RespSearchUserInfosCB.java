/*
 * Delivers search results as a list of RespSearchUserInfos.UserInfo with the result flag.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespSearchUserInfosCB {
	public int onIMRespSearchUserInfos(ProcessClientIMProtocol.RespSearchUserInfos.Flag flag,
			List<ProcessClientIMProtocol.RespSearchUserInfos.UserInfo> lst);
}
