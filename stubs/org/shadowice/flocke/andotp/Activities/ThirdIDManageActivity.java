// Stand-in for the andOTP app module (org.shadowice.flocke.andotp, not a library): its account check that the app starts at launch.
package org.shadowice.flocke.andotp.Activities;

import android.content.Context;
import android.content.SharedPreferences;

/** Checks in the background whether this user has an OTP store password, and records the answer. */
public class ThirdIDManageActivity {
    static final String PREFS = "andotp_third_id";

    public static void checkPasswordAsync(final String userId, Context context) {
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        new Thread(() -> prefs.edit()
                .putBoolean("has_password_" + userId, prefs.contains("password_" + userId))
                .apply(), "andotp-check").start();
    }
}
