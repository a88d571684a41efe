// Stand-in servers: the HTTP enterprise API under /base_api (helpers, departments, colleagues, friends, remarks, search, red packet pages, Alipay binding, avatars).
package standin.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static standin.server.Http.fail;
import static standin.server.Http.obj;
import static standin.server.Http.ok;
import static standin.server.Http.user;

/**
 * Red packet state (redbag/state): status 0 = can still be opened, 1 = opened by the caller, 2 = all shares
 * taken, 3 = expired (a day after it was made).
 */
class ContactsApi {
    private static final String P = "/base_api/app/v1/im";
    private final Store s;

    ContactsApi(Store s) {
        this.s = s;
    }

    void register(Http h) {
        h.on("GET", P + "/helper", r -> {
            user(r);
            List<JsonObject> out = new ArrayList<>();
            synchronized (s) {
                for (Store.Account a : s.accounts.values()) {
                    if (a.helper) out.add(obj("nickname", a.nickname, "type", "1", "userid", a.userId, "numid", String.valueOf(a.numId),
                            "avatar", "", "company_name", "", "areaid", String.valueOf(a.areaId)));
                }
            }
            return ok("Value", out);
        });
        h.on("GET", P + "/contacts/search", r -> {
            Store.Account me = user(r);
            String q = r.p("q").toLowerCase();
            int from = r.i("from"), size = r.i("size") <= 0 ? 20 : r.i("size");
            List<JsonObject> hits = new ArrayList<>();
            synchronized (s) {
                for (Store.Account a : s.accounts.values()) {
                    String remark = s.remarkOf(me.numId, a.numId);
                    if (q.isEmpty() || (a.nickname.toLowerCase().contains(q) || a.username.toLowerCase().contains(q)
                            || a.email.toLowerCase().contains(q) || remark.toLowerCase().contains(q))) {
                        hits.add(obj("userid", a.userId, "areaid", String.valueOf(a.areaId), "numid", String.valueOf(a.numId),
                                "nickname", a.nickname, "department", deptName(a)));
                    }
                }
            }
            return ok("value", obj("contacts", hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()))));
        });
        h.on("GET", P + "/department/list", r -> {
            user(r);
            List<JsonObject> list = new ArrayList<>();
            synchronized (s) {
                for (Store.Dept d : s.departments) {
                    List<JsonObject> children = new ArrayList<>();
                    for (Store.Dept c : s.departments) {
                        if (c.parentId.equals(d.id)) children.add(obj("departmentId", c.id, "departmentName", c.name,
                                "count", String.valueOf(count(c.id)), "departmentPath", path(c)));
                    }
                    if (!children.isEmpty()) list.add(obj("departmentPath", path(d), "childDepartment", children));
                }
                return ok("Value", obj("version", String.valueOf(s.deptVersion), "departmentList", list));
            }
        });
        h.on("GET", P + "/department/members", r -> {
            Store.Account me = user(r);
            String id = r.p("departmentId");
            List<JsonObject> list = new ArrayList<>();
            synchronized (s) {
                Store.Dept d = s.dept(id);
                if (d == null) return fail(1201, "部门不存在");
                for (Store.Dept c : s.departments) {
                    if (!c.id.equals(id) && !c.parentId.equals(id)) continue;
                    List<JsonObject> members = new ArrayList<>();
                    for (Store.Account a : s.accounts.values()) {
                        if (a.departmentId.equals(c.id) && !a.helper) members.add(obj("userId", a.userId, "numId", String.valueOf(a.numId),
                                "nickname", a.nickname, "remark", s.remarkOf(me.numId, a.numId), "areaId", String.valueOf(a.areaId),
                                "departmentId", c.id, "departmentName", c.name));
                    }
                    list.add(obj("departmentId", c.id, "departmentName", c.name, "parentDepartmentId", c.parentId, "memberList", members));
                }
                return ok("value", obj("version", String.valueOf(s.deptVersion), "parentDepartmentId", id, "departmentList", list));
            }
        });
        h.on("GET", P + "/colleague/list", r -> {
            Store.Account me = user(r);
            List<JsonObject> list = new ArrayList<>();
            synchronized (s) {
                for (Store.Account a : s.accounts.values()) {
                    if (!a.helper) list.add(obj("userid", a.userId, "areaid", String.valueOf(a.areaId), "numid", String.valueOf(a.numId),
                            "nickname", a.nickname, "remark", s.remarkOf(me.numId, a.numId), "status", "1",
                            "department_id", a.departmentId, "department_name", deptName(a)));
                }
                return ok("value", obj("version", String.valueOf(s.deptVersion), "member_list", list));
            }
        });
        h.on("GET", P + "/friend/list", r -> {
            Store.Account me = user(r);
            List<JsonObject> list = new ArrayList<>();
            synchronized (s) {
                for (Map.Entry<Integer, String> f : s.friendsOf(me.numId).entrySet()) {
                    Store.Account a = s.byNum(f.getKey());
                    list.add(obj("userId", a.userId, "numId", String.valueOf(a.numId), "remark", f.getValue(), "areaId", String.valueOf(a.areaId),
                            "nickname", a.nickname, "status", "1", "departmentName", deptName(a)));
                }
            }
            return ok("value", list);
        });
        h.on("GET", P + "/friend/detail", r -> {
            Store.Account me = user(r);
            Store.Account a = s.find(r.p("userId", "userid"));
            if (a == null) return fail(1202, "用户不存在");
            return ok("value", obj("userId", a.userId, "areaId", String.valueOf(a.areaId), "numId", String.valueOf(a.numId),
                    "userName", a.email, "userNameWithoutDomain", a.username, "email", a.email, "companyName", "",
                    "departmentName", deptName(a), "remark", s.remarkOf(me.numId, a.numId), "gender", a.sex));
        });
        h.on("POST", P + "/friend", r -> {
            Store.Account me = user(r);
            Store.Account a = s.find(r.p("userId", "userid"));
            if (a == null || a == me) return fail(1202, "用户不存在");
            s.befriend(me.numId, a.numId);
            return ok();
        });
        h.on("DELETE", P + "/friend", r -> {
            Store.Account me = user(r);
            Store.Account a = s.find(r.p("userId", "userid"));
            if (a == null || !s.unfriend(me.numId, a.numId)) return fail(1203, "不是好友");
            return ok("Value", obj("result", "success"));
        });
        h.on("POST", P + "/friend/remark", r -> {
            Store.Account me = user(r);
            Store.Account a = s.find(r.p("userId", "userid"));
            if (a == null) return fail(1202, "用户不存在");
            synchronized (s) {
                s.friendsOf(me.numId).put(a.numId, r.p("remark"));
            }
            return ok("Value", obj("result", "success"));
        });
        h.on("GET", P + "/user/id", r -> {
            user(r);
            Store.Account a = s.byNum(r.i("numId", "numid"));
            return a == null ? fail(1202, "用户不存在") : ok("value", obj("userId", a.userId));
        });
        h.on("GET", P + "/user/avatar", r -> Http.Answer.of(200, "image/png", avatar(r.p("name"))));
        h.on("GET", P + "/redbag/state", r -> {
            Store.Account me = user(r);
            synchronized (s) {
                Store.RedPacket p = s.redPackets.get(r.p("orderId"));
                if (p == null) return fail(1301, "红包不存在");
                int mine = 0;
                for (int[] g : p.grabs) if (g[0] == me.numId) mine = g[1];
                int status = mine > 0 ? 1 : p.grabs.size() >= p.count ? 2 : s.expired(p) ? 3 : 0;
                return ok("data", obj("peerUserName", s.byNum(p.senderNum).nickname, "peerAvatar", "", "redpackAmount", mine, "status", status));
            }
        });
        h.on("GET", P + "/redbag/receive/users", r -> {
            Store.Account me = user(r);
            synchronized (s) {
                Store.RedPacket p = s.redPackets.get(r.p("orderId"));
                if (p == null) return fail(1301, "红包不存在");
                int best = -1;
                for (int[] g : p.grabs) if (best < 0 || g[1] > best) best = g[1];
                List<JsonObject> rows = new ArrayList<>();
                for (int i = 0; i < p.grabs.size(); i++) {
                    int[] g = p.grabs.get(i);
                    rows.add(obj("person_name", s.byNum(g[0]).nickname, "order_title", "红包", "created_at", time(p.grabTimes[i]),
                            "trans_amount", yuan(g[1]), "is_self", g[0] == me.numId ? 1 : 0,
                            "is_best", p.grabs.size() == p.count && g[1] == best ? 1 : 0, "numid", String.valueOf(g[0])));
                }
                return ok("data", obj("total", rows.size(), "data", page(rows, r)));
            }
        });
        h.on("GET", P + "/redbag/receive/history", r -> {
            Store.Account me = user(r);
            List<JsonObject> rows = new ArrayList<>();
            int sum = 0;
            synchronized (s) {
                for (Store.RedPacket p : s.redPackets.values()) {
                    for (int i = 0; i < p.grabs.size(); i++) {
                        int[] g = p.grabs.get(i);
                        if (g[0] != me.numId) continue;
                        sum += g[1];
                        rows.add(obj("person_name", s.byNum(p.senderNum).nickname, "created_at", time(p.grabTimes[i]),
                                "trans_amount", yuan(g[1]), "status", "1", "numid", String.valueOf(p.senderNum)));
                    }
                }
            }
            return ok("data", obj("total", rows.size(), "total_trans_amount", sum / 100.0, "data", page(rows, r)));
        });
        h.on("GET", P + "/redbag/send/history", r -> {
            Store.Account me = user(r);
            List<JsonObject> rows = new ArrayList<>();
            int sum = 0;
            synchronized (s) {
                for (Store.RedPacket p : s.redPackets.values()) {
                    if (p.senderNum != me.numId) continue;
                    sum += p.amount;
                    rows.add(obj("order_title", "红包", "created_at", time(p.createdAt), "trans_amount", yuan(p.amount),
                            "used_count", p.grabs.size(), "count", p.count));
                }
            }
            return ok("data", obj("total", rows.size(), "total_trans_amount", sum / 100.0, "data", page(rows, r)));
        });
        h.on("GET", P + "/zfb/bind", r -> ok("data", user(r).alipayBound));
        h.on("GET", P + "/zfb/b2c", r -> ok("data", user(r).alipayBound));
        h.on("POST", P + "/zfb/unbind", r -> {
            Store.Account a = user(r);
            if (!a.alipayBound) return fail(1302, "未绑定支付宝");
            a.alipayBound = false;
            return ok();
        });
    }

    private String deptName(Store.Account a) {
        Store.Dept d = s.dept(a.departmentId);
        return d == null ? "" : d.name;
    }

    private String path(Store.Dept d) {
        Store.Dept p = s.dept(d.parentId);
        return p == null ? d.name : path(p) + "/" + d.name;
    }

    /** members of the department and of its sub-departments */
    private int count(String deptId) {
        int n = 0;
        for (Store.Account a : s.accounts.values()) if (a.departmentId.equals(deptId) && !a.helper) n++;
        for (Store.Dept c : s.departments) if (c.parentId.equals(deptId)) n += count(c.id);
        return n;
    }

    private static List<JsonObject> page(List<JsonObject> rows, Http.Req r) {
        int size = r.i("pageSize") <= 0 ? 20 : r.i("pageSize"), from = Math.max(0, r.i("page") - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    static String yuan(int cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    static String time(long sec) {
        return java.time.LocalDateTime.ofEpochSecond(sec, 0, java.time.ZoneOffset.ofHours(8)).toString().replace('T', ' ');
    }

    /** a 64x64 square in a colour taken from the name */
    static byte[] avatar(String name) throws java.io.IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f)).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
