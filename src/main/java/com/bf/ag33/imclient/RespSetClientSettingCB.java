/*
 * Reports the result of storing one client setting as key and value strings.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespSetClientSettingCB 
{
	public int onIMRespSetClientSetting(
			final ProcessClientIMProtocol.RespSetClientSetting.Flag flag,
			String key,
			String value);
}
