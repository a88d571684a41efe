// Stand-in servers: the one in-memory state that the HTTP API and the IM server share (accounts, codes, tickets, devices, friends, departments, groups, messages, red packets, files, objects).
package standin.server;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * All state lives here and is lost when the servers stop. The seed made at start is only the department tree
 * (总部 with 研发部 and 市场部), the workbench apps, a news item with its banner ad and one helper account; users
 * register themselves (or a test calls {@link #register}). Every method is synchronized on the store.
 */
public class Store {
    public static final int AREA_ID = 50; // RouterDispatchUtil.toChatByUserId takes this area as given
    /** a ticket lives a week (TicketSp refreshes when half a day is left) */
    static final long TICKET_TTL_SEC = 7 * 24 * 3600L;
    private final SecureRandom random = new SecureRandom();
    private int nextNum = 10001;
    private long nextId = 1;

    public static class Account {
        public String userId, email, username, nickname, password, secretkey, phone = "", departmentId = "d1", head = "";
        public int areaId = AREA_ID, numId, sex;
        public boolean helper;
        String alias, pushToken;
        int showShortMessage = 1, pushApp = 1;
        final Map<String, String> deviceChat = new LinkedHashMap<>();
        final Map<String, byte[]> clientSettings = new HashMap<>();
        final Map<Long, String> topSessions = new LinkedHashMap<>();
        final List<String> myApps = new ArrayList<>();
        final List<String[]> emoji = new ArrayList<>();
        boolean alipayBound;
        /** permission types, numbered as PermissionTypeEnum (0 Normal, 1 Secret_Chat, 3 Delete_All, 4 Video_Call ...) */
        public final List<Integer> permissions = new ArrayList<>(List.of(0, 4));
    }

    public static class Ticket {
        public String ticket, deviceId;
        public int numId;
        public long expireSec;
        public boolean revoked;
    }

    public static class Device {
        String deviceId, deviceType;
        long loginTime, createdAt;
    }

    public static class Dept {
        public final String id, name, parentId;
        Dept(String id, String name, String parentId) { this.id = id; this.name = name; this.parentId = parentId; }
    }

    public static class Group {
        public long id;
        public String name, announce = "", photo = "";
        public int type, ownerNum, msgExpireSec;
        public boolean ownerInvite, msgBurn, screenShotNotify;
        /** member numId -> role (1 owner, 0 member) */
        public final Map<Integer, Integer> members = new LinkedHashMap<>();
        final Map<Integer, Boolean> silenced = new HashMap<>();
        final List<Integer> saved = new ArrayList<>();
        final List<Integer> blocked = new ArrayList<>();
    }

    public static class Msg {
        public long cursor, fromGroupid, insertTime;
        public int fromAreaid, fromNumid, toNumid, type, mailboxid;
        public byte[] msg, msgExt;
        /** the connections still to pull it, each once (null: any pull of the mailbox) */
        List<ImServer.Conn> forConns;
    }

    public static class RedPacket {
        public String orderId;
        public int senderNum, amount, count;
        public long createdAt;
        public final List<int[]> grabs = new ArrayList<>(); // {numId, amount}
        long[] grabTimes = new long[0];
    }

    public static class CloudFile {
        public String id, msgfileid, name, hash = "", suffix = "", key, groupId = "", uploadId;
        public long size;
        public int ownerNum;
        public boolean complete;
        final Map<Integer, byte[]> parts = new HashMap<>();
    }

    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, String[]> codes = new HashMap<>(); // key (sid or email) -> {code, username}
    final Map<String, Ticket> tickets = new HashMap<>();
    final Map<Integer, Map<String, Device>> devices = new HashMap<>();
    final Map<Integer, Map<Integer, String>> friends = new HashMap<>(); // numId -> friend numId -> remark
    public final List<Dept> departments = new ArrayList<>();
    int deptVersion = 1;
    public final Map<Long, Group> groups = new LinkedHashMap<>();
    final Map<Integer, List<Msg>> mailboxes = new HashMap<>();
    final List<Msg> allMsgs = new ArrayList<>();
    public final Map<String, RedPacket> redPackets = new LinkedHashMap<>();
    public final Map<String, CloudFile> files = new LinkedHashMap<>();
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>(); // "bucket/key" -> bytes
    /** the app package on offer (the config answer): its version, the minimum version and the note; its APK, when
     * there is one, is the object app/wisdomchat-<version>.apk */
    public String packageVersion = "1.0", packageMinVersion = "1.0", packageRemark = "";
    final List<String> logs = new ArrayList<>();
    final List<Map<String, Object>> certs = new ArrayList<>();
    /** workbench apps: {id, name, category, url} */
    final List<String[]> apps = new ArrayList<>();
    /** news of the messages tab: {id, title, summary, created_at} */
    final List<String[]> news = new ArrayList<>();
    /** the messages tab's banner: {id, title, id of the news it opens} */
    final List<String[]> ads = new ArrayList<>();
    /** chat session attributes: "num_target" -> {burn, screenshot, expireSec} */
    final Map<String, int[]> chatAttrs = new HashMap<>();
    final Map<String, Long> blockedPlayers = new HashMap<>();
    /** scan-to-log-in keys: key -> {numId of the scanner, 1 once confirmed} */
    public final Map<String, int[]> qrKeys = new HashMap<>();

    public Store() {
        departments.add(new Dept("d1", "总部", ""));
        departments.add(new Dept("d2", "研发部", "d1"));
        departments.add(new Dept("d3", "市场部", "d1"));
        apps.add(new String[]{"a1", "云盘", "办公", "/cloud/"});
        apps.add(new String[]{"a2", "日程", "办公", "/app/a2"});
        apps.add(new String[]{"a3", "小程序示例", "工具", "/miniapp/a3"});
        news.add(new String[]{"n1", "新版本上线", "消息页可以看到资讯和广告了", "2026-01-05 09:00"});
        ads.add(new String[]{"ad1", "新版本上线", "n1"});
        Account helper = register("helper@stand.in", newSecret(), "系统通知");
        helper.helper = true;
    }

    public synchronized long nowSec() {
        return System.currentTimeMillis() / 1000;
    }

    String newSecret() {
        byte[] b = new byte[10];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    /** a new account; username is the name shown, the login name is the part of the email before '@' */
    public synchronized Account register(String email, String password, String nickname) {
        Account a = new Account();
        a.numId = nextNum++;
        a.email = email;
        a.username = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        a.userId = a.username;
        a.nickname = nickname == null || nickname.isEmpty() ? a.username : nickname;
        a.password = password;
        a.secretkey = newSecret();
        accounts.put(a.numId, a);
        deptVersion++;
        return a;
    }

    /** by user id, login name, e-mail, phone or numId */
    public synchronized Account find(String key) {
        if (key == null || key.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (key.equals(a.userId) || key.equals(a.username) || key.equalsIgnoreCase(a.email)
                    || key.equals(a.phone) || key.equals(String.valueOf(a.numId))) return a;
        }
        return null;
    }

    public synchronized Account byNum(int numId) {
        return accounts.get(numId);
    }

    /** a six-digit code for key (a login sid or an e-mail), kept until used */
    public synchronized String newCode(String key, String username) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key, new String[]{code, username});
        System.out.println("[stand-in] code for " + key + ": " + code);
        return code;
    }

    /** the code last sent for key (for tests: the stand-in sends no mail) */
    public synchronized String codeFor(String key) {
        String[] c = codes.get(key);
        return c == null ? null : c[0];
    }

    /** the user name the code was sent for, when code matches; the code is used up */
    synchronized String useCode(String key, String code) {
        String[] c = codes.get(key);
        if (c == null || !c[0].equals(code)) return null;
        codes.remove(key);
        return c[1];
    }

    /** the passcode of TokenProviderUtil: HOTP(HmacSHA1, secret as UTF-8, minutes), 6 digits */
    static String passcode(String secret, long counter) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int o = h[h.length - 1] & 0x0f;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1000000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** a passcode of this or the next/previous minute */
    synchronized boolean checkPasscode(Account a, String code) {
        long m = System.currentTimeMillis() / 60000L;
        for (long c = m - 1; c <= m + 1; c++) {
            if (passcode(a.secretkey, c).equals(code)) return true;
        }
        return false;
    }

    public synchronized Ticket issueTicket(Account a, String deviceId) {
        Ticket t = new Ticket();
        t.ticket = newSecret() + newSecret();
        t.numId = a.numId;
        t.deviceId = deviceId == null ? "" : deviceId;
        t.expireSec = nowSec() + TICKET_TTL_SEC;
        tickets.put(t.ticket, t);
        bindDevice(a, t.deviceId, "PHONE");
        return t;
    }

    /** the ticket as it stands (null when unknown) */
    public synchronized Ticket ticket(String ticket) {
        return ticket == null ? null : tickets.get(ticket);
    }

    synchronized void bindDevice(Account a, String deviceId, String type) {
        if (deviceId == null || deviceId.isEmpty()) return;
        Map<String, Device> m = devices.computeIfAbsent(a.numId, k -> new LinkedHashMap<>());
        Device d = m.get(deviceId);
        if (d == null) {
            d = new Device();
            d.deviceId = deviceId;
            d.createdAt = nowSec();
            m.put(deviceId, d);
        }
        d.deviceType = type;
        d.loginTime = nowSec();
    }

    /** logs a device out: its tickets are revoked */
    synchronized boolean logoutDevice(Account a, String deviceId) {
        Map<String, Device> m = devices.get(a.numId);
        boolean had = m != null && m.remove(deviceId) != null;
        for (Ticket t : tickets.values()) {
            if (t.numId == a.numId && t.deviceId.equals(deviceId)) t.revoked = true;
        }
        return had;
    }

    synchronized List<Device> devicesOf(Account a) {
        return new ArrayList<>(devices.getOrDefault(a.numId, new LinkedHashMap<>()).values());
    }

    // ---- friends

    public synchronized Map<Integer, String> friendsOf(int numId) {
        return friends.computeIfAbsent(numId, k -> new LinkedHashMap<>());
    }

    /** both become friends of each other */
    public synchronized void befriend(int a, int b) {
        if (a == b) return;
        friendsOf(a).putIfAbsent(b, "");
        friendsOf(b).putIfAbsent(a, "");
    }

    public synchronized boolean unfriend(int a, int b) {
        boolean had = friendsOf(a).remove(b) != null;
        friendsOf(b).remove(a);
        return had;
    }

    synchronized String remarkOf(int owner, int other) {
        String r = friendsOf(owner).get(other);
        return r == null ? "" : r;
    }

    public synchronized Dept dept(String id) {
        for (Dept d : departments) if (d.id.equals(id)) return d;
        return null;
    }

    // ---- groups

    private int groupCount;

    public synchronized Group createGroup(Account owner, String name, int type) {
        Group g = new Group();
        g.id = 100000 + ++groupCount;
        g.name = name;
        g.type = type;
        g.ownerNum = owner.numId;
        g.members.put(owner.numId, 1);
        groups.put(g.id, g);
        return g;
    }

    // ---- messages

    /** stores a message in numId's mailbox; the cursor is one sequence over all mailboxes */
    synchronized Msg deliver(int toNum, int fromArea, int fromNum, long fromGroup, int type, byte[] msg, byte[] ext) {
        Msg m = new Msg();
        m.cursor = allMsgs.size() + 1;
        m.toNumid = toNum;
        m.fromAreaid = fromArea;
        m.fromNumid = fromNum;
        m.fromGroupid = fromGroup;
        m.type = type;
        m.insertTime = System.currentTimeMillis();
        m.msg = msg;
        m.msgExt = ext;
        allMsgs.add(m);
        mailboxes.computeIfAbsent(toNum, k -> new ArrayList<>()).add(m);
        return m;
    }

    /** up to max messages of numId's mailbox after cursor */
    public synchronized List<Msg> mailbox(int numId, long after, int max) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : mailboxes.getOrDefault(numId, new ArrayList<>())) {
            if (m.cursor > after && out.size() < max) out.add(m);
        }
        return out;
    }

    /**
     * History of numId with another user (group 0) or in a group: the newest pageSize messages before cursor
     * (cursor 0 = the newest), oldest first. Group messages count once (the copy in numId's mailbox).
     */
    synchronized List<Msg> history(int numId, int otherNum, long groupId, long before, int pageSize) {
        List<Msg> hit = new ArrayList<>();
        for (Msg m : allMsgs) {
            if (before > 0 && m.cursor >= before) break;
            boolean match = groupId != 0
                    ? m.fromGroupid == groupId && m.toNumid == numId
                    : m.fromGroupid == 0 && ((m.toNumid == numId && m.fromNumid == otherNum) || (m.toNumid == otherNum && m.fromNumid == numId));
            if (match) hit.add(m);
        }
        return new ArrayList<>(hit.subList(Math.max(0, hit.size() - pageSize), hit.size()));
    }

    // ---- red packets

    /** a red packet of amount (cents) in count shares; the pay step happens outside (the pay SDK) */
    public synchronized RedPacket createRedPacket(int senderNum, int amount, int count) {
        RedPacket r = new RedPacket();
        r.orderId = newId("rp") + "_" + nowSec();
        r.senderNum = senderNum;
        r.amount = amount;
        r.count = Math.max(1, count);
        r.createdAt = nowSec();
        redPackets.put(r.orderId, r);
        return r;
    }

    static final long RED_PACKET_TTL_SEC = 24 * 3600L;

    synchronized boolean expired(RedPacket r) {
        return nowSec() - r.createdAt > RED_PACKET_TTL_SEC;
    }

    synchronized int grabbedAmount(RedPacket r) {
        int s = 0;
        for (int[] g : r.grabs) s += g[1];
        return s;
    }

    /** the share numId gets: a random part of what is left, the last share takes the rest; -1 if none */
    synchronized int grab(RedPacket r, int numId) {
        for (int[] g : r.grabs) if (g[0] == numId) return -1;
        if (r.grabs.size() >= r.count || expired(r)) return -1;
        int left = r.amount - grabbedAmount(r), sharesLeft = r.count - r.grabs.size();
        int share = sharesLeft == 1 ? left : Math.max(1, Math.min(left - (sharesLeft - 1), 1 + random.nextInt(Math.max(1, 2 * left / sharesLeft))));
        r.grabs.add(new int[]{numId, share});
        long[] t = java.util.Arrays.copyOf(r.grabTimes, r.grabs.size());
        t[t.length - 1] = nowSec();
        r.grabTimes = t;
        return share;
    }

    synchronized void log(String line) {
        logs.add(line);
    }
}
