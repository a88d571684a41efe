/*
 * Reports the red packet grab result flag and an int type.
 */
package com.bf.ag33.imclient;

import com.bf.ag33.ProcessClientIMProtocol;

public interface RespOpenRedBagCB
{
	int onRespOpenRedBagCB(ProcessClientIMProtocol.RespGrabRedPacket.Flag flag,int type);
}
