package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Generic result: a flag plus a numeric errcode and a text errmsg.
 */
public interface RespGenneralCB {
	public int onIMRespGenneralResult(ProcessClientIMProtocol.RespGeneral.Flag flag,int errcode,String errmsg);
}
