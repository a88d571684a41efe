package chat.rocket.android.emoji;

/**
 * Keys of the emoji keyboard.
 */
public interface EmojiKeyboardListener {

    void onEmojiAdded(Emoji emoji);

    /**
     * A key that is not an emoji, such as backspace.
     */
    void onNonEmojiKeyPressed(int keyCode);
}
