// Stand-in for the andOTP app module (org.shadowice.flocke.andotp, not a library): the ids of its notification channels.
package org.shadowice.flocke.andotp.Utilities;

import java.util.Locale;

public class NotificationHelper {
    public static String channelId(Constants.NotificationChannel channel) {
        return "andOTP_" + channel.name().toLowerCase(Locale.ENGLISH);
    }
}
