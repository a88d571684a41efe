package com.renvanex.aq.mobilecenter.widget;

import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiColleagueNewItem;

import java.util.Comparator;

/**
 * Orders colleague rows by index letter: "@" (the fixed rows on top) first, "#" last.
 */
public class NewPinyinComparator implements Comparator<MultiColleagueNewItem> {

    @Override
    public int compare(MultiColleagueNewItem o1, MultiColleagueNewItem o2) {
        String l = o1.getLetters() == null ? "#" : o1.getLetters();
        String r = o2.getLetters() == null ? "#" : o2.getLetters();
        if (l.equals(r)) {
            return 0;
        }
        if (l.equals("@") || r.equals("#")) {
            return -1;
        }
        if (r.equals("@") || l.equals("#")) {
            return 1;
        }
        return l.compareTo(r);
    }
}
