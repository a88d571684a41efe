/*
 * Delivers the result flag and one group video room's info.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface ReqVideoCallRoomInfoCB 
{
	public int onImReqVideoCallRoomInfoCB(ProcessClientIMProtocol.RespVideoCallRoomInfo.Flag flag,
			ProcessClientIMProtocol.GroupVideoRoomInfoItem groupVideoRoomInfoItem);
}
