/*
 * Delivers the OAuth code result flag with the code and state strings.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespGetOauthInfoCB
{
	public int onIMRespGetOauthInfo(
			final ProcessClientIMProtocol.RespGetOauthCode.Flag flag,
			String code,
			String state);
}
