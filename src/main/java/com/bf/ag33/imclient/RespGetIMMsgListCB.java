package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

/**
 * Messages come with bend plus the cursor, groupid and mailboxid values.
 */
public interface RespGetIMMsgListCB
{
	public int onIMRespGetIMMsgList(ProcessClientIMProtocol.RespGetIMMsgList.Flag flag,boolean bend,
			List<ProcessClientIMProtocol.IMMsgInfo> msgs,long cursor,long groupid,int mailboxid);
}
