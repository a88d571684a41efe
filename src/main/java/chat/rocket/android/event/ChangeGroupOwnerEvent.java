/*
 * Mutable holder for three int identifiers, an area id, a num id and a group id. The constructor
 * sets all three at once, and each can be replaced afterwards through its own setter without any
 * range checks.
 */
package chat.rocket.android.event;

public class ChangeGroupOwnerEvent {

    private int areaId;
    private int numId;
    private int groupId;

    public ChangeGroupOwnerEvent(int areaId, int numId, int groupId) {
        this.areaId = areaId;
        this.numId = numId;
        this.groupId = groupId;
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

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
