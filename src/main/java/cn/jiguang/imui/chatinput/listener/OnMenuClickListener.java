package cn.jiguang.imui.chatinput.listener;

import java.util.List;

import cn.jiguang.imui.chatinput.model.FileItem;

/**
 * Menu item click interface
 */
public interface OnMenuClickListener {

    /**
     * Fires when send button is on click.
     *
     * @param input Input content
     * @return boolean true: the input is sent and cleared, false: the input is kept
     */
    boolean onSendTextMessage(CharSequence input);

    /**
     * Files when send photos or videos.
     */
    void onSendFiles(List<FileItem> list);

    /**
     * Fires when voice button is on click.
     */
    boolean switchToMicrophoneMode();

    /**
     * Fires when photo button is on click.
     */
    boolean switchToGalleryMode();

    /**
     * Fires when camera button is on click.
     */
    boolean switchToCameraMode();

    /**
     * Fires when emoji button is on click.
     */
    boolean switchToEmojiMode();

    /**
     * The screens of the older program (RocketMsgActivity) answer the five below by default: they
     * have no picture, red packet or call button in the bar, and learn of a sent red packet
     * through sendRedBagSuccess.
     */
    default void onOpenPictureChoose() {
    }

    default void clickRedBag() {
    }

    default void call() {
    }

    /**
     * A drop (dragged item) that carried nothing.
     */
    default void onNullDropClick() {
    }

    /**
     * A red packet of bagNum shares, bagCount in all, was sent with the wish bagBless.
     */
    default void sendRedBagSuccess(float bagCount, String bagBless, int bagNum) {
    }
}
