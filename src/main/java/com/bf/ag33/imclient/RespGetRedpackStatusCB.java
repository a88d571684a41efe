/*
 * Reports a red packet's status: own-packet flag, access string, id, count, bypass permission and
 * parts.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespGetRedpackStatusCB 
{
	public int onIMRespGetRedPackStatue(
			 ProcessClientIMProtocol.RespGetRedpackStatus.Flag flag,
			 boolean fromself,
			 String accessat,
			 String redpackid,
			 int redpackcount,
			 boolean allowbypass,
			 int redpackbyparts);
}
