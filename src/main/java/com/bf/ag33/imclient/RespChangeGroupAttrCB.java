/*
 * Reports the attribute change result with the attr int and three boolean group switches.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespChangeGroupAttrCB {
	public int onIMRespChangeGroupAttr(ProcessClientIMProtocol.RespChangeGroupAttr.Flag flag,int attr,long groupid,
			boolean ownerinvite,boolean msgburn,boolean screenshotnotify);
}
