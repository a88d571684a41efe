// Stand-in for RxHttp (rxhttp.wrapper, not served): a cookie jar kept in memory and in files, one file per host.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Saves the cookies each host sets and sends back those that are not expired. */
public class CookieStore implements CookieJar {
    private final File directory;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File directory) {
        this.directory = directory;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        List<Cookie> stored = load(url);
        for (Cookie cookie : newCookies) {
            stored.removeIf(c -> c.name().equals(cookie.name()) && c.domain().equals(cookie.domain())
                    && c.path().equals(cookie.path()));
            stored.add(cookie);
        }
        write(url.host(), stored);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : load(url)) {
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private List<Cookie> load(HttpUrl url) {
        List<Cookie> stored = cookies.get(url.host());
        if (stored == null) {
            stored = new ArrayList<>();
            File file = file(url.host());
            if (file != null && file.exists()) {
                try {
                    for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                        Cookie cookie = Cookie.parse(url, line);
                        if (cookie != null) {
                            stored.add(cookie);
                        }
                    }
                } catch (IOException e) {
                    // an unreadable file counts as no cookies
                }
            }
            cookies.put(url.host(), stored);
        }
        return stored;
    }

    private void write(String host, List<Cookie> stored) {
        File file = file(host);
        if (file == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : stored) {
            if (cookie.persistent()) {
                sb.append(cookie).append('\n');
            }
        }
        try {
            directory.mkdirs();
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // cookies stay in memory
        }
    }

    private File file(String host) {
        return directory == null ? null : new File(directory, host.replaceAll("[^A-Za-z0-9.-]", "_"));
    }
}
