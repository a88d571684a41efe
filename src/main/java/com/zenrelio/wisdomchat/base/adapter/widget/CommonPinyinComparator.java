package com.zenrelio.wisdomchat.base.adapter.widget;

import java.util.Comparator;

/**
 * TitleItem 按分组字母排序
 */
public class CommonPinyinComparator implements Comparator<TitleItem> {

    @Override
    public int compare(TitleItem o1, TitleItem o2) {
        return LetterOrder.compare(o1.getLetters(), o2.getLetters());
    }
}
