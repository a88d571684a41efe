/*
 * Forwards the runnable to View.postOnAnimation, which runs it on the next animation frame.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.views.photoview;

import android.view.View;

public class SDK16 {

    static public void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

}
