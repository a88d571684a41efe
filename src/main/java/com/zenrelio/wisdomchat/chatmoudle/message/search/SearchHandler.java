/*
 * A Handler that keeps its Activity only through a WeakReference, so messages still queued don't
 * hold the Activity in memory after it closes.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SearchHandler extends Handler {

    WeakReference<Activity> mActivityReference;

    /**
     * Package-private, so only classes in the search package can create one.
     */
    SearchHandler(Activity activity) {
        mActivityReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        final Activity activity = mActivityReference.get();
    }
}
