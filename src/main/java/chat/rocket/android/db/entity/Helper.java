/*
 * Stores one helper row whose key is the combination of areaid, numid and userid, together with
 * display data and a pinyin form of the nickname.
 */
package chat.rocket.android.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 小助手
 */
@Entity(tableName = "helper",primaryKeys = {"areaid","numid","userid"})
public class Helper{

    public Helper() {
    }

    // nicknamePinyin is computed from nickname only here; Room's no-arg path reads the stored
    // value instead.
    @Ignore
    public Helper(String nickname, String type,String userid, String numid, String avatar, String company_name,
                   String areaid) {
        this.nickname = nickname;
        this.type = type;
        this.userid = userid;
        this.numid = numid;
        this.avatar = avatar;
        this.company_name = company_name;
        this.areaid = areaid;
        this.nicknamePinyin = PinyinUtils.bfGetPinyinWithSplit(nickname);
    }

    
    public String nickname;

    public String type;

    // Part of the composite key, so it must be non-null; two helpers may share a userid as long as
    // areaid or numid differ.
    @NotNull
    public String userid;

    @NotNull
    public String numid;

    public String avatar;

    public String company_name;

    @NotNull
    public String areaid;

    // Not updated when nickname is reassigned.
    public String nicknamePinyin;

    @Override
    public String toString() {
        return "Helper{" +
                ", nickname='" + nickname + '\'' +
                ", type='" + type + '\'' +
                ", userid='" + userid + '\'' +
                ", numid='" + numid + '\'' +
                ", avatar=" + avatar +
                ", company_name='" + company_name + '\'' +
                ", areaid='" + areaid + '\'' +
                ", nicknamePinyin='" + nicknamePinyin + '\'' +
                '}';
    }
}
