/*
 * Pairs a boolean silence flag with a long group id, both set by the constructor.
 */
package chat.rocket.android.event;

public class SilenceEvent {

    private boolean isSilence;
    private long
            groupId;

    public SilenceEvent(boolean isSilence, long listPosition) {
        this.isSilence = isSilence;
        this.groupId = listPosition;
    }

    public long getGroupId() {
        return groupId;
    }

    /**
     * Accepts an int, which is widened into the long field; only the constructor accepts the full
     * long range.
     */
    public void setGroupId(int listPosition) {
        this.groupId = listPosition;
    }

    public boolean isSilence() {
        return isSilence;
    }

    public void setSilence(boolean silence) {
        isSilence = silence;
    }
}
