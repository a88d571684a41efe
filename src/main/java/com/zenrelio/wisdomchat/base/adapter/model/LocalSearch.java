/*
 * Ranks a list of searchable items against a query by matching the query's words and their pinyin
 * against each item's title and its pinyin string, whose segments are separated by ',' or '|'.
 * Search and SearchChatGroup both split the query with PinyinUtils and score every item through
 * getSearchModelScore. They drop items that score 0, keep the rest in descending score order, and
 * return each kept item's source. SearchChatGroup differs only in stopping once a fifth match
 * turns up. All members are static, and calls share no state.
 */
package com.zenrelio.wisdomchat.base.adapter.model;

import android.text.TextUtils;
import android.util.Log;

import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LocalSearch {

    // 分数模型
    public static class SearchModel {
        /**
         * Handed back to the caller, cast to the caller's element type.
         */
        public Object source;
        /**
         * Compared verbatim with the whole query and searched with indexOf for each query word; it
         * must not be null.
         */
        public String title;
        /**
         * When null or empty, all pinyin scoring is skipped and only the title checks can add
         * points.
         */
        public String pinyin;
    }

    /**
     * 排序结果分数模型
     */
    public static class SortResultModel {
        public int score;
        public Object source;
    }

    /**
     * Per syllable, the four pinyin checks add at most 1 + 2 + 4 + 2 = 9 points, which keeps them
     * well below the 10 or 200 a word earns from the title and the 2000 for an exact title.
     */
    private static final int FIRST_LETTER_MATCH = 1;
    private static final int PINYIN_MATCH = 2;
    private static final int FIRST_LETTER_POS_MATCH = 2;
    private static final int PINYIN_POS_MATCH = 4;
    private static final int WORDS_MATCH = 10;
    private static final int WORDS_POS_MATCH = 200;
    private static final int TOTAL_MATCH_SCORE = 2000;

    /**
     * 搜索并排序
     */
    public static <T> List<T> Search(String searchText, List<SearchModel> rawData) {
        long searchTime = System.currentTimeMillis();
        ArrayList<String> searchWords = PinyinUtils.bfSplitWords(searchText);
        List<SortResultModel> sortResultList = new ArrayList<>();
        for (int i = 0; i < rawData.size(); i++) {
            SearchModel searchModel = rawData.get(i);
            int matchScore = getSearchModelScore(searchText, searchWords, searchModel);
            if (matchScore != 0) {
                SortResultModel sortResultModel = new SortResultModel();
                sortResultModel.score = matchScore;
                sortResultModel.source = searchModel.source;
                Boolean isAdded = false;
                for (int j = 0; j < sortResultList.size(); j++) {
                    // Inserting before the first strictly lower score keeps the list descending
                    // and places ties after earlier equals. For example, scores 9, 9, 212 arriving
                    // in that order end up as 212, 9, 9.
                    if (sortResultList.get(j).score < sortResultModel.score) {
                        sortResultList.add(j, sortResultModel);
                        isAdded = true;
                        break;
                    }
                }
                if (!isAdded) {
                    sortResultList.add(sortResultModel);
                }
            }
        }
        List<T> returnList = new ArrayList<>();
        for (SortResultModel resultModel : sortResultList) {
            // The cast is unchecked, so a source that is not a T fails only when the caller reads
            // it.
            returnList.add((T) resultModel.source);
        }
        long timeEnd = System.currentTimeMillis();
        Log.d("SearchTest", "Search Time: " + (timeEnd - searchTime) + "ms");
        return returnList;
    }

    public static <T> List<T> SearchChatGroup(String searchText, List<SearchModel> rawData) {
        long searchTime = System.currentTimeMillis();
        ArrayList<String> searchWords = PinyinUtils.bfSplitWords(searchText);
        List<SortResultModel> sortResultList = new ArrayList<>();
        for (int i = 0; i < rawData.size(); i++) {
            SearchModel searchModel = rawData.get(i);
            int matchScore = getSearchModelScore(searchText, searchWords, searchModel);
            if (matchScore != 0) {
                //限制最多匹配4个
                if (sortResultList.size() > 3) {
                    break;
                }
                SortResultModel sortResultModel = new SortResultModel();
                sortResultModel.score = matchScore;
                sortResultModel.source = searchModel.source;
                Boolean isAdded = false;
                for (int j = 0; j < sortResultList.size(); j++) {
                    if (sortResultList.get(j).score < sortResultModel.score) {
                        sortResultList.add(j, sortResultModel);
                        isAdded = true;
                        break;
                    }
                }
                if (!isAdded) {
                    sortResultList.add(sortResultModel);
                }
            }
        }
        List<T> returnList = new ArrayList<>();
        for (SortResultModel resultModel : sortResultList) {
            returnList.add((T) resultModel.source);
        }
        long timeEnd = System.currentTimeMillis();
        Log.d("SearchTest", "Search Time: " + (timeEnd - searchTime) + "ms");
        return returnList;
    }

    /**
     * 匹配打分
     *
     * @return 如果匹配返回大于0，不匹配返回0
     */
    private static int getSearchModelScore(String searchText, List<String> searchWords,
                                           SearchModel searchModel) {
        int matchScore = 0;
        if (searchModel.title.equals(searchText)) {
            matchScore = TOTAL_MATCH_SCORE;
        }
        // 逐字匹配
        for (int j = 0; j < searchWords.size(); j++) {
            String word = searchWords.get(j);
            boolean isMatch = true;

            String pinyinWithoutSpace = PinyinUtils.getPingYin(word);
            // Syllable k of query word j is expected at pinyin segment k + j of the item.
            List<String> pinyins = PinyinUtils.bfFindTotalPinyin(pinyinWithoutSpace);
            // 依次逐词匹配拼音、逐词匹配拼音的首字符、逐字前后匹配拼音、逐字匹配拼音的首字符，依次加分，
            // 根据匹配程度加权计算总分，标题完全相等时加2000分
            for (int k = 0; k < pinyins.size(); k++) {
                String pinyin = pinyins.get(k);
                String firstLetter = pinyin.substring(0, 1);
                Pattern firstLetterPattern = Pattern
                        .compile("([^,|]+[,|])*" + firstLetter + "[^,|]*([,|][^,|]+)*");
                if (searchModel.pinyin != null && !TextUtils.isEmpty(searchModel.pinyin)) {
                    if (firstLetterPattern.matcher(searchModel.pinyin).find()) {
                        // 逐字首字母匹配
                        matchScore += FIRST_LETTER_MATCH;
                        // 判断后续是否匹配
                        int k_index = k + j;
                        // For item pinyin "zhang,san" and syllable "san" at k_index 1, all four
                        // checks pass for 1 + 4 + 2 + 2 = 9 points. At k_index 0, only the
                        // presence check and the any-segment check pass, for 1 + 2 = 3 points.
                        Pattern fullMatchPattern = Pattern.compile(
                                (k_index == 0 ? "^" : "^([^,|]+[,|]){" + String.valueOf(k_index) + "}")
                                        + pinyin + "([,|][^,|]+)*$");
                        if (fullMatchPattern.matcher(searchModel.pinyin).find()) {
                            matchScore += PINYIN_POS_MATCH;
                        }
                        // 逐字全匹配 不判断位置权重减半
                        Pattern fullMatchWithOutPatternPattern = Pattern
                                .compile("^([^,|]+[,|])*" + pinyin + "([,|][^,|]+)*$");
                        if (fullMatchWithOutPatternPattern.matcher(searchModel.pinyin).find()) {
                            matchScore += PINYIN_MATCH;
                        }
                        // 逐字首字母匹配 判断位置再赠送一次加分
                        Pattern firstLetterMatchWithPositionPattern = Pattern.compile(
                                (k_index == 0 ? "^" : "^([^,|]+[,|]){" + String.valueOf(k_index) + "}")
                                        + firstLetter + "[^,|]*([,|][^,|]+)*$");
                        if (firstLetterMatchWithPositionPattern.matcher(searchModel.pinyin).find()) {
                            matchScore += FIRST_LETTER_POS_MATCH;
                        }
                    } else {
                        // Stops checking further syllables of this word once one of them has a
                        // first letter missing from the item's pinyin.
                        isMatch = false;
                        break;
                    }
                }
            }
            if (isMatch) {
                // If query word 1 sits at character index 1 of the title, it earns 200. Found
                // anywhere else, it earns 10. Not found, it earns nothing.
                int word_index = searchModel.title.indexOf(word);
                // 汉字全匹配 判断位置
                if (word_index == j) {
                    matchScore += WORDS_POS_MATCH;
                } else if (word_index != -1) {
                    matchScore += WORDS_MATCH;
                }
            } else {
                // A missed word ends scoring but keeps the points gathered so far, including the
                // 2000. The item is dropped only if that total is 0.
                return matchScore;
            }
        }
        return matchScore;
    }
}
