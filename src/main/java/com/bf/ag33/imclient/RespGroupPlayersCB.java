/*
 * Delivers a group's player list for the long groupid with the result flag.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespGroupPlayersCB {
	public int onIMRespGroupPlayers(ProcessClientIMProtocol.RespGroupPlayers.Flag flag,long groupid,
			List<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo> lst);
}
