/*
 * Returns a chat session's burn, screenshot-notify and expiry settings for the peer given by
 * areaid and numid.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespGetChatSessionAttrCB 
{
	public int onIMRespGetChatSessionAttr(
			ProcessClientIMProtocol.RespGetChatSessionAttr.Flag flag,
			boolean chatmsgburn,
			boolean screenshotnotify,
			int msgexpiresec,
			int areaid,
			int numid);
}
