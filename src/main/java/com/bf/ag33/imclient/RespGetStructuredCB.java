package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

/**
 * perpage and maxpage arrive as separate ints alongside the item list and page.
 */
public interface RespGetStructuredCB 
{
	public int onGetStructured(
			final ProcessClientIMProtocol.RespGetStructuredClientSetting.Flag flag,
			final ProcessClientIMProtocol.StructuredClientSettingFuncType func,
			int page,
			int perpage,
			int maxpage,
			List<ProcessClientIMProtocol.StructuredClientSettingItem> items);
}
