/*
 * Runs one TCP connection to a server at ip/port for a given groupid and appid, with a receive
 * thread (run) and a send thread that drains sendqueue. send() frames a ClientHead plus a payload,
 * AES-encrypted once keys are agreed, and queues it. run() cuts the byte stream into packets with
 * fliterStream and hands each to onReceive. Packets with processid 0 and a known xyid drive the
 * handshake: EncryptVer (1), then xyid 20, then RespPubKey, then xyid 22, then RespKey2, then
 * login (5), then PlayerData, which sets STAT_VALID. All other packets go to the client's handler.
 * stat is changed under statLock, and an external caller drives onTimer for keep-alive, speed and
 * load polling.
 */
package com.bf.ag33;

import android.system.ErrnoException;
import android.util.Log;

import com.bf.ag33.SRSProtocol.CheckAct;
import com.bf.ag33.SRSProtocol.EncryptVer;
import com.bf.ag33.SRSProtocol.ReqKey2;
import com.bf.ag33.SRSProtocol.ReqPubKey;
import com.bf.ag33.SRSProtocol.ReqSRSAddr;
import com.bf.ag33.SRSProtocol.ReqSRSLoad;
import com.bf.ag33.SRSProtocol.RespKey2;
import com.bf.ag33.SRSProtocol.RespPubKey;
import com.bf.ag33.SRSProtocol.RespSRSAddr;
import com.bf.ag33.SRSProtocol.RespSRSLoad;
import com.bf.ag33.SRSProtocol.TestSpeed;
import com.google.protobuf.ByteString;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 与SRS管理类
 * 
 * @suppress
 * 
 */
public class SRS implements Runnable, Comparable<SRS> {
	/**
	 * fliterStream returns these two sentinels; any positive result from it is the byte length of
	 * one complete packet.
	 */
	public static final int FLITER_FAIL = -1;
	public static final int FLITER_MORE = 0;

	/**
	 * SRS通信包头
	 * 
	 * @suppress
	 */
	public static class ClientHead {
		/**
		 * send() starts every outgoing head's flag from this bit and then ORs in the option bits.
		 */
		public static final int CLIENTHEAD32_VER_32_PB = 0x8000;

		/**
		 * 数据经过加密
		 */
		public static final int FLAG_ENCRYPT = 0x0001;

		/**
		 * 数据被压缩
		 */
		public static final int FLAG_COMPRESS = 0x0002;

		/**
		 * 回包需用打点
		 */
		public static final int FLAG_TRACE = 0x0004;

		/**
		 * 扩充groupid
		 */
		public static final int FLAG_GROUP = 0x0008;

		/**
		 * 数据里带askid
		 */
		public static final int FLAG_ASKID = 0x0010;

		/**
		 * 标志位，数字与上类型代表相应的位标志
		 */
		public short flag;
		
		/**
		 *数据长度，不含head
		 */
		public short len;

		/**
		 *模块id
		 */
		public short xyid;

		/**
		 *处理线程id
		 */
		public short processid;
		/**
		 *应用id
		 */
		public int appid;
		/**
		 *扩展groupid
		 */
		public int groupid;
		/**
		 *请求数据包id
		 */
		public int askid;

		/**
		 * The 12 fixed bytes are four shorts and appid; each optional int adds 4 when positive.
		 * For example, groupid 0 and askid 7 gives 16.
		 */
		public int getSize() {
			int size = 12;
			if (groupid > 0) {
				size += 4;
			}
			if (askid > 0) {
				size += 4;
			}
			return size;
		}

		/**
		 * The flag bits are set from the values so that parseBuf reads the same optional ints in
		 * the same order. The byte order is whatever the caller set on buf.
		 */
		public void writeBuf(ByteBuffer buf) {
			if (groupid > 0) {
				flag |= FLAG_GROUP;
			}

			if (askid > 0) {
				flag |= FLAG_ASKID;
			}

			buf.putShort(flag);
			buf.putShort(len);
			buf.putShort(xyid);
			buf.putShort(processid);
			buf.putInt(appid);
			if (groupid > 0) {
				buf.putInt(groupid);
			}
			if (askid > 0) {
				buf.putInt(askid);
			}
		}

		/**
		 * On a fresh head, groupid and askid are 0, so this checks only the 12-byte minimum. Each
		 * optional int is read when its flag is set; if its 4 bytes are not there yet, false is
		 * returned.
		 */
		public boolean parseBuf(ByteBuffer buf) {
			try{
			if (buf.remaining() < getSize())
				return false;
			flag = buf.getShort();
			len = buf.getShort();
			xyid = buf.getShort();
			processid = buf.getShort();
			appid = buf.getInt();
			if ((flag & FLAG_GROUP) == FLAG_GROUP) {
				if (buf.remaining() < 4)
					return false;
				groupid = buf.getInt();
			}
			if ((flag & FLAG_ASKID) == FLAG_ASKID) {
				if (buf.remaining() < 4)
					return false;
				askid = buf.getInt();
			}
			}catch(BufferUnderflowException e){
					Log.e("异常Bug", "this.getSize()----" + getSize() + 
										"buf.limit()----" + buf.limit() +
										"buf.remaining()----"+buf.remaining()+
										"----this.flag--->"+flag+
										"   this.len"+len+
										"     this.xyid"+xyid+
										"     this.processid"+processid+
										"   this.appid"+appid);
			}
			return true;
		}
	}

	/**
	 * The receive and send loops run only while stat >= STAT_CONNECT, so any negative value or
	 * STAT_CLOSE stops them.
	 */
	public static final int STAT_CLOSING = -1;
	public static final int STAT_CLOSE = 0;
	public static final int STAT_CONNECT = 1;
	public static final int STAT_AUTH = 2;
	public static final int STAT_VALID = 3;
	public static final int STAT_INVALID = -2;
	/**
	 * Guards state changes made by connect, connectTest, close, send and the error paths of run.
	 */
	private final Object statLock = new Object();

	public volatile Integer stat; // 连接状态，负数表示正在关闭连接中
									// 0表示连接已经正常关闭，
									// 1-表示等待连接 2-等待握手的回包,3-可以用作逻辑通信

	protected void finalize() {
		// Lets garbage collection end a live connection through the normal close path.
		close();
	}

	public int groupid;
	public int appid;
	public int speed; // 速度，如果不知道0
	public int load; // 负载
	public String ip; // IP地址
	public int port; // 端口

	public Socket socket;
	public SRSClient client;
	public Thread thread;
	public static final int RECVBUFSIZE = 8192;
	/**
	 * When true, the connection only measures speed, and sendHandlerMsg reports nothing to the
	 * client.
	 */
	public boolean testConnect = false;
	/**
	 * These three timestamps are the last speed test, keep-alive and load query; onTimer compares
	 * them against its intervals.
	 */
	public long lastTSTime;
	public long lastCATime;
	public long lastQLTime;
	/**
	 * Counts test connects started by onTimer, which stops at 10. run resets it to 0 after a
	 * successful socket connect.
	 */
	public int testCount = 0;
	SRSProtocol.RespSRSLoad psl;
	public SRSProtocol.PlayerData.Builder pd = null;
	public SRSProtocol.RespPlayerPlusData.Builder ppd = null;
	public AgEncrypt encrypt = null;
	/**
	 * Holds fully framed packets. The send thread takes them in order, and an empty buffer queued
	 * by run at exit wakes that thread.
	 */
	public LinkedBlockingQueue<ByteBuffer> sendqueue = new LinkedBlockingQueue<ByteBuffer>();
	public Thread sendThread;

	SRS(int gid, int aid, String inip, int p, int s, int l, SRSClient c) {
		groupid = gid;
		appid = aid;
		ip = inip;
		port = p;
		speed = s;
		load = l;
		socket = null;
		stat = STAT_CLOSE;
		client = c;
		thread = new Thread(this);
		encrypt = new AgEncrypt(this);
		// All three timers start at construction, so each periodic action first waits its full
		// interval.
		lastTSTime = System.currentTimeMillis();
		lastCATime = System.currentTimeMillis();
		lastQLTime = System.currentTimeMillis();
	}

	public boolean isConnected() {
		return stat == STAT_VALID;
	}

	public int connect() {
		// Only a fully closed connection may start. A Thread cannot be restarted, so a terminated
		// one is replaced. If the thread is in any other state, stat goes back to STAT_CLOSE and
		// an error is returned.
		synchronized (statLock) {
			if (stat != STAT_CLOSE) {
				Log.d("SRS", String.format("connect stat err:appid=%d,stat=%d",
						appid, stat));
				return SRSClientFlag.SRSSTATERR;
			}
			stat = STAT_CONNECT;
			testConnect = false;
			// Encryption is off until RespKey2 succeeds, so the first handshake packets go out in
			// plain form.
			encrypt.setCanEncrypt(false);
			if (thread.getState() == Thread.State.TERMINATED)
				thread = new Thread(this);
			if (thread.getState() == Thread.State.NEW) {
				thread.start();
				return 0;
			} else {
				Log.w("SRS", String.format(
						"connect thread stat err:s=%s,groupid=%d,appid=%d",
						thread.getState().toString(), groupid, appid));
				stat = STAT_CLOSE;
				return SRSClientFlag.SRSTHREADSTATERR;
			}
		}
	}

	private int connectTest() {
		Log.d("SRS", "connectTest,c=" + testCount + ",appid=" + appid + ",s="
				+ stat + ",speed=" + speed);

		synchronized (statLock) {
			// A test connect may also start from STAT_INVALID. On failure the previous state is
			// restored rather than forced to STAT_CLOSE.
			if (stat != STAT_CLOSE && stat != STAT_INVALID) {
				Log.d("SRS", String.format(
						"connectTest stat err:appid=%d,stat=%d", appid, stat));
				return SRSClientFlag.SRSSTATERR;
			}

			int prevStat = stat;
			stat = STAT_CONNECT;
			encrypt.setCanEncrypt(false);
			testConnect = true;
			if (thread.getState() == Thread.State.TERMINATED)
				thread = new Thread(this);
			if (thread.getState() == Thread.State.NEW) {
				thread.start();
				return 0;
			} else {
				Log.w("SRS", String.format("connect test thread stat err:s=%s",
						thread.getState().toString()));
				stat = prevStat;
				return SRSClientFlag.SRSTHREADSTATERR;
			}
		}
	}

	public void close() {
		Log.d("SRS", String.format("close begin:appid=%d,stat=%d", appid, stat));
		Thread t;
		// Marks the connection STAT_CLOSING and shuts the socket input so the blocking read in run
		// returns end of stream. If the socket does not exist yet, run later sees the negative
		// state, skips its loop and ends without a callback.
		synchronized (statLock) {
			if (stat <= STAT_CLOSE) {
				return;
			}
			stat = STAT_CLOSING;
			if (socket == null) {
				return;
			}
			t = thread;
			try {
				socket.shutdownInput();
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		try {
			// The join happens outside statLock because run takes statLock on its way out; holding
			// the lock here would block that exit.
			t.join();
			Log.d("SRS", String.format("close complete:appid=%d", appid));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int send(short xyid, int gid, int aid, short pid, int askid,
			byte msg[]) {
		// Framing and queueing happen under the lock, so no packet is queued after the state turns
		// negative. Any exception while framing is only printed, and the call still returns 0.
		synchronized (statLock) {
			if (stat <= STAT_CLOSE) {
				Log.d("SRS",
						String.format("send stat err:appid=%d,stat=%d", appid,
								stat));
				return SRSClientFlag.SRSSTATERR;
			}
			try {
				Log.d("SRS",
						String.format(
								"send:groupid=%d,appid=%d,xyid=%d,ofsgid=%d,ofsappid=%d,pid=%d,askid=%d,size=%d",
								groupid, appid, xyid, gid, aid, pid, askid,
								msg.length));

				ClientHead head = new ClientHead();
				head.flag = (short) (ClientHead.CLIENTHEAD32_VER_32_PB & 0xFFFF);
				byte[] sdata = msg;
				if (sdata != null) {

					if (encrypt.canEncrypt()) {
						byte[] aesbuf = encrypt.aesEncrypt(msg);
						if (aesbuf != null) {
							sdata = aesbuf;
							head.flag |= ClientHead.FLAG_ENCRYPT;
						}
					}
					head.len = (short) sdata.length;
				}
				head.xyid = xyid;
				head.processid = pid;
				head.appid = aid;
				// groupid goes into the head only when it is positive and differs from this
				// connection's own groupid, which adds 4 bytes to the header.
				if (gid > 0 && gid != groupid) {

					head.groupid = gid;
				}
				head.askid = askid;
				// The size is the payload plus the head. For example, a 10-byte plain payload with
				// askid 3 and no groupid gives 10 + 16 = 26 bytes.
				ByteBuffer buf = ByteBuffer.allocate(head.len + head.getSize());
				// ByteBuffer compares the argument with BIG_ENDIAN, so null selects little-endian
				// order. fliterStream and onReceive make the same call, so both directions match.
				buf.order(null);
				head.writeBuf(buf);
				if (sdata != null) {
					buf.put(sdata);
				}
				sendqueue.add(buf);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return 0;
		}
	}

	// 清空发送队列，block为true时把数据写到socket
	private void sendQueue(boolean block) {
		// remove() throws once the queue is empty, which ends the loop. A write error ends it the
		// same way. With block false, queued packets are simply dropped.
		try {
			while (true) {
				ByteBuffer sbuf = sendqueue.remove();
				if (block) {
					socket.getOutputStream().write(sbuf.array());
				}
			}
		} catch (Exception e) {

		}
	}

	public void onTimer() {
		long ntime = System.currentTimeMillis();
		// In STAT_VALID, a keep-alive (xyid 2) goes out every 40 s. A speed test (0x12) goes out
		// after a random 10–20 minutes, and a load query (0xA) after a random 5–10 minutes. Each
		// random interval is drawn again on every call.
		switch (stat) {
		case STAT_VALID:
			if (ntime - lastCATime >= 40000) {
				CheckAct.Builder ca = CheckAct.newBuilder();
				send((short) 2, 0, 0, (short) 0, 0, ca.build().toByteArray());
				lastCATime = ntime;
			}
			// nextInt(11) yields 0..10. For example, a draw of 4 gives 14 × 60000 = 840000 ms.
			if (ntime - lastTSTime >= (10 + client.random.nextInt(11)) * 60 * 1000) {
				TestSpeed.Builder ts = TestSpeed.newBuilder();
				long nt = System.currentTimeMillis();
				// The time is masked to 31 bits so it fits a positive int. onTestSpeed subtracts
				// the echoed value under the same mask.
				ts.setTimestamp((int) (nt & 0x7FFFFFFF));
				send((short) 0x12, 0, 0, (short) 0, 0, ts.build().toByteArray());
				lastTSTime = ntime;
				Log.d("SRS", String.format("onTimer testspeed:nt=%d", nt));
			}
			if (ntime - lastQLTime >= (5 + client.random.nextInt(6)) * 60 * 1000) {
				ReqSRSLoad.Builder rs = ReqSRSLoad.newBuilder();
				rs.setAppid(0);
				send((short) 0xA, 0, 0, (short) 0, 0, rs.build()
						.toByteArray());
				lastQLTime = ntime;
				Log.d("SRS", String.format("onTimer reqsrsload:appid=%d", appid));
			}
			break;
		// During the handshake, only the keep-alive is sent.
		case STAT_AUTH:
			if (ntime - lastCATime >= 40000) {
				CheckAct.Builder ca = CheckAct.newBuilder();
				send((short) 2, 0, 0, (short) 0, 0, ca.build().toByteArray());
				lastCATime = ntime;
			}
			break;
		case STAT_INVALID:
			// Within this case stat is STAT_INVALID, so the wait becomes one minute and the speed
			// test is skipped. A test connect is started at most once a minute while testCount is
			// below 10.
			int tmm = (10 + client.random.nextInt(11)) * 60 * 1000;
			if (stat == STAT_INVALID) {
				tmm = 60 * 1000;
			}
			if ((speed == 0 || stat == STAT_INVALID)
					&& ntime - lastTSTime >= tmm) {
				if (testCount < 10) {
					testCount++;
					connectTest();
					lastTSTime = ntime;
				}

			}
			break;
		}
	}

	/**
	 * 获取负载
	 * 
	 * @return int 负载值
	 */
	public int getLoad() {
		// Averages speed and load using integer division. For example, speed 85 and load 40 give
		// 62.
		return (speed + load) / 2;
	}

	/**
	 * Orders connections by getLoad ascending, so sorting puts the least loaded first.
	 */
	public int compareTo(SRS arg) {
		if (getLoad() > arg.getLoad()) {
			return 1;
		} else if (getLoad() < arg.getLoad()) {
			return -1;
		}
		return 0;
	}

	/**
	 * take() blocks, so the loop condition is rechecked only after a packet arrives. This is why
	 * run queues an empty buffer, which is skipped here, to let the thread see the closed state. A
	 * write error is printed and the loop carries on.
	 */
	private class sendRunnable implements Runnable {
		private SRS srs;

		sendRunnable(SRS srs) {
			this.srs = srs;
		}

		@Override
		public void run() {
			while (srs.stat >= STAT_CONNECT) {
				try {
					ByteBuffer sbuf = sendqueue.take();
					if (sbuf.array().length > 0) {
						srs.socket.getOutputStream().write(sbuf.array());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Log.d("srs", "end send thread");
		}

	}

	public void run() {
		int retval = 0;
		Log.d("SRS",
				String.format("begin srs thread:groupid=%d,appid=%d", groupid,
						appid));
		try {
			socket = new Socket();
			socket.setTcpNoDelay(true);
			socket.setReuseAddress(true);
			// The connect attempt gives up after 2000 ms.
			socket.connect(new InetSocketAddress(ip, port), 2000);
			testCount = 0;
			onConnect();
		} catch (Exception e) {
			// A cause of ErrnoException is reported as NETWORKERR with its errno; any other
			// failure counts as SRSCONNECTTIMEOUT.
			synchronized (statLock) {
				stat = STAT_CLOSE;
				int errno = 0;
				if (ErrnoException.class.isInstance(e.getCause())) {
					errno = ((ErrnoException) e.getCause()).errno;
					retval = SRSClientFlag.NETWORKERR;
				} else {
					retval = SRSClientFlag.SRSCONNECTTIMEOUT;
				}
				Log.w("SRS", String.format("connect err:errno=%d,msg=%s",
						errno, e.getMessage()));
				sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, retval, errno, null);
				Log.d("SRS", String.format(
						"end srs thread:groupid=%d,appid=%d", groupid, appid));
				return;
			}
		}
		// The sender starts only after the socket is connected, so its writes always have an open
		// stream.
		sendThread = new Thread(new sendRunnable(this));
		sendThread.start();
		int errno = 0;
		try {
			byte[] recvbuf = new byte[RECVBUFSIZE];
			InputStream in = socket.getInputStream();

			// recvleft counts the bytes of an unfinished packet kept at the start of recvbuf.
			int recvleft = 0;
			int count = 0;
			while (stat >= STAT_CONNECT) {
				int left = RECVBUFSIZE - recvleft;

				try {
					count = in.read(recvbuf, recvleft, left);
				} catch (SocketTimeoutException e) {
					sendQueue(true);
					continue;
				}
				// End of stream, which includes the result of close() shutting the input. Only
				// during STAT_AUTH is a SRSCLOSED connect result reported, and stat then becomes
				// STAT_CLOSING so onClose is not called as well.
				if (count <= 0) {
					synchronized (statLock) {
						if (stat == STAT_AUTH) {
							stat = STAT_CLOSING;
							sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, SRSClientFlag.SRSCLOSED, 0, null);
						}
					}
					break;
				} else {
					boolean isbadpack = false;
					// Worked example: 5 kept bytes plus 100 read gives 105. A 40-byte packet is
					// handled, leaving ofs 40 and recvleft 65. If the next head declares 80 bytes,
					// FLITER_MORE stops the loop and the 65 bytes move to the front.
					int maxlen = recvleft + count;
					int ofs = 0;
					recvleft = maxlen;
					// 逐个拆出完整的数据包，剩余的不完整数据留到下次读取
					while (recvleft > 0) {
						// The buffer's position is ofs, so header parsing starts at the current
						// packet.
						ByteBuffer buf = ByteBuffer.wrap(recvbuf, ofs,
								recvleft);
						int retlen = fliterStream(buf, recvleft);
						if (retlen > 0) {
							// A non-zero result ends the connection, for example DECRYPTERR for an
							// encrypted packet that arrives before keys are set.
							if ((retval = onReceive(buf, retlen)) != 0) {
								Log.w("SRS", "onReceive err");
								isbadpack = true;
								break;
							}
							ofs += retlen;
							recvleft -= retlen;
						} else if (retlen == FLITER_MORE) {
							break;
						} else if (retlen == FLITER_FAIL) {
							Log.w("SRS", "fliterStream err");
							retval = SRSClientFlag.FLITERERR;
							isbadpack = true;
							break;
						} else {
							ofs += retlen;
							recvleft -= retlen;
						}
					}
					if (isbadpack) {
						Log.w("SRS", "invalid package close socket");
						break;
					} else {
						recvleft = maxlen - ofs;
						if (recvleft > 0)
							System.arraycopy(recvbuf, ofs, recvbuf, 0, recvleft);
					}
				}
			}
		} catch (Exception e) {
			Log.e("异常读取", e.getMessage() + " ");
			e.printStackTrace();
			// An ErrnoException cause supplies the errno; every read exception is reported as
			// NETWORKERR.
			if (ErrnoException.class.isInstance(e.getCause())) {
				errno = ((ErrnoException) e.getCause()).errno;
			}
			retval = SRSClientFlag.NETWORKERR;
			Log.w("SRS",
					String.format("recv err:errno=%d,msg=%s", errno,
							e.getMessage()));
		}

		// STAT_CLOSING means close() was called, a speed test finished, or a closed handshake was
		// already reported, so onClose is skipped.
		boolean docallback = false;
		if (stat != STAT_CLOSING)
			docallback = true;
		stat = STAT_CLOSE;

		try {
			// The empty buffer wakes the blocked sender. The join then waits for it to exit before
			// the socket is closed.
			sendqueue.add(ByteBuffer.allocate(0));
			sendThread.join();
			socket.close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.w("SRS",
					String.format("close err:errno=%d,msg=%s", ErrnoException
							.class.isInstance(e.getCause()) ? ((ErrnoException) e
							.getCause()).errno : 0, e.getMessage()));
		}
		// Drops packets that were never written, so a later connect does not send stale data.
		sendQueue(false);
		socket = null;
		sendThread = null;
		if (docallback)
			onClose(retval, errno);
		Log.d("SRS", String.format("end srs thread:groupid=%d,appid=%d",
				groupid, appid));

	}

	private int onConnect() {
		// A test connect sends only the speed probe and stays in STAT_CONNECT until onTestSpeed
		// ends it. A normal connect enters STAT_AUTH and offers version 2.
		if (stat != STAT_CONNECT) {
			Log.d("SRS", String.format("onConnecct stat err:appid=%d,stat=%d",
					appid, stat));
			return SRSClientFlag.SRSSTATERR;
		}
		if (testConnect) {
			TestSpeed.Builder ts = TestSpeed.newBuilder();
			long nt = System.currentTimeMillis();
			ts.setTimestamp((int) (nt & 0x7FFFFFFF));
			send((short) 0x12, 0, 0, (short) 0, 0, ts.build().toByteArray());
			Log.d("SRS", String.format("onConnecct testspeed:nt=%d", nt));
		} else {
			stat = STAT_AUTH;
			EncryptVer.Builder ev = EncryptVer.newBuilder();
			ev.setVersion(2);
			send((short) 1, 0, 0, (short) 0, 0,
					ev.build().toByteArray());
		}
		return 0;
	}

	private int onClose(int retval, int errno) {
		sendHandlerMsg(SRSClient.HANDLER_SRSCLOSE, retval, errno, null);
		return 0;
	}

	private void sendHandlerMsg(int what, int arg1, int arg2, Object obj) {
		// Test connects never reach the client. A null obj is replaced with this connection.
		if (testConnect)
			return;
		if (obj == null)
			obj = this;
		client.sendHandlerMsg(what, arg1, arg2, obj);
	}

	private int fliterStream(ByteBuffer buf, int len) {
		// mark/reset leaves the position at the packet start for onReceive. Example: a 12-byte
		// head declaring 20 bytes gives 32. With only 30 bytes present the result is FLITER_MORE,
		// and a total above RECVBUFSIZE is FLITER_FAIL because it could never fit.
		int retval = FLITER_MORE;
		ClientHead head = new ClientHead();
		if (len < head.getSize()) {
			return retval;
		}
		buf.mark();
		buf.order(null);
		boolean complete = head.parseBuf(buf);
		buf.reset();
		if (!complete) {
			return retval;
		}
		if (head.len < 0) {
			return FLITER_FAIL;
		}
		retval = head.len + head.getSize();
		if (retval > RECVBUFSIZE) {
			retval = FLITER_FAIL;
		} else if (retval > len) {
			retval = FLITER_MORE;
		}
		return retval;
	}

	private int onReceive(ByteBuffer buf, int len) {
		int retval = 0;
		ClientHead head = new ClientHead();
		byte[] payload = null;
		buf.order(null);
		// Reparsing moves the position past the head, so the get below reads exactly head.len
		// payload bytes.
		head.parseBuf(buf);
		SRSClient.HandlerRecvObject recvo;
		Log.d("SRS", String.format(
				"onReceive:xyid=%d,appid=%d,pid=%d,len=%d,s=%d,f=%d,askid=%d",
				head.xyid, head.appid, head.processid, head.len, len, head.flag,
				head.askid));

		if (head.len > 0) {
			payload = new byte[head.len];
			buf.get(payload);
			if ((head.flag & ClientHead.FLAG_ENCRYPT) == ClientHead.FLAG_ENCRYPT) {
				if (encrypt.canEncrypt()) {
					payload = encrypt.aesDecrypt(payload);
				} else {
					return SRSClientFlag.DECRYPTERR;
				}
			}
		}

		// Only processid 0 with one of the listed xyids is handled here. Everything else,
		// including unknown xyids, is forwarded with HANDLER_SRSRECEIVE.
		if (head.processid == 0) {
			switch (head.xyid) {
			case 1:
				retval = onEncryptVer(head, payload);
				break;
			case 6:
				retval = onPlayerData(head, payload);
				break;
			case 0xB:
				retval = onRespSRSLoad(payload);
				break;
			case 0xF:
				retval = onRespSRSAddr(payload);
				break;
			case 0x12:
				retval = onTestSpeed(payload);
				break;
			case 0x15:
				retval = onRespPubKey(payload);
				break;
			case 0x17:
				retval = onRespKey2(payload);
				break;
			default:
				recvo = new SRSClient.HandlerRecvObject();
				recvo.srs = this;
				recvo.head = head;
				recvo.data = payload;
				sendHandlerMsg(SRSClient.HANDLER_SRSRECEIVE, retval, 0, recvo);
				break;
			}
		} else {
			recvo = new SRSClient.HandlerRecvObject();
			recvo.srs = this;
			recvo.head = head;
			recvo.data = payload;
			sendHandlerMsg(SRSClient.HANDLER_SRSRECEIVE, retval, 0, recvo);
		}
		return retval;
	}

	private int onTestSpeed(byte[] data) {
		try {
			long nt = System.currentTimeMillis();
			// The result is round-trip milliseconds. For example, sending at 1000 and receiving at
			// 1085 gives speed 85, which is then stored through client.localData.
			speed = (int) (nt & 0x7FFFFFFF)
					- TestSpeed.parseFrom(data).getTimestamp();
			client.localData.updateSRS(groupid, appid, speed, load, ip, port);
			Log.d("SRS", String.format("onTestSpeed:nt=%d,speed=%d", nt, speed));
			// A test connection has finished its job, so the receive loop exits silently.
			if (testConnect) {
				stat = STAT_CLOSING;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	private int onEncryptVer(ClientHead head, byte[] data) {
		try {
			// When the server reports a different appid, the client is asked to re-key this
			// connection. If it refuses, SRSAPPIDERR is reported with the server's appid.
			if (head.appid != appid) {
				if (!client.changeSRSAppid(appid, head.appid)) {
					sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, SRSClientFlag.SRSAPPIDERR, head.appid, null);
					return 0;
				}
			}
			EncryptVer ev = EncryptVer.parseFrom(data);
			Log.d("SRS", String.format("onEncryptVer=%d", ev.getVersion()));
			if (ev.getVersion() == 2) {
				ReqPubKey.Builder rp = ReqPubKey.newBuilder();
				// The hash of any stored public key is sent so the server can tell whether a new
				// key is needed.
				byte[] smd5 = encrypt.getPubKeyMD5();

				if (smd5 != null) {
					rp.setPublickeymd5(ByteString.copyFrom(smd5));
				}
				send((short) 20, 0, 0, (short) 0, 0,
						rp.build().toByteArray());
			} else {
				sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, SRSClientFlag.ENCRYPTVERERR, ev.getVersion(), null);
			}
		} catch (Exception e) {
			sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, SRSClientFlag.ENCRYPTERR, 0, null);
			e.printStackTrace();
		}
		return 0;
	}

	private int onRespPubKey(byte[] data) {
		try {
			RespPubKey rp = RespPubKey.parseFrom(data);
			Log.d("SRS", String.format("onRespPubKey:flag=%d,pubkey=%s",
					rp.getFlag(), new String(rp.getPublickey().toByteArray())));
			// Flag 1 brings a new key. Otherwise the stored key string is reused with the fresh
			// check seed, and either way a new AES key and check code go out as xyid 22.
			if (rp.getFlag() == 1) { // 新公钥
				encrypt.setPubKey(new String(rp.getPublickey().toByteArray()),
						rp.getCheckseed().toByteArray());
			} else {
				encrypt.setPubKey(encrypt.getPubKeyStr(), rp
						.getCheckseed().toByteArray());
			}
			encrypt.genAesKey();
			byte[] keydata = encrypt.getAesKey();
			byte[] checkcode = encrypt.getCheckCode();
			ReqKey2.Builder rk2 = ReqKey2.newBuilder();
			if (keydata != null) {
				rk2.setKeydata(ByteString.copyFrom(keydata));
			}
			if (checkcode != null) {
				rk2.setCheckcode(ByteString.copyFrom(checkcode));
			}
			send((short) 22, 0, 0, (short) 0, 0, rk2
					.build().toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
			sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, SRSClientFlag.RESPPUBKEYERR, 0, null);
		}
		return 0;
	}

	private int onRespKey2(byte[] data) {
		try {
			// An empty payload leaves data null, and the default message is used in its place.
			RespKey2 rk = data == null ? RespKey2
					.getDefaultInstance() : RespKey2.parseFrom(data);
			Log.d("SRS", String.format("onRespKey2:flag=%d", rk.getFlag()));
			if (rk.getFlag() == 0) {
				// From here on, send() encrypts payloads.
				encrypt.setCanEncrypt(true);
				int askid = client.getAskid();
				// The wait entry is registered before sending so the reply's askid can be matched,
				// and it is removed again if send fails.
				client.addWaitData((short) 5, 0, 0,
						(short) 0, askid, null, null, 0);

				int res = send((short) 5, 0, 0,
						(short) 0, askid, client.pc.build()
								.toByteArray());
				if (res != 0) {
					client.removeWaitData(askid);
					sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, res, 0, null);
				} else {
					lastCATime = System.currentTimeMillis();
				}
			} else {
				sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, SRSClientFlag.RESPKEY2ERR, rk.getFlag(), null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, SRSClientFlag.RESPKEY2ERR, 0, null);
		}
		return 0;
	}

	private int onPlayerData(ClientHead head, byte[] data) {
		try {
			// Clears the wait entry that onRespKey2 registered under the same askid.
			client.removeWaitData(head.askid);
			pd = SRSProtocol.PlayerData.parseFrom(data).toBuilder();
			Log.d("SRS",
					String.format("onPlayerData:f=%d,numid=%d",
							pd.getFlag(), pd.getNumid()));
			if (pd.getFlag() == 0) {
				stat = STAT_VALID;
				sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, 0, 0, null);
				lastCATime = System.currentTimeMillis();
				lastQLTime = System.currentTimeMillis();
				// Backdating by 10 minutes, the longest load interval, makes the first onTimer
				// call in STAT_VALID send a load query at once.
				if (load == 0)
					lastQLTime -= 10 * 60 * 1000;
				lastTSTime = System.currentTimeMillis();
			} else {
				sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, SRSClientFlag.AUTHERR, pd.getFlag(), null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			sendHandlerMsg(SRSClient.HANDLER_SRSCONNECT, SRSClientFlag.PARSEPLAYERDATAERR, 0, null);
		}
		return 0;
	}

	private int onRespSRSLoad(byte[] data) {
		if (data != null) {
			try {
				psl = RespSRSLoad.parseFrom(data);
				List<RespSRSLoad.SRSLoad> list = psl
						.getSrsloadsList();
				Iterator it = list.iterator();
				RespSRSLoad.SRSLoad load;
				while (it.hasNext()) {
					load = (RespSRSLoad.SRSLoad) it.next();
					// The local load shadows the field, hence this.load. Entries for other appids
					// go to the client, and when the client does not accept one, its address is
					// requested with xyid 14.
					if (load.getAppid() == appid) {
						this.load = load.getLoad();
					} else {
						if (!client.setSRSLoad(load.getAppid(),
								load.getLoad())) {
							ReqSRSAddr.Builder addr = ReqSRSAddr.newBuilder();
							addr.setAppid(load.getAppid());
							send((short) 14, 0, 0,
									(short) 0, 0, addr.build().toByteArray());
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	private int onRespSRSAddr(byte[] data) {
		try {
			RespSRSAddr.parseFrom(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	// 添加kv数据
	public void addKVData(String key, String value) {
		// Stored through the client's shared localData, the same store onTestSpeed updates.
		client.localData.addKVData(key, value);
	}

	// 获取kv数据
	public String getKVData(String key) {
		return client.localData.getKVData(key);
	}


}
