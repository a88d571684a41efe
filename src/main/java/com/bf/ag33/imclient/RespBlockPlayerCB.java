package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Area and num ids arrive as int, unlike the long groupid used elsewhere.
 */
public interface RespBlockPlayerCB {
	public int onIMRespBlockPlayer(ProcessClientIMProtocol.RespBlockPlayer.Flag flag,boolean block,int areaid,int numid);
}
