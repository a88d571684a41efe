package com.renvanex.aq.mobilecenter.view.adapter.colleague;

import java.util.Comparator;

/**
 * Orders SortModel rows by index letter, "#" (no Latin letter) last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l = o1.getLetters() == null ? "#" : o1.getLetters();
        String r = o2.getLetters() == null ? "#" : o2.getLetters();
        if (l.equals(r)) {
            return 0;
        }
        if (l.equals("#")) {
            return 1;
        }
        if (r.equals("#")) {
            return -1;
        }
        return l.compareTo(r);
    }
}
