package com.zenrelio.wisdomchat.base.adapter.utlis;

public class StringUtils {

    /**
     * null 转为 ""
     */
    public static String checkINull(String value) {
        return value == null ? "" : value;
    }
}
