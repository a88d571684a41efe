/*
 * Returns one client setting as a key and value string with its flag.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespGetClientSettingCB 
{
	public int onIMRespGetClientSetting(
			final  ProcessClientIMProtocol.RespGetClientSetting.Flag flag,
			String key,
			String value);
}
