/*
 * Keeps the client side of a login connection to a pool of SRS servers: it holds the server list,
 * picks and connects a server, sends requests and routes replies to registered ProcessClient
 * objects or to the callBack given to init. Messages posted to handler are processed on one
 * HandlerThread by ChildCallback, which turns connect, receive, close and timer events into state
 * changes and callbacks. A Timer thread posts a tick about once a second that expires queued
 * WaitData entries and drives each server's onTimer. Callers run init first, then setUserInfo and
 * one of the connect methods; send needs curSRS, which only a successful connect sets. The stat
 * field blocks a second connect while one is in progress, and is set back to STAT_NORMAL when an
 * attempt finally succeeds or fails.
 */
package com.bf.ag33;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.google.protobuf.ByteString;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Used as a process-wide singleton through getInstance; it is also the WaitDataQueue callback, so
 * expired waits come back through onWaitDataTimeout.
 */
public class SRSClient implements WaitDataQueue.callBack {
	 /**
	  * Runs the Looper that init builds handler on; every Message sent to handler, from the timer
	  * or the connect thread, is processed on this one thread.
	  */
	 public HandlerThread handlerThread = new HandlerThread("downloadImage");
	 public Handler handler;
	public static final int STAT_NORMAL = 0;//处于正常状态,可以自由连接或发送数据/接收数据
	public static final int STAT_CONNECTING = 1;//处于正在连接状态,无法连接,可以发送数据/接收数据
	
	/**
	 * Application-side listener passed to init; the client forwards login results, closes and
	 * parsed server messages here when no ProcessClient takes them.
	 */
	public interface callBack
	{
		 int onConnect(int flag,int errcode);
		 int onClose(int flag,int errcode);
		 int onRecv(int reqxyid, int reqgroupid, int reqappid, short reqpid, int askid, byte[] data);
		 int onRespPlayerPlusData();
		 int onRespProcessApp(int groupid, short processid, java.util.List<Integer> appids);
		 int onRespProcessData(int groupid, int appid, short processid, String data);
		 int onReportSRSErr(int appgroupid, int appid, short processid, short xyid, int flag);
		 int onReqSyncData(int gameid, int type, String param);
		 int onReqEAuth(int askid, int appid, int etype, int subtype, String safecode);
		 int onPTPushMsg(int askid, String msg);
	}
	

	
	/**
	 * Server whose connect succeeded; send goes through it, and close, removeSRS and a
	 * HANDLER_SRSCLOSE for this server clear it. Volatile because the handler thread writes it
	 * while other threads read it.
	 */
	public volatile SRS curSRS = null;
	/**
	 * Server that sent the last ReqEAuth; respEAuth answers through it and onConnect clears it.
	 */
	private SRS eauthSRS = null;
	public int curAreaid = 0;
	public String curUserid;
	/**
	 * Holds STAT_NORMAL or STAT_CONNECTING; connectInternal refuses to start unless it is
	 * STAT_NORMAL.
	 */
	public volatile int stat = 0;
	/**
	 * srsMap and srsList hold the same SRS objects, the map keyed by appid, the list giving the
	 * order for heartbeats and connect candidates. Changes take srsMap's lock and then srsList's
	 * lock.
	 */
	public ConcurrentHashMap<Integer, SRS> srsMap = new ConcurrentHashMap<Integer, SRS>();
	public CopyOnWriteArrayList<SRS> srsList = new CopyOnWriteArrayList<SRS>();
	/**
	 * Snapshot of connectable servers built by connectInternal; the connect walk in ChildCallback
	 * indexes into it.
	 */
	public CopyOnWriteArrayList<SRS> srsConnectList = new CopyOnWriteArrayList<SRS>();
	/**
	 * Walk bounds: srsConnectEnd is the server being tried and srsConnectBegin the last one to
	 * try, so the walk ends when they meet.
	 */
	private int srsConnectBegin = 0;
	private int srsConnectEnd = 0;
	/**
	 * ProcessClient handlers keyed by getID, matched against the processid of an incoming head or
	 * an expired wait entry.
	 */
	public ConcurrentHashMap<Integer, ProcessClient> processClientMap = new ConcurrentHashMap<Integer, ProcessClient>();

	/**
	 * Background ticker: while running it posts HANDLER_ONTIMER to handler about once a second, so
	 * queue timeouts and heartbeats run on the handler thread.
	 */
	public class Timer implements Runnable
	{
		Timer(SRSClient parent)
		{
			this.parent = parent;
			thread = new Thread(this);
			stat = STAT_STOP;
		}
		
		/**
		 * A repeated call while running returns early, since a Thread object can be started only
		 * once.
		 */
		public void start()
		{
			if(stat == STAT_RUN)
				return;
			stat = STAT_RUN;
			thread.start();
		}
		
		/**
		 * Only clears the flag; the loop sees it after its current sleep, so one more tick may be
		 * posted.
		 */
		public void stop()
		{
			stat = STAT_STOP;
		}
		
		@Override
		public void run() {
			while(stat == STAT_RUN)
			{
				try {
					 // Relies on parent.handler, which init creates before it calls timer.start.
					 Message msg = parent.handler.obtainMessage(HANDLER_ONTIMER, 0, 0, parent);  
					 parent.handler.sendMessage(msg); 
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		public SRSClient parent;
		public Thread thread;
		public static final int STAT_STOP = 0;
		public static final int STAT_RUN = 1;
		public volatile int stat;
	}
	public callBack cb = null;
	public Timer timer = new Timer(this);
	public Random random = new Random();
	/**
	 * Shared by every instance; getAskid pre-increments it, so the first id is 1 and ids stay
	 * above zero, which send treats as a request awaiting a reply.
	 */
	private static int askidseed;
	
	/**
	 * Pending requests keyed by askid: filled by send and addWaitData, matched in onRecv, expired
	 * by the timer tick.
	 */
	public WaitDataQueue waitdataQueue = new WaitDataQueue();
	
	public AgLocalData localData = null;
	
	public SRSProtocol.PlayerConnect.Builder pc = SRSProtocol.PlayerConnect.newBuilder();//最后一次连接使用的帐号参数
	/**
	 * pd comes from the login result in onConnect and ppd from onRespPlayerPlusData; setUserInfo
	 * resets both to null so the getters fall back to defaults or to pc.
	 */
	public SRSProtocol.PlayerData.Builder pd = null;
	public SRSProtocol.RespPlayerPlusData.Builder ppd = null;
	
	/**
	 * Runs on handlerThread and handles the five HANDLER_ message kinds; returning false lets
	 * Handler also call its own handleMessage, which does nothing for a plain Handler.
	 */
	class ChildCallback implements Handler.Callback 
	{  
		@Override  
		public boolean handleMessage(Message msg)
		{  
	        switch(msg.what)
	        {   
	        case HANDLER_SRSCONNECT:
	        	SRS srs = (SRS)(msg.obj);
	        	Log.d("SRSClient", String.format("onConnect:group=%d,appid=%d,stat=%d,flag=%d,errcode=%d", srs.groupid,srs.appid,srs.stat,msg.arg1,msg.arg2));
	        	SRSClient client = srs.client;
	        	// arg1 is the connect flag, 0 meaning success; area and user id are copied from pc
	        	// so connectInternal can later tell whether the same account is already logged in.
	        	if(msg.arg1 == 0)
        		{
        			//连接成功
        			client.curSRS = srs;
        			client.curAreaid = client.pc.getAreaid();
        			client.curUserid = new String(client.pc.getUserid().toByteArray());
        			client.stat = STAT_NORMAL;
        		}
	        	
	        	// A server in STAT_AUTH or STAT_VALID has given a login answer, so it is reported
	        	// as is and the walk stops; a failed answer also closes it.
	        	if(srs.stat.intValue() == SRS.STAT_AUTH || srs.stat.intValue() == SRS.STAT_VALID)
        		{
        			client.stat = STAT_NORMAL;
    				client.onConnect(srs,msg.arg1, msg.arg2, srs.pd);
    				if(msg.arg1 != 0)
    					srs.close();
    				break;
        		}
	        	// Otherwise this server failed before login and the walk moves on to the next
	        	// candidate.
	        	srs.close();
	        	// Example with three candidates: begin=2, end=0. If server 0 fails, end becomes 1
	        	// and server 1 is tried; if its connect returns non-zero, end becomes 2, the loop
	        	// ends at begin and server 2 is tried after the loop. Only if that also fails is
	        	// onConnect called; a zero return stops the walk with no callback and stat left at
	        	// STAT_CONNECTING.
	        	if(client.srsConnectBegin != client.srsConnectEnd)
            	{
	        		int r;
	        		client.srsConnectEnd = (client.srsConnectEnd+1)%client.srsConnectList.size();
            		r = 1;
	        		while(client.srsConnectBegin != client.srsConnectEnd)
		    		{
		            	r = client.srsConnectList.get(client.srsConnectEnd).connect();
		            	if(r == 0)
		            		break;
		            	client.srsConnectEnd = (client.srsConnectEnd+1)%client.srsConnectList.size();
		    		}
	        		if(r != 0)
	        			r = client.srsConnectList.get(client.srsConnectEnd).connect();
			    	if(r != 0)
			    	{
						client.stat = STAT_NORMAL;
				    	client.onConnect(srs, msg.arg1, msg.arg2, srs.pd);
			    	}
	        		break;
            	}
	        	// begin equals end, so every candidate has been tried; with a single candidate
	        	// this is reached on its first failure.
	        	client.stat = STAT_NORMAL;
    			client.onConnect(srs, msg.arg1, msg.arg2, srs.pd);
        		break;
	    	case HANDLER_SRSRECEIVE:
	    		// Head and body arrive in a HandlerRecvObject; a non-zero result from onRecv is
	    		// only logged.
	    		HandlerRecvObject obj = (HandlerRecvObject)(msg.obj);
				Log.d("SRSClient", String.format("onRecv:askid=%d,xyid=%d", obj.head.askid, obj.head.xyid));
				Log.i("loadmsg22222222",Thread.currentThread().getName()+"");
				int flag = obj.srs.client.onRecv(obj.srs, obj.head, obj.data);
				if(flag != 0)
					Log.d("SRSClient", String.format("recv fail:xyid=%d,appid=%d,pid=%d,len=%d,askid=%d,falg=%d",obj.head.xyid,obj.head.appid,obj.head.processid,obj.head.len,obj.head.askid,flag));
	            break;
			case HANDLER_SRSCLOSE:
				SRS closedSRS = (SRS)(msg.obj);
				// Only a close of the current server resets curSRS and stat; closes of other
				// servers still reach onClose.
				if(closedSRS.equals(curSRS))
				{
					curSRS = null;
					closedSRS.client.stat = SRSClient.STAT_NORMAL;
				}
	    		closedSRS.client.onClose(closedSRS, msg.arg1, msg.arg2);
			break;
			case HANDLER_ONTIMER:
				client = (SRSClient)(msg.obj);
				
				// Expires waits first, then calls every server's onTimer while holding srsList's
				// lock, the same lock that guards list changes.
				client.waitdataQueue.timeout(5, client);
				
				//心跳timer
				synchronized(client.srsList)
				{
					for(SRS s : client.srsList)
					{
						s.onTimer();
					}
				}
			break;
			case HANDLER_CLIENTCONNECT:
			// Posted by connectRunnable when it fails before any server answers; join waits for
			// that thread to finish its run before stat is reset.
			SRSClient instance = SRSClient.getInstance();
			try {
				instance.connectThread.join();
			} catch (Exception e) {
				e.printStackTrace();
			}
			instance.stat = SRSClient.STAT_NORMAL;//处于空闲状态
			// Passes a null server and null player data, so onConnect sets pd to null.
			instance.onConnect(null, msg.arg1, msg.arg2, null);
			break;
			default:
			break;
	        }
	        return false;  
		}  
	}  

	
/**
 * Message kinds for handler, read from msg.what in ChildCallback.
 */
public static final int HANDLER_SRSCONNECT = 0;
public static final int HANDLER_SRSRECEIVE = 1;
public static final int HANDLER_SRSCLOSE = 2;
public static final int HANDLER_ONTIMER = 3;
public static final int HANDLER_CLIENTCONNECT = 4;

	/**
	 * Holder idiom: INSTANCE is built when getInstance first touches this class, under the JVM
	 * class-initialisation lock.
	 */
	private static class SingletonHolder {
		private static final SRSClient INSTANCE = new SRSClient();
	}

	/**
	 * Must run once before any connect or send: it stores listener and context, starts
	 * handlerThread before asking for its Looper, builds handler, and only then starts the timer
	 * that posts to it.
	 */
	public void init(callBack _cb, Context context) {
		cb = _cb;
		random.setSeed(System.currentTimeMillis());
		this.context = context;
		localData = new AgLocalData(context);
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper(), new ChildCallback());
		timer.start();
	}

	private Context context;

	public static SRSClient getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Only stores the account in pc; nothing is sent. areaid must be positive, else USERINFOERR,
	 * and clienttype is set to 2 on each call.
	 */
	public int setUserInfo(int areaid, String userid, String identify, int channelid, int osver, int gameid)
	{
		if(areaid <= 0)
			return SRSClientFlag.USERINFOERR;
		pc.setClienttype(2);
		pc.setAreaid(areaid);
		pc.setUserid(ByteString.copyFromUtf8(userid));
		pc.setIdentify(ByteString.copyFromUtf8(identify));
		pc.setChannelid(channelid);
		pc.setOsver(osver);
		pc.setGameid(gameid);
		
		pd = null;
		ppd = null;
		
		return 0;
	}
	public boolean isConnected()
	{
		if(curSRS != null && curSRS.isConnected())
			return true;
		else
			return false;
	}
	
	private Thread connectThread;
	
	/**
	 * Shared by every connect method after it sets usertype and password in pc; appid 0 accepts
	 * any server. Returns 0 when a valid connect for the same area and user already exists or when
	 * the connect thread was started; the final outcome reaches cb.onConnect later.
	 */
	private int connectInternal(int appid)
	{
		if(stat != SRSClient.STAT_NORMAL)
		{
			return SRSClientFlag.SRSSTATERR;
		}
		// A valid server logged in for another account is closed before reconnecting.
		if(curSRS != null && curSRS.stat.intValue() == SRS.STAT_VALID && (appid == 0 || appid == curSRS.appid))
		{
			if(curAreaid == pc.getAreaid() && curUserid.equals(new String(pc.getUserid().toByteArray())))
			{
				return 0;
			}
		    close();
		}
		//开始连接状态
    	stat = STAT_CONNECTING;
    	
    	// Pending waits belong to the old session and are dropped.
    	waitdataQueue.clear();
    	
    	srsConnectList.clear();
    	synchronized(srsList)
    	{
	    	for(SRS s : srsList)
	    	{
	    		// Candidates are closed servers with load below 100; a load of 100 or more skips
	    		// the server.
	    		if(s.load < 100 && s.stat.intValue() == SRS.STAT_CLOSE)
	    			srsConnectList.add(s);
	    	}
    	}
    	
    	if(!srsConnectList.isEmpty())
    	{
	    	// The walk starts at index 0 and ends at the last candidate; see HANDLER_SRSCONNECT.
	    	srsConnectEnd = 0;
	    	srsConnectBegin = srsConnectList.size() - 1;
	    	// A Thread can be started only once, so an earlier connect thread is joined and, once
	    	// TERMINATED, replaced by a new one.
	    	if (connectThread == null) {
				connectThread = new Thread(new connectRunnable());
			} else {
				try {
					connectThread.join();
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (connectThread.getState() == Thread.State.TERMINATED) {
					connectThread = new Thread(new connectRunnable());
				}
			}
			connectThread.start();

        	return 0;
    	}
    	else
		{
    		// No candidate, so the connecting state is undone at once.
    		stat = STAT_NORMAL;//处于空闲状态
    		return SRSClientFlag.SRSNOTFIND;
		}
	}


	/**
	 * Runs off the handler thread: it checks the network, then tries only the first candidate. A
	 * failure here goes back as HANDLER_CLIENTCONNECT; a zero return from connect posts nothing.
	 */
	private class connectRunnable implements Runnable {

		@Override
		public void run() {
			if (!isNetworkConnected()) {
				sendHandlerMsg(HANDLER_CLIENTCONNECT, SRSClientFlag.NONETWORK,
						0, null);
				return;
			}
			int index = 0;
			Log.d("connectRunnable", "c=" + index);
			if (!srsConnectList.isEmpty()) {
				int errcode = srsConnectList.get(index).connect();
				
				if (errcode != 0) {
					sendHandlerMsg(HANDLER_CLIENTCONNECT, errcode,
							0, null);
				}
			} else {
				sendHandlerMsg(HANDLER_CLIENTCONNECT, SRSClientFlag.SRSNOTFIND,
						0, null);
			}

			Log.d("srsclient", "end connect thread");
		}

	}
	
	/**
	 * usertype 6 with a password; an empty pwd keeps whatever password pc already holds.
	 */
	public int connect(String pwd)//普通帐号登录
	{
		pc.setUsertype(6);
		if(!"".equals(pwd))
			pc.setPassword(ByteString.copyFromUtf8(pwd));
		return connectInternal(0);
	}
	public int connectByRegist(String pwd)//直接注册帐号并登录
	{
		pc.setUsertype(8);
		pc.setPassword(ByteString.copyFromUtf8(pwd));
		return connectInternal(0);
	}
	/**
	 * usertype 7 logs in with a session id. If plus-data for a different user is held, its userid
	 * replaces pc's. With no p, the id is read from local data under sid_ plus userid, where
	 * onRespPlayerPlusData stored it as hex.
	 */
	public int connectBySession(ByteString p)
	{
		pc.setUsertype(7);
		if(ppd != null)
		{
			if(!ppd.getPpd().getUserid().toStringUtf8().equals(pc.getUserid().toStringUtf8()))
				pc.setUserid(ppd.getPpd().getUserid());
		}
		
		if(p == null || p.isEmpty())
		{
			String sd = localData.getKVData("sid_"+pc.getUserid().toStringUtf8());
			if(sd.isEmpty())
				return SRSClientFlag.SESSIONIDERR;
			// Example: a stored value of 0a1b becomes the bytes 0x0A and 0x1B.
			byte pwd[] = hexStringToBytes(sd);
			pc.setPassword(ByteString.copyFrom(pwd));
		}
		else
		{
			pc.setPassword(p);
		}
		
		return connectInternal(0);
	}
	/**
	 * usertype 6 plus optional extra data; unlike connect, pwd is set even when empty.
	 */
	public int connectByThird(String pwd,String data)//第三方平台登录
	{
		pc.setUsertype(6);
		pc.setPassword(ByteString.copyFromUtf8(pwd));
		if(data != null)
			pc.setData(ByteString.copyFromUtf8(data));
		return connectInternal(0);
	}
	/**
	 * usertype 5 sets no new credentials and reuses pc as setUserInfo left it.
	 */
	public int connectByIdentify()
	{
		pc.setUsertype(5);
		return connectInternal(0);
	}
	/**
	 * usertype 10 carries the phone number in the data field.
	 */
	public int connectByMobilephone(String mobilephone)//直接通过手机注册帐号并登录
	{
		pc.setUsertype(10);
		pc.setData(ByteString.copyFromUtf8(mobilephone));
		return connectInternal(0);
	}
	/**
	 * usertype 11 carries the SMS code in the data field.
	 */
	public int connectBySMSCode(String smscode)//直接通过手机注册帐号并登录
	{
		pc.setUsertype(11);
		pc.setData(ByteString.copyFromUtf8(smscode));
		return connectInternal(0);
	}	
	/**
	 * Closes every server in srsList, not just curSRS, and drops all pending waits; stat is left
	 * unchanged.
	 */
	public void close()//用户直接调用
	{
		synchronized(srsList)
    	{
	    	for(SRS s : srsList)
	    	{
                s.close();
	    	}
	    	curSRS = null;
    	}
		waitdataQueue.clear();
    }
	
	 /**
	  * Goes through curSRS only and returns SRSNOTFIND without one. With askid above zero a
	  * WaitData is queued before the send so the reply can be matched in onRecv, and removed again
	  * if curSRS.send returns non-zero.
	  */
	 public int send(short xyid, int groupid, int appid, short processid, int askid, byte[] data, Object cb)//askid > 0 时记录等待对象
	 {
		 if(curSRS != null)
		 {
			 WaitDataQueue.WaitData wd;
			 if(askid > 0)
			 {//需要回收
				 wd = new WaitDataQueue.WaitData();
				 wd.askid = askid;
				 wd.srsgroupid = 0;
				 wd.srsappid = 0;
				 wd.ofsgroupid = groupid;
				 wd.ofsappid = appid;
				 wd.processid = processid;
				 wd.xyid = xyid;
				 wd.obj = data;
				 wd.timestamp = System.currentTimeMillis();
				 wd.cb = cb;
				 waitdataQueue.add(wd);
			 }
			 int r = curSRS.send(xyid, groupid,appid,processid,askid,data);
			 if(r != 0 && askid > 0)
			 {
				 waitdataQueue.remove(askid);
			 }
			 else
			 {
				 Log.d("srsclient", String.format("send:askid=%d,xyid=%d", askid,xyid));
			 }
			 return r;
		 }
		 else
			 return SRSClientFlag.SRSNOTFIND;
	 }
	 //添加一个等待对象
	 public int addWaitData(short xyid, int groupid, int appid, short processid, int askid, byte[] data, Object cb, int delay)
	 {
		 // Queues a wait without sending; the timestamp is pushed delay ms into the future, so the
		 // entry expires that much later than one made by send. Returns the queue's add result.
		 WaitDataQueue.WaitData wd = new WaitDataQueue.WaitData();
		 wd.askid = askid;
		 wd.srsgroupid = 0;
		 wd.srsappid = 0;
		 wd.ofsgroupid = groupid;
		 wd.ofsappid = appid;
		 wd.processid = processid;
		 wd.xyid = xyid;
		 wd.obj = data;
		 wd.timestamp = System.currentTimeMillis() + delay;
		 wd.cb = cb;
		 return waitdataQueue.add(wd);
	 }
	 public void removeWaitData(int askid)
	 {
		 waitdataQueue.remove(askid);
	 }
	 
	 /**
	  * Receives every connect outcome. On success it first requests plus-data; then it stores
	  * playerData even when null, clears eauthSRS and forwards flag and errcode.
	  */
	 public int onConnect(SRS srs, int flag, int errcode, SRSProtocol.PlayerData.Builder playerData)
	 {
		 if(flag == 0)
		 {
			 getUserPlusData();
		 }
		 this.pd = playerData;
		 eauthSRS = null;
		 return cb.onConnect(flag, errcode);
	 }
	 /**
	  * Every registered ProcessClient hears of the close before the listener does.
	  */
	 public int onClose(SRS srs, int flag, int errcode)
	 {
		 for(ProcessClient p : processClientMap.values())
		 {
			 p.onClose(srs.groupid,srs.appid,flag,errcode);
		 }
		return cb.onClose(flag, errcode);
	 }
	 //收到服务器的消息
	 
	 public int onRespPlayerPlusData(SRS srs, byte[] data)
	 {
		 try {
			 // Stores pd's session id as hex under sid_ plus the user id for connectBySession, so
			 // pd must already be set by onConnect; any exception, parse or otherwise, returns
			 // RECVERR.
			 ppd = SRSProtocol.RespPlayerPlusData.parseFrom(data).toBuilder();
			 localData.addKVData("sid_"+ppd.getPpd().getUserid().toStringUtf8(), bytesToHexString(pd.getSessionid().toByteArray()));
			 Log.d("SRSClient", String.format("onRespPlayerPlusData:areaid=%d,numid=%d,userid=%s",pd.getAreaid(),pd.getNumid(),new String(ppd.getPpd().getUserid().toByteArray())));
			 return cb.onRespPlayerPlusData();
		} catch (Exception e) {
			e.printStackTrace();
			return SRSClientFlag.RECVERR;
		}
	}
	/**
	 * Same shape as the other reply handlers: parse the body, log it, pass its fields on;
	 * processid is narrowed to short for the listener.
	 */
	public int onRespProcessApp(SRS srs, byte[] data)
	{
		try {
			SRSProtocol.RespProcessApp.Builder p = SRSProtocol.RespProcessApp.parseFrom(data).toBuilder();
			Log.d("SRSClient", String.format("onRespProcessApp:groupid=%d,processid=%d,size=%d",p.getGroupid(),p.getProcessid(),p.getAppidsCount()));
			return cb.onRespProcessApp(p.getGroupid(), (short)p.getProcessid(),p.getAppidsList());
		} catch (Exception e) {
			e.printStackTrace();
			return SRSClientFlag.RECVERR;
		}
	}
	public int onRespProcessData(SRS srs, byte[] data)
	{
		try {
			SRSProtocol.RespProcessData.Builder p = SRSProtocol.RespProcessData.parseFrom(data).toBuilder();
			Log.d("SRSClient", String.format("onRespProcessData:groupid=%d,appid=%d,processid=%d,data=%s",p.getGroupid(),p.getAppid(),p.getProcessid(),new String(p.getData().toByteArray())));
			return cb.onRespProcessData(p.getGroupid(), p.getAppid(), (short)p.getProcessid(),new String(p.getData().toByteArray()));
		} catch (Exception e) {
			e.printStackTrace();
			return SRSClientFlag.RECVERR;
		}
	}
	public int onReportSRSErr(SRS srs, SRS.ClientHead head, byte[] data, WaitDataQueue.WaitData wd)
	{
		try {
			SRSProtocol.ReportSRSErr.Builder p = SRSProtocol.ReportSRSErr.parseFrom(data).toBuilder();
			Log.d("SRSClient", String.format("onReportSRSErr:groupid=%d,appid=%d,processid=%d,xyid=%d,flag=%d",p.getGroupid(),p.getAppid(),p.getProcessid(),p.getXyid(),p.getFlag()));
			// Routed to the ProcessClient for the reported processid, with the matched wait entry,
			// or else to the listener.
			ProcessClient pc = processClientMap.get(p.getProcessid());
			if(pc != null)
				 return pc.onReportSRSErr(srs.groupid, srs.appid, p.getGroupid(), p.getAppid(), (short)p.getProcessid(), (short)p.getXyid(), p.getFlag(), wd);
			else
				return cb.onReportSRSErr(p.getGroupid(), p.getAppid(), (short)p.getProcessid(), (short)p.getXyid(), p.getFlag());
		} catch (Exception e) {
			e.printStackTrace();
			return SRSClientFlag.RECVERR;
		}
	}
	public int onReqSyncData(SRS srs, byte[] data)
	{
		try {
			SRSProtocol.ReqSyncData.Builder p = SRSProtocol.ReqSyncData.parseFrom(data).toBuilder();
			Log.d("SRSClient", String.format("onReqSyncData:gameid=%d,type=%d,param=%s",p.getGameid(),p.getType(),new String(p.getParam().toByteArray())));
			
			// Each ProcessClient gets the sync request and then the listener too; only the
			// listener's result is returned.
			for(ProcessClient pc : processClientMap.values())
			{
				pc.onReqSyncData(srs.groupid,srs.appid,p.getGameid(),p.getType(),new String(p.getParam().toByteArray()));
			}
			return cb.onReqSyncData(p.getGameid(), p.getType(),new String(p.getParam().toByteArray()));
		} catch (Exception e) {
			e.printStackTrace();
			return SRSClientFlag.RECVERR;
		}
	}
	public int onReqEAuth(SRS srs, byte[] data)
	{
		try {
			// Set before parsing, so respEAuth can reply on this server.
			eauthSRS = srs;
			SRSProtocol.ReqEAuth.Builder p = SRSProtocol.ReqEAuth.parseFrom(data).toBuilder();
			Log.d("SRSClient", "onReqEAuth:type="+p.getEtype()+",askid="+p.getAskid());
			// Queues a wait with xyid 5 and processid 0; if respEAuth does not remove it in time
			// and no ProcessClient has id 0, onWaitDataTimeout reports SRSCONNECTTIMEOUT.
			addWaitData((short)5, 0, 0, (short)0, p.getAskid(), null, null, 180000);//180秒,3分钟
			return cb.onReqEAuth(p.getAskid(), p.getAppid(), p.getEtype(),p.getSubtype(),new String(p.getSafecode().toByteArray()));
		} catch (Exception e) {
			e.printStackTrace();
			return SRSClientFlag.RECVERR;
		}
	}
	public int onPTPushMsg(SRS srs, byte[] data)
	{
		try {
			SRSProtocol.PTPushMsg.Builder p = SRSProtocol.PTPushMsg.parseFrom(data).toBuilder();
			return cb.onPTPushMsg(p.getAskid(), new String(p.getMsg().toByteArray()));
		} catch (Exception e) {
			e.printStackTrace();
			return SRSClientFlag.RECVERR;
		}
	}
	
	/**
	 * Dispatches one incoming message. A head with askid above zero must match a queued wait, else
	 * ASKIDNOTFIND. processid 0 picks a built-in handler by xyid, and an unknown xyid returns 0;
	 * any other processid goes to its ProcessClient, else to the listener.
	 */
	public int onRecv(SRS srs, SRS.ClientHead head, byte[] data)
	{
		WaitDataQueue.WaitData wd = null;
		if(head.askid > 0)
		{//需要获取等待对象
			wd = waitdataQueue.get(head.askid);
			if(wd == null)
			{
				Log.d("srsclient", String.format("onRecv askid not find:askid=%d", head.askid));
				return SRSClientFlag.ASKIDNOTFIND;
			}
			Log.d("srsclient", String.format("onRecv:askid=%d,t=%d", wd.askid,(System.currentTimeMillis()-wd.timestamp)));
		}
		int ret = 0;
		if(head.processid == 0)
		{//SRS处理的协议
			switch(head.xyid)
			{
			case 7:
				return onReqEAuth(srs, data);
			case 24:
				return onRespPlayerPlusData(srs, data);
			case 13:
				return onRespProcessApp(srs, data);
			case 17:
				return onRespProcessData(srs, data);
			case 9:
				return onReportSRSErr(srs, head, data, wd);
			case 25:
				return onReqSyncData(srs, data);
			case 26:
				return onPTPushMsg(srs, data);
			}
		}
		else
		{
			ProcessClient pc = processClientMap.get((int)head.processid);
			if(pc != null)
			{
				ret = pc.onRecv(srs.groupid, srs.appid, head.xyid, head.groupid, head.appid, head.processid, head.askid, data, wd);
			}
			else
			{
				 ret = cb.onRecv(head.xyid, head.groupid, head.appid, head.processid, head.askid, data);
			}
		}
		if(wd != null)
		{
			// Releases payload and callback references once the reply has been handled.
			wd.obj = null;//释放数据内存
			wd.cb = null;
		}
		return ret;
	}
	
	@Override
	public void onWaitDataTimeout(WaitDataQueue.WaitData wd)
	{
		// Passes the expired wait to its ProcessClient; with none, only an xyid 5 wait is
		// reported, as a connect timeout.
		Log.d("srsclient", String.format("onWaitDataTimeout:groupid=%d,appid=%d,processid=%d,xyid=%d,askid=%d", wd.ofsgroupid,wd.ofsappid,wd.processid,wd.xyid,wd.askid));
		ProcessClient pc = processClientMap.get((int)wd.processid);
		if(pc != null)
		{
			pc.onTimeOut(wd);
		}
		else
		{
			if(wd.xyid == 5)
			{
				cb.onConnect(SRSClientFlag.SRSCONNECTTIMEOUT, 0);
			}
		}
		wd.obj = null;//释放数据内存
		wd.cb = null;
	}

	public void addSRS(int appid, String ip, int port, int speed, int load)
	{
		synchronized(srsMap)
		{
			SRS s = srsMap.get(appid);
			if(s == null)
			{
				s = new SRS(0,appid,ip,port,speed,load,this);
				srsMap.put(appid, s);
				synchronized(srsList)
				{
					srsList.add(s);
				}
				localData.addSRS(0, appid, s.speed, s.load, ip, port);
			}
		}
	}
	public void removeSRS(int appid)
	{
		// Clears curSRS first if it is this server, then closes it and drops it from srsList and
		// local storage.
		synchronized(srsMap)
		{
			SRS s = srsMap.get(appid);
			if(s != null)
			{
				if(s.equals(curSRS))
					curSRS = null;
				srsMap.remove(appid);
				s.close();
				synchronized(srsList)
				{
					for(SRS sl : srsList)
					{
						if(sl.appid == s.appid)
						{
							srsList.remove(sl);
							break;
						}
					}
				}
				localData.removeSRS(0, appid);
			}
		}
	}
	
	public SRS getSRS(int type)//用于发送数据等情况下,重新选择一个SRS
	{
		// type is an appid; 0 means the current server or, with none, a random entry of srsList,
		// which must then be non-empty since nextInt(0) throws.
		synchronized(srsMap)
		{
			 if(type != 0)
			 {
				 return srsMap.get(type);
			 }
			 else
			 {
				 if(curSRS != null)
					 return curSRS;
				 else
					 return srsList.get(random.nextInt(srsList.size()));
			 }
		}
	}
	public boolean changeSRSAppid(int oldappid, int newappid)
	{
		// Re-keys one server under newappid; another server already at newappid leaves srsList and
		// is replaced in srsMap. Local storage is updated by remove then add.
		synchronized(srsMap)
		{
			SRS srs = srsMap.get(oldappid);
			SRS s2 = srsMap.get(newappid);
			if(srs != null)
			{
				srsMap.remove(oldappid);
				localData.removeSRS(srs.groupid, srs.appid);
				if(s2 != null)
				{
					synchronized(srsList)
					{
						for(SRS sl : srsList)
						{
							if(sl.appid == newappid)
							{
								srsList.remove(sl);
								break;
							}
						}
					}
				}
				srs.appid = newappid;
				srsMap.put(srs.appid, srs);
				localData.addSRS(srs.groupid, srs.appid, srs.speed, srs.load, srs.ip, srs.port);
				return true;
			}
			else
				return false;
		}
	}
	
	public boolean setSRSLoad(int appid,int load)
	{
		// Updates load in memory and storage; a load of 100 or more keeps the server out of later
		// connect candidates.
		synchronized(srsMap)
		{
			SRS srs = srsMap.get(appid);
			if(srs != null)
			{
				srs.load = load;
				localData.updateSRS(srs.groupid, srs.appid, srs.speed, srs.load, srs.ip, srs.port);
				return true;
			}
			else
				return false;
		}
	}

	public String getIdentify()
	{
		return "";
	}

	public int getAskid()
	{
		return ++askidseed;
	}
	
	public int getUserAreaid()
	{
		if(pd != null)
			return pd.getAreaid();
		else
			return 0;
	}
	
	
	public String getUserID()
	{
		// Prefers the user id from plus-data, else the one in pc.
		if(ppd == null)
		{
			return pc.getUserid().toStringUtf8();
		}
		return ppd.getPpd().getUserid().toStringUtf8();
	}
	
	public ByteString getUserSessionid()
	{
		// Before a login result arrives this returns pc's password, which for session login holds
		// the session id.
		if(pd == null)
		{
			return pc.getPassword();
		}
		return pd.getSessionid();
	}
	
	public String getUserPwd()
	{
		return pc.getPassword().toStringUtf8();
	}
	
	public int getUserNumid()
	{
		if(pd != null)
			return pd.getNumid();
		else
			return 0;
	}
	
	public String getUserNickname()
	{
		if(pd != null)
			return pd.getNickname().toStringUtf8();
		else
			return "";
	}
	
	public int getUserSex()
	{
		if(pd != null)
			return pd.getSex();
		else
			return 0;
	}
	
	public int getUserAuthFlag()
	{
		if(pd != null)
			return pd.getFlag();
		else
			return 0;
	}
	
	public int getUserAuthErrcode()
	{
		if(pd != null)
			return pd.getErrcode();
		else
			return 0;
	}
	
	public int getUserPlusData()
	{
		// Returns EXISTS when plus-data for pc's user is already held; otherwise sends xyid 123
		// with askid 0, so no wait is queued, and returns send's result.
		if(ppd != null)
		{
			if(ppd.getPpd().getUserid().toStringUtf8().equals(pc.getUserid().toStringUtf8()))
			{
				return SRSClientFlag.EXISTS;
			}
		}
		SRSProtocol.ReqPlayerPlusData.Builder req = SRSProtocol.ReqPlayerPlusData.newBuilder();
		return send((short)123, 0, 0, (short)0, 0, req.build().toByteArray(),null);
	}
	public int getUserRight()
	{
		if(ppd != null)
			return ppd.getPpd().getRight();
		else
			return 0;
	}
	public int getUserNewFlag()
	{
		if(ppd != null)
			return ppd.getPpd().getNewplayer();
		else
			return 0;
	}
	public int getUserHead()
	{
		if(ppd != null)
			return ppd.getPpd().getHead();
		else
			return 0;
	}
	public String getUserProtectUrl()
	{
		if(ppd != null)
			return ppd.getPpd().getProtectURL();
		else
			return "";
	}
	public String getPtid()
	{
		if(ppd != null)
			return ppd.getPpd().getPtid().toStringUtf8();
		else
			return "";
	}
	public int getUserVipid()
	{
		if(ppd != null)
			return ppd.getPpd().getVipid();
		else
			return 0;
	}
	public long getUserVipEndtime()
	{
		if(ppd != null)
			return ppd.getPpd().getVipendtime();
		else
			return 0;
	}
	public long getUserRegtime()
	{
		if(ppd != null)
			return ppd.getPpd().getRegtime();
		else
			return 0;
	}
	
	public int getProcessApp(int groupid, short processid)
	{
		// askid 0, so no wait entry is queued; a send failure comes straight back as the result.
		SRSProtocol.ReqProcessApp.Builder req = SRSProtocol.ReqProcessApp.newBuilder();
		req.setProcessid(processid);
		req.setGroupid(groupid);
		return send((short)12, 0, 0, (short)0, 0, req.build().toByteArray(),null);
	}
	public int getProcessData(int groupid, int appid, short processid)
	{
		SRSProtocol.ReqProcessData.Builder req = SRSProtocol.ReqProcessData.newBuilder();
		req.setGroupid(groupid);
		req.setAppid(appid);
		req.setProcessid(processid);
		return send((short)16, 0, 0, (short)0, 0, req.build().toByteArray(),null);
	}
	
	public int respEAuth(int askid, int appid, String data)
	{
		// Answers the last ReqEAuth on the server that sent it: removes its wait so no timeout
		// fires, then sends with a new askid. terminalTime keeps the clock's low 31 bits, so it is
		// never negative; a clock whose low 32 bits are 0x80000001 gives 1.
		if(eauthSRS == null)
			return SRSClientFlag.SRSNOTFIND;
		removeWaitData(askid);
		SRSProtocol.RespEAuth.Builder resp = SRSProtocol.RespEAuth.newBuilder();
		resp.setAppid(appid);
		resp.setAskid(askid);
		resp.setPassword(ByteString.copyFrom(data.getBytes()));
		resp.setTerminalTime((int)(System.currentTimeMillis()&0x7FFFFFFF));
		return eauthSRS.send((short)8, 0, 0, (short)0, getAskid(), resp.build().toByteArray());
	}
	
	public void regProcessClient(ProcessClient pc)
	{
		// A later client with the same getID replaces the earlier one.
		processClientMap.put((int)pc.getID(), pc);
	}
	public boolean isNetworkConnected() {
		// Needs the context set by init; true only when an active network is both available and
		// connected.
		ConnectivityManager cm = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		} else {
			// 获取NetworkInfo对象
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isAvailable()
					&& networkInfo.isConnected()) {
				return true;
			} else {
				return false;
			}
		}
	}

	public void sendHandlerMsg(int what, int arg1, int arg2, // 发消息
			Object obj) {
		// A null obj becomes this client, so ChildCallback's casts of msg.obj get an object.
		if (obj == null) {
			obj = this;
		}
		Message msg = handler.obtainMessage(what, arg1, arg2, obj);
		handler.sendMessage(msg);
	}
	/**
	 * 捕获连接服务器后的数据消息
	 * 
	 */

	public static class HandlerRecvObject {
		public Object obj;
		/**
		 * Carries the receiving server, parsed head and body of a HANDLER_SRSRECEIVE message to
		 * onRecv.
		 */
		public SRS srs;
		public SRS.ClientHead head;
		public byte[] data;

	}

	//清空所有关于SRS的本地数据
	public void removeAllLocalData()
	{
		// Includes the sid_ session entries that connectBySession reads.
		localData.removeAllSRS();
		localData.removeAllKVData();
	}
	/**
	 * 把byte转化为16进制的字符串
	 *
	 * */
	public String bytesToHexString(byte[] src) {
		StringBuilder stringBuilder = new StringBuilder("");
		// Null or empty input gives null. Each byte is masked to 0..255 and padded to two
		// lowercase digits: 0x0A gives 0a, -1 gives ff.
		if (src == null || src.length <= 0) {
			return null;
		}
		for (int i = 0; i < src.length; i++) {
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}
	/**
	 * 把16进制的字符串转化为byte
	 *
	 * */
	public byte[] hexStringToBytes(String hexString) {
		// Reads two characters per byte after uppercasing, and an odd final character is ignored.
		// Example: 1f becomes 1F, so 1<<4 | 15 = 31.
		if (hexString == null || hexString.equals("")) {
			return null;
		}
		hexString = hexString.toUpperCase();
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
		}
		return d;
	}

	/**
	 * Maps a digit to its index in the uppercase digit string, so 7 gives 7 and C gives 12.
	 */
	private   byte charToByte(char c) {
		return (byte) "0123456789ABCDEF".indexOf(c);
	}
}
