/*
 * Callback contract for a protocol handler: it gets each decoded body with source and target group
 * and app ids plus its pending WaitData, and is told of closes, timeouts, server errors and
 * sync-data requests.
 */
package com.bf.ag33;

public interface ProcessClient 
{
	int onRecv(int srsgroupid,int srsappid,short xyid,int ofsgroupid,int ofsappid
			,short processid,int askid,byte[] body,WaitDataQueue.WaitData waitdata);
	int onClose(int groupid,int appid,int flag,int errcode);
	short getID();
	void setOFS(int groupid,int appid);
	void setSRSClient(SRSClient client);
	int onTimeOut(WaitDataQueue.WaitData data);
	int onReportSRSErr(int srsgroupid,int srsappid,int groupid,
			int appid,short processid,short xyid,int flag,WaitDataQueue.WaitData waitdata);
	int onReqSyncData(int srsgroupid,int srsappid,
			int gameid,int type,String param);

}
