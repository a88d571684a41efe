/*
 * Holds permission names as string constants in a nested permission class, one each for C2D, JPush
 * and MiPush messages.
 */
package com.renvanex.aq.mobilecenter;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.wisdomchat.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.example.wisdomchat.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.example.wisdomchat.permission.MIPUSH_RECEIVE";
    }
}
