package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

/**
 * Delivers IMMsgInfo lists together with the bend flag and mailboxid.
 */
public interface ReqSpecialUserMsgCB {
	public void onReqSpecialUserMsgCB(ProcessClientIMProtocol.RespCatchMsgListFromTarget.Flag fag, boolean bend,
			List<ProcessClientIMProtocol.IMMsgInfo> msgs,int mailboxid);
}
