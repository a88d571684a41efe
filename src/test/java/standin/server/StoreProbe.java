// For the job tests: what the stand-in's Store keeps but does not publish (the log lines it was sent, its passcode check).
package standin.server;

import java.util.ArrayList;
import java.util.List;

public final class StoreProbe {
    private StoreProbe() {
    }

    /** the log lines the app uploaded, in order */
    public static List<String> logs(Store s) {
        synchronized (s) {
            return new ArrayList<>(s.logs);
        }
    }

    /** whether the server takes code as a's passcode now (the check of device binding and tickets) */
    public static boolean passcodeValid(Store s, Store.Account a, String code) {
        return s.checkPasscode(a, code);
    }

    /** the ids of a's logged-in devices */
    public static List<String> deviceIds(Store s, Store.Account a) {
        List<String> ids = new ArrayList<>();
        for (Store.Device d : s.devicesOf(a)) ids.add(d.deviceId);
        return ids;
    }

    /** a logged in on another device of type (PC, PAD) with a ticket of its own, as that client's login leaves it */
    public static Store.Ticket otherDevice(Store s, Store.Account a, String deviceId, String type) {
        Store.Ticket t = s.issueTicket(a, deviceId);
        s.bindDevice(a, deviceId, type);
        return t;
    }

    /** the push alias the device binding gives a (AuthApi's bind) */
    public static String bindAlias(Store.Account a) {
        a.alias = "a" + a.numId;
        return a.alias;
    }
}
