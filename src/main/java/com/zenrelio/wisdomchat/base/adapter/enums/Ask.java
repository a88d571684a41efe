/*
 * Hands out increasing int ids from one shared static counter that callers bump through getAskId,
 * starting at 1 for the first call.
 */
package com.zenrelio.wisdomchat.base.adapter.enums;

public class Ask {
    public static int askid = 0;

    public static int getAskId(){
        askid ++;
        // When the counter reaches Integer.MAX_VALUE it resets, so that call returns 0 and the
        // next one returns 1; MAX_VALUE itself is never handed out.
        if (askid == Integer.MAX_VALUE) {
            askid  = 0;
        }
        return askid;
    }
}
