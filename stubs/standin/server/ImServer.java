// Stand-in servers: the IM server over TCP: SRS frames, the RSA + AES handshake, PlayerConnect login against the shared store, heartbeat and load, and the hand-off of IM module frames (process 88) to ImHandlers.
package standin.server;

import com.bf.ag33.SRSProtocol;
import com.google.protobuf.ByteString;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The wire (com.bf.ag33.SRS): a little-endian header u16 flag, u16 len, u16 xyid, u16 processid, i32 appid,
 * [i32 groupid if flag 0x8], [i32 askid if flag 0x10], then the protobuf payload, AES-256-CFB encrypted (flag
 * 0x1) once the key is agreed, the cipher starting from the fixed IV for every frame. Login: PlayerConnect
 * with usertype 6 carries the user id and a ticket from the HTTP API (or the account's password), usertype 7
 * the session id of an earlier login. The server's app id is the system property wisdomchat.im.appid
 * (default 1): the client should add the server under that id.
 */
public class ImServer {
    static final int PID_IM = 88;
    private static final byte[] IV = {0x15, (byte) 0xFF, 0x01, 0x00, 0x34, (byte) 0xAB, 0x4C, (byte) 0xD3, 0x55, (byte) 0xFE, (byte) 0xA1, 0x22, 0x08, 0x4F, 0x13, 0x07};
    final Store store;
    final ImHandlers handlers;
    final int appid = Integer.getInteger("wisdomchat.im.appid", 1);
    private final KeyPair rsa;
    private final String publicKeyPem;
    private final SecureRandom random = new SecureRandom();
    /** logged-in connections */
    final List<Conn> conns = new ArrayList<>();
    /** session id (hex) -> numId */
    private final Map<String, Integer> sessions = new HashMap<>();
    private ServerSocket server;

    ImServer(Store store, MiscApi keys) throws Exception {
        this.store = store;
        handlers = new ImHandlers(this, keys);
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        rsa = g.generateKeyPair();
        RSAPublicKey pub = (RSAPublicKey) rsa.getPublic();
        byte[] der = der(0x30, concat(der(0x02, pub.getModulus().toByteArray()), der(0x02, pub.getPublicExponent().toByteArray())));
        publicKeyPem = "-----BEGIN RSA PUBLIC KEY-----\n" + Base64.getEncoder().encodeToString(der) + "\n-----END RSA PUBLIC KEY-----\n";
    }

    int start(int port) throws IOException {
        ServerSocket server = this.server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread c = new Thread(new Conn(s)::run, "stand-in-im-conn");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "stand-in-im");
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    void stop() throws IOException {
        if (server != null) server.close();
        synchronized (conns) {
            for (Conn c : new ArrayList<>(conns)) c.close();
        }
    }

    /** the connections of a user */
    List<Conn> connsOf(int numId) {
        List<Conn> out = new ArrayList<>();
        synchronized (conns) {
            for (Conn c : conns) if (c.user != null && c.user.numId == numId) out.add(c);
        }
        return out;
    }

    /** one client */
    class Conn {
        final Socket socket;
        private OutputStream out;
        private byte[] aesKey, seed;
        Store.Account user;
        boolean joined;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (Socket s = socket) {
                out = s.getOutputStream();
                DataInputStream in = new DataInputStream(s.getInputStream());
                byte[] head = new byte[12];
                while (true) {
                    in.readFully(head);
                    ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                    int flag = b.getShort() & 0xffff, len = b.getShort() & 0xffff, xyid = b.getShort() & 0xffff, pid = b.getShort() & 0xffff;
                    int askid = 0;
                    if ((flag & 0x8) != 0) in.readInt();
                    if ((flag & 0x10) != 0) askid = Integer.reverseBytes(in.readInt());
                    byte[] body = new byte[len];
                    in.readFully(body);
                    if ((flag & 0x1) != 0) {
                        if (aesKey == null) return;
                        body = aes(Cipher.DECRYPT_MODE, body);
                    }
                    if (pid == 0) srs(xyid, askid, body);
                    else if (pid == PID_IM && user != null) handlers.handle(this, xyid, askid, body);
                }
            } catch (Exception e) {
                // the client went away
            } finally {
                close();
            }
        }

        void close() {
            boolean was;
            synchronized (conns) {
                was = conns.remove(this);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            if (was && joined && connsOf(user.numId).isEmpty()) handlers.notifyOnline(user, false);
        }

        private void srs(int xyid, int askid, byte[] body) throws Exception {
            switch (xyid) {
                case 1: // EncryptVer
                    send(1, 0, 0, SRSProtocol.EncryptVer.newBuilder().setVersion(2).build().toByteArray(), false);
                    break;
                case 20: { // ReqPubKey
                    seed = new byte[16];
                    random.nextBytes(seed);
                    Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    c.init(Cipher.ENCRYPT_MODE, rsa.getPrivate());
                    send(21, 0, 0, SRSProtocol.RespPubKey.newBuilder().setFlag(1)
                            .setPublickey(ByteString.copyFromUtf8(publicKeyPem)).setCheckseed(ByteString.copyFrom(c.doFinal(seed))).build().toByteArray(), false);
                    break;
                }
                case 22: { // ReqKey2
                    SRSProtocol.ReqKey2 k = SRSProtocol.ReqKey2.parseFrom(body);
                    Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
                    byte[] key = c.doFinal(k.getKeydata().toByteArray());
                    boolean good = key.length == 32 && Arrays.equals(MessageDigest.getInstance("MD5").digest(concat(key, seed)), k.getCheckcode().toByteArray());
                    send(23, 0, 0, SRSProtocol.RespKey2.newBuilder().setFlag(good ? 0 : 1).build().toByteArray(), false);
                    if (good) aesKey = key;
                    break;
                }
                case 5: // PlayerConnect
                    login(askid, SRSProtocol.PlayerConnect.parseFrom(body));
                    break;
                case 123: // ReqPlayerPlusData
                    if (user != null) send(24, 0, askid, SRSProtocol.RespPlayerPlusData.newBuilder().setPpd(SRSProtocol.PlayerPlusData.newBuilder()
                            .setUserid(ByteString.copyFromUtf8(user.userId)).setRegtime(0)).build().toByteArray(), true);
                    break;
                case 0x12: // TestSpeed
                    send(0x12, 0, askid, body, aesKey != null);
                    break;
                case 10: { // ReqSRSLoad
                    int n;
                    synchronized (conns) {
                        n = conns.size();
                    }
                    send(11, 0, askid, SRSProtocol.RespSRSLoad.newBuilder().addSrsloads(SRSProtocol.RespSRSLoad.SRSLoad.newBuilder()
                            .setAppid(appid).setLoad(n)).build().toByteArray(), aesKey != null);
                    break;
                }
                default: // 2 CheckAct and the rest: no answer
            }
        }

        private void login(int askid, SRSProtocol.PlayerConnect pc) throws IOException {
            Store.Account a = store.find(pc.getUserid().toStringUtf8());
            String pwd = pc.getPassword().toStringUtf8();
            boolean ok = false;
            if (pc.getUsertype() == 7) {
                Integer n;
                synchronized (sessions) {
                    n = sessions.get(hex(pc.getPassword().toByteArray()));
                }
                if (n != null) {
                    a = store.byNum(n);
                    ok = true;
                }
            } else if (a != null) {
                Store.Ticket t = store.ticket(pwd);
                ok = (t != null && !t.revoked && t.numId == a.numId && t.expireSec > store.nowSec()) || pwd.equals(a.password);
            }
            SRSProtocol.PlayerData.Builder pd = SRSProtocol.PlayerData.newBuilder();
            if (ok) {
                byte[] sid = new byte[16];
                random.nextBytes(sid);
                synchronized (sessions) {
                    sessions.put(hex(sid), a.numId);
                }
                user = a;
                synchronized (conns) {
                    conns.add(this);
                }
                pd.setFlag(0).setAreaid(a.areaId).setNumid(a.numId).setNickname(ByteString.copyFromUtf8(a.nickname))
                        .setSex(a.sex).setSessionid(ByteString.copyFrom(sid));
            } else {
                pd.setFlag(1).setErrcode(a == null ? 1 : 2);
            }
            send(6, 0, askid, pd.build().toByteArray(), true);
        }

        /** one frame; IM module answers go out with process id 88 and app id 0 */
        void send(int xyid, int pid, int askid, byte[] payload, boolean encrypt) throws IOException {
            byte[] body = encrypt && aesKey != null ? aes(Cipher.ENCRYPT_MODE, payload) : payload;
            int flag = 0x8000 | (body != payload ? 0x1 : 0) | (askid > 0 ? 0x10 : 0);
            ByteBuffer b = ByteBuffer.allocate(12 + (askid > 0 ? 4 : 0) + body.length).order(ByteOrder.LITTLE_ENDIAN);
            b.putShort((short) flag).putShort((short) body.length).putShort((short) xyid).putShort((short) pid).putInt(pid == 0 ? appid : 0);
            if (askid > 0) b.putInt(askid);
            b.put(body);
            synchronized (this) {
                out.write(b.array());
                out.flush();
            }
        }

        private byte[] aes(int mode, byte[] data) {
            try {
                Cipher c = Cipher.getInstance("AES/CFB/NoPadding");
                c.init(mode, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(IV));
                return c.doFinal(data);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String hex(byte[] b) {
        return new BigInteger(1, b).toString(16);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    /** a DER element (definite length) */
    private static byte[] der(int tag, byte[] content) {
        int n = content.length;
        byte[] len = n < 128 ? new byte[]{(byte) n} : n < 256 ? new byte[]{(byte) 0x81, (byte) n} : new byte[]{(byte) 0x82, (byte) (n >> 8), (byte) n};
        return concat(concat(new byte[]{(byte) tag}, len), content);
    }
}
