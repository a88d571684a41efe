package com.bf.ag33;

/**
 * Handler contract; onRecv, onTimeOut and onReportSRSErr all take a WaitDataQueue.WaitData entry,
 * and each returns an int status.
 */
public interface ProcessClient 
{
	int onRecv(int srsappid,int srsgroupid,short processid,int ofsappid,int ofsgroupid
			,short xyid,int cmd,byte[] obj,WaitDataQueue.WaitData waitdata);
	int onClose(int appid,int groupid,int processid,int srsappid);
	short getID();
	void setOFS(int appid,int groupid);
	void setSRSClient(SRSClient client);
	int onTimeOut(WaitDataQueue.WaitData data);
	int onReportSRSErr(int xyerr,int xyappid,int xygroupid,
			int clientappid,short xysrsclienterr,short cmd,int cxid,WaitDataQueue.WaitData pPtr);
	int onReqSyncData(int cxid,int len,
			int ifsappid,int ifsgroupid,String pData);

}
