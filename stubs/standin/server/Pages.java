// Stand-in servers: the plain HTML pages the in-app web view loads (legal pages, help, square, workbench apps, mini-apps, cloud drive, meetings) and app icons.
package standin.server;

import java.nio.charset.StandardCharsets;

class Pages {
    /** the page for a GET that no API route took; 404 for anything else */
    static Object page(Http.Req r) throws Exception {
        String p = r.path;
        if (!"GET".equals(r.method) || p.startsWith("/api/") || p.startsWith("/base_api/")) {
            return Http.Answer.of(404, "application/json; charset=utf-8", Http.fail(404, "no such endpoint: " + r.method + " " + p).toString().getBytes(StandardCharsets.UTF_8));
        }
        if (p.startsWith("/icon/")) return Http.Answer.of(200, "image/png", ContactsApi.avatar(p));
        String title;
        if (p.equals("/protocol")) title = "用户协议";
        else if (p.equals("/privacy")) title = "隐私政策";
        else if (p.equals("/help")) title = "登录帮助";
        else if (p.startsWith("/square")) title = "广场";
        else if (p.startsWith("/miniapp/")) title = "小程序 " + p.substring(9);
        else if (p.startsWith("/app/")) title = "应用 " + p.substring(5);
        else if (p.startsWith("/meet/")) title = "会议 " + p.substring(6);
        else if (p.equals("/") || p.startsWith("/cloud")) title = "云盘";
        else return Http.Answer.of(404, "text/html; charset=utf-8", html("404", "没有这个页面: " + p));
        String who = r.user == null ? "" : "<p>" + r.user.nickname + "</p>";
        return Http.Answer.of(200, "text/html; charset=utf-8", html(title, who + "<p>" + p + (r.params.isEmpty() ? "" : "?" + r.params.keySet()) + "</p>"));
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
