// Stand-in servers: the entry point that starts the HTTP API (with storage and web pages) and the IM server on 127.0.0.1 over one shared store, for tests and for the README's start command.
package standin.server;

/**
 * {@code StandInServers.start()} starts both servers on the ports of the system properties wisdomchat.http.port
 * (default 8080) and wisdomchat.im.port (default 4008), where the app looks for them (BaseConfig); port 0, or a
 * port that is taken, gets a free one, written back into those properties so that the app in the same JVM
 * finds it.
 * {@code stop()} ends them; {@code stopIm()} / {@code startIm()} take the IM server alone down and up again on its
 * port; {@code main} runs them until the process is killed.
 */
public class StandInServers {
    private static StandInServers running;
    public final Store store = new Store();
    private final Http http = new Http(store);
    private ImServer im;
    public int httpPort, imPort;

    /** starts the servers (once; a second call returns the running ones) */
    public static synchronized StandInServers start() throws Exception {
        if (running == null) {
            StandInServers s = new StandInServers();
            s.begin(Integer.getInteger("wisdomchat.http.port", 8080), Integer.getInteger("wisdomchat.im.port", 4008));
            running = s;
        }
        return running;
    }

    public static synchronized void stop() throws Exception {
        if (running != null) {
            running.http.stop();
            running.im.stop();
            running = null;
        }
    }

    /** the IM server goes down (its connections closed); the HTTP API and the store stay */
    public static synchronized void stopIm() throws Exception {
        running.im.stop();
    }

    /** the IM server comes back on the port it had */
    public static synchronized void startIm() throws Exception {
        running.im.start(running.imPort);
    }

    private void begin(int httpPort, int imPort) throws Exception {
        MiscApi misc = new MiscApi(store, http);
        misc.register();
        new AuthApi(store).register(http);
        new ContactsApi(store).register(http);
        new CloudApi(store, http, misc).register();
        im = new ImServer(store, misc);
        this.httpPort = bind(http::start, httpPort);
        this.imPort = bind(im::start, imPort);
        System.setProperty("wisdomchat.server.host", "127.0.0.1");
        System.setProperty("wisdomchat.http.port", String.valueOf(this.httpPort));
        System.setProperty("wisdomchat.im.port", String.valueOf(this.imPort));
        System.out.println("[stand-in] HTTP on 127.0.0.1:" + this.httpPort + ", IM on 127.0.0.1:" + this.imPort);
    }

    private interface Bind {
        int at(int port) throws java.io.IOException;
    }

    /** the port, or a free one when it is taken (e.g. by the servers of another Robolectric sandbox) */
    private static int bind(Bind b, int port) throws java.io.IOException {
        try {
            return b.at(port);
        } catch (java.net.BindException e) {
            return b.at(0);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
