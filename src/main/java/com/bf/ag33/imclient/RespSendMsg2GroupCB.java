package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * groupid and ifsgroupid are long, while time is an int.
 */
public interface RespSendMsg2GroupCB {
	public int onIMRespSendMsg2Group(ProcessClientIMProtocol.RespSendMsg2Group.Flag flag,long groupid,String msgid,String clientmsgid,int time,long ifsgroupid);
}
