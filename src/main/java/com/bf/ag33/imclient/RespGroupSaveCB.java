package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * The cancel boolean and a long groupid accompany the flag.
 */
public interface RespGroupSaveCB {
	public int onIMRespGroupSave(ProcessClientIMProtocol.RespGroupSave.Flag flag,boolean cancel,long groupid);
}
