package com.bf.ag33;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bf.ag33.imclient.RespUserDetailsCB;
import com.google.protobuf.ByteString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SRS frame, its AES-CFB payload and the askid routing of IM answers, with the test playing
 * the server side on the frames the client queues.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SRSClientTest {
    private SRSClient sc;
    private SRS srs;
    /** what the user-details callback heard: flag, areaid, numid, nickname */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        sc = SRSClient.getInstance();
        sc.localData = new AgLocalData(RuntimeEnvironment.getApplication());
        sc.waitdataQueue.clear();
        srs = new SRS(0, 1, "127.0.0.1", 4008, 0, 0, sc);
        srs.stat = SRS.STAT_VALID;
        sc.curSRS = srs;
        sc.regProcessClient(ProcessClientIM.getInstance());
    }

    private RespUserDetailsCB recorder() {
        return (flag, areaid, numid, nickname, sex, head, detail) -> {
            heard.add(flag + " " + areaid + " " + numid + " " + nickname);
            return 0;
        };
    }

    /** takes the next queued frame: its header, then its payload */
    private byte[] nextFrame(SRS.ClientHead head) {
        ByteBuffer buf = srs.sendqueue.remove();
        buf.flip();
        buf.order(ByteOrder.LITTLE_ENDIAN);
        head.parseBuf(buf);
        byte[] body = new byte[head.len];
        buf.get(body);
        return body;
    }

    private static byte[] der(int tag, byte[] v) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(tag);
        if (v.length < 0x80) {
            o.write(v.length);
        } else {
            o.write(0x82);
            o.write(v.length >> 8);
            o.write(v.length & 0xFF);
        }
        o.write(v, 0, v.length);
        return o.toByteArray();
    }

    @Test
    public void frameIsEncryptedWithTheExchangedKeyAndReadsBack() throws Exception {
        // server side of RespPubKey: a PKCS#1 PEM key and a seed encrypted with the private key
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        KeyPair kp = g.generateKeyPair();
        RSAPublicKey pub = (RSAPublicKey) kp.getPublic();
        ByteArrayOutputStream seq = new ByteArrayOutputStream();
        seq.write(der(0x02, pub.getModulus().toByteArray()));
        seq.write(der(0x02, pub.getPublicExponent().toByteArray()));
        String pem = "-----BEGIN RSA PUBLIC KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(der(0x30, seq.toByteArray()))
                + "\n-----END RSA PUBLIC KEY-----\n";
        byte[] seed = "0123456789abcdef".getBytes();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, kp.getPrivate());
        srs.encrypt.setPubKey(pem, rsa.doFinal(seed));
        srs.encrypt.genAesKey();

        // what ReqKey2 carries: the AES key under RSA, and md5(key + seed)
        rsa.init(Cipher.DECRYPT_MODE, kp.getPrivate());
        byte[] aesKey = rsa.doFinal(srs.encrypt.getAesKey());
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(aesKey);
        assertArrayEquals(md5.digest(seed), srs.encrypt.getCheckCode());

        srs.encrypt.setCanEncrypt(true);
        byte[] plain = ProcessClientIMProtocol.ReqUserDetails.newBuilder()
                .setAskid(7).setAreaid(3).setNumid(1001).build().toByteArray();
        assertEquals(0, srs.send((short) 48, 0, 0, (short) 88, 7, plain));

        SRS.ClientHead head = new SRS.ClientHead();
        byte[] body = nextFrame(head);
        assertEquals(SRS.ClientHead.CLIENTHEAD32_VER_32_PB | SRS.ClientHead.FLAG_ENCRYPT | SRS.ClientHead.FLAG_ASKID,
                head.flag & 0xFFFF);
        assertEquals(48, head.xyid);
        assertEquals(88, head.processid);
        assertEquals(7, head.askid);
        assertNotEquals(ByteString.copyFrom(plain), ByteString.copyFrom(body));

        Cipher aes = Cipher.getInstance("AES/CFB/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(srs.encrypt.aesIV));
        assertArrayEquals(plain, aes.doFinal(body));
        assertArrayEquals(plain, srs.encrypt.aesDecrypt(body));
    }

    @Test
    public void unansweredRequestEndsInItsCallbacksTimeout() {
        ProcessClientIM.getInstance().reqUserDetails(3, 1001, recorder());
        for (WaitDataQueue.WaitData wd : sc.waitdataQueue.waitMap.values()) {
            wd.timestamp -= 6000;
        }
        // what the client's one-second timer does
        sc.waitdataQueue.timeout(5, sc);

        assertEquals(1, heard.size());
        assertEquals("kTimeout 3 1001 ", heard.get(0));
        assertTrue(sc.waitdataQueue.waitMap.isEmpty());
    }

    @Test
    public void timeoutOfARequestWithoutCallbackReachesNoOtherListener() {
        // as the app starts it: no class-wide callback, listeners registered by command
        ProcessClientIM.getInstance().init(null, false);
        ProcessClientIM.getInstance().regCallback(49, recorder());
        try {
            ProcessClientIM.getInstance().reqModifyFriendRemark(3, 1001, "Bo", null);
            for (WaitDataQueue.WaitData wd : sc.waitdataQueue.waitMap.values()) {
                wd.timestamp -= 6000;
            }
            sc.waitdataQueue.timeout(5, sc);

            assertTrue(heard.isEmpty());
            assertTrue(sc.waitdataQueue.waitMap.isEmpty());
        } finally {
            ProcessClientIM.getInstance().regCallback(49, null);
        }
    }

    @Test
    public void answerGoesToTheCallbackOfItsRequest() throws Exception {
        List<String> first = new ArrayList<>();
        ProcessClientIM.getInstance().reqUserDetails(3, 1001, (flag, areaid, numid, nickname, sex, head, detail) -> {
            first.add(nickname);
            return 0;
        });
        ProcessClientIM.getInstance().reqUserDetails(3, 1002, recorder());
        SRS.ClientHead h1 = new SRS.ClientHead();
        nextFrame(h1);
        SRS.ClientHead h2 = new SRS.ClientHead();
        ProcessClientIMProtocol.ReqUserDetails req =
                ProcessClientIMProtocol.ReqUserDetails.parseFrom(nextFrame(h2));
        assertEquals(1002, req.getNumid());

        // the answer to the second request, sent back with its askid
        SRS.ClientHead reply = new SRS.ClientHead();
        reply.xyid = 49;
        reply.processid = 88;
        reply.askid = h2.askid;
        byte[] body = ProcessClientIMProtocol.RespUserDetails.newBuilder()
                .setFlag(ProcessClientIMProtocol.RespUserDetails.Flag.kSuccess)
                .setAreaid(3).setNumid(1002).setNickname(ByteString.copyFromUtf8("Bo")).build().toByteArray();
        assertEquals(0, sc.onRecv(srs, reply, body));
        assertEquals("kSuccess 3 1002 Bo", heard.get(0));
        assertTrue(first.isEmpty());
        // a second copy of that answer finds no waiting request
        assertEquals(102, sc.onRecv(srs, reply, body));
        assertEquals(1, heard.size());
        assertTrue(sc.waitdataQueue.waitMap.containsKey(h1.askid));
    }
}
