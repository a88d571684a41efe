/*
 * Delivers saved groups as SaveGroupInfo items, with end telling whether this is the last batch.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespSaveGroupListCB {
	public int onIMRespSaveGroupList(ProcessClientIMProtocol.RespSaveGroupList.Flag flag,boolean end,
			List<ProcessClientIMProtocol.RespSaveGroupList.SaveGroupInfo> lst);
}
