/*
 * Delivers the result flag and a list of group video room info items.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface ReqVideoCallRoomInfoListCB 
{
	public int onImReqVideoCallRoomInfoCB(ProcessClientIMProtocol.RespGroupVideoRoomInfo.Flag flag,
			List<ProcessClientIMProtocol.GroupVideoRoomInfoItem> lstGroupVideoRoomInfoItem);
}
