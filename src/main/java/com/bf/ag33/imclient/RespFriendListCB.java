/*
 * Delivers the friend list result flag and a list of FriendInfo.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespFriendListCB {
	public int onIMRespFriendList(ProcessClientIMProtocol.RespFriendList.Flag flag,
			List<ProcessClientIMProtocol.FriendInfo> list);
}
