// Stand-in servers: the IM module requests (process 88) answered from the shared store: join, friends, messages and their paging, groups, user look-ups, settings, silence, red packets, STS, video rooms; pushes NotifyStatus to receivers; turns read syncs into read receipts.
package standin.server;

import com.bf.ag33.ProcessClientIMProtocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Requests and answers are read and built by field name from the descriptors of the generated
 * ProcessClientIMProtocol (DynamicMessage), so the wire is the client's own. An answer goes out as xyid + 1 with
 * the request's askid; lists go out in frames of at most ~6 KB (the client takes 8 KB), eof on the last.
 * Flags: 0 success, 1 fail (not allowed), 3 player not found, 4 group not found.
 * New messages: the receiver's connections get NotifyStatus (27) type kMsgSend with the mailbox cursor, and
 * the client then pulls GetIMMsgList (25) from its last cursor; a read sync to oneself sends read receipts to the
 * senders (see readReceipts). General (88) carries no command the app sends
 * (reqGeneral has no caller) and is answered kFail; video rooms are opened by call invites (SendMsg with typeSendMsg 1,
 * see call) and kept by the call commands and VideoHeartBeat (94, no answer).
 */
class ImHandlers {
    private static final int OK = 0, FAIL = 1, NO_PLAYER = 3, NO_GROUP = 4, PAGE_BYTES = 6000;
    private final ImServer im;
    private final Store s;
    private final MiscApi keys;
    private int onlineCursor;
    /** video rooms by call id */
    private final Map<String, Room> rooms = new LinkedHashMap<>();

    /** a call's room: its group (0 for a direct call), who is in it (the caller first) and who is invited, not yet in */
    static class Room {
        final long group;
        final List<Integer> members = new ArrayList<>(), invited = new ArrayList<>();

        Room(long group) {
            this.group = group;
        }
    }
    /** structured client settings: numId -> id -> {item, time} */
    private final Map<Integer, Map<Long, String[]>> structured = new HashMap<>();
    private long nextSettingId = 1;
    /** read receipts sent: reader_sender_group -> cursor */
    private final Map<String, Long> readReported = new HashMap<>();

    ImHandlers(ImServer im, MiscApi keys) {
        this.im = im;
        this.s = im.store;
        this.keys = keys;
    }

    // ---- message helpers

    /** a message type by name, nested ones as Outer.Inner */
    static Descriptor type(String name) {
        String[] parts = name.split("\\.");
        Descriptor d = ProcessClientIMProtocol.getDescriptor().findMessageTypeByName(parts[0]);
        for (int i = 1; i < parts.length; i++) d = d.findNestedTypeByName(parts[i]);
        return d;
    }

    /** a request as sent */
    static class In {
        final DynamicMessage m;

        In(DynamicMessage m) {
            this.m = m;
        }

        Object f(String name) {
            FieldDescriptor fd = m.getDescriptorForType().findFieldByName(name);
            return fd == null ? null : m.getField(fd);
        }

        long l(String name) {
            Object v = f(name);
            if (v instanceof Number) return ((Number) v).longValue();
            return v instanceof EnumValueDescriptor ? ((EnumValueDescriptor) v).getNumber() : 0;
        }

        int i(String name) {
            return (int) l(name);
        }

        boolean b(String name) {
            return Boolean.TRUE.equals(f(name));
        }

        String str(String name) {
            Object v = f(name);
            return v instanceof ByteString ? ((ByteString) v).toStringUtf8() : v == null ? "" : String.valueOf(v);
        }
    }

    /** a message of the type from alternating field names and values (int, long, String, byte[], boolean, lists, messages) */
    static DynamicMessage msg(String typeName, Object... kv) {
        Descriptor d = type(typeName);
        DynamicMessage.Builder b = DynamicMessage.newBuilder(d);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            FieldDescriptor fd = d.findFieldByName((String) kv[i]);
            if (fd == null) throw new IllegalArgumentException(typeName + " has no " + kv[i]);
            Object v = kv[i + 1];
            if (v == null) continue;
            if (fd.isRepeated()) {
                for (Object x : (List<?>) v) b.addRepeatedField(fd, value(fd, x));
            } else b.setField(fd, value(fd, v));
        }
        return b.build();
    }

    private static Object value(FieldDescriptor fd, Object v) {
        switch (fd.getJavaType()) {
            case BYTE_STRING:
                return v instanceof byte[] ? ByteString.copyFrom((byte[]) v) : ByteString.copyFromUtf8(String.valueOf(v));
            case STRING:
                return String.valueOf(v);
            case INT:
                return ((Number) v).intValue();
            case LONG:
                return ((Number) v).longValue();
            case ENUM:
                return fd.getEnumType().findValueByNumberCreatingIfUnknown(((Number) v).intValue());
            default:
                return v;
        }
    }

    // ---- dispatch

    void handle(ImServer.Conn c, int xyid, int askid, byte[] body) throws Exception {
        String name = NAMES.get(xyid);
        if (name == null) return; // 3 Subscribe and unknown ids: no answer
        In r = new In(DynamicMessage.parseFrom(type("Req" + name), body));
        Object out = answer(c, xyid, r, c.user);
        if (out == null) return;
        List<DynamicMessage> frames = out instanceof DynamicMessage ? List.of((DynamicMessage) out) : castList(out);
        for (DynamicMessage m : frames) {
            FieldDescriptor a = m.getDescriptorForType().findFieldByName("askid");
            if (a != null && !m.hasField(a)) m = m.toBuilder().setField(a, r.i("askid")).build();
            c.send(xyid + 1, ImServer.PID_IM, askid, m.toByteArray(), true);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<DynamicMessage> castList(Object o) {
        return (List<DynamicMessage>) o;
    }

    private static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        Object[] pairs = {1, "Join", 9, "Leave", 13, "FriendList", 15, "FriendRecommend", 19, "GetFriendApplyList", 23, "SendMsg",
                25, "GetIMMsgList", 28, "Unfriend", 30, "CreateGroup", 32, "DissolveGroup", 34, "SendMsg2Group", 36, "JoinGroup",
                38, "GroupInfos", 40, "GroupPlayers", 42, "KickFromGroup", 44, "LeaveGroup", 46, "ModifyFriendRemark",
                48, "UserDetails", 50, "SearchUserInfos", 52, "ChangeGroupInfo", 54, "InviteIntoGroup", 58, "InfoByUserid",
                60, "GrabRedPacket", 62, "BlockGroup", 64, "Silence", 68, "SaveGroupList", 70, "GroupSave", 72, "BlockPlayer",
                74, "ChangeGroupAttr", 76, "GiveGroupOwner", 78, "SetClientSetting", 80, "GetClientSetting",
                82, "SetChatSessionAttr", 84, "GetChatSessionAttr", 86, "STSOfOSS", 88, "General", 90, "CatchMsgListFromTarget",
                92, "SysCommand", 94, "VideoHeartBeat", 96, "GroupVideoRoomInfo", 98, "VideoCallRoomInfo", 100, "GetTargetOnlineInfo",
                106, "GetRedpackStatus", 108, "GetRedpackGrabList", 110, "BeInvitedToVideoRoom",
                116, "AddStructuredClientSetting", 118, "RemoveStructuredClientSetting", 120, "GetStructuredClientSetting"};
        for (int i = 0; i < pairs.length; i += 2) NAMES.put((Integer) pairs[i], (String) pairs[i + 1]);
    }

    /** the answer (one message or the frames of a list), or null for none */
    private Object answer(ImServer.Conn c, int xyid, In r, Store.Account me) throws Exception {
        String resp = "Resp" + NAMES.get(xyid);
        synchronized (s) {
            switch (xyid) {
                case 1:
                    c.joined = true;
                    notifyOnline(me, true);
                    return msg(resp, "flag", OK, "appid", im.appid);
                case 9:
                    c.joined = false;
                    boolean others = false;
                    for (ImServer.Conn o : im.connsOf(me.numId)) others |= o.joined;
                    if (!others) notifyOnline(me, false);
                    return msg(resp, "flag", OK);
                case 13: {
                    List<DynamicMessage> list = new ArrayList<>();
                    for (Integer n : s.friendsOf(me.numId).keySet()) list.add(friendInfo(s.byNum(n)));
                    return pages(resp, "friendInfoList", list);
                }
                case 15: {
                    List<DynamicMessage> list = new ArrayList<>();
                    for (Store.Account a : s.accounts.values()) {
                        if (a != me && !a.helper && !s.friendsOf(me.numId).containsKey(a.numId) && a.departmentId.equals(me.departmentId) && list.size() < 10) list.add(friendInfo(a));
                    }
                    return msg(resp, "flag", OK, "players", list);
                }
                case 19:
                    return pages(resp, "friendApplyList", new ArrayList<>());
                case 23: {
                    Store.Account to = s.byNum(r.i("targetNumid"));
                    if (to == null) return msg(resp, "flag", NO_PLAYER);
                    if (s.blockedPlayers.containsKey(to.numId + "_" + me.numId)) return msg(resp, "flag", FAIL);
                    if (r.i("typeSendMsg") == 1) return call(me, to, r, resp);
                    Store.Msg m = s.deliver(to.numId, me.areaId, me.numId, 0, 0, bytes(r, "msg"), bytes(r, "msgExt"));
                    m.mailboxid = r.i("mailboxid");
                    notifyMsg(to.numId, m, r.i("mailboxid"));
                    if (to.numId == me.numId) readReceipts(me, json(m.msgExt));
                    return msg(resp, "flag", OK, "targetMsgCursor", m.cursor);
                }
                case 25: {
                    List<DynamicMessage> list = new ArrayList<>();
                    for (Store.Msg m : s.mailbox(me.numId, r.l("cursor"), 50)) {
                        if (m.mailboxid != r.i("mailboxid")) continue;
                        if ((r.l("specialGroupid") == 0 || m.fromGroupid == r.l("specialGroupid")) && (m.forConns == null || m.forConns.remove(c))) list.add(msgInfo(m));
                    }
                    List<DynamicMessage> frames = pages(resp, "imMsgList", list);
                    frames.replaceAll(f -> f.toBuilder().setField(f.getDescriptorForType().findFieldByName("mailboxid"), r.i("mailboxid")).build());
                    return frames;
                }
                case 28:
                    return msg(resp, "flag", s.unfriend(me.numId, r.i("targetNumid")) ? OK : FAIL);
                case 30:
                    return msg(resp, "flag", OK, "groupid", s.createGroup(me, r.str("groupname"), r.i("grouptype")).id);
                case 32: {
                    Store.Group g = s.groups.get(r.l("groupid"));
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    if (g.ownerNum != me.numId) return msg(resp, "flag", FAIL);
                    s.groups.remove(g.id);
                    return msg(resp, "flag", OK);
                }
                case 34: {
                    Store.Group g = s.groups.get(r.l("groupid"));
                    if (g == null || !g.members.containsKey(me.numId)) return msg(resp, "flag", NO_GROUP);
                    if (Boolean.TRUE.equals(g.silenced.get(0)) && g.ownerNum != me.numId || Boolean.TRUE.equals(g.silenced.get(me.numId))) {
                        return msg(resp, "flag", FAIL);
                    }
                    long own = 0;
                    for (Integer n : g.members.keySet()) {
                        Store.Msg m = s.deliver(n, me.areaId, me.numId, g.id, 0, bytes(r, "msg"), bytes(r, "msgExt"));
                        m.mailboxid = r.i("mailboxid");
                        if (n == me.numId) own = m.cursor;
                        else if (!g.blocked.contains(n)) notifyMsg(n, m, r.i("mailboxid"));
                    }
                    return msg(resp, "flag", OK, "ownMsgCursor", own);
                }
                case 36: {
                    Store.Group g = s.groups.get(r.l("groupid"));
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    g.members.putIfAbsent(me.numId, 0);
                    return msg(resp, "flag", OK);
                }
                case 38: {
                    List<DynamicMessage> list = new ArrayList<>();
                    for (Store.Group g : s.groups.values()) {
                        if (!g.members.containsKey(me.numId)) continue;
                        if (r.b("exactOne") ? g.id == r.l("lastGroupid") : g.id > r.l("lastGroupid")) list.add(groupInfo(g));
                    }
                    return pages(resp, "groupInfos", list);
                }
                case 40: {
                    Store.Group g = s.groups.get(r.l("groupid"));
                    if (g == null) return List.of(msg(resp, "flag", NO_GROUP, "eof", true));
                    List<DynamicMessage> list = new ArrayList<>();
                    for (Map.Entry<Integer, Integer> e : g.members.entrySet()) {
                        list.add(playerInfo(s.byNum(e.getKey()), e.getValue()));
                    }
                    return pages(resp, "playerInfos", list);
                }
                case 42: {
                    Store.Group g = s.groups.get(r.l("groupid"));
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    if (g.ownerNum != me.numId || r.i("targetNumid") == me.numId) return msg(resp, "flag", FAIL);
                    return msg(resp, "flag", g.members.remove(r.i("targetNumid")) != null ? OK : NO_PLAYER);
                }
                case 44: {
                    Store.Group g = s.groups.get(r.l("groupid"));
                    if (g == null || g.members.remove(me.numId) == null) return msg(resp, "flag", NO_GROUP);
                    if (g.members.isEmpty()) s.groups.remove(g.id);
                    else if (g.ownerNum == me.numId) {
                        g.ownerNum = g.members.keySet().iterator().next();
                        g.members.put(g.ownerNum, 1);
                    }
                    return msg(resp, "flag", OK);
                }
                case 46:
                    if (!s.friendsOf(me.numId).containsKey(r.i("targetNumid"))) return msg(resp, "flag", NO_PLAYER);
                    s.friendsOf(me.numId).put(r.i("targetNumid"), r.str("targetRemark"));
                    return msg(resp, "flag", OK);
                case 48: {
                    Store.Account a = s.byNum(r.i("numid"));
                    if (a == null) return msg(resp, "flag", NO_PLAYER);
                    Store.Dept d = s.dept(a.departmentId);
                    String detail = Http.GSON.toJson(Http.obj("userId", a.userId, "email", a.email, "department", d == null ? "" : d.name,
                            "remark", s.remarkOf(me.numId, a.numId)));
                    return msg(resp, "flag", OK, "areaid", a.areaId, "numid", a.numId, "nickname", a.nickname, "sex", a.sex, "head", a.head, "detail", detail);
                }
                case 50: {
                    String q = r.str("searchstr").toLowerCase();
                    List<DynamicMessage> list = new ArrayList<>();
                    for (Store.Account a : s.accounts.values()) {
                        if (!q.isEmpty() && (a.nickname.toLowerCase().contains(q) || a.email.toLowerCase().contains(q) || String.valueOf(a.numId).equals(q))) {
                            list.add(msg("RespSearchUserInfos.UserInfo", "areaid", a.areaId, "numid", a.numId, "nickname", a.nickname, "userid", a.userId, "sex", a.sex, "head", a.head));
                        }
                    }
                    return pages(resp, "userInfos", list);
                }
                case 52: {
                    Store.Group g = member(r, me);
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    g.name = r.str("groupname");
                    // every member gets the change as a group message of type 11 (the client renames the group)
                    for (Integer n : g.members.keySet()) notifyMsg(n, s.deliver(n, me.areaId, me.numId, g.id, 11, g.name.getBytes(StandardCharsets.UTF_8), new byte[0]), 0);
                    return msg(resp, "flag", OK);
                }
                case 54: {
                    Store.Group g = member(r, me);
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    if (g.ownerInvite && g.ownerNum != me.numId) return msg(resp, "flag", FAIL);
                    if (s.byNum(r.i("numid")) == null) return msg(resp, "flag", NO_PLAYER);
                    g.members.putIfAbsent(r.i("numid"), 0);
                    return msg(resp, "flag", OK);
                }
                case 58: {
                    Store.Account a = s.find(r.str("userid"));
                    if (a == null) return msg(resp, "flag", NO_PLAYER);
                    return msg(resp, "flag", OK, "areaid", a.areaId, "numid", a.numId, "nickname", a.nickname, "sex", a.sex, "head", a.head);
                }
                case 60: {
                    Store.RedPacket p = s.redPackets.get(r.str("orderid"));
                    int got = p == null ? -1 : s.grab(p, me.numId);
                    return got < 0 ? msg(resp, "flag", FAIL) : msg(resp, "flag", OK, "money", got);
                }
                case 62: {
                    Store.Group g = member(r, me);
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    if (!r.b("getBlockInfo")) {
                        g.blocked.remove((Integer) me.numId);
                        if (!r.b("cancelBlock")) g.blocked.add(me.numId);
                    }
                    return msg(resp, "flag", OK, "blockInfo", g.blocked.contains(me.numId));
                }
                case 64: {
                    Store.Group g = member(r, me);
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    int target = r.i("targetNumid");
                    if (!r.b("getSilenceInfo")) {
                        if (g.ownerNum != me.numId) return msg(resp, "flag", FAIL);
                        g.silenced.put(target, r.b("silence"));
                    }
                    return msg(resp, "flag", OK, "silence", Boolean.TRUE.equals(g.silenced.get(target)));
                }
                case 68: {
                    List<DynamicMessage> list = new ArrayList<>();
                    for (Store.Group g : s.groups.values()) {
                        if (g.saved.contains(me.numId)) list.add(msg("RespSaveGroupList.SaveGroupInfo", "groupid", g.id, "groupname", g.name, "playernum", g.members.size()));
                    }
                    return pages(resp, "saveGroupInfos", list);
                }
                case 70: {
                    Store.Group g = member(r, me);
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    g.saved.remove((Integer) me.numId);
                    if (!r.b("cancel")) g.saved.add(me.numId);
                    return msg(resp, "flag", OK);
                }
                case 72: {
                    String key = me.numId + "_" + r.i("targetNumid");
                    if (!r.b("getBlockInfo")) {
                        if (r.b("cancelBlock")) s.blockedPlayers.remove(key);
                        else s.blockedPlayers.put(key, s.nowSec());
                    }
                    return msg(resp, "flag", OK, "blockInfo", s.blockedPlayers.containsKey(key));
                }
                case 74: {
                    Store.Group g = member(r, me);
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    int attr = r.i("changeAttr");
                    if (attr != 0 && g.ownerNum != me.numId) return msg(resp, "flag", FAIL);
                    switch (attr) {
                        case 0: g.announce = r.str("announce"); break;
                        case 1: g.photo = r.str("photo"); break;
                        case 2:
                            g.msgExpireSec = r.i("msgExpireSec");
                            for (Integer n : g.members.keySet()) expiryNotice(me, n, me, g.id, g.msgExpireSec);
                            break;
                        case 3: g.ownerInvite = r.b("groupOwnerInvite"); break;
                        case 4: g.msgBurn = r.b("groupMsgBurn"); break;
                        default: g.screenShotNotify = r.b("groupScreenShotNotify");
                    }
                    return msg(resp, "flag", OK);
                }
                case 76: {
                    Store.Group g = member(r, me);
                    if (g == null) return msg(resp, "flag", NO_GROUP);
                    if (g.ownerNum != me.numId) return msg(resp, "flag", FAIL);
                    if (!g.members.containsKey(r.i("numid"))) return msg(resp, "flag", NO_PLAYER);
                    g.members.put(me.numId, 0);
                    g.members.put(r.i("numid"), 1);
                    g.ownerNum = r.i("numid");
                    return msg(resp, "flag", OK);
                }
                case 78:
                    me.clientSettings.put(r.str("keyname"), bytes(r, "itemvalue"));
                    return msg(resp, "flag", OK);
                case 80: {
                    byte[] v = me.clientSettings.get(r.str("keyname"));
                    return v == null ? msg(resp, "flag", FAIL) : msg(resp, "flag", OK, "itemvalue", v);
                }
                case 82: {
                    int[] a = s.chatAttrs.computeIfAbsent(me.numId + "_" + r.i("targetNumid"), k -> new int[3]);
                    switch (r.i("chatAttr")) {
                        case 0: a[0] = r.b("chatMsgBurn") ? 1 : 0; break;
                        case 1: a[1] = r.b("screenShotNotify") ? 1 : 0; break;
                        default: {
                            a[2] = r.i("msgExpireSec");
                            // the expiry is the chat's: the peer reads the same
                            s.chatAttrs.computeIfAbsent(r.i("targetNumid") + "_" + me.numId, k -> new int[3])[2] = a[2];
                            Store.Account peer = s.byNum(r.i("targetNumid"));
                            if (peer != null) {
                                expiryNotice(me, peer.numId, me, 0, a[2]);
                                if (peer != me) expiryNotice(me, me.numId, peer, 0, a[2]);
                            }
                        }
                    }
                    return msg(resp, "flag", OK);
                }
                case 84: {
                    int[] a = s.chatAttrs.getOrDefault(me.numId + "_" + r.i("targetNumid"), new int[3]);
                    return msg(resp, "flag", OK, "chatMsgBurn", a[0] == 1, "screenShotNotify", a[1] == 1, "msgExpireSec", a[2]);
                }
                case 86: {
                    String[] k = keys.sts();
                    return msg(resp, "flag", OK, "accesskeyId", k[0], "accesskeySecret", k[1], "securityToken", k[2], "expiration", k[3]);
                }
                case 88:
                    return msg(resp, "flag", FAIL, "xyid", r.i("xyid"), "eof", true);
                case 90: {
                    boolean group = r.i("catchType") == 1;
                    if (group && !s.groups.containsKey(r.l("groupid"))) return List.of(msg(resp, "flag", NO_GROUP, "eof", true));
                    List<DynamicMessage> list = new ArrayList<>();
                    int size = r.i("pageSize") <= 0 ? 20 : r.i("pageSize");
                    for (Store.Msg m : s.history(me.numId, r.i("targetNumId"), group ? r.l("groupid") : 0, r.l("cursor"), size)) list.add(msgInfo(m));
                    List<DynamicMessage> frames = pages(resp, "imMsgList", list);
                    frames.replaceAll(f -> f.toBuilder().setField(f.getDescriptorForType().findFieldByName("mailboxid"), r.i("mailboxid")).build());
                    return frames;
                }
                case 92: {
                    // a command to the user's other devices (1 delete and log out, 2 upload logs): a kSysManageCommand in
                    // the mailbox, announced to and pulled once by each of the user's other connections
                    List<ImServer.Conn> devices = im.connsOf(me.numId);
                    devices.remove(c);
                    Store.Msg m = s.deliver(me.numId, me.areaId, me.numId, 0, 25, new byte[0],
                            Http.obj("sysCmdType", r.i("sysCmdType")).toString().getBytes(StandardCharsets.UTF_8));
                    m.forConns = devices;
                    for (ImServer.Conn o : devices) if (o.joined) send(o, 27, notifyStatus(m, 0));
                    return msg(resp, "flag", OK, "sysCmdType", r.i("sysCmdType"));
                }
                case 94: {
                    Room room = rooms.get(r.str("callId"));
                    if (room != null && !room.members.contains(me.numId)) {
                        room.members.add(me.numId);
                        room.invited.remove((Integer) me.numId);
                    }
                    return null;
                }
                case 96: {
                    List<DynamicMessage> list = new ArrayList<>();
                    for (Map.Entry<String, Room> e : rooms.entrySet()) if (e.getValue().group == r.l("groupid")) list.add(room(e.getKey()));
                    return msg(resp, "flag", OK, "roomInfos", list);
                }
                case 98:
                    return rooms.containsKey(r.str("callid")) ? msg(resp, "flag", OK, "roomInfo", room(r.str("callid"))) : msg(resp, "flag", FAIL);
                case 100: {
                    boolean on = !im.connsOf(r.i("numid")).isEmpty();
                    return msg(resp, "onlineClientTypes", on ? List.of(1) : List.of(), "status", on ? 1 : 0);
                }
                case 106: {
                    Store.RedPacket p = s.redPackets.get(r.str("outBizNo"));
                    if (p == null) return msg(resp, "flag", OK, "exist", false, "outBizNo", r.str("outBizNo"));
                    // the fields as the app reads them (see the .proto): the sender, my share, taken by me, status as redbag/state
                    int mine = 0;
                    for (int[] g : p.grabs) if (g[0] == me.numId) mine = g[1];
                    int status = mine > 0 ? 1 : p.grabs.size() >= p.count ? 2 : s.expired(p) ? 3 : 0;
                    Store.Account from = s.byNum(p.senderNum);
                    return msg(resp, "flag", OK, "exist", true, "outBizNo", from.nickname, "transAmount", from.head,
                            "usedCount", mine, "expired", mine > 0, "status", status);
                }
                case 108: {
                    Store.RedPacket p = s.redPackets.get(r.str("outBizNo"));
                    if (p == null) return msg(resp, "flag", OK, "exist", false, "outBizNo", r.str("outBizNo"));
                    int per = r.i("perPage") <= 0 ? 20 : r.i("perPage"), page = Math.max(1, r.i("page")), best = 0, bestAmount = -1;
                    List<DynamicMessage> items = new ArrayList<>();
                    for (int i = 0; i < p.grabs.size(); i++) {
                        int[] g = p.grabs.get(i);
                        if (g[1] > bestAmount) {
                            bestAmount = g[1];
                            best = g[0];
                        }
                        if (i >= (page - 1) * per && i < page * per) {
                            items.add(msg("RedpacketGrabItem", "numid", String.valueOf(g[0]), "personName", s.byNum(g[0]).nickname,
                                    "createdAt", ContactsApi.time(p.grabTimes[i]), "transAmount", ContactsApi.yuan(g[1])));
                        }
                    }
                    return msg(resp, "flag", OK, "exist", true, "outBizNo", p.orderId, "bestNumid", p.grabs.size() == p.count ? best : 0,
                            "currentPage", page, "perPage", per, "total", p.grabs.size(), "grabitems", items);
                }
                case 110:
                    for (Map.Entry<String, Room> e : rooms.entrySet()) {
                        if (e.getValue().invited.contains(me.numId)) return msg(resp, "flag", OK, "roomInfo", room(e.getKey()));
                    }
                    return msg(resp, "flag", FAIL);
                case 116: {
                    Map<Long, String[]> mine = structured.computeIfAbsent(me.numId, k -> new LinkedHashMap<>());
                    List<DynamicMessage> added = new ArrayList<>();
                    for (Object item : (List<?>) r.f("settingItems")) {
                        long id = nextSettingId++;
                        mine.put(id, new String[]{String.valueOf(item), String.valueOf(s.nowSec())});
                        added.add(setting(id, mine.get(id)));
                    }
                    pushSettings(c, me, 0, added, List.of());
                    return msg(resp, "flag", OK, "successSettingItems", added);
                }
                case 118: {
                    Map<Long, String[]> mine = structured.computeIfAbsent(me.numId, k -> new LinkedHashMap<>());
                    List<Long> removed = new ArrayList<>();
                    for (Object id : (List<?>) r.f("settingids")) if (mine.remove((Long) id) != null) removed.add((Long) id);
                    pushSettings(c, me, 1, List.of(), removed);
                    return msg(resp, "flag", OK, "successRemoveids", removed);
                }
                case 120: {
                    List<DynamicMessage> all = new ArrayList<>();
                    for (Map.Entry<Long, String[]> e : structured.getOrDefault(me.numId, new LinkedHashMap<>()).entrySet()) all.add(setting(e.getKey(), e.getValue()));
                    int per = r.i("perPage") <= 0 ? 50 : r.i("perPage"), page = Math.max(1, r.i("page"));
                    return msg(resp, "flag", OK, "clientSettingType", r.i("clientSettingType"), "page", page, "perPage", per,
                            "maxPage", (all.size() + per - 1) / per, "settingItems", all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per)));
                }
                default:
                    return null;
            }
        }
    }

    private Store.Group member(In r, Store.Account me) {
        Store.Group g = s.groups.get(r.l("groupid"));
        return g != null && g.members.containsKey(me.numId) ? g : null;
    }

    private static byte[] bytes(In r, String name) {
        Object v = r.f(name);
        return v instanceof ByteString ? ((ByteString) v).toByteArray() : new byte[0];
    }

    /** a message extension as JSON (an empty object when it is none) */
    private static JsonObject json(byte[] ext) {
        try {
            JsonObject o = Http.GSON.fromJson(new String(ext, StandardCharsets.UTF_8), JsonObject.class);
            return o != null ? o : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /**
     * A read sync to one's own clients (syncRead: groupId or the peer's areaId/numId, and the cursor read up to)
     * also reaches the senders of what was read, as a hidden syncSendMsgRead from the reader, once per advance.
     * In a direct chat the sender keeps the reader's cursor; in a group each member's copy has its own cursor, so
     * a sender is told one past its own copy of its last message that was read.
     */
    private void readReceipts(Store.Account me, JsonObject ext) {
        if (!ext.has("syncRead") || !ext.get("syncRead").isJsonObject()) return;
        JsonObject read = ext.getAsJsonObject("syncRead");
        long group = read.has("groupId") ? read.get("groupId").getAsLong() : 0, upTo = read.has("cursor") ? read.get("cursor").getAsLong() : 0;
        int peer = read.has("numId") ? read.get("numId").getAsInt() : 0;
        Map<Integer, Store.Msg> last = new LinkedHashMap<>();
        for (Store.Msg m : s.mailbox(me.numId, 0, Integer.MAX_VALUE)) {
            JsonElement hide = json(m.msgExt).get("hide");
            if (m.cursor > upTo || m.fromNumid == me.numId || m.fromGroupid != group || group == 0 && m.fromNumid != peer
                    || hide != null && hide.isJsonPrimitive() && hide.getAsInt() == 1) continue;
            last.put(m.fromNumid, m);
        }
        for (Store.Msg x : last.values()) {
            long cursor = x.cursor;
            if (group != 0) {
                for (Store.Msg y : s.allMsgs) {
                    if (y.toNumid == x.fromNumid && y.fromNumid == x.fromNumid && y.fromGroupid == group && Arrays.equals(y.msgExt, x.msgExt)) cursor = y.cursor + 1;
                }
            }
            String key = me.numId + "_" + x.fromNumid + "_" + group;
            if (readReported.getOrDefault(key, 0L) >= cursor) continue;
            readReported.put(key, cursor);
            JsonElement uMId = json(x.msgExt).get("uMId");
            String receipt = Http.obj("hide", 1, "notMsgPush", true, "syncSendMsgRead", Http.obj("areaId", me.areaId, "numId", me.numId,
                    "groupId", group, "cursor", cursor, "uMId", uMId == null ? "" : uMId.getAsString())).toString();
            Store.Msg m = s.deliver(x.fromNumid, me.areaId, me.numId, group, 0, "已读".getBytes(StandardCharsets.UTF_8),
                    receipt.getBytes(StandardCharsets.UTF_8));
            notifyMsg(x.fromNumid, m, 0);
        }
    }

    private DynamicMessage friendInfo(Store.Account a) {
        return msg("FriendInfo", "areaId", a.areaId, "numId", a.numId, "nickname", a.nickname, "sex", a.sex, "head", a.head,
                "isOnline", !im.connsOf(a.numId).isEmpty(), "logincount", im.connsOf(a.numId).size());
    }

    private DynamicMessage playerInfo(Store.Account a, int role) {
        return msg("RespGroupPlayers.PlayerInfo", "areaId", a.areaId, "numId", a.numId, "nickname", a.nickname, "sex", a.sex, "head", a.head,
                "isOnline", !im.connsOf(a.numId).isEmpty(), "logincount", im.connsOf(a.numId).size(), "role", role);
    }

    private static DynamicMessage groupInfo(Store.Group g) {
        return msg("RespGroupInfos.GroupInfo", "groupid", g.id, "groupname", g.name, "playernum", g.members.size(), "grouptype", g.type,
                "status", 0, "special", false, "photo", g.photo, "announce", g.announce, "msgExpireSec", g.msgExpireSec);
    }

    /** insertTime goes out in seconds: the client multiplies it by 1000 */
    private static DynamicMessage msgInfo(Store.Msg m) {
        return msg("IMMsgInfo", "cursor", m.cursor, "fromAreaid", m.fromAreaid, "fromNumid", m.fromNumid, "fromGroupid", m.fromGroupid,
                "insertTime", m.insertTime / 1000, "type", m.type, "msg", m.msg, "msgExt", m.msgExt);
    }

    private DynamicMessage room(String callId) {
        List<DynamicMessage> users = new ArrayList<>();
        Room room = rooms.get(callId);
        for (Integer n : room.members) users.add(msg("VideoRoomUserItem", "areaid", Store.AREA_ID, "numid", n));
        return msg("GroupVideoRoomInfoItem", "callId", callId, "groupid", room.group, "userItems", users);
    }

    /**
     * A call command (SendMsg with typeSendMsg 1; its msgExt's richText.content has the type, 1/2 invite, 3 cancel,
     * 4 accept, 5 reject, 6 busy, 7 end, 9 re-enter, and callId, groupId, invites). An invite opens the call's room
     * (its group, the caller in it) and reaches the invitees; a command to another user reaches that user, one to
     * oneself the others of the call (re-entering reaches no one). Accepting enters the room, rejecting or being busy
     * drops the invite, cancelling drops all invites and leaves, ending leaves. A command to oneself for a room that
     * is not kept fails. A room with no one in it, or one and no one invited, is over (see over).
     */
    private DynamicMessage call(Store.Account me, Store.Account to, In r, String resp) {
        JsonObject content = json(bytes(r, "msgExt")).getAsJsonObject("richText").getAsJsonObject("content");
        String callId = content.get("callId").getAsString();
        int type = content.get("type").getAsInt();
        Room room = rooms.get(callId);
        if (room == null && type > 2 && to.numId == me.numId) return msg(resp, "flag", FAIL);
        Set<Integer> targets = new LinkedHashSet<>();
        if (to.numId != me.numId) targets.add(to.numId);
        if (type <= 2) {
            if (room == null) {
                rooms.put(callId, room = new Room(content.get("groupId").getAsLong()));
                room.members.add(me.numId);
            }
            for (JsonElement u : content.getAsJsonArray("invites")) {
                int n = u.getAsJsonObject().get("numid").getAsInt();
                if (!room.members.contains(n) && !room.invited.contains(n)) room.invited.add(n);
                targets.add(n);
            }
        } else if (room != null) {
            if (to.numId == me.numId && type != 9) {
                targets.addAll(room.members);
                targets.addAll(room.invited);
                targets.remove(me.numId);
            }
            room.invited.remove((Integer) me.numId);
            if (type == 3) room.invited.clear();
            if (type == 3 || type == 7) room.members.remove((Integer) me.numId);
            else if (type == 4 && !room.members.contains(me.numId)) room.members.add(me.numId);
        }
        long cursor = 0;
        for (int n : targets) {
            Store.Msg m = s.deliver(n, me.areaId, me.numId, 0, 0, bytes(r, "msg"), bytes(r, "msgExt"));
            m.mailboxid = r.i("mailboxid");
            notifyMsg(n, m, r.i("mailboxid"));
            cursor = m.cursor;
        }
        if (room != null && (room.members.isEmpty() || room.members.size() < 2 && room.invited.isEmpty())) over(me, callId, room);
        return msg(resp, "flag", OK, "targetMsgCursor", cursor);
    }

    /** a room is over: its people, the one whose command ended it and a group's members get an OVER (8) command */
    private void over(Store.Account me, String callId, Room room) {
        rooms.remove(callId);
        Set<Integer> to = new LinkedHashSet<>(room.members);
        to.addAll(room.invited);
        to.add(me.numId);
        Store.Group g = s.groups.get(room.group);
        if (g != null) to.addAll(g.members.keySet());
        byte[] ext = Http.obj("hide", 1, "richText", Http.obj("type", 7, "content", Http.obj("type", 8, "callId", callId,
                "groupId", room.group, "msgTime", s.nowSec(), "msgInfo", "视频通话"))).toString().getBytes(StandardCharsets.UTF_8);
        for (int n : to) notifyMsg(n, s.deliver(n, me.areaId, me.numId, 0, 0, "[视频通话]".getBytes(StandardCharsets.UTF_8), ext), 0);
    }

    private static DynamicMessage setting(long id, String[] v) {
        return msg("StructuredClientSettingItem", "id", id, "settingItem", v[0], "updatetime", Long.parseLong(v[1]));
    }

    /** the list in frames of at most PAGE_BYTES, eof on the last (an empty list is one eof frame) */
    private static List<DynamicMessage> pages(String resp, String field, List<DynamicMessage> items) {
        List<DynamicMessage> frames = new ArrayList<>();
        List<DynamicMessage> page = new ArrayList<>();
        int size = 0;
        for (DynamicMessage m : items) {
            if (size + m.getSerializedSize() > PAGE_BYTES && !page.isEmpty()) {
                frames.add(msg(resp, "flag", OK, "eof", false, field, page));
                page = new ArrayList<>();
                size = 0;
            }
            page.add(m);
            size += m.getSerializedSize() + 4;
        }
        frames.add(msg(resp, "flag", OK, "eof", true, field, page));
        return frames;
    }

    // ---- pushes

    /** NotifyStatus kMsgSend to the receiver's connections */
    private void notifyMsg(int numId, Store.Msg m, int mailboxid) {
        push(numId, notifyStatus(m, mailboxid));
    }

    /** NotifyStatus kMsgSend for a new message m */
    private static DynamicMessage notifyStatus(Store.Msg m, int mailboxid) {
        return msg("NotifyStatus", "type", 0, "specialGroupid", 0L, "cursor", m.cursor, "areaid", m.fromAreaid, "numid", m.fromNumid, "mailboxid", mailboxid);
    }

    /**
     * a chat's new message expiry as a message to numId, which the client applies (MessageUtil: msg_expire_sec, and
     * chat_setting for who set it); a one-to-one chat's copy to the setter comes from the peer, so it lands in their chat.
     * Its uMId (the server's, from its cursor) lets a later pull of the same message be recognised as stored.
     */
    private void expiryNotice(Store.Account setter, int numId, Store.Account from, long group, int sec) {
        Store.Msg m = s.deliver(numId, from.areaId, from.numId, group, 0, (sec > 0 ? "消息" + sec + "秒后过期" : "关闭了消息过期")
                .getBytes(StandardCharsets.UTF_8), null);
        m.msgExt = Http.obj("msg_expire_sec", sec, "chat_setting", Http.obj("areaid", setter.areaId, "numid", setter.numId),
                "uMId", "SERVER_" + m.cursor).toString().getBytes(StandardCharsets.UTF_8);
        notifyMsg(numId, m, 0);
    }

    /** NotifyStatus kOnOffLine to the user's friends */
    void notifyOnline(Store.Account a, boolean online) {
        synchronized (s) {
            int cursor = ++onlineCursor;
            for (Integer f : s.friendsOf(a.numId).keySet()) {
                push(f, msg("NotifyStatus", "type", 1, "cursor", (long) cursor, "areaid", a.areaId, "numid", a.numId, "isOnline", online,
                        "nickname", a.nickname, "sex", a.sex, "head", a.head, "remark", s.remarkOf(f, a.numId)));
            }
        }
    }

    /** NotifyStructuredClientSettingChange (122) to the user's other connections */
    private void pushSettings(ImServer.Conn from, Store.Account me, int operate, List<DynamicMessage> added, List<Long> removed) {
        DynamicMessage n = msg("NotifyStructuredClientSettingChange", "operate", operate, "addSettingItems", added, "removeSettingids", removed);
        for (ImServer.Conn c : im.connsOf(me.numId)) {
            if (c != from) send(c, 122, n);
        }
    }

    private void push(int numId, DynamicMessage m) {
        for (ImServer.Conn c : im.connsOf(numId)) if (c.joined) send(c, 27, m);
    }

    private static void send(ImServer.Conn c, int xyid, DynamicMessage m) {
        try {
            c.send(xyid, ImServer.PID_IM, 0, m.toByteArray(), true);
        } catch (java.io.IOException e) {
            c.close();
        }
    }
}
