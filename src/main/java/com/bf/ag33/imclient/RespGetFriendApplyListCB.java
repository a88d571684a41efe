/*
 * Delivers pending friend applications as FriendApplyInfo items with the result flag.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespGetFriendApplyListCB {
	public int onIMRespGetFriendApplyList(ProcessClientIMProtocol.RespGetFriendApplyList.Flag flag,
			List<ProcessClientIMProtocol.FriendApplyInfo> applys);
}
