package chat.rocket.android.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One chat message of a room (table message). msg_state is an IMessage.MessageStatus ordinal.
 */
@Entity(tableName = "message")
public class MessageInfo {

    @PrimaryKey(autoGenerate = true)
    public Long messageId;

    public String roomId;

    public String message;

    public String message_etr;

    public int msg_type;

    public String sendId;

    public Long createTime;

    public int msg_state;

    // Id the server gave the message; empty until it is sent.
    public String servermsgid;

    public int recall;

    public int redBagState;

    public MessageInfo() {
    }

    @Ignore
    public MessageInfo(String roomId, String message, String message_etr, int msg_type, String sendId, Long createTime, int msg_state) {
        this.roomId = roomId;
        this.message = message;
        this.message_etr = message_etr;
        this.msg_type = msg_type;
        this.sendId = sendId;
        this.createTime = createTime;
        this.msg_state = msg_state;
    }

    /**
     * A received message; its type is set afterwards from its ext.
     */
    @Ignore
    public MessageInfo(String roomId, String message, String message_etr, String sendId, Long createTime, int msg_state) {
        this(roomId, message, message_etr, 1, sendId, createTime, msg_state);
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }
}
