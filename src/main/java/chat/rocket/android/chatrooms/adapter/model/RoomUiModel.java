/*
 * Holds the display values for one chat room row, each with a getter and setter, and a constructor
 * that takes all fourteen fields in declaration order. equals and hashCode both cover the same
 * fourteen fields, so two models are equal only when every value matches, and equal models always
 * hash alike. Because every field is mutable, changing one while the object is a key in a hash map
 * or set stops that entry from being found.
 */
package chat.rocket.android.chatrooms.adapter.model;

import java.util.Objects;

public class RoomUiModel {
    private String id;
    private String title;
    private String type;
    private String name;
    private String avatar;
    /**
     * Boxed, so it may be null; equals treats two null dates as equal.
     */
    private Long date;
    /**
     * Boxed like date and compared the same way.
     */
    private Long unread;
    private String lastMessage;
    private String ownerId;
    private int msg_type;
    private int beChoosed;
    private int isTop;
    /**
     * Primitive, but equals passes it to Objects.equals, which boxes it; the comparison is still
     * by value.
     */
    private long operateTime;
    private boolean isDisturb;


    /**
     * Values are stored exactly as given, with no null checks, so date and unread may hold null.
     */
    public RoomUiModel(String id, String title, String type, String name, String avatar, Long date, Long unread,
                       String lastMessage, String ownerId, int msg_type, int beChoosed, int isTop, long operateTime, boolean isDisturb) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.date = date;
        this.unread = unread;
        this.lastMessage = lastMessage;
        this.ownerId = ownerId;
        this.msg_type = msg_type;
        this.beChoosed = beChoosed;
        this.isTop = isTop;
        this.operateTime = operateTime;
        this.isDisturb = isDisturb;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getUnread() {
        return unread;
    }

    public void setUnread(Long unread) {
        this.unread = unread;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getBeChoosed() {
        return beChoosed;
    }

    public void setBeChoosed(int beChoosed) {
        this.beChoosed = beChoosed;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance is never equal
        // to a plain RoomUiModel, even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoomUiModel entity = (RoomUiModel) o;
        // The whole test is a negated OR, so any single differing field gives false. msg_type and
        // beChoosed are compared with !=, and the rest go through Objects.equals, which is
        // null-safe.
        return !(msg_type != entity.msg_type || beChoosed != entity.beChoosed ||
                !Objects.equals(id, entity.id) ||
                !Objects.equals(title, entity.title) ||
                !Objects.equals(type, entity.type) ||
                !Objects.equals(name, entity.name) ||
                !Objects.equals(avatar, entity.avatar) ||
                !Objects.equals(date, entity.date) ||
                !Objects.equals(unread, entity.unread) ||
                !Objects.equals(lastMessage, entity.lastMessage) ||
                !Objects.equals(operateTime, entity.operateTime) ||
                !Objects.equals(isTop, entity.isTop) ||
                !Objects.equals(ownerId, entity.ownerId) ||
                !Objects.equals(isDisturb, entity.isDisturb));
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each primitive and hashes a null field as 0. For example, two models
        // that differ only in unread, 3 versus 4, are unequal and will usually hash differently.
        return Objects.hash(id, title, type, name, avatar, date, unread, lastMessage, ownerId, msg_type, beChoosed, isTop, operateTime, isDisturb);
    }
}
