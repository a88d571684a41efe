package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

/**
 * Messages come with bend plus the lgid, lgstartid and icount values.
 */
public interface RespGetIMMsgListCB
{
	public int onIMRespGetIMMsgList(ProcessClientIMProtocol.RespGetIMMsgList.Flag flag,boolean bend,
			List<ProcessClientIMProtocol.IMMsgInfo> msgs,long lgid,long lgstartid,int icount);
}
