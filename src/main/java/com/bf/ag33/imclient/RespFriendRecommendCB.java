/*
 * Delivers recommended friends as a FriendInfo list with the result flag.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespFriendRecommendCB {
	public int onIMRespFriendRecommend(ProcessClientIMProtocol.RespFriendRecommend.Flag flag,
			List<ProcessClientIMProtocol.FriendInfo> list);
}
