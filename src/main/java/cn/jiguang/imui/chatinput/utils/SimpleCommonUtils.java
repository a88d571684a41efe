package cn.jiguang.imui.chatinput.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the user's own emoji list (loaded by the chat screen) for the emoji panel.
 */
public class SimpleCommonUtils {

    private static final List<Object> mineEmojiUrlList = new ArrayList<>();

    /**
     * Replaces the stored list with the server's; null empties it.
     */
    public static void getMineEmojiUrlList(List<?> list) {
        mineEmojiUrlList.clear();
        if (list != null) {
            mineEmojiUrlList.addAll(list);
        }
    }

    public static List<Object> getMineEmojiList() {
        return mineEmojiUrlList;
    }
}
