package chat.rocket.android.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A user or group name known to the IM client (table users): uid is the user id or the group id.
 */
@Entity(tableName = "users")
public class UserEntity {

    @PrimaryKey
    @NonNull
    public String uid = "";

    public String nickName;

    public UserEntity() {
    }

    @Ignore
    public UserEntity(@NonNull String uid, String nickName) {
        this.uid = uid;
        this.nickName = nickName;
    }
}
