package chat.rocket.android.emoji;

/**
 * Reactions on a message.
 */
public interface EmojiReactionListener {

    void onReactionAdded(String messageId, Emoji emoji);

    void onReactionTouched(String messageId, String reactionString);
}
