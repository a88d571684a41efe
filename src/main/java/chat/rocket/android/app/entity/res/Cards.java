package chat.rocket.android.app.entity.res;

/**
 * One line of a card message: a label and its text.
 */
public class Cards {
    private String key;
    private String content;

    public Cards(String key, String content) {
        this.key = key;
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }
}
