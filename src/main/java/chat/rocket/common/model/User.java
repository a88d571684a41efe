package chat.rocket.common.model;

import java.util.List;

/**
 * An IM user: its user id ("areaIdNnumId"), account name, shown name and the area and number that
 * address it on the IM server.
 */
public class User {
    private String id;
    private String username;
    private String name;
    private int areaId;
    private int numId;
    private String status;
    private Float utcOffset;
    private List<String> emails;
    private List<String> roles;

    public User() {
    }

    public User(String id, String username, String name, int areaId, int numId, String status, Float utcOffset,
                List<String> emails, List<String> roles) {
        this.id = id;
        this.username = username;
        this.name = name;
        this.areaId = areaId;
        this.numId = numId;
        this.status = status;
        this.utcOffset = utcOffset;
        this.emails = emails;
        this.roles = roles;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getNumId() {
        return numId;
    }

    public String getStatus() {
        return status;
    }

    public Float getUtcOffset() {
        return utcOffset;
    }

    public List<String> getEmails() {
        return emails;
    }

    public List<String> getRoles() {
        return roles;
    }
}
