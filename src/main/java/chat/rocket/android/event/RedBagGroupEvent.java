/*
 * Mutable pair of a String group id and a boolean mode flag, each with a getter and setter.
 */
package chat.rocket.android.event;

public class RedBagGroupEvent {

    private String groupID;
    private boolean redBagemode;

    /**
     * Parameter names differ from the fields: groupId is stored in groupID and redPackModel in
     * redBagemode.
     */
    public RedBagGroupEvent(String groupId, boolean redPackModel) {
        this.groupID = groupId;
        this.redBagemode = redPackModel;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public boolean isRedBagemode() {
        return redBagemode;
    }

    public void setRedBagemode(boolean redBagemode) {
        this.redBagemode = redBagemode;
    }
}
