package com.zenrelio.wisdomchat.base.adapter.utlis;

public class CompareUtils {

    //pattern   查找的字符串， text 查找字符串中的文本
    public static int Sunday(String text, String pattern) {

        int[] lastIndex = new int[65536];//  数组大小
        int i, j;    //j:查找串   i：主串   k:主串的中间字串；
        int textlen = text.length();
        int patternLen = pattern.length();
        //  初始化
        for (i = 0; i < lastIndex.length; i++) {
            lastIndex[i] = -1;
        }
        for (i = 0; i < patternLen; i++) {
            // Records each character's last index in the pattern. Absent characters stay -1, so
            // they shift by patternLen + 1: for "abc", a next char 'x' shifts 4 and 'a' shifts 3.
            lastIndex[pattern.charAt(i)] = i;
        }
        //   循环查找
        int k;
        for (i = 0; i <= textlen - patternLen; i += (patternLen - lastIndex[text.charAt(i + patternLen)])) {
            k = i;
            for (j = 0; j < patternLen && k < textlen; j++, k++) {
                if (text.charAt(k) != pattern.charAt(j)) {
                    break;
                }
            }
            // 若完全相等  则直接返回 i
            if (j == patternLen) {
                return i;
            }
            // 取待匹配字串的下一个
            else if (i + patternLen < textlen) {
                // The skip table has a slot for every char value, so any following character
                // can index it directly.
                LogUtils.e(text.charAt(i + patternLen) + "下标");
            } else {
                break;
            }

        }
        return -1;
    }

}
