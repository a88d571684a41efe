package com.zenrelio.wisdomchat.base.adapter.widget;

import com.zenrelio.wisdomchat.base.adapter.bean.SortModel;

import java.util.Comparator;

/**
 * SortModel 按分组字母排序
 */
public class PinyinComparator implements Comparator<SortModel<?>> {

    @Override
    public int compare(SortModel<?> o1, SortModel<?> o2) {
        return LetterOrder.compare(o1.getLetters(), o2.getLetters());
    }
}
