package chat.rocket.android.emoji;

/**
 * One emoji: its :shortname: and the unicode text it stands for.
 */
public class Emoji {
    private final String shortname;
    private final String unicode;

    public Emoji(String shortname, String unicode) {
        this.shortname = shortname;
        this.unicode = unicode;
    }

    public String getShortname() {
        return shortname;
    }

    public String getUnicode() {
        return unicode;
    }
}
