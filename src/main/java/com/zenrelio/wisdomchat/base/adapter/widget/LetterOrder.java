package com.zenrelio.wisdomchat.base.adapter.widget;

/**
 * 分组字母的排序："@"（置顶的操作项）最前，"#"（非字母）最后，其余按字母
 */
final class LetterOrder {

    private LetterOrder() {
    }

    static int compare(String l, String r) {
        l = l == null ? "#" : l;
        r = r == null ? "#" : r;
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
