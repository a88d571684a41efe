/*
 * Reports client type ids and a boxed Integer online value, which may be null.
 */
package com.bf.ag33.imclient;

import java.util.List;

public interface RespOnlineStateCB {
	public int onRespOnlineState(List<Integer> clienttypes,Integer bonline);
}
