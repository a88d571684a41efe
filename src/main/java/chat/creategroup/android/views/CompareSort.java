package chat.creategroup.android.views;

import java.util.Comparator;

/**
 * Orders members by index letter, "#" (no Latin letter) last.
 */
public class CompareSort implements Comparator<User> {

    @Override
    public int compare(User o1, User o2) {
        String l = o1.getLetter() == null ? "#" : o1.getLetter();
        String r = o2.getLetter() == null ? "#" : o2.getLetter();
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
