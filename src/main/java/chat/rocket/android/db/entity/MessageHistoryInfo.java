package chat.rocket.android.db.entity;

/**
 * A message found by a history search, with the name of its room or sender.
 */
public class MessageHistoryInfo {
    public Long messageId;
    public String message;
    public Long createTime;
    public String nickName;
    public String title;
    public String roomId;

    public String getTitle() {
        return title;
    }

    public String getRoomId() {
        return roomId;
    }
}
