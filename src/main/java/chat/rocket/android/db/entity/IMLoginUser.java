/*
 * Records an IM user in im_login_user, keyed by imUserId, with a nickname, numeric area and number
 * ids, and a loginUserId string. The fields are private, so Room goes through the getters and
 * setters.
 */
package chat.rocket.android.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * IM登录的用户信息
 */
@Entity(tableName = "im_login_user")
public class IMLoginUser {

    public IMLoginUser() {
    }

    @Ignore
    public IMLoginUser(@NonNull String imUserId, String nickName, int areaId, int numId, String loginUserId) {
        this.imUserId = imUserId;
        this.nickName = nickName;
        this.areaId = areaId;
        this.numId = numId;
        this.loginUserId = loginUserId;
    }

    /**
     * Non-null key; inserting another row with the same imUserId conflicts with this one.
     */
    @PrimaryKey
    @NonNull
    private String imUserId;
    private String nickName;
    /**
     * Stored as an int, unlike the String areaid and numid in Helper and EncryptionInfo, and
     * defaults to 0.
     */
    private int areaId;
    private int numId;
    private String loginUserId;


    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getNumId() {
        return numId;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }
}
