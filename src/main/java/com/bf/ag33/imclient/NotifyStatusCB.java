package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * A status notice carries both a long groupid and a long cursor.
 */
public interface NotifyStatusCB
{
	void onIMNotifyStatus(ProcessClientIMProtocol.NotifyStatus.Type type,
			long groupid,long cursor,int areaid,int numid,boolean bonline
			,String nickname,int sex,String head, String remark,int mailboxid);
}
