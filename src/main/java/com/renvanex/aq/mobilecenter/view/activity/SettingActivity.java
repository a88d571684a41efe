package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the settings page (NewSettingActivity) from the "me" page.
 */
public class SettingActivity {

    private SettingActivity() {
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewSettingActivity.class));
    }
}
