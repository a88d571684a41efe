package chat.rocket.android.event;

/**
 * A member was picked from the search results.
 */
public class SearchAddEvent {
    private String nickName;

    public SearchAddEvent(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
