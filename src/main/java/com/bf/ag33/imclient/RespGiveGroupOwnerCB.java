package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Reports the new owner's areaid and numid as ints, with a long groupid.
 */
public interface RespGiveGroupOwnerCB {
	public int onIMRespGiveGroupOwner(ProcessClientIMProtocol.RespGiveGroupOwner.Flag flag,long groupid,int areaid,int numid);
}
