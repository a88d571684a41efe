/*
 * Delivers one page of grab items for a red packet with its id, open count, totals and an endfrom
 * flag telling whether the list is complete.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespGetRedpackGrabListCB 
{
	public int onIMRespGetRedPackGrabList(
			final ProcessClientIMProtocol.RespGetRedpackGrabList.Flag flag, 
			final boolean endfrom, 
			final String redpackid, 
			final int opentimes,
			final int totalnum,
			final int totalvalue,
			final int baseurl,
			final List<ProcessClientIMProtocol.RedpacketGrabItem> lst); 
}
