package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

/**
 * Passes fong and friend as ints, together with the remark string.
 */
public interface RespModifyFriendRemarkCB {
	public int onIMRespModifyFriendRemark(ProcessClientIMProtocol.RespModifyFriendRemark.Flag flag,int fong,int friend,String remark);	
}
