package chat.rocket.android.event;

/**
 * The IM details of a colleague were looked up.
 */
public class GetIMinfoEvent {
}
