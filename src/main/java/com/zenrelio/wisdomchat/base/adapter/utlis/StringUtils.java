package com.zenrelio.wisdomchat.base.adapter.utlis;

public class StringUtils {

    /**
     * null 转为 ""
     */
    public static String checkINull(String value) {
        return value == null ? "" : value;
    }

    /**
     * https 地址改为 http 地址，null 转为 ""
     */
    public static String filterHttpsUrl(String url) {
        return url == null ? "" : url.replaceFirst("^https://", "http://");
    }
}
