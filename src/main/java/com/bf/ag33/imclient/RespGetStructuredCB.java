package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

/**
 * count and total arrive as separate ints alongside the item list and version.
 */
public interface RespGetStructuredCB 
{
	public int onGetStructured(
			final ProcessClientIMProtocol.RespGetStructuredClientSetting.Flag flag,
			final ProcessClientIMProtocol.StructuredClientSettingFuncType func,
			int version,
			int count,
			int total,
			List<ProcessClientIMProtocol.StructuredClientSettingItem> items);
}
