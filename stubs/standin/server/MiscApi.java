// Stand-in servers: HTTP config, news and banner ads, user menu, permissions, devices and their settings, notifications, workbench apps, certificates, emoji, applets, storage credentials, logs and video tokens.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.fail;
import static standin.server.Http.obj;
import static standin.server.Http.ok;
import static standin.server.Http.user;

class MiscApi {
    private final Store s;
    private final Http h;
    private final long startSec;
    /** storage credentials handed out: access key id -> expiry (s) */
    final Map<String, Long> stsKeys = new HashMap<>();
    /** applet codes: code -> numId */
    private final Map<String, Integer> appletCodes = new HashMap<>();

    MiscApi(Store s, Http h) {
        this.s = s;
        this.h = h;
        startSec = s.nowSec();
    }

    void register() {
        h.on("GET", "/api/v1/config", r -> ok("Value", obj("versions", "1", "mail_suffix", "@" + AuthApi.INSIDE_DOMAIN,
                "task_web_url", h.base() + "/app/a2", "feedback_mail",
                obj("eMail", "feedback@" + AuthApi.INSIDE_DOMAIN, "mailTitle", "意见反馈").toString(),
                "package_remark", s.packageRemark, "package_version", s.packageVersion, "package_down_url", apkUrl(),
                "package_mini_version", s.packageMinVersion,
                "user_private_url", h.base() + "/privacy", "user_protocol_url", h.base() + "/protocol",
                "login_helper_page", h.base() + "/help", "im_file_size_limit", 100L * 1024 * 1024,
                "task_interface_url", h.base() + "/api/v1/news", "index_ad_interface_url", h.base() + "/api/v1/ad",
                "square_url", h.base() + "/square/index.html", "launch_screen_time", 3)));
        h.on("GET", "/api/v1/domain/whitelist", r -> ok("data", obj("version", 1, "domains", List.of("0.1", AuthApi.INSIDE_DOMAIN))));
        h.on("GET", "/api/v1/app/version/history", r -> ok("data",
                Http.GSON.toJson(List.of(obj("begin_time", startSec, "end_time", s.nowSec())))));
        // news and banner ads of the messages tab; their links open a news page (under the name localhost, as the
        // workbench apps: 127.0.0.1 is the app's own share-link host)
        h.on("GET", "/api/v1/news", r -> {
            List<JsonObject> out = new ArrayList<>();
            synchronized (s) {
                for (String[] n : s.news) out.add(obj("title", n[1], "summary", n[2], "created_at", n[3], "logo", h.base() + "/icon/" + n[0], "url", newsUrl(n[0])));
            }
            return ok("value", out);
        });
        h.on("GET", "/api/v1/ad", r -> {
            List<JsonObject> out = new ArrayList<>();
            synchronized (s) {
                for (String[] a : s.ads) out.add(obj("id", a[0], "title", a[1], "img_url", h.base() + "/icon/" + a[0], "link_url", newsUrl(a[2])));
            }
            return ok("Value", out);
        });
        h.on("GET", "/news/*", r -> {
            synchronized (s) {
                for (String[] n : s.news) {
                    if (!r.path.equals("/news/" + n[0])) continue;
                    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + n[1] + "</title></head><body><h1>" + n[1]
                            + "</h1><p>" + n[3] + "</p><p>" + n[2] + "</p></body></html>";
                    return Http.Answer.of(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            return Pages.page(r);
        });
        h.on("GET", "/api/v1/user/info", r -> {
            user(r);
            return ok("Value", obj("about_list", List.of(item("用户协议", "web", h.base() + "/protocol", 0),
                    item("隐私政策", "web", h.base() + "/privacy", 1)),
                    "user_center_list", List.of(item("设置", "app", "wisdomchat://mine/setting", 0),
                            item("设备管理", "app", "wisdomchat://device/DeviceManage", 1),
                            item("意见反馈", "app", "wisdomchat://mine/suggest", 2),
                            item("关于", "app", "wisdomchat://mine/about", 3),
                            item("注销", "app", "wisdomchat://action/logout", 4))));
        });
        h.on("GET", "/api/v1/user/permission", r -> {
            Store.Account a = user(r);
            List<JsonObject> out = new ArrayList<>();
            synchronized (s) {
                for (int type : a.permissions) out.add(obj("type", type, "name", PERMISSIONS[type]));
            }
            return ok("data", obj("permission", out));
        });
        h.on("GET", "/api/v1/device/list", r -> ok("Value", devices(user(r))));
        h.on("POST", "/api/v1/device/logout", r -> {
            Store.Account a = user(r);
            String id = r.json.has("deviceInfo") ? r.json.getAsJsonObject("deviceInfo").get("deviceId").getAsString() : r.p("deviceId");
            if (!s.logoutDevice(a, id)) return fail(1101, "设备不存在");
            return ok("Value", devices(a));
        });
        h.on("GET", "/api/v1/device/setting", r -> ok("Value", deviceSettings(user(r))));
        h.on("PUT", "/api/v1/device/setting", r -> {
            Store.Account a = user(r);
            if (r.jsonRaw == null || !r.jsonRaw.isJsonArray()) return fail(1102, "参数错误");
            for (JsonElement e : r.jsonRaw.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                a.deviceChat.put(o.get("device_type").getAsString(), o.get("chat_status").getAsString());
            }
            return ok("Value", deviceSettings(a));
        });
        h.on("GET", "/api/v1/notification/setting", r -> ok("Value", notification(user(r))));
        h.on("POST", "/api/v1/notification/setting", r -> {
            Store.Account a = user(r);
            a.showShortMessage = r.i("is_show_short_message");
            a.pushApp = r.i("is_push_app");
            return ok("Value", notification(a));
        });
        h.on("POST", "/MobileMain/App", this::apps);
        h.on("POST", "/api/v1/cert/upload", r -> {
            Store.Account a = user(r);
            JsonArray arr = r.jsonRaw != null && r.jsonRaw.isJsonArray() ? r.jsonRaw.getAsJsonArray() : new JsonArray();
            synchronized (s) {
                for (JsonElement e : arr) {
                    Map<String, Object> m = Http.GSON.fromJson(e, Map.class);
                    m.put("areaid", String.valueOf(a.areaId));
                    m.put("numid", String.valueOf(a.numId));
                    m.put("user_id", a.userId);
                    s.certs.removeIf(c -> String.valueOf(a.numId).equals(c.get("numid")) && String.valueOf(m.get("device_id")).equals(String.valueOf(c.get("device_id"))));
                    s.certs.add(m);
                }
            }
            return ok();
        });
        h.on("GET", "/api/v1/cert/query", r -> {
            user(r);
            List<Integer> nums = new ArrayList<>();
            String group = r.p("groupId", "groupid");
            if (!group.isEmpty()) {
                Store.Group g = s.groups.get(Long.parseLong(group));
                if (g != null) nums.addAll(g.members.keySet());
            } else nums.add(r.i("numid", "numId"));
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (s) {
                for (Map<String, Object> c : s.certs) if (nums.contains(Integer.parseInt(String.valueOf(c.get("numid"))))) out.add(c);
            }
            return ok("Value", out);
        });
        h.on("POST", "/api/v1/logs", r -> {
            Store.Account a = user(r);
            JsonElement logs = r.json.get("logs");
            if (logs != null) for (JsonElement e : logs.getAsJsonArray()) s.log(a.numId + " " + e);
            return ok();
        });
        h.on("POST", "/api/v1/video/token", r -> {
            Store.Account a = user(r);
            String room = r.p("room");
            if (room.isEmpty()) return fail(1103, "room 为空");
            return ok("data", obj("room", room, "token", Store.passcode(a.secretkey + room, a.numId), "roomUrl", h.base() + "/meet/" + room));
        });
        h.on("GET", "/api/v1/emoji", r -> {
            Store.Account a = user(r);
            List<JsonObject> out = new ArrayList<>();
            for (String[] e : a.emoji) out.add(obj("id", Integer.parseInt(e[0]), "url", e[1]));
            return ok("value", out);
        });
        h.on("POST", "/api/v1/emoji", r -> {
            Store.Account a = user(r);
            if (r.p("url").isEmpty()) return fail(1104, "url 为空");
            a.emoji.add(new String[]{s.newId(""), r.p("url")});
            return ok("value", obj("expression_package_id", a.numId));
        });
        h.on("DELETE", "/api/v1/emoji", r -> {
            Store.Account a = user(r);
            List<String> ids = new ArrayList<>();
            JsonElement e = r.json.get("ids");
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsString());
            a.emoji.removeIf(x -> ids.contains(x[0]));
            return ok("value", obj("expression_package_id", a.numId));
        });
        h.on("GET", "/api/v1/emoji/package", r -> {
            Store.Account a = user(r);
            List<JsonObject> items = new ArrayList<>();
            for (String[] e : a.emoji) items.add(obj("id", Integer.parseInt(e[0]), "url", e[1]));
            // range 0: my emoji, as the chat's emoji panel reads them (MineEmojiListModel)
            return ok("value", items);
        });
        h.on("GET", "/api/v1/applet/code", r -> {
            Store.Account a = user(r);
            String code = s.newSecret();
            synchronized (appletCodes) {
                appletCodes.put(code, a.numId);
            }
            return ok("Value", obj("code", code, "expire_time", String.valueOf(s.nowSec() + 300)));
        });
        h.on("GET", "/api/v1/applet/list", r -> {
            user(r);
            List<JsonObject> out = new ArrayList<>();
            JsonElement ids = r.json.get("pid_list");
            for (String[] app : s.apps) {
                if (ids != null && !ids.toString().contains("\"" + app[0] + "\"")) continue;
                out.add(obj("appid", app[0], "appPid", app[0], "appName", app[1], "title", app[1], "desc", app[2],
                        "url", h.base() + app[3], "appUrl", h.base() + app[3], "avatar", h.base() + "/icon/" + app[0],
                        "iconHead", h.base() + "/icon/" + app[0], "picUrl", h.base() + "/icon/" + app[0], "showPic", h.base() + "/icon/" + app[0], "info", app[2]));
            }
            return ok("value", out);
        });
        h.on("POST", "/api/v1/oss/config", r -> {
            user(r);
            String[] k = sts();
            return ok("data", obj("SecurityToken", k[2], "AccessKeyId", k[0], "AccessKeySecret", k[1], "Expiration", k[3],
                    "Endpoint", h.base() + "/store", "BucketName", "example-bucket", "CDNHost", h.base() + "/store/example-bucket"));
        });
        h.on("GET", "/api/v1/sts/token", r -> {
            user(r);
            String[] k = sts();
            return ok("data", obj("accessKeyId", k[0], "accessKeySecret", k[1], "securityToken", k[2], "expiration", k[3],
                    "endpoint", h.base(), "bucketName", "data"));
        });
    }

    /** the names of the permission types, in PermissionTypeEnum's order */
    private static final String[] PERMISSIONS = {"Normal", "Secret_Chat", "Special_User", "Delete_All", "Video_Call", "Secret_P2P"};

    private String newsUrl(String id) {
        return h.base().replace("127.0.0.1", "localhost") + "/news/" + id;
    }

    /** where the downloads socket serves stored objects (set by CloudApi) */
    String downloadBase = "";

    /** the link of the offered package's APK on the downloads socket, "" when there is none */
    private String apkUrl() {
        String key = "app/wisdomchat-" + s.packageVersion + ".apk";
        return s.objects.containsKey(key) ? downloadBase + "/store/" + key : "";
    }

    /** new storage credentials for an hour: {id, secret, token, expiration ISO-8601} */
    String[] sts() {
        String id = "STS." + s.newSecret();
        long exp = s.nowSec() + 3600;
        synchronized (stsKeys) {
            stsKeys.put(id, exp);
        }
        return new String[]{id, s.newSecret(), s.newSecret() + s.newSecret(), java.time.Instant.ofEpochSecond(exp).toString()};
    }

    /** is this access key id one that was handed out and is still valid */
    boolean validKey(String id) {
        synchronized (stsKeys) {
            Long exp = stsKeys.get(id);
            return exp != null && exp > s.nowSec();
        }
    }

    private static JsonObject item(String name, String type, String url, int index) {
        return obj("name", name, "app_type", type, "url", url, "icon", "", "index", index, "type", 0);
    }

    private List<JsonObject> devices(Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Device d : s.devicesOf(a)) {
            out.add(obj("device_id", d.deviceId, "device_type", d.deviceType, "login_time", String.valueOf(d.loginTime), "created_at", String.valueOf(d.createdAt)));
        }
        return out;
    }

    private static List<JsonObject> deviceSettings(Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (String type : new String[]{"PC", "PAD"}) out.add(obj("device_type", type, "chat_status", a.deviceChat.getOrDefault(type, "1")));
        return out;
    }

    private static JsonObject notification(Store.Account a) {
        return obj("is_show_short_message", a.showShortMessage, "is_push_app", a.pushApp);
    }

    /** the workbench (bfapi001): APP_GETMYAPP, App_AppView, App_SaveMyApp */
    private Object apps(Http.Req r) {
        Store.Account a = user(r);
        String method = r.p("method");
        if ("App_SaveMyApp".equals(method)) {
            JsonElement ids = r.json.get("MyAppIdList");
            synchronized (s) {
                a.myApps.clear();
                if (ids != null) for (JsonElement e : ids.getAsJsonArray()) a.myApps.add(e.getAsString());
            }
            return ok("Value", true);
        }
        // the apps' pages: this server under the name localhost, for 127.0.0.1 is the app's own link host
        // (RouterPath.outerHostList), whose pages open as shared links, without the session ticket
        String appBase = h.base().replace("127.0.0.1", "localhost");
        List<JsonObject> mine = new ArrayList<>();
        Map<String, List<JsonObject>> byCategory = new java.util.LinkedHashMap<>();
        int i = 0;
        for (String[] app : s.apps) {
            JsonObject o = obj("Id", app[0], "Name", app[1], "Icon", h.base() + "/icon/" + app[0], "Desc", app[2], "AppType", "web",
                    "Url", appBase + app[3], "InterfaceUrl", "", "Index", i++, "Enable", true, "IsMyApp", a.myApps.contains(app[0]),
                    "LastVersion", 1, "MobileAppCategoryId", app[2], "MobileAppCategory", obj("Name", app[2], "Index", 0, "Enable", true));
            if (a.myApps.contains(app[0])) mine.add(o);
            byCategory.computeIfAbsent(app[2], k -> new ArrayList<>()).add(o);
        }
        if ("APP_GETMYAPP".equals(method)) return ok("Value", mine);
        if (!"App_AppView".equals(method)) return fail(1105, "未知 method " + method);
        List<JsonObject> cats = new ArrayList<>();
        int c = 0;
        for (Map.Entry<String, List<JsonObject>> e : byCategory.entrySet()) {
            cats.add(obj("CompanyId", "", "CategoryName", e.getKey(), "CategoryIndex", c++, "MobileAppList", e.getValue()));
        }
        return ok("Value", cats);
    }
}
