package chat.rocket.android.event;

/**
 * Asks MyIntentService to request the next queued group's details.
 */
public class RequestGroupInfoEvent {
}
