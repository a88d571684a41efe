package com.zenrelio.wisdomchat.base.adapter.utlis;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 汉字转拼音（小写、不带声调），供排序和本地搜索用
 */
public class PinyinUtils {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    /**
     * 一个拼音音节：声母（可无）加韵母，长的韵母在前
     */
    private static final Pattern SYLLABLE = Pattern.compile(
            "(?:[zcs]h|[bpmfdtnlgkhjqxrzcsyw])?(?:iang|iong|uang|ang|eng|ing|ong|uai|uan|ian|iao|ai|ei|ao|ou|an|en|in|un|vn|ia|ie|iu|ua|uo|ue|ui|ve|er|a|o|e|i|u|v)");

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 一个汉字的所有读音，不是汉字时为 null
     */
    private static String[] readings(char c) {
        try {
            String[] result = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return result == null || result.length == 0 ? null : result;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    /**
     * 全拼，不分隔；汉字取第一个读音，其他字符小写后原样保留，例：张三A -> zhangsana
     */
    public static String getPingYin(String text) {
        StringBuilder builder = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            String[] readings = readings(c);
            builder.append(readings == null ? String.valueOf(Character.toLowerCase(c)) : readings[0]);
        }
        return builder.toString();
    }

    /**
     * 逐字拼音，字与字用 ',' 分隔，多音字的读音用 '|' 分隔；连续的非汉字算一个字。
     * 例：重庆ab -> zhong|chong,qing,ab
     */
    public static String bfGetPinyinWithSplit(String text) {
        List<String> parts = new ArrayList<>();
        if (text == null) {
            return "";
        }
        StringBuilder other = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = readings(c);
            if (readings == null) {
                if (!Character.isWhitespace(c)) {
                    other.append(Character.toLowerCase(c));
                }
                continue;
            }
            if (other.length() > 0) {
                parts.add(other.toString());
                other.setLength(0);
            }
            parts.add(String.join("|", new LinkedHashSet<>(java.util.Arrays.asList(readings))));
        }
        if (other.length() > 0) {
            parts.add(other.toString());
        }
        return String.join(",", parts);
    }

    /**
     * 搜索词拆成词：每个汉字一个词，连续的其他字符一个词，空白分隔
     */
    public static ArrayList<String> bfSplitWords(String text) {
        ArrayList<String> words = new ArrayList<>();
        StringBuilder other = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (readings(c) != null || Character.isWhitespace(c)) {
                if (other.length() > 0) {
                    words.add(other.toString());
                    other.setLength(0);
                }
                if (!Character.isWhitespace(c)) {
                    words.add(String.valueOf(c));
                }
            } else {
                other.append(c);
            }
        }
        if (other.length() > 0) {
            words.add(other.toString());
        }
        return words;
    }

    /**
     * 连写的拼音切成音节，从左到右取最长的音节，切不出音节的字符单独成一项。
     * 例：zhangsan -> [zhang, san]，zs -> [z, s]
     */
    public static List<String> bfFindTotalPinyin(String pinyin) {
        List<String> result = new ArrayList<>();
        Matcher matcher = SYLLABLE.matcher(pinyin);
        int index = 0;
        while (index < pinyin.length()) {
            matcher.region(index, pinyin.length());
            if (matcher.lookingAt()) {
                result.add(matcher.group());
                index = matcher.end();
            } else {
                result.add(pinyin.substring(index, index + 1));
                index++;
            }
        }
        return result;
    }
}
