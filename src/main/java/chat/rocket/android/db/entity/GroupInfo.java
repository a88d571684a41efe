/*
 * Describes one groupinfo row keyed by groupid, with a player count, a name and a pinyin form of
 * that name.
 */
package chat.rocket.android.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "groupinfo")
public class GroupInfo {

    public GroupInfo() {

    }

    /**
     * groupnamePinyin is derived only here; Room loads it from its own column, and assigning
     * groupname later does not update it.
     */
    @Ignore
    public GroupInfo(@NotNull Integer groupid, Integer playernum, String groupname) {

        this.groupid = groupid;
        this.playernum = playernum;
        this.groupname = groupname;
        this.groupnamePinyin = PinyinUtils.bfGetPinyinWithSplit(groupname);
    }

    @PrimaryKey
    @NotNull
    public Integer groupid;
    public Integer playernum;
    public String groupname;
    public String groupnamePinyin;


    @Override
    public String toString() {
        return "GroupInfo{" +
                "groupid='" + groupid + '\'' +
                ", playernum='" + playernum + '\'' +
                ", groupname='" + groupname + '\'' +
                ", groupnamePinyin='" + groupnamePinyin + '\'' +
                '}';
    }
}
