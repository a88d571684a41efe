package chat.rocket.android.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A friend application (table friendApply): isShow 1 while unread, isHandle 1 once answered.
 */
@Entity(tableName = "friendApply")
public class FriendApplyEntity {

    @PrimaryKey
    @NonNull
    public String friendId = "";

    public String friendName;

    public String reason;

    public int isShow;

    public int isHandle;

    public FriendApplyEntity() {
    }

    @Ignore
    public FriendApplyEntity(@NonNull String friendId, String friendName, String reason, int isShow, int isHandle) {
        this.friendId = friendId;
        this.friendName = friendName;
        this.reason = reason;
        this.isShow = isShow;
        this.isHandle = isHandle;
    }
}
