package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * A status notice carries both a long groupid and an int ifsgroupid.
 */
public interface NotifyStatusCB
{
	void onIMNotifyStatus(ProcessClientIMProtocol.NotifyStatus.Type type,
			long userid,long groupid,int plat,int extra,boolean bonline
			,String clientmsgid,int ifsgroupid,String msg, String attr,int floor);
}
