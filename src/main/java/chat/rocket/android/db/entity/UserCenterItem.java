package chat.rocket.android.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One entry of the "me" page (an app link with its icon), stored per list type.
 */
@Entity(tableName = "user_center_item")
public class UserCenterItem {

    @PrimaryKey(autoGenerate = true)
    public int _id;

    public String url;

    public String icon;

    public String name;

    public String app_type;

    // Position in its list; `index` is quoted in the SQL because it is a keyword.
    public int index;

    // Which list the entry belongs to.
    public int type;

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getApp_type() {
        return app_type;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
