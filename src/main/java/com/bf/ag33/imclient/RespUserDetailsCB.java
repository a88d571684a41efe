package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespUserDetailsCB {
	public int onIMRespUserDetails(ProcessClientIMProtocol.RespUserDetails.Flag flag,int areaid,int numid,String nickname,int sex,String head,String detail);
}
