package chat.rocket.android.event;

/**
 * The server answered a friend approval; eventId is the ask id of the request.
 */
public class ApproveFriendEvent {
    private int eventId;

    public ApproveFriendEvent(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }
}
