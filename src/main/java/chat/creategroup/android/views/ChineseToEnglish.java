package chat.creategroup.android.views;

import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;

/**
 * Pinyin of Chinese names, for sorting and indexing them by letter.
 */
public class ChineseToEnglish {

    /**
     * The pinyin of text; characters that have none stay as they are.
     */
    public static String getFirstSpell(String text) {
        String pinyin = PinyinUtils.getPingYin(text);
        return pinyin == null || pinyin.isEmpty() ? "#" : pinyin;
    }

    /**
     * The code of c, the value the letter positions are compared by.
     */
    public static int getCnAscii(char c) {
        return c;
    }
}
