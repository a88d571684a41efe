package chat.rocket.common.model;

import java.util.List;

/**
 * The logged-in IM user: a member (id "areaIdNnumId", shown name) with its account name, area and
 * number. Status, UTC offset, mails and roles are given as null by every caller and not kept.
 */
public class User extends chat.creategroup.android.views.User {
    private String username;

    public User() {
    }

    public User(String id, String username, String name, int areaId, int numId, String status, Float utcOffset,
                List<String> emails, List<String> roles) {
        super(id, areaId, numId, name, null);
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public int getAreaId() {
        return getArea_id();
    }

    public int getNumId() {
        return getNum_id();
    }

}
