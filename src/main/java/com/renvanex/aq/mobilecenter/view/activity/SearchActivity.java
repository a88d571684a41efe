package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;

import chat.rocket.android.app.ui.SearchAllActivity;

/**
 * The colleague search of one department; it is the search screen (SearchAllActivity) limited to
 * that department.
 */
public class SearchActivity {

    private SearchActivity() {
    }

    public static void toSearchActivity(Activity activity, String departmentId) {
        SearchAllActivity.toSearchFriendsActivity(activity, departmentId);
    }
}
