/*
 * Holds requests awaiting a reply, keyed by askid: add stores one, get hands it back once by
 * removing it, timeout sweeps out stale entries into a callback, and clear drops all. Each method
 * locks the map, so lookup and removal happen as one step across threads.
 */
package com.bf.ag33;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WaitDataQueue 
{
	public ConcurrentHashMap<Integer,WaitData> waitMap;
	public interface callBack
	{
		void onWaitDataTimeout(WaitData data);
	}
	public static class WaitData
	{
		public Object cb;
		/**
		 * Compared with System.currentTimeMillis in timeout, so the caller must set it in epoch
		 * milliseconds before add.
		 */
		public long timestamp; 
		public byte[] obj;
		public int srsappid;
		public int srsgroupid;
		public int ofsappid;
		public int ofsgroupid;
		public short processid;
		public short xyid;
		public int askid;
	}
	public WaitDataQueue()
	{
		waitMap=new ConcurrentHashMap<Integer,WaitData>();
	}
	public int add(WaitData data)
	{
		if(data==null) return SRSClientFlag.WAITDATAISNULL;
		synchronized(waitMap)
		{
			Log.d("WaitDataQueue","add askid="+data.askid);
			// A second entry with the same askid replaces the first.
			waitMap.put(data.askid, data);
		}
		return SRSClientFlag.SUCCESS;
	}
	public void remove(int askid)
	{
		synchronized(waitMap)
		{
			Log.d("WaitDataQueue","remove askid="+askid);
			waitMap.remove(askid);
		}
	}
	public void clear()
	{
		synchronized(waitMap)
		{
			Iterator<Map.Entry<Integer,WaitData>> it=waitMap.entrySet().iterator();
			while(it.hasNext()) 
			{
				Map.Entry<Integer,WaitData> entry=it.next();
				WaitData wd=entry.getValue();
				wd.obj=null;
				wd.cb=null;
				it.remove();
			}
		}
	}
	public WaitData get(int askid)
	{
		WaitData wd;
		synchronized(waitMap)
		{
			Log.d("WaitDataQueue","get askid="+askid);
			wd=waitMap.get(askid);
			if(wd!=null)
			{
				waitMap.remove(askid);
			}
		}
		return wd;
	}
	public void timeout(int timeout,callBack cb)
	{
		synchronized(waitMap)
		{
			long currenttime=System.currentTimeMillis();
			Iterator<Map.Entry<Integer,WaitData>> it=waitMap.entrySet().iterator();
			while(it.hasNext()) 
			{
				Map.Entry<Integer,WaitData> entry=it.next();
				WaitData wd=entry.getValue();
				// timeout is in seconds: with 30 the limit is 30000 ms, so an entry stamped 31000
				// ms ago goes; its callback runs under the map lock, holding up other queue calls.
				if(currenttime-wd.timestamp>=timeout*1000) 
				{
					Log.d("WaitDataQueue","timeout askid="+wd.askid);
					it.remove();
					if(cb!=null)
						cb.onWaitDataTimeout(wd);
				}
			}
		}
	}
}
