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

    /** the push alias the device binding gives a (AuthApi's bind) */
    public static String bindAlias(Store.Account a) {
        a.alias = "a" + a.numId;
        return a.alias;
    }
}
