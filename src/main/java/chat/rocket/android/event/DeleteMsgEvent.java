/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package chat.rocket.android.event;

public class DeleteMsgEvent {
}
