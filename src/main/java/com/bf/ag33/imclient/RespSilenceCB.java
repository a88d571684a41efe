/*
 * Reports a group silence result with the silence state and long groupid.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespSilenceCB {
	public int onIMRespSilence(ProcessClientIMProtocol.RespSilence.Flag flag,boolean bsilence,long groupid);
}
