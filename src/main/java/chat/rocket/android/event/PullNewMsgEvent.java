/*
 * Pairs a room id string with a list of MessageInfo entries, both set by the constructor and
 * replaceable through setters.
 */
package chat.rocket.android.event;

import chat.rocket.android.db.entity.MessageInfo;

import java.util.List;

public class PullNewMsgEvent {

    private String roomId;
    private List<MessageInfo> message;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getMessage.
     */
    public PullNewMsgEvent(String roomId, List<MessageInfo> message) {
        this.roomId = roomId;
        this.message = message;
    }

    public List<MessageInfo> getMessage() {
        return message;
    }

    public void setMessage(List<MessageInfo> message) {
        this.message = message;
    }
}
