package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * The save boolean and a long groupid accompany the flag.
 */
public interface RespGroupSaveCB {
	public int onIMRespGroupSave(ProcessClientIMProtocol.RespGroupSave.Flag flag,boolean save,long groupid);
}
