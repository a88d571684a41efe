/*
 * Holds one row of the chatroom table, keyed by roomId, with the last message's text, its sender,
 * an unread count and per-room flags. Room builds instances through the no-arg constructor and the
 * public fields; the three @Ignore constructors are for callers only. None of them sets isTop or
 * operateTime, so those stay 0 until assigned.
 */
package chat.rocket.android.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "chatroom")
public class ChatRoom {


    /**
     * Must be non-null; saving another room with the same roomId clashes on this key.
     */
    @NonNull
    @PrimaryKey
    public String roomId;
    public String title;
    public String type;
    public String ownId;
    /**
     * Boxed, so it may be null, unlike operateTime.
     */
    public Long updateTime;
    public String lastMessage;
    public String lastMessageUserName;
    public String sendUserId;
    public long unread;
    public int msg_type;
    public int beChoosed;
    public int isTop;
    public long operateTime;
    /**
     * Stays 0 unless the twelve-argument constructor or a caller sets it.
     */
    public int isUndisturb=0;

    public ChatRoom(){}

    @Ignore
    public ChatRoom(@NonNull String roomId,String title ,String type,String ownId ,Long updateTime,
                    String lastMessage,String lastMessageUserName, String sendUserId,long unread,int msg_type,int beChoosed) {

        this.roomId = roomId;
        this.title = title;
        this.type = type;
        this.ownId = ownId;
        this.updateTime = updateTime;
        this.lastMessage = lastMessage;
        this.lastMessageUserName = lastMessageUserName;
        this.sendUserId = sendUserId;
        this.unread = unread;
        this.msg_type = msg_type;
        this.beChoosed = beChoosed;
    }


    @Ignore
    public ChatRoom(@NonNull String roomId,String title ,String type,String ownId ,Long updateTime,
                    String lastMessage,String lastMessageUserName, String sendUserId,long unread,int msg_type,int beChoosed,int isUndisturb) {

        this.roomId = roomId;
        this.title = title;
        this.type = type;
        this.ownId = ownId;
        this.updateTime = updateTime;
        this.lastMessage = lastMessage;
        this.lastMessageUserName = lastMessageUserName;
        this.sendUserId = sendUserId;
        this.unread = unread;
        this.msg_type = msg_type;
        this.beChoosed = beChoosed;
        this.isUndisturb=isUndisturb;
    }

    /**
     * Parameter order differs from the other constructors: lastMessageUserName comes before
     * lastMessage. The unread count is a boxed Long unboxed into unread, so passing null throws
     * NullPointerException. beChoosed and isUndisturb stay 0.
     */
    @Ignore
    public ChatRoom(String roomId, String title, String type, String ownId, Long updateTime, String lastMessageUserName,
                    String lastMessage, String sendUserId, Long unreadCount, int msg_type) {
        this.roomId = roomId;
        this.title = title;
        this.type = type;
        this.ownId = ownId;
        this.updateTime = updateTime;
        this.lastMessage = lastMessage;
        this.lastMessageUserName = lastMessageUserName;
        this.sendUserId = sendUserId;
        this.unread = unreadCount;
        this.msg_type = msg_type;
    }

    /**
     * Lists every field, including those the constructors leave at their defaults.
     */
    @Override
    public String toString() {
        return "ChatRoom{" +
                "roomId='" + roomId + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", ownId='" + ownId + '\'' +
                ", updateTime=" + updateTime +
                ", lastMessage='" + lastMessage + '\'' +
                ", lastMessageUserName='" + lastMessageUserName + '\'' +
                ", sendUserId='" + sendUserId + '\'' +
                ", unread=" + unread +
                ", msg_type=" + msg_type +
                ", beChoosed=" + beChoosed +
                ", isTop=" + isTop +
                ", operateTime=" + operateTime +
                ", isUndisturb=" + isUndisturb +
                '}';
    }
}
