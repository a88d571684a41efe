// Stand-in servers: HTTP login, codes, tickets, device binding and outside (e-mail + password) accounts.
package standin.server;

import com.google.gson.JsonObject;

import static standin.server.Http.fail;
import static standin.server.Http.obj;
import static standin.server.Http.ok;
import static standin.server.Http.user;

/**
 * Addresses of the domain {@link #INSIDE_DOMAIN} are company accounts (log in with a code sent to them, see
 * Store.codeFor); any other address is an outside account (register, then e-mail + password). Both then bind
 * the device with the passcode of their secret key and get a ticket with it.
 */
class AuthApi {
    static final String INSIDE_DOMAIN = "stand.in";
    private final Store s;

    AuthApi(Store s) {
        this.s = s;
    }

    void register(Http h) {
        h.on("POST", "/api/v1/auth/code", this::code);
        h.on("POST", "/api/v1/auth/login", this::login);
        h.on("POST", "/api/v1/auth/device/bind", this::bind);
        h.on("POST", "/api/v1/outer/device/bind", this::bind);
        h.on("POST", "/api/v1/auth/ticket", this::ticket);
        h.on("POST", "/api/v1/auth/ticket/refresh", this::ticket);
        h.on("POST", "/api/v1/device/token", r -> {
            user(r).pushToken = r.p("deviceToken");
            return ok();
        });
        h.on("POST", "/api/v1/auth/logout", r -> {
            // a revoked ticket is of a device already logged out (itself or from another device): done, not 5002
            if (r.ticket != null && r.ticket.revoked) return ok();
            Store.Account a = user(r);
            s.logoutDevice(a, r.p("device_id").isEmpty() ? r.ticket.deviceId : r.p("device_id"));
            r.ticket.revoked = true;
            return ok();
        });
        // scan-to-log-in of the web platform: scan (the key is held for the scanner), confirm (Mobileauth/QRCode,
        // the JSON comes in "method"), cancel
        h.on("POST", "/api/v1/auth/qrcode/scan", r -> {
            Store.Account a = user(r);
            synchronized (s) {
                if (r.p("qcodekey").isEmpty() || s.qrKeys.containsKey(r.p("qcodekey"))) return fail(1006, "二维码已失效");
                s.qrKeys.put(r.p("qcodekey"), new int[]{a.numId, 0});
            }
            return ok();
        });
        h.on("POST", "/Mobileauth/QRCode", r -> {
            Store.Account a = user(r);
            String key = com.google.gson.JsonParser.parseString(r.p("method")).getAsJsonObject().get("qcodekey").getAsString();
            synchronized (s) {
                int[] q = s.qrKeys.get(key);
                if (q == null || q[0] != a.numId) return fail(1006, "二维码已失效");
                q[1] = 1;
            }
            return ok("Value", true);
        });
        h.on("POST", "/api/v1/auth/qrcode/cancel", r -> {
            Store.Account a = user(r);
            synchronized (s) {
                int[] q = s.qrKeys.get(r.p("qcodekey", "key"));
                if (q == null || q[0] != a.numId) return fail(1006, "二维码已失效");
                s.qrKeys.remove(r.p("qcodekey", "key"));
            }
            return ok();
        });
        h.on("GET", "/api/v1/outer/email/type", r -> {
            String email = r.p("email");
            if (!email.contains("@")) return fail(1001, "邮箱格式不正确");
            Store.Account a = s.find(email);
            return ok("Value", obj("isOutside", !email.endsWith("@" + INSIDE_DOMAIN), "type", a == null ? "register" : "login"));
        });
        h.on("POST", "/api/v1/outer/email/code", r -> {
            String email = r.p("email");
            if (!email.contains("@")) return fail(1001, "邮箱格式不正确");
            s.newCode(email, email);
            return ok();
        });
        h.on("POST", "/api/v1/outer/register", r -> {
            String email = r.p("email"), pwd = r.p("password");
            if (!email.contains("@") || pwd.isEmpty()) return fail(1001, "邮箱或密码为空");
            if (s.find(email) != null || s.find(email.substring(0, email.indexOf('@'))) != null) return fail(1002, "邮箱已注册");
            return ok("Value", loginUser(s.register(email, pwd, r.p("username"))));
        });
        h.on("POST", "/api/v1/outer/login", r -> {
            Store.Account a = s.find(r.p("email"));
            if (a == null || a.password == null || !a.password.equals(r.p("password"))) return fail(1003, "邮箱或密码错误");
            return ok("Value", obj("email", a.email, "username", a.username, "secretkey", a.secretkey));
        });
        h.on("POST", "/api/v1/outer/password/reset", r -> {
            String email = r.p("email");
            Store.Account a = s.find(email);
            if (a == null || s.useCode(email, r.p("verify_code")) == null) return fail(1004, "验证码错误");
            a.password = r.p("password");
            return ok();
        });
        h.on("GET", "/api/v1/outer/area", r -> ok("Value", obj("areaid", Store.AREA_ID)));
        h.on("GET", "/base_api/app/v1/im/area", r -> {
            Store.Account a = s.find(r.p("name"));
            return a == null ? fail(1005, "用户不存在") : ok("data", a.areaId);
        });
    }

    /** a code for a company account, found by name + realm or by phone */
    private Object code(Http.Req r) {
        Store.Account a = s.find(r.p("username") + r.p("realmname"));
        if (a == null) a = s.find(r.p("phone"));
        if (a == null) return fail(30001, "用户不存在");
        String sid = s.newId("sid");
        s.newCode(sid, a.username);
        return ok("Value", obj("sid", sid, "authtype", a.phone.isEmpty() ? "email" : "sms"));
    }

    private Object login(Http.Req r) {
        String name = s.useCode(r.p("sid"), r.p("code"));
        if (name == null || !name.equals(r.p("username"))) return fail(30003, "验证码错误");
        return ok("Value", loginUser(s.find(name)));
    }

    /** the LoginUser the app saves */
    private static JsonObject loginUser(Store.Account a) {
        return obj("secretkey", a.secretkey, "username", a.username, "realname", a.username, "email", a.email,
                "company", "", "organization", "", "userid", a.userId,
                "domain", a.email.substring(a.email.indexOf('@')), "areaId", a.areaId);
    }

    /** passcode check; the device is bound and gets the push alias */
    private Object bind(Http.Req r) {
        Store.Account a = s.find(r.p("username", "user_id", "serialnumber"));
        if (a == null) return fail(30001, "用户不存在");
        if (!s.checkPasscode(a, r.p("token", "passcode"))) return fail(30002, "动态口令错误");
        a.alias = "a" + a.numId;
        s.bindDevice(a, r.p("deviceInfo"), "PHONE");
        return ok("Value", obj("mobilealias", a.alias));
    }

    /** a ticket for name + passcode (getTicket) or user_id + token (refresh of outside users) */
    private Object ticket(Http.Req r) {
        Store.Account a = s.find(r.p("username", "user_id"));
        if (a == null) return fail(5002, "用户不存在");
        if (!s.checkPasscode(a, r.p("passcode", "token"))) return fail(30002, "动态口令错误");
        Store.Ticket t = s.issueTicket(a, r.p("deviceInfo"));
        return ok("Value", obj("ticket", t.ticket, "expire_time", String.valueOf(Store.TICKET_TTL_SEC),
                "expire_timestamp", String.valueOf(t.expireSec)));
    }
}
