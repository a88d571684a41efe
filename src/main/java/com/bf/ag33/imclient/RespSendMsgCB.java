/*
 * Reports a sent message's result with the full reply object, its askid and target areaid and
 * numid.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespSendMsgCB {
	public int onIMRespSendMsg(ProcessClientIMProtocol.RespSendMsg.Flag flag,ProcessClientIMProtocol.RespSendMsg msg,
			int iAskId,int iTargetAreaid,int iTargetNumid);
}
