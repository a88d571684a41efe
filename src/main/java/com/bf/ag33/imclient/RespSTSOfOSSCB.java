/*
 * Receives a result flag, an error message and four temporary credential strings for OSS access;
 * six getters declare a way to read those same values back by name afterward.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespSTSOfOSSCB 
{
	public int onIMRespSTSOfOSS(
			final  ProcessClientIMProtocol.RespSTSOfOSS.Flag flag,
			String errmsg,
			String accesskeyid,
			String accesskeysecret,
			String securitytoken,
			String expiration);
	public ProcessClientIMProtocol.RespSTSOfOSS.Flag getFlag();
	public String getAccessKeyid();
	public String getAccessKeySecret();
	public String getSecurityToken();
	public String getExpiration();
	public String getErrmsg();
}
