package cn.jiguang.imui.chatinput.listener;

/**
 * Fires when the input box is touched.
 */
public interface OnClickEditTextListener {
    void onTouchEditText();
}
