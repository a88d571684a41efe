/*
 * Mutable holder for one String message id; the constructor and setter store it unchecked, null
 * included.
 */
package chat.rocket.android.event;

public class ChangeRecallEvent {
    private String uMId;

    public ChangeRecallEvent(String UniqueMsgID) {
        this.uMId = UniqueMsgID;
    }

    public String getUniqueMsgID() {
        return uMId;
    }

    public void setUniqueMsgID(String uMId) {
        this.uMId = uMId;
    }
}
