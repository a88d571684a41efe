package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Generic result: a flag plus a numeric xyid and the general text.
 */
public interface RespGenneralCB {
	public int onIMRespGenneralResult(ProcessClientIMProtocol.RespGeneral.Flag flag,int xyid,String general);
}
