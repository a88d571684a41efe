package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface SendSystemCmdCB {
	public int onSendSystemCmdCB(ProcessClientIMProtocol.RespSysCommand.Flag flag,ProcessClientIMProtocol.RespSysCommand command);
}
