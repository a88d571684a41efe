/*
 * Reports the result flag of adding structured settings and the items added.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface RespAddStructuredCB 
{
	public int onAddStructured(
			final ProcessClientIMProtocol.RespAddStructuredClientSetting.Flag flag,
			final List<ProcessClientIMProtocol.StructuredClientSettingItem> adds);
}
