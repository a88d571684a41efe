package chat.creategroup.android.views;

/**
 * A member in the create-group lists: user id, area and number, shown name, avatar, and the index
 * letter the list is sorted by.
 */
public class User {
    public String id;
    public String name;
    private int area_id;
    private int num_id;
    private String avatar;
    private String letter;

    public User() {
    }

    public User(String id, int areaId, int numId, String name, String avatar) {
        this.id = id;
        this.area_id = areaId;
        this.num_id = numId;
        this.name = name;
        this.avatar = avatar;
    }

    public User(int areaId, int numId, String name, String avatar) {
        this(areaId + "N" + numId, areaId, numId, name, avatar);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getArea_id() {
        return area_id;
    }

    public int getNum_id() {
        return num_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
