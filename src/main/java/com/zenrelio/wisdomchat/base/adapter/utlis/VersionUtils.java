package com.zenrelio.wisdomchat.base.adapter.utlis;

/**
 * 版本号比较，按 "." 分段逐段比较数字
 */
public class VersionUtils {

    /**
     * @return 1 表示 version1 较新，-1 表示 version2 较新，0 表示相同
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int v1 = i < parts1.length ? NumberUtils.safeInt(parts1[i]) : 0;
            int v2 = i < parts2.length ? NumberUtils.safeInt(parts2[i]) : 0;
            if (v1 != v2) {
                return v1 > v2 ? 1 : -1;
            }
        }
        return 0;
    }
}
