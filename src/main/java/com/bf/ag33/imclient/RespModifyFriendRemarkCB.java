package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Passes areaid and numid as ints, together with the remark string.
 */
public interface RespModifyFriendRemarkCB {
	public int onIMRespModifyFriendRemark(ProcessClientIMProtocol.RespModifyFriendRemark.Flag flag,int areaid,int numid,String remark);	
}
