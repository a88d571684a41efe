/*
 * Pushed when structured client settings change, giving the target client type, function,
 * operation, deleted keys and new items.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

import java.util.List;

public interface NotifyStructuredClientSettingChangeCB 
{
	public void onNotifyStructuredClientSettingChange(
			int toclienttype,
			ProcessClientIMProtocol.StructuredClientSettingFuncType func,
			int operate,
			List<Long> deletekeys,
			List<ProcessClientIMProtocol.StructuredClientSettingItem> items);
}
