package com.zenrelio.wisdomchat.base.adapter.widget;

import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem;

import java.util.Comparator;

/**
 * 通讯录条目按分组字母排序
 */
public class NewPinyinComparator implements Comparator<MultiColleagueNewItem<?>> {

    @Override
    public int compare(MultiColleagueNewItem<?> o1, MultiColleagueNewItem<?> o2) {
        return LetterOrder.compare(o1.getLetters(), o2.getLetters());
    }
}
