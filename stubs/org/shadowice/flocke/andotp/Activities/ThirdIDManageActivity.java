// Stand-in for the andOTP app module (org.shadowice.flocke.andotp, not a library): its account check that the app starts at launch, and its OTP account screen behind the route /idmanage/IdManage as a plain page.
package org.shadowice.flocke.andotp.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Checks in the background whether this user has an OTP store password, and records the answer. As a screen it
 * names the OTP store it was given (extras database_filename and database_filename_backup); the accounts of the
 * store are andOTP's and are not shown.
 */
@Route(path = "/idmanage/IdManage")
public class ThirdIDManageActivity extends Activity {
    static final String PREFS = "andotp_third_id";

    public static void checkPasswordAsync(final String userId, Context context) {
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        new Thread(() -> prefs.edit()
                .putBoolean("has_password_" + userId, prefs.contains("password_" + userId))
                .apply(), "andotp-check").start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView store = new TextView(this);
        store.setText(getIntent().getStringExtra("database_filename") + "\n" + getIntent().getStringExtra("database_filename_backup"));
        setContentView(store);
    }
}
