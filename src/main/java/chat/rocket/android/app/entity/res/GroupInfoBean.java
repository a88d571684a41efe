/*
 * Identifies a group by its area id and number id, carries a name and a role, and can go through
 * Java serialization and into hash-based collections.
 */
package chat.rocket.android.app.entity.res;

import com.renvanex.aq.mobilecenter.widget.TitleItem;

import java.io.Serializable;
import java.util.Objects;

public class GroupInfoBean extends TitleItem implements Serializable {
    private String name;
    private int area_id;

    private int num_id;
    private int role;

    public GroupInfoBean(String name,int area_id, int num_id,int role) {
        this.name = name;
        this.area_id = area_id;
        this.num_id = num_id;
        this.role = role;
    }

    /**
     * Leaves role at its default of 0.
     */
    public GroupInfoBean( String name,int area_id,int num_id)
    {
        this.name = name;
        this.area_id = area_id;
        this.num_id = num_id;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getNum_id() {
        return num_id;
    }

    public void setNum_id(int num_id) {
        this.num_id = num_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * Equality looks only at area_id and num_id, so beans with the same ids but different names or
     * roles are equal; for example ("A",1,5) equals ("B",1,5,2).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupInfoBean that = (GroupInfoBean) o;
        return area_id == that.area_id &&
                num_id == that.num_id;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans land in the same bucket;
        // changing either id while the bean is in a HashSet, or is a HashMap key, loses it there.
        return Objects.hash(area_id, num_id);
    }

    @Override
    public String toString() {
        return "GroupInfoBean{" +
                "name='" + name + '\'' +
                ", area_id=" + area_id +
                ", num_id=" + num_id +
                ", role=" + role +
                '}';
    }
}
