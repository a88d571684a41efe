package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * groupid and ownmsgcursor are long, while askid is an int.
 */
public interface RespSendMsg2GroupCB {
	public int onIMRespSendMsg2Group(ProcessClientIMProtocol.RespSendMsg2Group.Flag flag,long groupid,String msg,String msgext,int askid,long ownmsgcursor);
}
