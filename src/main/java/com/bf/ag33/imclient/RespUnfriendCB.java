package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespUnfriendCB {
	public int onIMRespUnfriend(ProcessClientIMProtocol.RespUnfriend.Flag flag,int errorcode,int areaid,int numid);
}
