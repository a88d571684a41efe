package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Reports both newowner and oldowner as int ids, with a long groupid.
 */
public interface RespGiveGroupOwnerCB {
	public int onIMRespGiveGroupOwner(ProcessClientIMProtocol.RespGiveGroupOwner.Flag flag,long groupid,int newowner,int oldowner);
}
