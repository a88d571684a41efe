/*
 * Returns a new random UUID string, in hyphenated form, on each call.
 */
package com.zenrelio.wisdomchat.base.adapter.logpoint;

import java.util.UUID;

public class UUIDUtils {


    public static String generateUUid() {
        return UUID.randomUUID().toString();
    }
}
