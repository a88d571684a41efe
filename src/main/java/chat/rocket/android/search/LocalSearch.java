/*
 * Ranks SearchModel entries against a keyword and returns the source of every entry with a nonzero
 * score, highest score first. Search splits the keyword with PinyinUtils.bfSplitWords, scores each
 * entry through getSearchModelScore, and inserts each hit into a list kept in descending score
 * order. getSearchModelScore adds a large bonus for an exact title match. For each split word it
 * then regex-matches the word's pinyin syllables against the entry's pinyin string, whose fields
 * are separated by ',' or '|'. It also adds a bonus when the word occurs in the title.
 */
package chat.rocket.android.search;

import android.util.Log;

import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalSearch {
    /**
     * Weights added by getSearchModelScore; one syllable can earn at most 1+4+2+2 = 9, so a
     * title-position hit (200) outweighs a word's pinyin points, and an exact title match (2000)
     * outweighs a single word's bonuses.
     */
    private static final int PINYIN_MATCH = 2;
    private static final int FIRST_LETTER_MATCH = 1;
    private static final int PINYIN_POS_MATCH = 4;
    private static final int FIRST_LETTER_POS_MATCH = 2;
    private static final int WORDS_MATCH = 10;
    private static final int WORDS_POS_MATCH = 200;
    private static final int TOTAL_MATCH_SCORE = 2000;

    /**
     * title and pinyin must be non-null, since scoring calls equals and indexOf on title and runs
     * matchers over pinyin.
     */
    public static class SearchModel {
        public String title;
        public String pinyin;
        public Object source;
    }

    public static class SortResultModel {
        public int score;
        public Object source;
    }

    /**
     * Entries scoring zero are dropped; the cast to T is unchecked, so each source must really be
     * a T or reading the result throws ClassCastException.
     */
    public static <T> List<T> Search(String keyword, List<SearchModel> data) {
        long timeStart = System.currentTimeMillis();

        // 拆分字符串：“王    的    r”
        List<String> words = PinyinUtils.bfSplitWords(keyword);

        List<SortResultModel> origin = new ArrayList<SortResultModel>();

        for (int i = 0; i < data.size(); i++) {
            SearchModel model = data.get(i);

            int score = getSearchModelScore(keyword, words, model);

            if (score != 0) {
                SortResultModel resultModel = new SortResultModel();
                resultModel.score = score;
                resultModel.source = model.source;

                // 按分数从高到低插入
                Boolean isInsert = false;
                // Inserts before the first strictly lower score, so equal scores keep input order;
                // e.g. scores 5a, 5b, 7 arrive as [5a], then [5a,5b], then [7,5a,5b].
                for (int j=0; j<origin.size(); j++){
                    if (origin.get(j).score < resultModel.score){
                        origin.add(j, resultModel);
                        isInsert = true;
                        break;
                    }
                }

                // Reached when the list is empty or no lower score exists, so the hit goes at the
                // end.
                if (!isInsert){
                    origin.add(resultModel);
                }
            }
        }

        List<T> result = new ArrayList<>();
        for (SortResultModel resultModel : origin) {
            result.add((T) resultModel.source);
        }

        Log.d("SearchTest", "Search Time: " + (System.currentTimeMillis() - timeStart) + "ms");
        return result;
    }

    /**
     * When a syllable's first letter starts no field of model.pinyin, scoring stops, but points
     * from earlier words and earlier syllables are kept.
     */
    private static int getSearchModelScore(String keyword, List<String> words, SearchModel model) {
        int score = 0;
        if (model.title.equals(keyword)) {
            score += TOTAL_MATCH_SCORE;
        }

        for (int i=0; i<words.size(); i++){
            String w = words.get(i);
            String py = PinyinUtils.getPingYin(w);
            List<String> ps = PinyinUtils.bfFindTotalPinyin(py);

            Boolean isFind = true;
            for (int j=0; j<ps.size(); j++){
                String p = ps.get(j);

                // substring(0, 1) throws on an empty syllable, so ps must not contain empty
                // strings.
                String fl = p.substring(0, 1);

                // Quoting makes any regex characters in the syllable match literally.
                String pQuoted = Pattern.quote(p);
                String flQuoted = Pattern.quote(fl);

                // 拼音首字母匹配
                String pinyinFirstMatchPre = "^([^,|]+[,|])*";
                // Matches when some field starts with fl; e.g. 'w' matches both 'wang,xiao' and
                // 'li|wei'.
                String flReg = pinyinFirstMatchPre + flQuoted + "[^,|]*([,|][^,|]+)*$";
                Pattern flP = Pattern.compile(flReg);
                Matcher flM = flP.matcher(model.pinyin);
                if (!flM.find()){
                    isFind = false;
                    break;
                }
                score += FIRST_LETTER_MATCH;

                // Expected field position is word index plus syllable index; e.g. i=1, j=0 builds
                // '^([^,|]+[,|]){1}', skipping exactly one field.
                int offset = i + j;
                String offsetStr = "";
                if (offset == 0) {
                    offsetStr = "^";
                }else {
                    offsetStr = "^([^,|]+[,|]){" + String.valueOf(offset)+ "}";
                }

                // 刚好拼音匹配
                String pinyinMatchPre = offsetStr;
                // Field number offset must equal p exactly; e.g. 'xiao' at offset 1 matches
                // 'wang,xiao' but not 'wang,xiaoming'.
                String pyReg = pinyinMatchPre + pQuoted + "([,|][^,|]+)*$";
                Pattern pyP = Pattern.compile(pyReg);
                Matcher pyM = pyP.matcher(model.pinyin);
                if (pyM.find()) {
                    score += PINYIN_POS_MATCH;
                }

                // 拼音完全匹配
                String pinyinAllMatchPre = "^([^,|]+[,|])*";
                // Same exact-field test as above, but the field may sit at any position.
                String allReg = pinyinAllMatchPre + pQuoted + "([,|][^,|]+)*$";
                Pattern allP = Pattern.compile(allReg);
                Matcher allM = allP.matcher(model.pinyin);
                if (allM.find()) {
                    score += PINYIN_MATCH;
                }

                // 首字母刚好匹配
                String firstLetterMatchPre = offsetStr;
                // Field number offset only needs to start with fl.
                String flLocalReg = firstLetterMatchPre + flQuoted + "[^,|]*([,|][^,|]+)*$";
                Pattern flLocalP = Pattern.compile(flLocalReg);
                Matcher flLocalM = flLocalP.matcher(model.pinyin);
                if (flLocalM.find()) {
                    score += FIRST_LETTER_POS_MATCH;
                }
            }

            if (!isFind){
                break;
            }


            // w found at title index i adds 200, found elsewhere adds 10; e.g. word 0 at title
            // index 0 earns 200.
            int pos = model.title.indexOf(w);
            if (pos == i) {
                score += WORDS_POS_MATCH;
            }else if (pos != -1) {
                score += WORDS_MATCH;
            }
        }

        return score;
    }

}
