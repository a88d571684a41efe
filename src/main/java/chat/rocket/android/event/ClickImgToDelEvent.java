package chat.rocket.android.event;

/**
 * A chosen member was tapped in the picked-members strip to be removed.
 */
public class ClickImgToDelEvent {
    private String nickName;

    public ClickImgToDelEvent(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
