// Stand-in servers: the cloud drive API (/api/file, /api/upload), the object storage that the OSS and S3 stand-ins and the upload URLs talk to (PUT/HEAD/GET /store/<bucket>/<key>, and /data/<key> for the S3 bucket) and a plain socket for object downloads.
package standin.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import static standin.server.Http.fail;
import static standin.server.Http.obj;
import static standin.server.Http.ok;
import static standin.server.Http.user;

/**
 * Uploads: create gives an upload id and a PUT URL under /store/cloud/ (multipart: one URL a part from
 * multipart/part); complete checks that the object (or every part, which are then joined) is there. A PUT to
 * /store needs a key handed out by the STS endpoints ("Authorization: OSS|AWS &lt;AccessKeyId&gt;") or the upload
 * id of a started upload in the query; a Content-MD5 header is checked. GET and HEAD are public.
 */
class CloudApi {
    static final String BUCKET = "cloud";
    private final Store s;
    private final Http h;
    private final MiscApi keys;

    CloudApi(Store s, Http h, MiscApi keys) {
        this.s = s;
        this.h = h;
        this.keys = keys;
    }

    void register() throws java.io.IOException {
        downloads();
        h.on("POST", "/api/file/download", r -> file(r, find(r.p("fileid"), false)));
        h.on("POST", "/api/file/info", r -> file(r, find(r.p("fileid"), false)));
        h.on("POST", "/api/file/msg/download", r -> file(r, find(r.p("msgfileid"), true)));
        h.on("POST", "/api/file/msg/info", r -> file(r, find(r.p("msgfileid"), true)));
        h.on("POST", "/api/file/log", r -> {
            Store.Account a = user(r);
            s.log(a.numId + " " + r.p("action") + " " + r.p("fileid") + " " + r.p("groupid") + " " + r.p("type"));
            return file(r, find(r.p("fileid"), false));
        });
        h.on("POST", "/api/upload/single/create", r -> create(r, false));
        h.on("POST", "/api/upload/multipart/create", r -> create(r, true));
        h.on("POST", "/api/upload/multipart/part", r -> {
            user(r);
            Store.CloudFile f = upload(r.p("uploadid"));
            if (f == null) return fail(1401, "上传不存在");
            int index = r.i("index");
            return ok("data", obj("url", h.base() + "/store/" + BUCKET + "/" + f.key + ".part" + index + "?uploadid=" + f.uploadId));
        });
        h.on("POST", "/api/upload/single/complete", r -> complete(r, false));
        h.on("POST", "/api/upload/multipart/complete", r -> complete(r, true));
        h.on("POST", "/api/upload/multipart/abort", r -> {
            user(r);
            Store.CloudFile f = upload(r.p("uploadid"));
            if (f == null) return fail(1401, "上传不存在");
            synchronized (s) {
                s.files.remove(f.id);
                s.objects.keySet().removeIf(k -> k.startsWith(BUCKET + "/" + f.key + ".part"));
            }
            return ok();
        });
        h.on("PUT", "/store/*", this::put);
        h.on("POST", "/store/*", this::put);
        h.on("GET", "/store/*", this::get);
        h.on("HEAD", "/store/*", this::get);
        // the S3 bucket at the root as well: the app's default S3 endpoint (BaseConfig.localUrl) is this server
        h.on("PUT", "/data/*", this::put);
        h.on("GET", "/data/*", this::get);
        h.on("HEAD", "/data/*", this::get);
    }

    private Store.CloudFile find(String id, boolean byMsgId) {
        synchronized (s) {
            for (Store.CloudFile f : s.files.values()) {
                if (f.complete && id.equals(byMsgId ? f.msgfileid : f.id)) return f;
            }
        }
        return null;
    }

    private Store.CloudFile upload(String uploadId) {
        synchronized (s) {
            for (Store.CloudFile f : s.files.values()) if (uploadId.equals(f.uploadId) && !f.complete) return f;
        }
        return null;
    }

    private JsonObject data(Store.CloudFile f) {
        return obj("id", f.id, "name", f.name, "size", f.size, "hash", f.hash, "suffix", f.suffix,
                "url", downloadBase + "/store/" + BUCKET + "/" + f.key, "msgfileid", f.msgfileid, "new_msgfileid", f.msgfileid,
                "groupId", f.groupId, "key", f.key, "uploadid", f.uploadId);
    }

    /** a file of the caller or of a group they are in */
    private Object file(Http.Req r, Store.CloudFile f) {
        Store.Account a = user(r);
        if (f == null) return fail(1402, "请求错误");
        if (f.ownerNum != a.numId && !f.groupId.isEmpty()) {
            Store.Group g = s.groups.get(Long.parseLong(f.groupId.replaceFirst("^g", ""))); // group chats send "g" + id
            if (g == null || !g.members.containsKey(a.numId)) return fail(1403, "无权访问");
        }
        return ok("data", data(f));
    }

    private Object create(Http.Req r, boolean multipart) {
        Store.Account a = user(r);
        String name = r.p("name");
        if (name.isEmpty()) return fail(1404, "文件名为空");
        Store.CloudFile f = new Store.CloudFile();
        f.id = s.newId("f");
        f.msgfileid = s.newId("m");
        f.name = name;
        f.hash = r.p("hash");
        f.size = Long.parseLong(r.p("size").isEmpty() ? "0" : r.p("size"));
        f.suffix = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ""; // with its dot, as the app reads it
        f.key = a.numId + "/" + f.id + f.suffix;
        f.groupId = r.params.getOrDefault("groupId", "");
        f.uploadId = s.newSecret();
        f.ownerNum = a.numId;
        synchronized (s) {
            s.files.put(f.id, f);
        }
        JsonObject d = data(f);
        // the file's ids are only handed out by complete: an id in the create answer means "already stored" (秒传)
        d.remove("id");
        d.remove("msgfileid");
        d.remove("new_msgfileid");
        if (multipart) d.addProperty("expires", String.valueOf(s.nowSec() + 3600));
        else d.addProperty("url", h.base() + "/store/" + BUCKET + "/" + f.key + "?uploadid=" + f.uploadId);
        return ok("data", d);
    }

    private Object complete(Http.Req r, boolean multipart) {
        user(r);
        Store.CloudFile f = upload(r.p("uploadid"));
        if (f == null) return fail(1401, "上传不存在");
        String key = BUCKET + "/" + f.key;
        if (multipart) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            int i = s.objects.containsKey(key + ".part0") ? 0 : 1;
            for (byte[] part; (part = s.objects.remove(key + ".part" + i)) != null; i++) all.writeBytes(part);
            if (all.size() == 0) return fail(1405, "分片未上传");
            s.objects.put(key, all.toByteArray());
        } else if (!s.objects.containsKey(key)) {
            return fail(1405, "文件未上传");
        }
        f.size = s.objects.get(key).length;
        f.complete = true;
        return ok("data", data(f));
    }

    private Object put(Http.Req r) throws Exception {
        String auth = r.headers.getOrDefault("authorization", "");
        String keyId = auth.contains(" ") ? auth.substring(auth.indexOf(' ') + 1).split(":")[0] : "";
        if (!keys.validKey(keyId) && upload(r.params.getOrDefault("uploadid", "")) == null) {
            return Http.Answer.of(403, "text/plain", "AccessDenied".getBytes());
        }
        String md5 = r.headers.get("content-md5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(r.body)))) {
            return Http.Answer.of(400, "text/plain", "BadDigest".getBytes());
        }
        s.objects.put(key(r), r.body);
        return Http.Answer.of(200, "text/plain", new byte[0]);
    }

    /** the address of the downloads socket */
    private String downloadBase;

    /**
     * GET and HEAD of stored objects also answer on a plain socket of their own, whose address the file APIs hand
     * out: its headers are spelt as object stores spell them ("Content-Length", "Content-Range"), while the JDK
     * server writes "Content-length", and a client on the JVM that looks them up by their exact names (Aria;
     * Android's HTTP stack is case-blind there) would find none. Like object stores it serves ranges.
     */
    private void downloads() throws java.io.IOException {
        java.net.ServerSocket socket = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        h.closeOnStop.add(socket);
        downloadBase = "http://127.0.0.1:" + socket.getLocalPort();
        keys.downloadBase = downloadBase;
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    java.net.Socket c = socket.accept();
                    Thread one = new Thread(() -> answer(c), "stand-in-download");
                    one.setDaemon(true);
                    one.start();
                } catch (java.io.IOException closed) {
                    return;
                }
            }
        }, "stand-in-downloads");
        t.setDaemon(true);
        t.start();
    }

    /** one request on the downloads socket: the object, or the part of it that a Range header asks for; 404 when absent */
    private void answer(java.net.Socket c) {
        try (c) {
            java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            String range = "";
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase().startsWith("range: bytes=")) range = line.substring("range: bytes=".length()).trim();
            }
            String path = request.length > 1 ? java.net.URI.create(request[1]).getRawPath() : "";
            byte[] b = path.startsWith("/store/") ? s.objects.get(path.substring("/store/".length())) : null;
            String head;
            int from = 0, to = b == null ? 0 : b.length - 1;
            if (b == null) {
                head = "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n";
            } else if (range.matches("\\d+-\\d*")) {
                // a part (a downloader resuming, or one of its threads): "from-" or "from-to"
                from = Integer.parseInt(range.substring(0, range.indexOf('-')));
                String end = range.substring(range.indexOf('-') + 1);
                if (!end.isEmpty()) to = Math.min(to, Integer.parseInt(end));
                head = from > to ? "HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + b.length + "\r\nContent-Length: 0\r\n"
                        : "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + b.length + "\r\n"
                        + "Content-Type: application/octet-stream\r\nContent-Length: " + (to - from + 1) + "\r\n";
            } else {
                head = "HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + b.length + "\r\n";
            }
            java.io.OutputStream out = c.getOutputStream();
            out.write((head + "Accept-Ranges: bytes\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (b != null && from <= to && !"HEAD".equals(request[0])) out.write(b, from, to - from + 1);
            out.flush();
        } catch (Exception e) {
            // the client went away
        }
    }

    /** the object's "bucket/key": the path after /store/, or (the S3 bucket at the root) after the first / */
    private static String key(Http.Req r) {
        return r.path.substring(r.path.startsWith("/store/") ? "/store/".length() : 1);
    }

    private Object get(Http.Req r) {
        byte[] b = s.objects.get(key(r));
        if (b == null) return Http.Answer.of(404, "text/plain", "NoSuchKey".getBytes());
        return Http.Answer.of(200, "application/octet-stream", b);
    }
}
