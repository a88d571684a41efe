/*
 * Reports a chat session attribute change for the peer areaid and numid, with chatattr and two
 * booleans.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespSetChatSessionAttrCB 
{
	public int onIMRespSetChatSessionAttr(
			ProcessClientIMProtocol.RespSetChatSessionAttr.Flag flag,
			int areaid,
			int numid,
			int chatattr,
			boolean chatmsgburn,
			boolean screenshotnotify);
}
