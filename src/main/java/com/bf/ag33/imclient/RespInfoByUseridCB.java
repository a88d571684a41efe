package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Profile fields arrive as separate arguments; numid and sex are ints.
 */
public interface RespInfoByUseridCB {
	public int onIMRespInfoByUserid(ProcessClientIMProtocol.RespInfoByUserid.Flag flag,int areaid,int numid,String nick,int sex,String avatar);
}
