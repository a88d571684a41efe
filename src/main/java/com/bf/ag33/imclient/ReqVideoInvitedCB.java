/*
 * Delivers the invitation result flag and the room info being joined.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface ReqVideoInvitedCB 
{
	public int onImReqVideoInvitedCB(ProcessClientIMProtocol.RespBeInvitedToVideoRoom.Flag flag,
			ProcessClientIMProtocol.GroupVideoRoomInfoItem groupVideoRoomInfoItem);
}
