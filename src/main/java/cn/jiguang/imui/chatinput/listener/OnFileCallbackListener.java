package cn.jiguang.imui.chatinput.listener;

/**
 * Lets the chat input ask its host to open a file picker.
 */
public interface OnFileCallbackListener {
    /**
     * 打开选择文件
     */
    void onStartChooseFile();
}
