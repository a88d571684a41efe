/*
 * Reports the result flag of removing structured settings and the long keys removed.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespRemoveStructuredCB {
	public int onRemoveStructured(
			ProcessClientIMProtocol.RespRemoveStructuredClientSetting.Flag flag,List<Long> removes);
}
